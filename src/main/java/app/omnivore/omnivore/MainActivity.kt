/*
 * The app's single screen: it starts a library sync on a fresh start, then shows LibraryView
 * driven by a LibraryViewModel that the app component's factory builds.
 */
package app.omnivore.omnivore

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.lifecycle.ViewModelProvider
import app.omnivore.omnivore.feature.library.LibrarySyncWorker
import app.omnivore.omnivore.feature.library.LibraryView
import app.omnivore.omnivore.feature.library.LibraryViewModel

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated, so no second sync starts.
        if (savedInstanceState == null) LibrarySyncWorker.syncNow(this) // the library syncs once when the app opens
        // The provider keeps the same LibraryViewModel across recreation such as rotation, so the
        // factory builds it once for this activity.
        val viewModel = ViewModelProvider(this, (application as App).component.viewModelFactory)[LibraryViewModel::class.java]
        setContent {
            MaterialTheme { LibraryView(viewModel) }
        }
    }
}
