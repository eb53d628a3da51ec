/*
 * Holds ready-made composable lambdas, each drawing a single icon or text label, kept as fields of
 * nested objects named LibraryFilterBarKt, SearchViewKt and LibraryNavigationBarKt. Each lambda is
 * a val on an object, so it is built once when its object is first used, and the same instance is
 * returned on every read. None of the lambdas take parameters or share state, so they can be used
 * in any order as icon, label or placeholder slots. String resources and drawable painters are
 * looked up inside the lambda at composition time, so they follow the current locale and
 * configuration.
 */
package app.omnivore.omnivore.feature.library

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.omnivore.omnivore.R

object ComposableSingletons {

    object LibraryFilterBarKt {
        /**
         * The three ArrowDropDown lambdas in this object draw the same icon. They differ only in
         * the content description, so accessibility services read a different label for each
         * drop-down.
         */
        internal val lambda_1: @Composable () -> Unit = {
            Icon(Icons.Default.ArrowDropDown, "drop down button to change primary library filter")
        }
        internal val lambda_2: @Composable () -> Unit = {
            Icon(Icons.Default.ArrowDropDown, "drop down button to change library sort order")
        }
        /**
         * The label text comes from a string resource rather than a literal, so it is translated
         * with the rest of the app.
         */
        internal val lambda_3: @Composable () -> Unit = {
            Text(stringResource(R.string.library_filter_bar_label_labels))
        }
        internal val lambda_4: @Composable () -> Unit = {
            Icon(Icons.Default.ArrowDropDown, "drop down button to open label selection sheet")
        }
        internal val lambda_5: @Composable () -> Unit = {
            Icon(Icons.Default.Close, "close icon to remove label")
        }
    }

    object SearchViewKt {
        internal val lambda_1: @Composable () -> Unit = {
            Text("")
        }
        /**
         * Passing the bare Modifier adds no layout or behaviour, so this icon draws the same as
         * one built without that argument.
         */
        internal val lambda_2: @Composable () -> Unit = {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", Modifier)
        }
        /**
         * A null content description marks the icon as decorative, so accessibility services skip
         * it. The control around the icon has to describe the action itself.
         */
        internal val lambda_3: @Composable () -> Unit = {
            Icon(painterResource(R.drawable.archive_outline), null)
        }
        internal val lambda_4: @Composable () -> Unit = {
            Icon(painterResource(R.drawable.tag), null)
        }
        internal val lambda_5: @Composable () -> Unit = {
            Icon(Icons.Outlined.Delete, null)
        }
        internal val lambda_6: @Composable () -> Unit = {
            Icon(Icons.Default.MoreVert, null)
        }
    }

    object LibraryNavigationBarKt {
        internal val lambda_1: @Composable () -> Unit = {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", Modifier)
        }
        internal val lambda_2: @Composable () -> Unit = {
            Icon(Icons.Outlined.Info, null)
        }
        internal val lambda_3: @Composable () -> Unit = {
            Icon(painterResource(R.drawable.tag), null)
        }
        internal val lambda_4: @Composable () -> Unit = {
            Icon(Icons.Outlined.Delete, null)
        }
        internal val lambda_5: @Composable () -> Unit = {
            Icon(Icons.Filled.Search, null)
        }
        internal val lambda_6: @Composable () -> Unit = {
            Icon(Icons.Filled.Add, null)
        }
        /**
         * The placeholder is read through stringResource, so it changes with the app's locale.
         */
        internal val lambda_7: @Composable () -> Unit = {
            Text(stringResource(R.string.library_nav_bar_field_placeholder_search))
        }
        /**
         * This is the same back arrow as lambda_1 but without the Modifier argument. It renders
         * the same way because Icon's default modifier is the empty Modifier.
         */
        internal val lambda_8: @Composable () -> Unit = {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
        }
        internal val lambda_9: @Composable () -> Unit = {
            Icon(Icons.Filled.Close, null)
        }
    }
}
