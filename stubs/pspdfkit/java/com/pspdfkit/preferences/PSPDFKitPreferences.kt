// Stand-in for the PDF SDK's stored user preferences (the SDK is not served here): the three
// snapping switches of the settings dialog, kept in SharedPreferences.
package com.pspdfkit.preferences

import android.content.Context
import android.content.SharedPreferences

class PSPDFKitPreferences private constructor(private val prefs: SharedPreferences) {
    var isMeasurementSnappingEnabled: Boolean
        get() = prefs.getBoolean(MEASUREMENT_SNAPPING, true)
        set(value) = prefs.edit().putBoolean(MEASUREMENT_SNAPPING, value).apply()
    var isSnapToSelfEnabled: Boolean
        get() = prefs.getBoolean(SNAP_TO_SELF, true)
        set(value) = prefs.edit().putBoolean(SNAP_TO_SELF, value).apply()
    var isSmartGuidesEnabled: Boolean
        get() = prefs.getBoolean(SMART_GUIDES, true)
        set(value) = prefs.edit().putBoolean(SMART_GUIDES, value).apply()

    companion object {
        private const val MEASUREMENT_SNAPPING = "measurement_snapping"
        private const val SNAP_TO_SELF = "snap_to_self"
        private const val SMART_GUIDES = "smart_guides"

        fun get(context: Context) = PSPDFKitPreferences(context.getSharedPreferences("pspdfkit_preferences", Context.MODE_PRIVATE))
    }
}
