package app.omnivore.omnivore.feature.reader

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.omnivore.omnivore.App
import javax.inject.Inject

class WebReaderLoadingContainerActivity : AppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: WebReaderViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).component.injectWebReaderLoadingContainerActivity(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[WebReaderViewModel::class.java]
    }
}
