/*
 * Tests AnnotationViewLayer through what it hands out for annotations of a PdfFragment: which view
 * class each annotation type and render strategy gets, how released views are detached and reused,
 * the overlay memory budget, which views still suit the current strategy, and when views are
 * focusable. Every test builds its layer on a fragment already hosted in an activity. RxJava's I/O
 * scheduler runs inline from setUp until tearDown resets it, so document work finishes before the
 * assertions run.
 */
package app.omnivore.omnivore.pdf

import android.graphics.RectF
import android.net.Uri
import android.widget.FrameLayout
import com.pspdfkit.annotations.Annotation
import com.pspdfkit.annotations.AnnotationFlags
import com.pspdfkit.annotations.AnnotationType.*
import com.pspdfkit.annotations.AppearanceStreamGenerator
import com.pspdfkit.annotations.WidgetAnnotation
import com.pspdfkit.configuration.PdfConfiguration
import com.pspdfkit.forms.FormElement
import com.pspdfkit.forms.FormType
import com.pspdfkit.forms.PushButtonFormElement
import com.pspdfkit.internal.AnnotationViewLayer
import com.pspdfkit.internal.views.annotations.*
import com.pspdfkit.ui.PdfFragment
import com.pspdfkit.ui.rendering.AnnotationOverlayRenderStrategy.Strategy.AP_STREAM_RENDERING as AP
import com.pspdfkit.ui.rendering.AnnotationOverlayRenderStrategy.Strategy.PLATFORM_RENDERING as PLATFORM
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.math.min

@RunWith(RobolectricTestRunner::class)
class AnnotationViewLayerTest {
    private lateinit var fragment: PdfFragment
    private lateinit var layer: AnnotationViewLayer

    @Before fun setUp() {
        // Must come before loadedPdfFragment, so the document work the fragment schedules on
        // Schedulers.io runs on the test thread.
        rxInline()
        fragment = loadedPdfFragment()
        // The default PdfConfiguration has both annotation and form editing on.
        layer = AnnotationViewLayer(fragment.requireContext(), PdfConfiguration(), fragment)
    }

    /**
     * Undoes rxInline so the inline I/O scheduler does not carry over into other test classes.
     */
    @After fun tearDown() = RxJavaPlugins.reset()

    @Test fun viewClassPerTypeStrategyAndGenerator() {
        // The interface has no members, so only the generator's presence can matter.
        val generator = object : AppearanceStreamGenerator {}
        // Each triple is type, strategy and expected view class. NOTE gets
        // AppearanceStreamAnnotationView under AP, while FILE gets NoteAnnotationView under
        // PLATFORM. SOUND, markup and REDACT keep their own view classes under both strategies,
        // and WIDGET gets the appearance-stream view even under PLATFORM.
        listOf(
            Triple(SOUND, AP, SoundAnnotationView::class), Triple(HIGHLIGHT, AP, MarkupAnnotationView::class), Triple(REDACT, AP, RedactAnnotationView::class),
            Triple(NOTE, AP, AppearanceStreamAnnotationView::class),
            Triple(SOUND, PLATFORM, SoundAnnotationView::class), Triple(SQUIGGLY, PLATFORM, MarkupAnnotationView::class), Triple(REDACT, PLATFORM, RedactAnnotationView::class),
            Triple(FILE, PLATFORM, NoteAnnotationView::class), Triple(FREETEXT, PLATFORM, FreeTextAnnotationView::class),
            Triple(POLYGON, PLATFORM, ShapeAnnotationView::class), Triple(WIDGET, PLATFORM, AppearanceStreamAnnotationView::class),
        ).forEach { (type, strategy, expected) ->
            assertEquals("$type $strategy", expected, layer.obtainAnnotationView(Annotation(type), strategy)::class)
        }
        // A generator overrides the type and the strategy: SOUND, which otherwise gets
        // SoundAnnotationView, gets the appearance-stream view even under PLATFORM.
        val generated = Annotation(SOUND).apply { appearanceStreamGenerator = generator }
        assertEquals("generated", AppearanceStreamAnnotationView::class, layer.obtainAnnotationView(generated, PLATFORM)::class)
    }

    @Test fun releasedViewIsDetachedAndReusedForItsClassOnly() {
        val note = Annotation(NOTE)
        val view = layer.obtainAnnotationView(note, PLATFORM)
        // Without a release in between, a second obtain for the same annotation gives a new view,
        // because the first is still in use.
        assertNotSame(view, layer.obtainAnnotationView(note, PLATFORM))
        // The view is put in a parent so the next lines can check that release detaches it.
        val parent = FrameLayout(fragment.requireContext()).apply { addView(view.asView()) }
        layer.releaseAnnotationView(view)
        assertNull(view.asView().parent)
        assertEquals(0, parent.childCount)
        // HIGHLIGHT needs a MarkupAnnotationView, so the pooled NoteAnnotationView is not handed
        // out for it.
        assertNotSame(view, layer.obtainAnnotationView(Annotation(HIGHLIGHT), PLATFORM))
        val file = Annotation(FILE)
        // FILE under PLATFORM also uses NoteAnnotationView, so the pooled view comes back and is
        // rebound to the new annotation.
        assertSame(view, layer.obtainAnnotationView(file, PLATFORM))
        assertSame(file, view.getAnnotation())
    }

    @Test fun overlayMemoryBudget() {
        // Worked case: with a 1 GiB max heap, half is 512 MiB and the limit is min(512 MiB, 512
        // MiB) = 536,870,912 bytes.
        val limit = min(512L shl 20, Runtime.getRuntime().maxMemory() / 2)
        // With that limit the height is 536,870,912 × 0.4 / 4096 ≈ 52,428.8, and 1024 × 52,428.8
        // pixels at 4 bytes each ≈ 214.7 MB, which is 0.4 of the limit.
        val box = RectF(0f, 0f, 1024f, limit * 0.4f / 4096)  // 0.4 of the budget as a 32-bit bitmap
        val shape = Annotation(SQUARE, box)
        assertTrue(layer.hasMemoryForAnnotation(shape))
        layer.obtainAnnotationView(Annotation(HIGHLIGHT, box), PLATFORM)  // markup views don't count
        layer.obtainAnnotationView(Annotation(NOTE, box), PLATFORM)
        layer.obtainAnnotationView(Annotation(SQUARE, box), PLATFORM)
        layer.obtainAnnotationView(Annotation(NOTE, box), AP)
        // After these four views the same box still fits. The INK view under AP then exhausts the
        // budget, and releasing it frees the room again, so released views stop counting.
        assertTrue(layer.hasMemoryForAnnotation(shape))
        val third = layer.obtainAnnotationView(Annotation(INK, box), AP)
        assertFalse(layer.hasMemoryForAnnotation(shape))
        // A NOTE with the default empty box is still accepted while the budget is full.
        assertTrue("unsupported", layer.hasMemoryForAnnotation(Annotation(NOTE)))
        // The same NOTE with a generator is refused while the budget is full.
        assertFalse("generated", layer.hasMemoryForAnnotation(Annotation(NOTE).apply { appearanceStreamGenerator = object : AppearanceStreamGenerator {} }))
        layer.releaseAnnotationView(third)
        assertTrue(layer.hasMemoryForAnnotation(shape))
    }

    @Test fun viewSuitability() {
        val context = fragment.requireContext()
        // A view built directly has never been bound to an annotation, and such a view is not
        // suitable.
        assertFalse("no annotation", layer.isViewSuitable(NoteAnnotationView(context, PdfConfiguration(), 0)))
        val noteView = layer.obtainAnnotationView(Annotation(NOTE), PLATFORM)
        val streamView = layer.obtainAnnotationView(Annotation(NOTE), AP)
        val markupView = layer.obtainAnnotationView(Annotation(HIGHLIGHT), AP)
        val widgetView = layer.obtainAnnotationView(Annotation(WIDGET), AP)
        val shapeView = layer.obtainAnnotationView(Annotation(LINE), PLATFORM)
        val soundView = layer.obtainAnnotationView(Annotation(SOUND), AP)
        val generatedSoundView = layer.obtainAnnotationView(Annotation(SOUND).apply { appearanceStreamGenerator = object : AppearanceStreamGenerator {} }, AP)
        // With no strategy override, only the appearance-stream NOTE view is unsuitable, because
        // NOTE defaults to the platform view.
        assertEquals(listOf(true, false, true, true, true), listOf(noteView, streamView, markupView, widgetView, shapeView).map(layer::isViewSuitable))
        layer.setOverlayRenderStrategy { AP }
        // Forcing AP for every annotation flips this: the platform NOTE view and the LINE shape
        // view become unsuitable, and the appearance-stream NOTE view and both SOUND views suit.
        assertEquals(listOf(false, true, false, true, true), listOf(noteView, streamView, shapeView, soundView, generatedSoundView).map(layer::isViewSuitable))
        layer.setOverlayRenderStrategy(null)
        assertTrue(layer.isViewSuitable(noteView))
        // Clearing the override restores the default, and getAnnotationView again picks the
        // platform note view for a NOTE.
        assertEquals(NoteAnnotationView::class, layer.getAnnotationView(Annotation(NOTE))::class)
    }

    @Test fun focusability() {
        fun focusable(annotation: Annotation, layer: AnnotationViewLayer = this.layer): Boolean {
            val view = layer.obtainAnnotationView(annotation, PLATFORM)
            view.asView().isFocusable = !view.asView().isFocusable  // so a missed update shows
            // Runs any update the layer posted before focusability is read.
            idle()
            // The view is released after each check, so later calls may get the same pooled view
            // rebound to a new annotation.
            return view.asView().isFocusable.also { layer.releaseAnnotationView(view) }
        }
        assertTrue(focusable(Annotation(NOTE)))
        // flags is a mutable EnumSet, so += adds READONLY to the annotation in place.
        assertFalse("read-only", focusable(Annotation(NOTE).apply { flags += AnnotationFlags.READONLY }))
        assertTrue("button with action", focusable(WidgetAnnotation(PushButtonFormElement {})))
        assertFalse("button without action", focusable(WidgetAnnotation(PushButtonFormElement(null))))
        assertFalse("signature", focusable(WidgetAnnotation(FormElement(FormType.SIGNATURE))))
        assertTrue("text field", focusable(WidgetAnnotation(FormElement(FormType.TEXT))))
        assertFalse("no form element", focusable(WidgetAnnotation(null)))
        // Layers with one editing switch off share the same loaded fragment. With form editing off
        // a text field loses focus, but a NOTE keeps it.
        val noForms = AnnotationViewLayer(fragment.requireContext(), PdfConfiguration(formEditingEnabled = false), fragment)
        assertFalse("form editing off", focusable(WidgetAnnotation(FormElement(FormType.TEXT)), noForms))
        assertTrue(focusable(Annotation(NOTE), noForms))
        val noAnnotations = AnnotationViewLayer(fragment.requireContext(), PdfConfiguration(annotationEditingEnabled = false), fragment)
        assertFalse("annotation editing off", focusable(Annotation(NOTE), noAnnotations))
    }

    @Test fun obtainingWithoutDocumentThrows() {
        // The fragment is never added to an activity, so it has no document, and obtaining a view
        // throws IllegalStateException.
        val unloaded = PdfFragment.newInstance(Uri.parse("file:///data/local/tmp/example.pdf"))
        val layer = AnnotationViewLayer(fragment.requireContext(), PdfConfiguration(), unloaded)
        assertThrows(IllegalStateException::class.java) { layer.obtainAnnotationView(Annotation(NOTE), PLATFORM) }
    }
}
