// Stand-in for the PDF SDK's settings dialog types (the SDK is not served here): the options the
// dialog edits, its listener, the mode picker item and the dialog's fullscreen rule.
package com.pspdfkit.ui.settings

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView
import com.pspdfkit.configuration.page.PageLayoutMode
import com.pspdfkit.configuration.page.PageScrollDirection
import com.pspdfkit.configuration.page.PageScrollMode
import com.pspdfkit.configuration.settings.SettingsMenuItemType
import com.pspdfkit.configuration.theming.ThemeMode
import java.util.EnumSet

data class SettingsOptions(
    var scrollMode: PageScrollMode,
    var layoutMode: PageLayoutMode,
    var scrollDirection: PageScrollDirection,
    var themeMode: ThemeMode,
    var screenTimeoutMillis: Long,
    val visibleItems: EnumSet<SettingsMenuItemType>
)

interface SettingsDialogListener {
    fun onSettingsClose()
    fun onSettingsSave(options: SettingsOptions)
}

/** A mode button: its label (android:text) with an icon above it. */
class SettingsModePickerItem(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    val labelText: CharSequence get() = text

    fun setIcon(icon: Drawable) = setCompoundDrawablesRelativeWithIntrinsicBounds(null, icon, null, null)
}

object SettingsDialog {
    /** The dialog fills the screen on phones (smallest width under 600dp). */
    fun isFullscreen(resources: Resources) = resources.configuration.smallestScreenWidthDp < 600
}
