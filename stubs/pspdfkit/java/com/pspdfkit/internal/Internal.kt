// Stand-in for the PDF SDK's internal helpers (the SDK is not served here) that AnnotationViewLayer
// and SettingsDialogLayout call: the view manager contract, a view pool, state checks, services
// (memory settings, editing permissions), annotation editability, the document scheduler and
// theme attribute lookup.
package com.pspdfkit.internal

import android.content.Context
import androidx.core.content.ContextCompat
import com.pspdfkit.annotations.Annotation
import com.pspdfkit.annotations.AnnotationFlags
import com.pspdfkit.configuration.PdfConfiguration
import com.pspdfkit.internal.views.annotations.AnnotationView
import com.pspdfkit.ui.rendering.AnnotationOverlayRenderStrategy.Strategy
import io.reactivex.rxjava3.core.Scheduler

interface AnnotationViewManager {
    fun obtainAnnotationView(annotation: Annotation, annotationRenderStrategy: Strategy): AnnotationView<*>
    fun releaseAnnotationView(annotationView: AnnotationView<*>)
    fun isViewSuitable(annotationView: AnnotationView<*>): Boolean
}

/** Keeps up to [capacity] released views for reuse. */
class ViewPool<T : Any>(private val capacity: Int) {
    private val free = ArrayDeque<T>()

    fun get(factory: () -> T): T = free.removeLastOrNull() ?: factory()

    fun release(view: T) {
        if (free.size < capacity) free.addLast(view)
    }
}

object Checks {
    fun checkState(message: String, condition: Boolean) {
        if (!condition) throw IllegalStateException(message)
    }
}

class MemorySettings

object EditingPermissions {
    fun isAnnotationEditingEnabled(configuration: PdfConfiguration, annotation: Annotation) = configuration.annotationEditingEnabled
    fun isFormEditingEnabled(configuration: PdfConfiguration) = configuration.formEditingEnabled
}

object PdfServices {
    fun getMemorySettings() = MemorySettings()
    fun getEditingPermissions() = EditingPermissions
}

object AnnotationUtils {
    fun isEditable(annotation: Annotation) = !annotation.hasFlag(AnnotationFlags.LOCKED)
}

/** What a document offers for background work. */
interface DocumentScheduler {
    fun getScheduler(priority: Int): Scheduler
}

object ThemeAttributes {
    /** The style the theme sets for [attr], else [defaultStyle]. */
    fun getStyleId(context: Context, attr: Int, defaultStyle: Int): Int =
        context.obtainStyledAttributes(intArrayOf(attr)).run { getResourceId(0, defaultStyle).also { recycle() } }

    /** The color the theme sets for [attr], else the color resource [defaultColor] (0: none). */
    fun getColor(context: Context, attr: Int, defaultColor: Int = 0): Int =
        context.obtainStyledAttributes(intArrayOf(attr)).run {
            getColor(0, if (defaultColor != 0) ContextCompat.getColor(context, defaultColor) else 0).also { recycle() }
        }
}
