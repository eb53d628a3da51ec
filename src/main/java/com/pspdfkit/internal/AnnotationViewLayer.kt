/*
 * Hands out pooled views for a PdfFragment's annotations and takes them back. obtainAnnotationView
 * chooses a view class from the annotation's type, its appearance stream generator and the overlay
 * render strategy, falling back to an appearance stream view. It binds the annotation, then works
 * out focusability off the main thread and applies it on the main thread. releaseAnnotationView
 * detaches a view and returns it to the pool for its class. Appearance stream and shape views stay
 * in overlayViews until released, and hasMemoryForAnnotation sums their memory estimates against a
 * heap limit.
 */
package com.pspdfkit.internal

import android.content.Context
import android.view.ViewGroup
import com.pspdfkit.annotations.Annotation
import com.pspdfkit.annotations.AnnotationFlags
import com.pspdfkit.annotations.AnnotationType
import com.pspdfkit.annotations.WidgetAnnotation
import com.pspdfkit.configuration.PdfConfiguration
import com.pspdfkit.document.PdfDocument
import com.pspdfkit.forms.FormType
import com.pspdfkit.forms.PushButtonFormElement
import com.pspdfkit.internal.views.annotations.AppearanceStreamAnnotationView
import com.pspdfkit.internal.views.annotations.AnnotationView
import com.pspdfkit.internal.views.annotations.FreeTextAnnotationView
import com.pspdfkit.internal.views.annotations.MarkupAnnotationView
import com.pspdfkit.internal.views.annotations.NoteAnnotationView
import com.pspdfkit.internal.views.annotations.RedactAnnotationView
import com.pspdfkit.internal.views.annotations.ShapeAnnotationView
import com.pspdfkit.internal.views.annotations.SoundAnnotationView
import com.pspdfkit.ui.PdfFragment
import com.pspdfkit.ui.rendering.AnnotationOverlayRenderStrategy
import com.pspdfkit.ui.rendering.AnnotationOverlayRenderStrategy.Strategy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Collections
import java.util.EnumSet
import kotlin.math.min

/**
 * The fragment must have a document loaded whenever a view is obtained.
 */
internal open class AnnotationViewLayer(protected val context: Context, protected val configuration: PdfConfiguration, protected val pdfFragment: PdfFragment) : AnnotationViewManager {
    /**
     * Holds unfinished focusability subscriptions, since each one removes itself once it
     * terminates.
     */
    private val disposables = CompositeDisposable()
    /**
     * Consulted per annotation by getAnnotationView and isViewSuitable, and replaced by
     * setOverlayRenderStrategy.
     */
    private var overlayRenderStrategy = DEFAULT_RENDER_STRATEGY

    /**
     * There is one pool per view class, each built with the argument 3. get receives a lambda that
     * builds a new view, and release takes a view back.
     */
    private val noteViewPool = ViewPool<NoteAnnotationView>(3)
    private val soundViewPool = ViewPool<SoundAnnotationView>(3)
    private val markupViewPool = ViewPool<MarkupAnnotationView>(3)
    private val appearanceStreamViewPool = ViewPool<AppearanceStreamAnnotationView>(3)
    private val freeTextViewPool = ViewPool<FreeTextAnnotationView>(3)
    private val shapeViewPool = ViewPool<ShapeAnnotationView>(3)
    private val redactViewPool = ViewPool<RedactAnnotationView>(3)

    /**
     * Appearance stream and shape views currently handed out, whose memory estimates
     * hasMemoryForAnnotation sums.
     */
    protected val overlayViews = ArrayList<AnnotationView<*>>()

    override fun obtainAnnotationView(annotation: Annotation, annotationRenderStrategy: Strategy): AnnotationView<*> {
        // Views need the document, so obtaining one with no document loaded throws
        // IllegalStateException.
        val document = pdfFragment.document ?: throw IllegalStateException("Annotation view can be created only while document is loaded!")

        var dedicatedView: AnnotationView<*>? = null
        // An annotation with an appearance stream generator skips both tables and always gets an
        // appearance stream view.
        if(annotation.appearanceStreamGenerator == null) {
            // Under AP stream rendering only sound, markup and redact types keep dedicated views.
            // For example, a FREETEXT annotation falls to null here and gets an appearance stream
            // view.
            if(annotationRenderStrategy == Strategy.AP_STREAM_RENDERING) {
                dedicatedView = when (annotation.type) {
                    AnnotationType.SOUND -> soundViewPool.get { createSoundView() }
                    AnnotationType.HIGHLIGHT, AnnotationType.STRIKEOUT, AnnotationType.UNDERLINE, AnnotationType.SQUIGGLY -> markupViewPool.get { createMarkupView(document) }
                    AnnotationType.REDACT -> redactViewPool.get { createRedactView() }
                    else -> null
                }
            } else {
                // Platform rendering adds note, file, free text and shape types. For example, an
                // INK annotation without a generator gets a ShapeAnnotationView.
                dedicatedView = when (annotation.type) {
                    AnnotationType.SOUND -> soundViewPool.get { createSoundView() }
                    AnnotationType.HIGHLIGHT, AnnotationType.STRIKEOUT, AnnotationType.UNDERLINE, AnnotationType.SQUIGGLY -> markupViewPool.get { createMarkupView(document) }
                    AnnotationType.REDACT -> redactViewPool.get { createRedactView() }
                    AnnotationType.NOTE, AnnotationType.FILE -> noteViewPool.get { createNoteView() }
                    AnnotationType.FREETEXT -> freeTextViewPool.get { createFreeTextView(document) }
                    AnnotationType.LINE, AnnotationType.POLYGON, AnnotationType.POLYLINE, AnnotationType.CIRCLE, AnnotationType.SQUARE, AnnotationType.INK -> shapeViewPool.get { createShapeView() }
                    else -> null
                }
            }
        }
        // Any type left without a dedicated view is drawn from its appearance stream.
        val annotationView = dedicatedView ?: appearanceStreamViewPool.get { createAppearanceStreamView(document) }
        // The cast lets setAnnotation accept a plain Annotation, which the star projection would
        // refuse.
        @Suppress("UNCHECKED_CAST")
        val view = annotationView as AnnotationView<Annotation>
        view.setAnnotation(annotation)

        // This is lateinit because the terminate callback must refer to the subscription before
        // subscribe has returned it.
        lateinit var disposable: Disposable

        // Focusability is computed on the document's scheduler and set on the main thread. The
        // view is returned before this runs, so until then it keeps whatever focusable state it
        // had.
        prepareAnnotationView(document, annotation).observeOn(AndroidSchedulers.mainThread()).doAfterTerminate { disposables.remove(disposable) }.subscribe { canBeFocusable ->
            annotationView.asView().isFocusable = canBeFocusable
        }.apply {
            // It is stored so doAfterTerminate can remove it, which keeps the composite from
            // growing with every obtained view.
            disposable = this
            disposables.add(this)
        }
        // Only these two view classes count toward the memory limit.
        if(annotationView is AppearanceStreamAnnotationView || annotationView is ShapeAnnotationView) {
            overlayViews += annotationView
        }
        return annotationView
    }

    /**
     * Disposes all pending focusability work. The composite stays usable, so views obtained
     * afterwards still get their focusability set.
     */
    fun clear() {
        disposables.clear()
    }

    /**
     * Detaching before pooling lets a reused view be added to a new parent without Android
     * rejecting a view that already has one.
     */
    override fun releaseAnnotationView(annotationView: AnnotationView<*>) {
        (annotationView.asView().parent as? ViewGroup)?.removeView(annotationView.asView())
        // The pool is picked by the view's runtime class, and a view of any other class is only
        // detached.
        when (annotationView) {
            is NoteAnnotationView -> noteViewPool.release(annotationView)
            is SoundAnnotationView -> soundViewPool.release(annotationView)
            is FreeTextAnnotationView -> freeTextViewPool.release(annotationView)
            is ShapeAnnotationView -> shapeViewPool.release(annotationView)
            is MarkupAnnotationView -> markupViewPool.release(annotationView)
            is RedactAnnotationView -> redactViewPool.release(annotationView)
            is AppearanceStreamAnnotationView -> appearanceStreamViewPool.release(annotationView)
        }
        // Mirrors the add in obtainAnnotationView, so the memory sum covers only views still in
        // use.
        if(annotationView is AppearanceStreamAnnotationView || annotationView is ShapeAnnotationView) {
            overlayViews.remove(annotationView)
        }
    }

    /**
     * Asks the current overlay strategy which Strategy applies to this annotation, then obtains a
     * view for it.
     */
    fun getAnnotationView(annotation: Annotation): AnnotationView<*> {
        val strategy: Strategy = overlayRenderStrategy.getOverlayRenderStrategy(annotation)
        Checks.checkState("Overlay render strategy my not be null!", strategy != null)
        return obtainAnnotationView(annotation, strategy)
    }

    fun hasMemoryForAnnotation(annotation: Annotation): Boolean {
        // Only annotations passing supportsAnnotation are limited, and any other annotation
        // returns true.
        if(supportsAnnotation(annotation)) {
             val memoryUsage = overlayViews.sumBy(AnnotationView<*>::getApproximateMemoryUsage)
             PdfServices.getMemorySettings()
             // Overlay views may use at most half of the heap, capped at 512 MiB.
             if(memoryUsage >= min(128L * 4 * 1024 * 1024, Runtime.getRuntime().maxMemory() / 2).toInt()) {
                 // For example, with a maxMemory of 256 MiB the limit is 128 MiB (134217728), so a
                 // sum at or above that returns false. With a 2 GiB heap the 512 MiB cap applies
                 // instead.
                 return false
             }
        }
        return true
    }

    /**
     * Free text, appearance stream and markup views also take the loaded document.
     */
    private fun createNoteView() = NoteAnnotationView(context, configuration, 0)
    private fun createSoundView() = SoundAnnotationView(context, 0)
    private fun createFreeTextView(document: PdfDocument) = FreeTextAnnotationView(context, document, configuration, pdfFragment.annotationConfiguration)
    private fun createAppearanceStreamView(document: PdfDocument) = AppearanceStreamAnnotationView(context, configuration, document)
    private fun createMarkupView(document: PdfDocument) = MarkupAnnotationView(context, configuration, document)

    /**
     * Shape views start with an empty list and take the document view from the fragment's view
     * coordinator.
     */
    private fun createShapeView() = ShapeAnnotationView(context, Collections.emptyList(), configuration, pdfFragment.internal.viewCoordinator.getDocumentView(false))
    private fun createRedactView() = RedactAnnotationView(context, configuration, pdfFragment)

    /**
     * The document must implement DocumentScheduler, or the cast throws ClassCastException.
     */
    private fun prepareAnnotationView(document: PdfDocument, annotation: Annotation): Single<Boolean> = Single.fromCallable { isAnnotationFocusable(annotation) }
            .subscribeOn((document as DocumentScheduler).getScheduler(3))

    fun setOverlayRenderStrategy(renderStrategy: AnnotationOverlayRenderStrategy?) {
        // Passing null restores the default, which picks platform rendering for every annotation.
        this.overlayRenderStrategy = renderStrategy ?: DEFAULT_RENDER_STRATEGY
    }

    /**
     * Returns false when the view holds no annotation. Markup and redact views suit their types
     * under either strategy, and sound views sound annotations without an appearance stream
     * generator. Unlisted types accept any view.
     */
    override fun isViewSuitable(annotationView: AnnotationView<*>): Boolean {
        val annotation = annotationView.getAnnotation() ?: return false
        // The strategy is read again on each call, so a view obtained under one strategy can
        // become unsuitable after setOverlayRenderStrategy.
        val strategy: Strategy = overlayRenderStrategy.getOverlayRenderStrategy(annotation)
        Checks.checkState("Overlay render strategy my not be null!", strategy != null)
        return when (annotation.type) {
            AnnotationType.SOUND -> if (strategy == Strategy.AP_STREAM_RENDERING && annotation.appearanceStreamGenerator != null) annotationView is AppearanceStreamAnnotationView else annotationView is SoundAnnotationView
            AnnotationType.HIGHLIGHT, AnnotationType.STRIKEOUT, AnnotationType.UNDERLINE, AnnotationType.SQUIGGLY -> annotationView is MarkupAnnotationView
            AnnotationType.REDACT -> annotationView is RedactAnnotationView
            // Note, file, free text and shape types need an appearance stream view under AP stream
            // rendering and their dedicated view otherwise.
            AnnotationType.NOTE, AnnotationType.FILE -> if (strategy == Strategy.AP_STREAM_RENDERING) annotationView is AppearanceStreamAnnotationView else annotationView is NoteAnnotationView
            AnnotationType.FREETEXT -> if (strategy == Strategy.AP_STREAM_RENDERING) annotationView is AppearanceStreamAnnotationView else annotationView is FreeTextAnnotationView
            AnnotationType.LINE, AnnotationType.POLYGON, AnnotationType.POLYLINE, AnnotationType.CIRCLE, AnnotationType.SQUARE, AnnotationType.INK -> if (strategy == Strategy.AP_STREAM_RENDERING) annotationView is AppearanceStreamAnnotationView else annotationView is ShapeAnnotationView
            else -> true
        }
    }

    private fun isAnnotationFocusable(annotation: Annotation): Boolean {
        // All three conditions must hold: the annotation is editable, it has no READONLY flag and
        // annotation editing is enabled for this configuration.
        val editable = AnnotationUtils.isEditable(annotation) && !annotation.hasFlag(AnnotationFlags.READONLY) && PdfServices.getEditingPermissions().isAnnotationEditingEnabled(configuration, annotation)
        val forms = PdfServices.getEditingPermissions().isFormEditingEnabled(configuration)

        // Widgets also need form editing and a form element. A push button counts only if it has
        // an action, a signature field never counts and any other form type always does, while a
        // widget with no form element is not focusable.
        return if (annotation is WidgetAnnotation) editable && forms && annotation.formElement?.let { if (it.type == FormType.PUSHBUTTON) (it as PushButtonFormElement).action != null else it.type != FormType.SIGNATURE } ?: false else editable
    }

    companion object {
        /**
         * A lambda strategy that returns PLATFORM_RENDERING for every annotation.
         */
        private val DEFAULT_RENDER_STRATEGY = AnnotationOverlayRenderStrategy { Strategy.PLATFORM_RENDERING }

        /** Returns false for note, file, free text and sound annotations that have no appearance stream generator. */
        fun supportsAnnotation(annotation: Annotation): Boolean {
            return annotation.appearanceStreamGenerator != null || annotation.type !in EnumSet.of(AnnotationType.NOTE, AnnotationType.FILE, AnnotationType.FREETEXT, AnnotationType.SOUND)
        }
    }
}
