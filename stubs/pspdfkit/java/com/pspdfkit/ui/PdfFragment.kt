// Stand-in for the PDF SDK's viewer fragment (the SDK is not served here): it loads the document
// its Uri names when created and shows a plain placeholder view for it (no page rendering).
// Create it with PdfFragment.newInstance(documentUri).
package com.pspdfkit.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pspdfkit.annotations.AnnotationConfiguration
import com.pspdfkit.document.PdfDocument

class PdfFragment : Fragment() {
    /** The loaded document; null until the fragment is created. */
    var document: PdfDocument? = null
        private set
    val annotationConfiguration = AnnotationConfiguration()
    val internal = Internal()

    inner class Internal {
        val viewCoordinator = ViewCoordinator()
    }

    inner class ViewCoordinator {
        fun getDocumentView(failIfMissing: Boolean): View? = if (failIfMissing) requireView() else view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The document is built synchronously, so it is set once onCreate returns, whereas the
        // SDK's PdfFragment loads it in the background and reports it to document listeners.
        document = PdfDocument(Uri.parse(requireArguments().getString(ARG_DOCUMENT_URI)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { addView(TextView(context).apply { text = document?.uri?.lastPathSegment }) }

    companion object {
        private const val ARG_DOCUMENT_URI = "document_uri"

        fun newInstance(documentUri: Uri) = PdfFragment().apply { arguments = Bundle().apply { putString(ARG_DOCUMENT_URI, documentUri.toString()) } }
    }
}
