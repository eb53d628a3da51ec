/*
 * Helpers shared by the PDF tests in this package, plus one walk-through test that prints what it
 * sees. rxInline sends RxJava's I/O work to the trampoline scheduler, so it runs on the calling
 * thread. loadedPdfFragment hosts a new fragment in a freshly set-up activity, and options builds
 * SettingsOptions with every menu item visible. The test cycles each annotation through every
 * render strategy and checks that its view comes back from the pool. It then drives the settings
 * dialog and checks the close and save callbacks.
 */
package app.omnivore.omnivore.pdf

import android.graphics.RectF
import android.net.Uri
import android.os.Looper
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.pspdfkit.R
import com.pspdfkit.annotations.Annotation
import com.pspdfkit.annotations.AnnotationType
import com.pspdfkit.annotations.WidgetAnnotation
import com.pspdfkit.configuration.PdfConfiguration
import com.pspdfkit.configuration.page.PageLayoutMode
import com.pspdfkit.configuration.page.PageScrollDirection
import com.pspdfkit.configuration.page.PageScrollMode
import com.pspdfkit.configuration.settings.SettingsMenuItemType
import com.pspdfkit.configuration.theming.ThemeMode
import com.pspdfkit.forms.PushButtonFormElement
import com.pspdfkit.internal.AnnotationViewLayer
import com.pspdfkit.ui.PdfFragment
import com.pspdfkit.ui.rendering.AnnotationOverlayRenderStrategy.Strategy
import com.pspdfkit.ui.settings.SettingsDialogLayout
import com.pspdfkit.ui.settings.SettingsDialogListener
import com.pspdfkit.ui.settings.SettingsOptions
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.EnumSet

/** Runs the main thread's queue, animations included; the document scheduler runs inline (see [rxInline]). */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

/**
 * The handler stays in place until RxJavaPlugins.reset, so callers reset it afterwards, as the
 * tests' tearDown methods do. It must be set before a fragment loads its document.
 */
fun rxInline() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

/**
 * setup() takes the activity through create, start and resume and makes it visible.
 */
fun activity(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

/** A PdfFragment hosted in an activity, so its document is loaded. */
fun loadedPdfFragment(): PdfFragment = PdfFragment.newInstance(Uri.parse("file:///data/local/tmp/example.pdf")).also {
    // commitNow attaches the fragment before this returns; each call hosts it in a new activity.
    activity().supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
}

/**
 * The theme defaults to DEFAULT and the timeout to 0; EnumSet.allOf makes every settings menu item
 * visible.
 */
fun options(scroll: PageScrollMode, layout: PageLayoutMode, direction: PageScrollDirection, theme: ThemeMode = ThemeMode.DEFAULT, timeout: Long = 0L) =
    SettingsOptions(scroll, layout, direction, theme, timeout, EnumSet.allOf(SettingsMenuItemType::class.java))

/** The PDF stand-in's part: annotation views of an AnnotationViewLayer, then the settings dialog. */
@RunWith(RobolectricTestRunner::class)
class PdfExample {
    @Before fun setUp() = rxInline()
    @After fun tearDown() = RxJavaPlugins.reset()

    @Test fun annotationViewsAndSettingsDialog() {
        val fragment = loadedPdfFragment()
        val layer = AnnotationViewLayer(fragment.requireContext(), PdfConfiguration(), fragment)
        val box = RectF(0f, 0f, 200f, 100f)
        // The push button's action prints when run, so a test can tell it has an action.
        val annotations = listOf(AnnotationType.NOTE, AnnotationType.HIGHLIGHT, AnnotationType.SQUARE, AnnotationType.FREETEXT).map { Annotation(it, box) } +
            WidgetAnnotation(PushButtonFormElement { println("pushed") }, box)
        for (strategy in Strategy.values()) for (annotation in annotations) {
            val view = layer.obtainAnnotationView(annotation, strategy)
            // Idling between obtain and release lets any update the layer posted run, so the
            // printed focusability is current.
            idle()
            layer.releaseAnnotationView(view)
            val again = layer.obtainAnnotationView(annotation, strategy)
            idle()
            println("$strategy ${annotation.type}: ${view.javaClass.simpleName}, focusable=${view.asView().isFocusable}, " +
                "memory=${view.getApproximateMemoryUsage()}, reused=${again === view}, room for more=${layer.hasMemoryForAnnotation(annotation)}")
            assertSame(view, again)
            // The view goes back to the pool, so the next annotation may reuse it.
            layer.releaseAnnotationView(again)
        }

        val host = activity()
        val events = ArrayList<String>()
        // The starting options are continuous, auto and vertical, and there are no current
        // options.
        val dialog = SettingsDialogLayout(host, options(PageScrollMode.CONTINUOUS, PageLayoutMode.AUTO, PageScrollDirection.VERTICAL), null, object : SettingsDialogListener {
            override fun onSettingsClose() { events += "close" }
            override fun onSettingsSave(options: SettingsOptions) { events += "save $options" }
        })
        host.setContentView(dialog)
        idle()
        dialog.findViewById<android.view.View>(R.id.pspdf__preset_horizontal).performClick()
        dialog.findViewById<android.view.View>(R.id.pspdf__theme_night_button).performClick()
        idle()
        val save = dialog.findViewById<Button>(R.id.pspdf__save_settings)
        println("horizontal preset checked=${dialog.findViewById<android.widget.RadioButton>(R.id.pspdf__preset_horizontal_radio).isChecked}, save enabled=${save.isEnabled}")
        save.performClick()
        events.forEach(::println)
        // Close comes before save. The horizontal preset turned continuous and vertical into
        // per-page and horizontal and left the layout at AUTO, and the night button set NIGHT.
        assertEquals(listOf("close", "save ${options(PageScrollMode.PER_PAGE, PageLayoutMode.AUTO, PageScrollDirection.HORIZONTAL, ThemeMode.NIGHT)}"), events)
    }
}
