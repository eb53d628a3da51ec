// Stand-in for the PDF SDK's switch widget (the SDK is not served here): a plain Switch.
package com.pspdfkit.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.Switch

class LocalizedSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Switch(context, attrs)
