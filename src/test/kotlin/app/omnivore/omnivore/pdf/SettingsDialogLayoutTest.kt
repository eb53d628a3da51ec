/*
 * Tests SettingsDialogLayout through its views: which preset radio is checked for given options,
 * how continuous scrolling disables the page layout buttons, when Save is enabled and what it
 * hands to the listener, and when the screen-awake switch shows. Each dialog is built on a fresh
 * activity, and its listener writes into the shared events list. The helpers click or read views
 * by id and idle the main looper after each click, so assertions see the updated dialog.
 */
package app.omnivore.omnivore.pdf

import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import com.pspdfkit.R
import com.pspdfkit.configuration.page.PageLayoutMode.*
import com.pspdfkit.configuration.page.PageScrollDirection.*
import com.pspdfkit.configuration.page.PageScrollMode.*
import com.pspdfkit.configuration.settings.SettingsMenuItemType
import com.pspdfkit.configuration.theming.ThemeMode
import com.pspdfkit.ui.settings.SettingsDialogLayout
import com.pspdfkit.ui.settings.SettingsDialogListener
import com.pspdfkit.ui.settings.SettingsOptions
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsDialogLayoutTest {
    /**
     * Holds "close" strings and saved SettingsOptions objects in call order. JUnit builds a new
     * test instance per test, so each test starts with an empty list.
     */
    private val events = ArrayList<Any>()

    private fun dialog(original: SettingsOptions, current: SettingsOptions? = null) =
        SettingsDialogLayout(activity(), original, current, object : SettingsDialogListener {
            override fun onSettingsClose() { events += "close" }
            override fun onSettingsSave(options: SettingsOptions) { events += options }
        }).also { idle() }

    private fun SettingsDialogLayout.click(id: Int) = findViewById<View>(id).performClick().also { idle() }
    private fun SettingsDialogLayout.checked(id: Int) = findViewById<CompoundButton>(id).isChecked
    private fun SettingsDialogLayout.enabled(vararg ids: Int) = ids.map { findViewById<View>(it).isEnabled }
    private val SettingsDialogLayout.saveEnabled get() = findViewById<Button>(R.id.pspdf__save_settings).isEnabled

    @Test fun presetsMatchOptions() {
        // Per-page, auto and horizontal matches the horizontal preset only.
        val dialog = dialog(options(PER_PAGE, AUTO, HORIZONTAL))
        assertEquals(listOf(true, false), listOf(dialog.checked(R.id.pspdf__preset_horizontal_radio), dialog.checked(R.id.pspdf__preset_vertical_radio)))
        dialog.click(R.id.pspdf__preset_vertical)
        // The vertical preset sets continuous scrolling, auto layout and vertical direction.
        assertEquals(options(CONTINUOUS, AUTO, VERTICAL), dialog.options)
        assertEquals(listOf(false, true), listOf(dialog.checked(R.id.pspdf__preset_horizontal_radio), dialog.checked(R.id.pspdf__preset_vertical_radio)))
        // Per-page with vertical scrolling matches neither preset, so both radios clear.
        dialog.click(R.id.pspdf__transition_jump_button)
        assertEquals(listOf(false, false), listOf(dialog.checked(R.id.pspdf__preset_horizontal_radio), dialog.checked(R.id.pspdf__preset_vertical_radio)))
        // Per-page, auto and horizontal again matches the horizontal preset.
        dialog.click(R.id.pspdf__scroll_horizontal_button)
        assertTrue(dialog.checked(R.id.pspdf__preset_horizontal_radio))
        val single = dialog(options(PER_PAGE, SINGLE, HORIZONTAL))
        // A SINGLE layout matches no preset even with per-page horizontal scrolling.
        assertEquals(listOf(false, false), listOf(single.checked(R.id.pspdf__preset_horizontal_radio), single.checked(R.id.pspdf__preset_vertical_radio)))
    }

    @Test fun continuousScrollingDisablesLayoutButtons() {
        val layoutButtons = intArrayOf(R.id.pspdf__layout_single_button, R.id.pspdf__layout_double_button, R.id.pspdf__layout_auto_button)
        val dialog = dialog(options(PER_PAGE, SINGLE, HORIZONTAL))
        assertEquals(listOf(true, true, true), dialog.enabled(*layoutButtons))
        dialog.click(R.id.pspdf__transition_continuous_button)
        // Continuous scrolling disables all three buttons and shows auto as activated, while the
        // options keep SINGLE.
        assertEquals(listOf(false, false, false), dialog.enabled(*layoutButtons))
        assertTrue(dialog.findViewById<View>(R.id.pspdf__layout_auto_button).isActivated)
        assertEquals(SINGLE, dialog.options.layoutMode)
        dialog.click(R.id.pspdf__scroll_vertical_button)
        assertEquals(listOf(false, false, false), dialog.enabled(*layoutButtons))
        dialog.click(R.id.pspdf__transition_jump_button)
        assertEquals(listOf(true, true, true), dialog.enabled(*layoutButtons))
        // Back on per-page, the buttons are enabled again and single is activated.
        assertEquals("the stored layout shows again", listOf(true, false, false), layoutButtons.map { dialog.findViewById<View>(it).isActivated })
        // A dialog opened with continuous scrolling disables the buttons from the start.
        assertEquals(listOf(false, false, false), dialog(options(CONTINUOUS, DOUBLE, VERTICAL)).enabled(*layoutButtons))
    }

    @Test fun saveEnabledOnlyWhenChangedAndHandsOverTheOptions() {
        val dialog = dialog(options(PER_PAGE, AUTO, HORIZONTAL))
        assertFalse(dialog.saveEnabled)
        dialog.click(R.id.pspdf__theme_night_button)
        assertTrue(dialog.saveEnabled)
        dialog.click(R.id.pspdf__theme_default_button)
        // Switching back to the original theme disables Save again, so Save compares against the
        // original options.
        assertFalse(dialog.saveEnabled)
        dialog.click(R.id.pspdf__layout_double_button)
        assertTrue(dialog.saveEnabled)
        dialog.click(R.id.pspdf__save_settings)
        // Saving reports close first, then the options.
        assertEquals(listOf("close", options(PER_PAGE, DOUBLE, HORIZONTAL)), events)
        // The listener gets the dialog's own options object.
        assertSame(dialog.options, events[1])
        // When current differs from original, Save is enabled as soon as the dialog opens.
        assertTrue(dialog(options(PER_PAGE, AUTO, HORIZONTAL), options(PER_PAGE, AUTO, HORIZONTAL, ThemeMode.NIGHT)).saveEnabled)
    }

    @Test fun screenAwakeSwitchOnlyForZeroOrMaxTimeout() {
        // A timeout of 0 shows the switch off, Long.MAX_VALUE shows it on, and 60,000 hides it. It
        // also drops SCREEN_AWAKE from visibleItems, although options() made every item visible.
        for ((timeout, shown, checked) in listOf(Triple(0L, true, false), Triple(Long.MAX_VALUE, true, true), Triple(60_000L, false, false))) {
            val dialog = dialog(options(PER_PAGE, AUTO, HORIZONTAL, timeout = timeout))
            assertEquals("$timeout", shown, dialog.findViewById<View>(R.id.pspdf__screen_awake_container).visibility == View.VISIBLE)
            assertEquals("$timeout", checked, dialog.checked(R.id.pspdf__screen_awake_switch))
            assertEquals("$timeout", shown, SettingsMenuItemType.SCREEN_AWAKE in dialog.options.visibleItems)
        }
        val dialog = dialog(options(PER_PAGE, AUTO, HORIZONTAL))
        dialog.findViewById<CompoundButton>(R.id.pspdf__screen_awake_switch).apply { isPressed = true; performClick() }
        // Turning the switch on from timeout 0 sets the timeout to Long.MAX_VALUE and enables
        // Save.
        assertEquals(Long.MAX_VALUE, dialog.options.screenTimeoutMillis)
        assertTrue(dialog.saveEnabled)
    }
}
