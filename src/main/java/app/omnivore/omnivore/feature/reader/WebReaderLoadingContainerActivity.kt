/*
 * Shows an item's article. It reads the slug from the intent and asks WebReaderViewModel to load
 * it. It then replaces the whole content view with a WebView showing the HTML, or with a text view
 * holding an error message when loading fails.
 */
package app.omnivore.omnivore.feature.reader

import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.omnivore.omnivore.App
import app.omnivore.omnivore.R
import javax.inject.Inject

class WebReaderLoadingContainerActivity : AppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: WebReaderViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).component.injectWebReaderLoadingContainerActivity(this)
        super.onCreate(savedInstanceState)
        // The view model comes from the injected factory and outlives a configuration change, yet
        // every onCreate calls load again below and observes again.
        viewModel = ViewModelProvider(this, viewModelFactory)[WebReaderViewModel::class.java]
        viewModel.content.observe(this) {
            // The HTML is loaded with a null base URL as UTF-8 text/html, and a new WebView
            // replaces the content view each time content emits.
            setContentView(WebView(this).apply { loadDataWithBaseURL(null, it, "text/html", "utf-8", null) })
        }
        viewModel.failed.observe(this) {
            setContentView(TextView(this).apply { setText(R.string.web_reader_loading_container_error_msg) })
        }
        viewModel.load(intent.getStringExtra(EXTRA_SAVED_ITEM_SLUG) ?: "")
    }
}
