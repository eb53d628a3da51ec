// Stand-in for the PDF SDK's page display modes (the SDK is not served here), as SettingsDialogLayout uses them.
package com.pspdfkit.configuration.page

enum class PageScrollMode { PER_PAGE, CONTINUOUS }

enum class PageLayoutMode { SINGLE, DOUBLE, AUTO }

enum class PageScrollDirection { HORIZONTAL, VERTICAL }
