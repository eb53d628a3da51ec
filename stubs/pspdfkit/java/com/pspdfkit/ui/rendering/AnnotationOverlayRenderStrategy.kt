// Stand-in for the PDF SDK's overlay render strategy (the SDK is not served here): picks, per
// annotation, whether its overlay view draws the appearance stream or platform views.
package com.pspdfkit.ui.rendering

import com.pspdfkit.annotations.Annotation

fun interface AnnotationOverlayRenderStrategy {
    fun getOverlayRenderStrategy(annotation: Annotation): Strategy

    enum class Strategy { AP_STREAM_RENDERING, PLATFORM_RENDERING }
}
