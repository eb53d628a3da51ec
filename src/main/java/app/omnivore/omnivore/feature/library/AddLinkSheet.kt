/*
 * Shows a dialog that takes a link, checks its form locally, then hands it to a suspend save
 * callback and closes on success. An error is kept as a string resource id, with null meaning
 * none, so one Text shows whichever error came last.
 */
package app.omnivore.omnivore.feature.library

import android.util.Patterns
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
import kotlinx.coroutines.launch

/** Asks for a link and saves it ([onSave]: false when the server refused it); closes when saved. */
@Composable
fun AddLinkSheet(onSave: suspend (String) -> Boolean, onDismiss: () -> Unit) {
    var url by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<Int?>(null) }
    val scope = rememberCoroutineScope()
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.add_link_sheet_title)) },
        text = {
            Column {
                TextField(url, { url = it }, singleLine = true,
                    placeholder = { Text(stringResource(R.string.add_link_sheet_text_field_placeholder)) })
                error?.let { Text(stringResource(it), color = MaterialTheme.colorScheme.error) }
            }
        },
        confirmButton = {
            TextButton({
                // Whitespace around a pasted link is dropped before both the check and the save.
                val link = url.trim()
                // Android's WEB_URL pattern rejects malformed input without any network call. Only
                // a matching link reaches [onSave], and a false result from it swaps in the save
                // error.
                if (!Patterns.WEB_URL.matcher(link).matches()) error = R.string.add_link_sheet_invalid_url_error
                else scope.launch { if (onSave(link)) onDismiss() else error = R.string.add_link_sheet_save_url_error }
            }) { Text(stringResource(R.string.add_link_sheet_action_add_link)) }
        },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.add_link_sheet_action_cancel)) } }
    )
}
