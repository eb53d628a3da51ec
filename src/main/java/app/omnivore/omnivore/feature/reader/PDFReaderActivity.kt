/*
 * Shows a PDF. It injects its factory and builds its view model, then inflates a layout with a
 * fragment container. On first creation it adds a PdfFragment built from the intent's data URI.
 */
package app.omnivore.omnivore.feature.reader

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.omnivore.omnivore.App
import app.omnivore.omnivore.R
import com.pspdfkit.ui.PdfFragment
import javax.inject.Inject

class PDFReaderActivity : AppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: PDFReaderViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).component.injectPDFReaderActivity(this)
        // super.onCreate runs after injection, so viewModelFactory is already set before the
        // superclass restores any state.
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[PDFReaderViewModel::class.java]
        setContentView(R.layout.pdf_reader_fragment)
        // The item's document is the intent's data (its page URL); a restored activity keeps its fragment.
        val document = intent.data
        // Adding the fragment on a restore as well would put a second PdfFragment over the
        // restored one; with no data URI the container stays empty.
        if (savedInstanceState == null && document != null) {
            supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, PdfFragment.newInstance(document)).commit()
        }
    }
}
