/*
 * Builds a settings panel as a vertical LinearLayout themed with the settings dialog style: a
 * title bar, then an inflated layout with two preset cards that show web-view animations, pickers
 * for page transition, layout, scroll direction and theme, and switches for screen awake and
 * snapping. Each picker writes into the mutable options object, and each snapping switch writes
 * into the preferences object; both then call onOptionsChanged. That call restyles the preset
 * cards, fades the picker markers and enables Save only while options differ from originalOptions.
 * View properties look themselves up on every access, so they work only after initSettingsContent
 * has inflated the layout.
 */
package com.pspdfkit.ui.settings

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.R as AppCompatR
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.webkit.WebViewAssetLoader
import com.google.android.material.card.MaterialCardView
import com.pspdfkit.R
import com.pspdfkit.configuration.page.PageLayoutMode
import com.pspdfkit.configuration.page.PageScrollDirection
import com.pspdfkit.configuration.page.PageScrollMode
import com.pspdfkit.configuration.settings.SettingsMenuItemType
import com.pspdfkit.configuration.theming.ThemeMode
import com.pspdfkit.internal.ThemeAttributes
import com.pspdfkit.internal.ui.dialog.utils.DialogStyle
import com.pspdfkit.internal.ui.dialog.utils.DialogTitleView
import com.pspdfkit.preferences.PSPDFKitPreferences
import com.pspdfkit.ui.LocalizedSwitch
import java.util.EnumSet
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Settings dialog layout.
 */
open class SettingsDialogLayout(
    ctx: Context,
    private val originalOptions: SettingsOptions,
    currentOptions: SettingsOptions?,
    private val settingsDialogListener: SettingsDialogListener
) : LinearLayout(
    ContextThemeWrapper(
        ctx,
        ThemeAttributes.getStyleId(ctx, R.attr.pspdf__settingsDialogStyle, R.style.PSPDFKit_SettingsDialog)
    )
) {
    companion object {
        /**
         * Default vertical preset animation page, used when the theme leaves the vertical
         * animation attribute unset; it is on the asset-loader host, so AnimationWebViewClient
         * serves it from app assets.
         */
        const val VERTICAL_ANIMATION_PATH =
            "https://appassets.androidplatform.net/assets/pspdfkit/settings-animations/vertical-single-scroll-light.html"

        /**
         * Default horizontal preset animation page, used the same way when the horizontal
         * animation attribute is unset.
         */
        const val HORIZONTAL_ANIMATION_PATH =
            "https://appassets.androidplatform.net/assets/pspdfkit/settings-animations/horizontal-single-scroll-light.html"
    }

    /**
     * Each of these getters calls findViewById on every read, so none of them returns a view
     * before initSettingsContent has added the inflated layout.
     */
    private val presetsContainer: ViewGroup get() = findViewById(R.id.pspdf__presets)
    private val verticalPreset: View get() = findViewById(R.id.pspdf__preset_vertical)
    private val verticalPresetCard: MaterialCardView get() = findViewById(R.id.pspdf__preset_vertical_card)
    private val verticalPresetRadio: RadioButton get() = findViewById(R.id.pspdf__preset_vertical_radio)
    private val verticalPresetAnimationView: WebView get() = findViewById(R.id.pspdf__animation_view_vertical)
    private val verticalPresetLabel: TextView get() = findViewById(R.id.pspdf__preset_vertical_label)
    private val horizontalPreset: View get() = findViewById(R.id.pspdf__preset_horizontal)
    private val horizontalPresetCard: MaterialCardView get() = findViewById(R.id.pspdf__preset_horizontal_card)
    private val horizontalPresetRadio: RadioButton get() = findViewById(R.id.pspdf__preset_horizontal_radio)
    private val horizontalPresetAnimationView: WebView get() = findViewById(R.id.pspdf__animation_view_horizontal)
    private val horizontalPresetLabel: TextView get() = findViewById(R.id.pspdf__preset_horizontal_label)
    private val pageSettingsContainer: ViewGroup get() = findViewById(R.id.pspdf__page_settings_container)
    private val transitionSettingsContainer: ViewGroup get() = findViewById(R.id.pspdf__transition_settings)
    private val transitionJumpButton: SettingsModePickerItem get() = findViewById(R.id.pspdf__transition_jump_button)
    private val transitionContinuousButton: SettingsModePickerItem get() = findViewById(R.id.pspdf__transition_continuous_button)
    private val transitionLabel: TextView get() = findViewById(R.id.pspdf__transition_label)
    private val layoutSettingsContainer: ViewGroup get() = findViewById(R.id.pspdf__layout_settings)
    private val layoutSingleButton: SettingsModePickerItem get() = findViewById(R.id.pspdf__layout_single_button)
    private val layoutDoubleButton: SettingsModePickerItem get() = findViewById(R.id.pspdf__layout_double_button)
    private val layoutAutoButton: SettingsModePickerItem get() = findViewById(R.id.pspdf__layout_auto_button)
    private val layoutLabel: TextView get() = findViewById(R.id.pspdf__layout_label)
    private val scrollSettingsContainer: ViewGroup get() = findViewById(R.id.pspdf__scroll_settings)
    private val scrollHorizontalButton: SettingsModePickerItem get() = findViewById(R.id.pspdf__scroll_horizontal_button)
    private val scrollVerticalButton: SettingsModePickerItem get() = findViewById(R.id.pspdf__scroll_vertical_button)
    private val scrollLabel: TextView get() = findViewById(R.id.pspdf__scroll_label)
    private val miscSettingsContainer: ViewGroup get() = findViewById(R.id.pspdf__misc_settings_container)
    private val themeSettingsContainer: ViewGroup get() = findViewById(R.id.pspdf__theme_settings)
    private val themeDefaultButton: SettingsModePickerItem get() = findViewById(R.id.pspdf__theme_default_button)
    private val themeNightButton: SettingsModePickerItem get() = findViewById(R.id.pspdf__theme_night_button)
    private val themeLabel: TextView get() = findViewById(R.id.pspdf__theme_label)
    private val screenAwakeContainer: ViewGroup get() = findViewById(R.id.pspdf__screen_awake_container)
    private val screenAwakeSwitch: CompoundButton get() = findViewById(R.id.pspdf__screen_awake_switch)
    private val smartGuidesContainer: LinearLayout get() = findViewById(R.id.pspdf__misc_smart_guides_container)
    private val snapToPointSwitch: LocalizedSwitch get() = findViewById(R.id.pspdf__snap_to_point_switch)
    private val snapToSelfSwitch: LocalizedSwitch get() = findViewById(R.id.pspdf__snap_to_self_switch)
    private val showSmartGuidesSwitch: LocalizedSwitch get() = findViewById(R.id.pspdf__show_smart_guides_switch)

    /**
     * Built again on each read; it holds every mode picker whose selection marker
     * updateOptionItemsSelectionState fades in or out.
     */
    private val optionItems get() = listOf(
        transitionJumpButton,
        transitionContinuousButton,
        layoutSingleButton,
        layoutDoubleButton,
        layoutAutoButton,
        scrollHorizontalButton,
        scrollVerticalButton,
        themeDefaultButton,
        themeNightButton
    )

    private val saveButton get() = findViewById<Button>(R.id.pspdf__save_settings)

    /**
     * Filled by initSettingsContent with one entry per preset. It is declared above the init
     * block, so it already exists when init fills it.
     */
    private val presets = HashMap<Preset, PresetUI>()

    /**
     * Starts from currentOptions when one is given, or otherwise from a copy of originalOptions.
     * The setters below change its fields in place, and updateSaveButtonState compares it with
     * originalOptions.
     */
    var options: SettingsOptions = currentOptions ?: originalOptions.copy()
        private set

    /**
     * Maps requests whose path starts with /assets/ to files in the app's assets;
     * AnimationWebViewClient sends every web-view request through it.
     */
    private val assetLoader = WebViewAssetLoader.Builder()
        .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(context))
        .build()

    private val selectedStrokeWidth: Int by lazy {
        context.resources.getDimensionPixelSize(R.dimen.pspdf__settings_preset_selected_border)
    }
    private val unselectedStrokeWidth: Int by lazy {
        context.resources.getDimensionPixelSize(R.dimen.pspdf__settings_preset_unselected_border)
    }
    /**
     * These colors are resolved against this view's context, which is the ContextThemeWrapper, so
     * they come from the settings dialog style and not the caller's theme.
     */
    private val selectedColor: Int = ThemeAttributes.getColor(context, AppCompatR.attr.colorAccent)
    private val unselectedColor: Int = ThemeAttributes.getColor(context, R.attr.pspdf__settings_preset_unselected_border_color)
    private val unselectedTextColor: Int = ThemeAttributes.getColor(context, R.attr.pspdf__settings_preset_label_textcolor)

    private val pspdfKitPreferences: PSPDFKitPreferences = PSPDFKitPreferences.get(context)

    /**
     * Private class to manage animation web view client.
     */
    private inner class AnimationWebViewClient(private val webView: WebView, animationActive: Boolean) : WebViewClient() {
        // Holds the flag given at construction; onPageFinished reads it to decide whether to show
        // the web view.
        private val _showAsActive = AtomicBoolean(animationActive)
        var showAsActive : Boolean
            get() = _showAsActive.get()
            set(value) = _showAsActive.set(value)

        // Inactive previews stay hidden even after they finish loading. An active one becomes
        // visible only once its page has loaded, so a half-loaded page is never shown.
        override fun onPageFinished(view: WebView?, url: String?) {
            if (showAsActive) {
                webView.visibility = VISIBLE
            }
        }

        // Returns the asset loader's response for asset-host URLs; for any other URL the loader
        // returns null and the WebView loads the request itself.
        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            return assetLoader.shouldInterceptRequest(request.url)
        }
    }

    /**
     * Runs after the property initializers above it, so the asset loader, colors and presets map
     * are ready when views are built.
     */
    init {
        orientation = VERTICAL
        // The layout is based on a top-level linear layout and then dynamically initialized content.
        initializeViews(context)
    }

    /**
     * Initialize views dynamically. Keeping the top-most linear layout and adding dynamic content into it.
     */
    private fun initializeViews(context: Context) {
        // Clears any children so the title is always index 0 and the content follows it.
        removeAllViews()

        val dialogStyle = object : DialogStyle(context) {}

        // The background falls back to the library white when the theme does not define
        // colorBackground.
        val backgroundColor = ThemeAttributes.getColor(context, android.R.attr.colorBackground, R.color.pspdf__color_white)
        setBackgroundColor(backgroundColor)

        // Init title view.
        initTitle(dialogStyle)

        // Init settings content
        initSettingsContent(context)
    }

    private lateinit var titleView: DialogTitleView

    /**
     * Initialize title.
     */
    private fun initTitle(dialogStyle: DialogStyle) {
        // The title view is added at index 0 with full width. Its back button only reports a close
        // to the listener and does not save.
        titleView = DialogTitleView(context, dialogStyle).apply { id = R.id.pspdf__electronic_signatures_layout_title_view }

        titleView.setTitle(R.string.pspdf__activity_menu_settings)
        titleView.setBackButtonOnClickListener { settingsDialogListener.onSettingsClose() }
        titleView.setBackButtonVisible(true, false)
        addView(titleView, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Initialize settings content.
     */
    private fun initSettingsContent(context: Context) {
        // Inflate layout.
        val view = LayoutInflater.from(context).inflate(R.layout.pspdf__settings_layout, this, false)
        // The layout is inflated with attachToRoot false and then added here, so the findViewById
        // getters can resolve views only from this point on.
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // Read from the wrapped theme, so a custom settings dialog style can replace each preset's
        // animation URL.
        val styledAttributes = context.theme.obtainStyledAttributes(
            R.styleable.pspdf__SettingsDialog
        )

        val verticalAnimationPath = styledAttributes.getString(R.styleable.pspdf__SettingsDialog_pspdf__settings_preset_animation_url_vertical) ?: VERTICAL_ANIMATION_PATH
        // The web view's JavaScript and visibility depend on whether the preset matches the
        // initial options. Its client is set before loadUrl so that the first load already goes
        // through the asset loader.
        configureAnimationWebView(verticalPresetAnimationView, Preset.VERTICAL.matches(options))
        verticalPresetAnimationView.loadUrl(verticalAnimationPath)

        // The whole preset view is clickable. The radio listener reacts only to a user press, so
        // the isChecked changes made in animatePresetSelection do not activate the preset again.
        verticalPreset.setOnClickListener { activatePreset(Preset.VERTICAL) }
        verticalPresetRadio.setOnCheckedChangeListener { button, checked ->
            if (button.isPressed && checked) {
                activatePreset(Preset.VERTICAL)
            }
        }

        presets[Preset.VERTICAL] = PresetUI(verticalPresetCard, verticalPresetRadio, verticalPresetAnimationView, verticalPresetLabel)

        val horizontalAnimationPath = styledAttributes.getString(R.styleable.pspdf__SettingsDialog_pspdf__settings_preset_animation_url_horizontal) ?: HORIZONTAL_ANIMATION_PATH
        configureAnimationWebView(horizontalPresetAnimationView, Preset.HORIZONTAL.matches(options))
        horizontalPresetAnimationView.loadUrl(horizontalAnimationPath)

        horizontalPreset.setOnClickListener { activatePreset(Preset.HORIZONTAL) }
        horizontalPresetRadio.setOnCheckedChangeListener { button, checked ->
            if (button.isPressed && checked) {
                activatePreset(Preset.HORIZONTAL)
            }
        }

        // Both presets are registered before initSettingsOptionsUI runs, because its final
        // onOptionsChanged call styles the cards through this map.
        presets[Preset.HORIZONTAL] = PresetUI(horizontalPresetCard, horizontalPresetRadio, horizontalPresetAnimationView, horizontalPresetLabel)

        // Recycled only after both animation URLs have been read.
        styledAttributes.recycle()

        // Save button.
        with(saveButton) {
            // Reset padding.
            setPadding(0, 0, 0, 0)
            // The listener is asked to close first and only then receives the edited options.
            setOnClickListener {
                settingsDialogListener.onSettingsClose()
                settingsDialogListener.onSettingsSave(options)
            }
        }

        // Initialize all other items.
        initSettingsOptionsUI(view as ViewGroup, context)
    }

    /**
     * Holds the views of one preset card that updatePresetUI and animatePresetSelection restyle
     * together.
     */
    private class PresetUI(
        val card: MaterialCardView,
        val radio: RadioButton,
        val animationWebView: WebView,
        val label: TextView
    )

    /**
     *  Configure animation web view
     *
     *  @param webView A web view containing an animation of the preset
     *  @param showAsActive if true the preset is displayed as active
     */
    private fun configureAnimationWebView(webView: WebView, showAsActive: Boolean) {
        /**
         * JavaScript is on only for an active preset, and file and content access stay off in
         * every case. Inactive previews therefore run no scripts.
         */
        webView.settings.apply {
            javaScriptEnabled = showAsActive
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            allowFileAccess = false
            allowContentAccess = false
        }

        /**
         * A new client is made on each call, so its showAsActive flag always matches the latest
         * configuration.
         */
        webView.webViewClient = AnimationWebViewClient(webView, showAsActive)
    }

    /**
     * Initialize all other items.
     */
    private fun initSettingsOptionsUI(parent: ViewGroup, context: Context) {
        // Every picker passes true, so each user change ends in onOptionsChanged. The setup calls
        // further down rely on the default false and then call onOptionsChanged once at the end.
        transitionJumpButton.setOnClickListener { setScrollMode(PageScrollMode.PER_PAGE, true) }
        transitionContinuousButton.setOnClickListener { setScrollMode(PageScrollMode.CONTINUOUS, true) }
        layoutSingleButton.setOnClickListener { setPageLayoutMode(PageLayoutMode.SINGLE, true) }
        layoutDoubleButton.setOnClickListener { setPageLayoutMode(PageLayoutMode.DOUBLE, true) }
        layoutAutoButton.setOnClickListener { setPageLayoutMode(PageLayoutMode.AUTO, true) }
        scrollHorizontalButton.setOnClickListener { setScrollDirection(PageScrollDirection.HORIZONTAL, true) }
        scrollVerticalButton.setOnClickListener { setScrollDirection(PageScrollDirection.VERTICAL, true) }
        themeDefaultButton.setOnClickListener { setThemeMode(ThemeMode.DEFAULT, true) }
        themeNightButton.setOnClickListener { setThemeMode(ThemeMode.NIGHT, true) }

        // Checked stores Long.MAX_VALUE and unchecked stores 0. These are the only two timeouts
        // for which setScreenTimeout shows this switch.
        screenAwakeSwitch.setOnCheckedChangeListener { button, checked ->
            if (button.isPressed) {
                options.screenTimeoutMillis = if (checked) {
                    Long.MAX_VALUE
                } else {
                    0L
                }
                onOptionsChanged()
            }
        }

        // The snapping switches are backed by the preferences object, not by options. Changing
        // them therefore never enables Save, because updateSaveButtonState only compares options.
        snapToPointSwitch.isChecked = pspdfKitPreferences.isMeasurementSnappingEnabled
        snapToSelfSwitch.isChecked = pspdfKitPreferences.isSnapToSelfEnabled
        showSmartGuidesSwitch.isChecked = pspdfKitPreferences.isSmartGuidesEnabled
        smartGuidesContainer.visibility = if (pspdfKitPreferences.isSnapToSelfEnabled) VISIBLE else GONE

        snapToPointSwitch.setOnCheckedChangeListener { button, checked ->
            if (button.isPressed) {
                pspdfKitPreferences.isMeasurementSnappingEnabled = checked
                onOptionsChanged()
            }
        }

        // Turning snap-to-self on or off also sets smart guides to the same value and shows or
        // hides the smart-guides row. Setting the switch here does not run its own listener,
        // because that listener requires a press.
        snapToSelfSwitch.setOnCheckedChangeListener { button, checked ->
            if (button.isPressed) {
                pspdfKitPreferences.isSnapToSelfEnabled = checked
                pspdfKitPreferences.isSmartGuidesEnabled = checked
                showSmartGuidesSwitch.isChecked = checked
                smartGuidesContainer.visibility = if (pspdfKitPreferences.isSnapToSelfEnabled) VISIBLE else GONE
                onOptionsChanged()
            }
        }

        showSmartGuidesSwitch.setOnCheckedChangeListener { button, checked ->
            if (button.isPressed) {
                pspdfKitPreferences.isSmartGuidesEnabled = checked
                onOptionsChanged()
            }
        }

        // The initial values are applied in this order so that the layout buttons are already
        // greyed out when the scroll mode is continuous.
        setScrollMode(options.scrollMode)
        setPageLayoutMode(options.layoutMode)
        setScrollDirection(options.scrollDirection)
        setThemeMode(options.themeMode)
        setScreenTimeout(options.screenTimeoutMillis)

        // Visibility is applied after setScreenTimeout, because setItemsVisibility reads the same
        // timeout to decide whether to drop the screen-awake row.
        setItemsVisibility(options)
        onOptionsChanged()
    }

    /**
     * For example, switching from CONTINUOUS to PER_PAGE re-enables the layout buttons and shows
     * the stored layoutMode (say DOUBLE). The continuous state only changed the UI and never
     * overwrote options.layoutMode.
     */
    private fun setScrollMode(scrollMode: PageScrollMode, checkPresetsAndSaveButton: Boolean = false) {
        options.scrollMode = scrollMode
        updateTransitionButtons()
        // In continuous mode the layout buttons stay disabled with AUTO shown; otherwise all three
        // are enabled again and show the stored layout mode.
        if (!preventUiReflectingIncompatibleModes()) {
            updateLayoutModeButtons()
        }
        if (checkPresetsAndSaveButton) {
            onOptionsChanged()
        }
    }

    private fun updateTransitionButtons() {
        transitionJumpButton.isActivated = options.scrollMode == PageScrollMode.PER_PAGE
        transitionContinuousButton.isActivated = options.scrollMode == PageScrollMode.CONTINUOUS

        // The when has no else branch, so adding a new PageScrollMode value would not compile here
        // until this mapping is extended. The same holds for the other label mappings below.
        val activeButton = when (options.scrollMode) {
            PageScrollMode.PER_PAGE -> transitionJumpButton
            PageScrollMode.CONTINUOUS -> transitionContinuousButton
        }
        transitionLabel.setText(activeButton.labelText)
    }

    /**
     * updateLayoutModeButtons first re-enables all three buttons, and
     * preventUiReflectingIncompatibleModes then greys them out again if the mode is continuous.
     * Swapping these two calls would leave the buttons usable in continuous mode.
     */
    private fun setPageLayoutMode(layoutMode: PageLayoutMode, checkPresetsAndSaveButton: Boolean = false) {
        options.layoutMode = layoutMode
        updateLayoutModeButtons()
        preventUiReflectingIncompatibleModes()
        if (checkPresetsAndSaveButton) {
            onOptionsChanged()
        }
    }

    private fun updateLayoutModeButtons() {
        layoutSingleButton.isActivated = options.layoutMode == PageLayoutMode.SINGLE
        layoutDoubleButton.isActivated = options.layoutMode == PageLayoutMode.DOUBLE
        layoutAutoButton.isActivated = options.layoutMode == PageLayoutMode.AUTO
        layoutSingleButton.isEnabled = true
        layoutDoubleButton.isEnabled = true
        layoutAutoButton.isEnabled = true

        val activeButton = when (options.layoutMode) {
            PageLayoutMode.SINGLE -> layoutSingleButton
            PageLayoutMode.DOUBLE -> layoutDoubleButton
            PageLayoutMode.AUTO -> layoutAutoButton
        }
        layoutLabel.setText(activeButton.labelText)
    }

    private fun setScrollDirection(scrollDirection: PageScrollDirection, checkPresetsAndSaveButton: Boolean = false) {
        options.scrollDirection = scrollDirection
        // The continuous-transition button shows a horizontal or a vertical icon to match the
        // direction; every value other than HORIZONTAL uses the vertical icon.
        val directionIcon = when (scrollDirection) {
            PageScrollDirection.HORIZONTAL -> ContextCompat.getDrawable(context, R.drawable.pspdf__ic_settings_continuous_horizontal)
            else -> ContextCompat.getDrawable(context, R.drawable.pspdf__ic_settings_continuous_vertical)
        }
        // If the drawable cannot be loaded, the previous icon stays.
        directionIcon ?. let { transitionContinuousButton.setIcon(it) }
        updateScrollButtons()
        preventUiReflectingIncompatibleModes()
        if (checkPresetsAndSaveButton) {
            onOptionsChanged()
        }
    }

    private fun updateScrollButtons() {
        // Scroll buttons.
        scrollHorizontalButton.isActivated = options.scrollDirection == PageScrollDirection.HORIZONTAL
        scrollVerticalButton.isActivated = options.scrollDirection == PageScrollDirection.VERTICAL

        // The label always takes the text of the picker that is active.
        val activeButton = when (options.scrollDirection) {
            PageScrollDirection.HORIZONTAL -> scrollHorizontalButton
            PageScrollDirection.VERTICAL -> scrollVerticalButton
        }
        scrollLabel.setText(activeButton.labelText)
    }

    /**
     * The theme does not affect the presets, so only the buttons and the label change here.
     */
    private fun setThemeMode(themeMode: ThemeMode, checkPresetsAndSaveButton: Boolean = false) {
        options.themeMode = themeMode
        updateThemeButtons()

        val activeButton = when (options.themeMode) {
            ThemeMode.DEFAULT -> themeDefaultButton
            ThemeMode.NIGHT -> themeNightButton
        }

        themeLabel.setText(activeButton.labelText)

        if (checkPresetsAndSaveButton) {
            onOptionsChanged()
        }
    }

    private fun updateThemeButtons() {
        themeDefaultButton.isActivated = options.themeMode == ThemeMode.DEFAULT
        themeNightButton.isActivated = options.themeMode == ThemeMode.NIGHT
    }

    private fun setScreenTimeout(screenTimeoutMillis: Long, checkPresetsAndSaveButton: Boolean = false) {
        options.screenTimeoutMillis = screenTimeoutMillis
        // The row is visible only for 0 or Long.MAX_VALUE. A custom value such as 30000 hides the
        // row and leaves the switch state as it was.
        screenAwakeContainer.visibility = if (shouldShowScreenTimeoutSwitch(screenTimeoutMillis)) View.VISIBLE else View.GONE
        if (screenTimeoutMillis == 0L) {
            screenAwakeSwitch.isChecked = false
        } else if (screenTimeoutMillis == Long.MAX_VALUE) {
            screenAwakeSwitch.isChecked = true
        }

        if (checkPresetsAndSaveButton) {
            onOptionsChanged()
        }
    }

    /**
     * The scroll mode is set first so that setPageLayoutMode's check sees the new mode. For
     * VERTICAL this sets CONTINUOUS, then AUTO with disabled buttons, then VERTICAL, and finishes
     * with one onOptionsChanged.
     */
    private fun activatePreset(preset: Preset) {
        setScrollMode(preset.scrollMode, false)
        setPageLayoutMode(preset.layoutMode, false)
        setScrollDirection(preset.scrollDirection, false)
        onOptionsChanged()
    }

    /**
     * Presets are updated first and the Save state last. Each step reads only options and view
     * states, never the results of the other steps.
     */
    private fun onOptionsChanged() {
        updatePresetButtonStates()
        updateOptionItemsSelectionState()
        updateSaveButtonState()
    }

    /**
     * Checks currently set filters and applies values if necessary.
     * Disables views that display incompatible statuses.
     */
    private fun preventUiReflectingIncompatibleModes(): Boolean {
        // The return value tells setScrollMode whether the layout buttons were overridden. Only
        // the UI changes here, and options.layoutMode stays untouched. Preset matching still uses
        // the stored mode, so CONTINUOUS with a stored DOUBLE shows AUTO but matches no preset.
        when {
            options.scrollMode == PageScrollMode.CONTINUOUS -> {
                // If continuous, can't have single/double.
                layoutSingleButton.isActivated = false
                layoutDoubleButton.isActivated = false
                layoutAutoButton.isActivated = true
                layoutSingleButton.isEnabled = false
                layoutDoubleButton.isEnabled = false
                layoutAutoButton.isEnabled = false
                return true
            }
            else -> return false
        }
    }

    private fun updateSaveButtonState() {
        // Save is enabled only when SettingsOptions equality finds a difference from
        // originalOptions. Changing a value and then changing it back disables Save again.
        saveButton?.isEnabled = (options != originalOptions)
    }

    private fun updatePresetButtonStates() {
        // The two presets differ in scrollMode, so at most one of them can match at a time.
        for (preset in Preset.values()) {
            updatePresetUI(preset, preset.matches(options))
        }
    }

    private fun updatePresetUI(preset: Preset, showAsActive: Boolean) {
        // The active preset's web view gets JavaScript back and is reloaded on every call,
        // including calls caused by unrelated changes such as the theme. It becomes visible again
        // only in onPageFinished.
        presets[preset]?.apply {
            animatePresetSelection(this, showAsActive)
            if (showAsActive) {
                configureAnimationWebView(animationWebView, true)
                animationWebView.reload()
            } else {
                // INVISIBLE keeps the card's size while the animation is hidden.
                animationWebView.visibility = INVISIBLE
            }
        }
    }

    private fun animatePresetSelection(
        presetUI: PresetUI,
        selected: Boolean
    ) {

        // Each list holds a start value followed by an end value. Deselecting reverses them, so
        // the end value is always the target state.
        val strokeWidthList = mutableListOf(
            unselectedStrokeWidth,
            selectedStrokeWidth
        )

        val colorList = mutableListOf(
            unselectedColor,
            selectedColor
        )

        val labelColorList = mutableListOf(
            unselectedTextColor,
            selectedColor
        )

        if (!selected) {
            strokeWidthList.reverse()
            colorList.reverse()
            labelColorList.reverse()
        }

        // Break early to avoid animating if the preset is already in the desired state.
        if (presetUI.card.strokeWidth == strokeWidthList.last())
            return

        val colorAnimator =
            ValueAnimator.ofInt(*colorList.toIntArray()).apply {
                setEvaluator(ArgbEvaluator())
                addUpdateListener {
                    presetUI.card.setStrokeColor(it.animatedValue as Int)
                }
            }

        val labelColorAnimator =
            ValueAnimator.ofInt(*labelColorList.toIntArray()).apply {
                setEvaluator(ArgbEvaluator())
                addUpdateListener {
                    presetUI.label.setTextColor(it.animatedValue as Int)
                }
            }

        // Animates the card's strokeWidth property by name between the two widths.
        val strokeWidthAnimator = ObjectAnimator.ofInt(
            presetUI.card,
            "strokeWidth",
            *strokeWidthList.toIntArray()
        )

        // The border color, border width and label color change together over 500 ms.
        AnimatorSet().setDuration(500).apply {
            playTogether(colorAnimator, strokeWidthAnimator, labelColorAnimator)
            start()
        }

        // Set without a press, so the radio listener ignores it.
        presetUI.radio.isChecked = selected
    }

    private fun updateOptionItemsSelectionState() {
        optionItems.forEach { item ->
            val parent = item.parent as? ViewGroup ?: return@forEach
            val targetAlpha = when {
                item.isActivated -> 1f
                else -> 0f
            }
            (parent.getChildAt(parent.childCount - 2) as? ImageView)?.apply {
                if (alpha != targetAlpha)
                    animate()?.alpha(targetAlpha)
            }
        }
    }

    /**
     * Only 0 (off) and Long.MAX_VALUE (always on) can be shown by a switch.
     */
    private fun shouldShowScreenTimeoutSwitch(screenTimeoutMillis: Long) = screenTimeoutMillis == 0L || screenTimeoutMillis == Long.MAX_VALUE

    private fun setItemsVisibility(options: SettingsOptions) {
        // Visible items.
        val visibleItems = options.visibleItems
        // Hide the screen awake item when a custom timeout is set.
        if (!shouldShowScreenTimeoutSwitch(options.screenTimeoutMillis)) {
            // This removes SCREEN_AWAKE from options.visibleItems itself, not from a separate
            // copy.
            visibleItems.remove(SettingsMenuItemType.SCREEN_AWAKE)
        }

        val presetViews = listOf(
            SettingsMenuItemType.PRESETS
        )
        val generalViews = listOf(
            SettingsMenuItemType.PAGE_TRANSITION,
            SettingsMenuItemType.PAGE_LAYOUT,
            SettingsMenuItemType.SCROLL_DIRECTION
        )
        val miscViews = listOf(
            SettingsMenuItemType.THEME,
            SettingsMenuItemType.SCREEN_AWAKE
        )

        val settingsViews = hashMapOf<SettingsMenuItemType, View>(
            SettingsMenuItemType.PRESETS to presetsContainer,
            SettingsMenuItemType.PAGE_TRANSITION to transitionSettingsContainer,
            SettingsMenuItemType.PAGE_LAYOUT to layoutSettingsContainer,
            SettingsMenuItemType.SCROLL_DIRECTION to scrollSettingsContainer,
            SettingsMenuItemType.THEME to themeSettingsContainer,
            SettingsMenuItemType.SCREEN_AWAKE to screenAwakeContainer
        )

        // Sets each item view to VISIBLE or GONE by membership in visibleItems and hides the group
        // container when none is visible. It never sets the container back to VISIBLE. The last
        // visible item, in list order, loses its bottom margin so the group has no trailing gap.
        fun manageItemVisibility(
            visibleItems: EnumSet<SettingsMenuItemType>,
            availableItems: List<SettingsMenuItemType>,
            settingsViews: HashMap<SettingsMenuItemType, View>,
            constrainedView: ViewGroup,
        ) {
            // Only the visible half of the partition is used; the lambda sets each view's
            // visibility as a side effect while it tests membership.
            val (visible, _) = availableItems.partition {
                val isVisible = visibleItems.contains(it)
                settingsViews[it]?.apply { visibility = if (isVisible) View.VISIBLE else View.GONE }
                isVisible
            }

            when {
                visible.isEmpty() -> constrainedView.visibility = View.GONE
                else -> {
                    (settingsViews[visible.last()]?.layoutParams as? MarginLayoutParams)?.apply {
                        bottomMargin = 0
                    }
                }
            }
        }

        // There are three groups: presets, page settings and misc. For example, with a custom
        // timeout such as 30000, the misc group keeps only THEME, and THEME's bottom margin
        // becomes 0.
        manageItemVisibility(
            visibleItems,
            presetViews,
            settingsViews,
            presetsContainer
        )

        manageItemVisibility(
            visibleItems,
            generalViews,
            settingsViews,
            pageSettingsContainer
        )

        manageItemVisibility(
            visibleItems,
            miscViews,
            settingsViews,
            miscSettingsContainer
        )
    }

    /**
     * Applies the top inset to the title view when the dialog is shown in fullscreen.
     */
    @Deprecated("Deprecated in Java")
    override fun fitSystemWindows(insets: Rect): Boolean {
        // The top inset is passed to the title bar only when the dialog is fullscreen. super still
        // receives the insets either way.
        if (SettingsDialog.isFullscreen(resources)) {
            titleView.setTopInset(insets.top)
        }
        return super.fitSystemWindows(insets)
    }

    /**
     * Each preset fixes three options and leaves the theme and screen timeout unchanged.
     */
    enum class Preset(val scrollMode: PageScrollMode, val layoutMode: PageLayoutMode, val scrollDirection: PageScrollDirection) {
        HORIZONTAL(PageScrollMode.PER_PAGE, PageLayoutMode.AUTO, PageScrollDirection.HORIZONTAL),
        VERTICAL(PageScrollMode.CONTINUOUS, PageLayoutMode.AUTO, PageScrollDirection.VERTICAL);

        /**
         * A preset matches only when all three of its values equal the current options.
         */
        fun matches(options: SettingsOptions): Boolean {
            return (scrollMode == options.scrollMode &&
                    layoutMode == options.layoutMode &&
                    scrollDirection == options.scrollDirection)
        }
    }
}
