/*
 * Shows a dialog for picking a set of labels for one item, and keeps the picks as label ids in
 * local state. The typed text narrows the shown list. When the text names no existing label, the
 * dialog offers to create one through a suspend callback. Save sends the picked labels through
 * another callback and closes the dialog only on success. Callbacks run in the dialog's coroutine
 * scope, so they stop if the dialog leaves the composition.
 */
package app.omnivore.omnivore.feature.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.omnivore.omnivore.R
import app.omnivore.omnivore.core.database.entities.SavedItemLabel
import kotlinx.coroutines.launch

/**
 * Chooses an item's labels among the stored ones ([labels]; [onOpen] fetches the server's), the
 * typed text filtering them or creating a new one ([onCreate]); [onSave] applies the choice.
 */
@Composable
fun LabelsSelectionSheet(
    labels: List<SavedItemLabel>,
    initial: List<SavedItemLabel>,
    onOpen: () -> Unit,
    onCreate: suspend (String) -> SavedItemLabel?,
    onSave: suspend (List<SavedItemLabel>) -> Boolean,
    onDismiss: () -> Unit
) {
    // Seeded from [initial] only on first composition, so later changes to [initial] do not reset
    // the picks. Storing ids means membership does not depend on label equality.
    var chosen by remember { mutableStateOf(initial.map { it.savedItemLabelId }.toSet()) }
    var text by remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    // Runs [onOpen] once when the dialog appears, not on every recomposition.
    LaunchedEffect(Unit) { onOpen() }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.label_selection_sheet_title)) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                TextField(text, { text = it }, singleLine = true,
                    placeholder = { Text(stringResource(R.string.label_selection_sheet_action_search)) })
                // Case-insensitive substring match on the trimmed text; empty text matches every
                // label.
                labels.filter { it.name.contains(text.trim(), ignoreCase = true) }.forEach { label ->
                    val on = label.savedItemLabelId in chosen
                    Row(Modifier.fillMaxWidth().clickable { chosen = if (on) chosen - label.savedItemLabelId else chosen + label.savedItemLabelId },
                        verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(on, null)
                        Text(label.name)
                    }
                }
                val name = text.trim()
                // Offers creation only when no label already has this exact name, ignoring case.
                // With a label Work, typing "work " shows no create row, while "wor" shows Work
                // and offers to create "wor".
                if (name.isNotEmpty() && labels.none { it.name.equals(name, ignoreCase = true) }) {
                    Text(stringResource(R.string.label_selection_sheet_text_create, name), Modifier.fillMaxWidth().clickable {
                        // A null result leaves the picks and the text as they were. On success the
                        // new label is picked and the field cleared, but it only appears as a row
                        // once [labels] includes it.
                        scope.launch { onCreate(name)?.let { chosen = chosen + it.savedItemLabelId; text = "" } }
                    })
                }
            }
        },
        confirmButton = {
            TextButton({
                // Only picked ids present in [labels] are passed, in the order of [labels]. When
                // [onSave] returns false the dialog stays open.
                scope.launch { if (onSave(labels.filter { it.savedItemLabelId in chosen })) onDismiss() }
            }) { Text(stringResource(R.string.label_selection_sheet_action_save)) }
        },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.label_selection_sheet_action_cancel)) } }
    )
}
