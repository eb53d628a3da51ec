/*
 * Shows a dialog for editing a saved item's title, author and description, each kept in local
 * state seeded once from the item. Saving runs the callback in the dialog's scope, then either
 * closes the dialog or shows the error line.
 */
package app.omnivore.omnivore.feature.editinfo

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import app.omnivore.omnivore.R
import app.omnivore.omnivore.core.database.entities.SavedItem
import kotlinx.coroutines.launch

/** Edits an item's title, author and description; [onSave] (title, author, description) false shows the error. */
@Composable
fun EditInfoSheet(item: SavedItem, onSave: suspend (String, String?, String?) -> Boolean, onDismiss: () -> Unit) {
    var title by remember { mutableStateOf(item.title) }
    // A null author or description shows as an empty field.
    var author by remember { mutableStateOf(item.author.orEmpty()) }
    var description by remember { mutableStateOf(item.descriptionText.orEmpty()) }
    // Set by a failed save and not cleared afterwards; a later successful save closes the dialog
    // anyway.
    var failed by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.edit_info_sheet_title)) },
        text = {
            Column {
                TextField(title, { title = it }, label = { Text(stringResource(R.string.edit_info_sheet_text_field_label_title)) })
                TextField(author, { author = it }, label = { Text(stringResource(R.string.edit_info_sheet_text_field_label_author)) })
                TextField(description, { description = it },
                    label = { Text(stringResource(R.string.edit_info_sheet_text_field_label_description)) })
                if (failed) Text(stringResource(R.string.edit_info_sheet_error), color = MaterialTheme.colorScheme.error)
            }
        },
        confirmButton = {
            TextButton({
                // Empty author and description go back as null, while the title is sent as typed
                // even when empty. For example, clearing the author field sends null rather than
                // an empty string.
                scope.launch { if (onSave(title, author.ifEmpty { null }, description.ifEmpty { null })) onDismiss() else failed = true }
            }) { Text(stringResource(R.string.edit_info_sheet_action_save)) }
        },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.edit_info_sheet_action_cancel)) } }
    )
}
