// Stand-in for the PDF SDK's viewer theme mode (the SDK is not served here), as SettingsDialogLayout uses it.
package com.pspdfkit.configuration.theming

enum class ThemeMode { DEFAULT, NIGHT }
