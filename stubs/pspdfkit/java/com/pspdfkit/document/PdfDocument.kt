// Stand-in for the PDF SDK's document (the SDK is not served here): the document's Uri, and the
// background scheduler AnnotationViewLayer reaches through DocumentScheduler.
package com.pspdfkit.document

import android.net.Uri
import com.pspdfkit.internal.DocumentScheduler
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

class PdfDocument(val uri: Uri) : DocumentScheduler {
    /** One I/O pool for every priority. */
    override fun getScheduler(priority: Int): Scheduler = Schedulers.io()
}
