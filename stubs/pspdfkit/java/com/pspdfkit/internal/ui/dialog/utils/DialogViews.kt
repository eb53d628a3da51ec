// Stand-in for the PDF SDK's dialog style and title bar (the SDK is not served here): a title with
// a back button, as SettingsDialogLayout uses them.
package com.pspdfkit.internal.ui.dialog.utils

import android.content.Context
import android.view.Gravity
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.pspdfkit.internal.ThemeAttributes

open class DialogStyle(context: Context) {
    val titleTextColor = ThemeAttributes.getColor(context, android.R.attr.textColorPrimary)
}

class DialogTitleView(context: Context, style: DialogStyle) : LinearLayout(context) {
    private val backButton = ImageButton(context).apply {
        setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        setBackgroundColor(0)
        visibility = GONE
    }
    private val title = TextView(context).apply {
        setTextColor(style.titleTextColor)
        textSize = 20f
    }

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(backButton)
        addView(title)
    }

    fun setTitle(titleRes: Int) = title.setText(titleRes)

    fun setBackButtonOnClickListener(listener: OnClickListener) = backButton.setOnClickListener(listener)

    fun setBackButtonVisible(visible: Boolean, animated: Boolean) {
        backButton.visibility = if (visible) VISIBLE else GONE
        if (visible && animated) backButton.apply { alpha = 0f }.animate().alpha(1f)
    }

    fun setTopInset(inset: Int) = setPadding(paddingLeft, inset, paddingRight, paddingBottom)
}
