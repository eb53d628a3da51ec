// Stand-in for the PDF SDK's annotation overlay views (the SDK is not served here): plain Views
// that hold their annotation and report the memory a 32-bit bitmap of its bounding box (one pixel
// per point) would take.
package com.pspdfkit.internal.views.annotations

import android.content.Context
import android.view.View
import com.pspdfkit.annotations.Annotation
import com.pspdfkit.annotations.AnnotationConfiguration
import com.pspdfkit.configuration.PdfConfiguration
import com.pspdfkit.document.PdfDocument
import com.pspdfkit.ui.PdfFragment

interface AnnotationView<T : Annotation> {
    fun asView(): View
    fun getAnnotation(): T?
    fun setAnnotation(annotation: T)
    fun getApproximateMemoryUsage(): Int
}

abstract class PlainAnnotationView(context: Context, defStyleAttr: Int = 0) : View(context, null, defStyleAttr), AnnotationView<Annotation> {
    private var current: Annotation? = null

    override fun asView(): View = this
    override fun getAnnotation() = current
    override fun setAnnotation(annotation: Annotation) {
        current = annotation
    }
    override fun getApproximateMemoryUsage() = current?.boundingBox?.let { (it.width() * it.height() * 4).toInt() } ?: 0
}

class NoteAnnotationView(context: Context, configuration: PdfConfiguration, defStyleAttr: Int) : PlainAnnotationView(context, defStyleAttr)

class SoundAnnotationView(context: Context, defStyleAttr: Int) : PlainAnnotationView(context, defStyleAttr)

class FreeTextAnnotationView(context: Context, document: PdfDocument, configuration: PdfConfiguration, annotationConfiguration: AnnotationConfiguration) : PlainAnnotationView(context)

class AppearanceStreamAnnotationView(context: Context, configuration: PdfConfiguration, document: PdfDocument) : PlainAnnotationView(context)

class MarkupAnnotationView(context: Context, configuration: PdfConfiguration, document: PdfDocument) : PlainAnnotationView(context)

class ShapeAnnotationView(context: Context, shapes: List<Annotation>, configuration: PdfConfiguration, documentView: View?) : PlainAnnotationView(context)

class RedactAnnotationView(context: Context, configuration: PdfConfiguration, fragment: PdfFragment) : PlainAnnotationView(context)
