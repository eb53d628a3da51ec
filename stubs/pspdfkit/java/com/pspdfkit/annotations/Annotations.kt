// Stand-in for the PDF SDK's annotation model (the SDK is not served here): only what
// AnnotationViewLayer reads. An annotation has a type, flags, a bounding box in PDF points and
// maybe an appearance stream generator.
package com.pspdfkit.annotations

import android.graphics.RectF
import com.pspdfkit.forms.FormElement
import java.util.EnumSet

enum class AnnotationType { NOTE, FILE, FREETEXT, SOUND, HIGHLIGHT, STRIKEOUT, UNDERLINE, SQUIGGLY, REDACT, LINE, POLYGON, POLYLINE, CIRCLE, SQUARE, INK, WIDGET }

/** READONLY: no user interaction; LOCKED: may not be edited. */
enum class AnnotationFlags { READONLY, LOCKED }

/** Draws an annotation's appearance instead of the platform views. */
interface AppearanceStreamGenerator

/** Per-type annotation defaults of a fragment; the callers read none. */
class AnnotationConfiguration

/**
 * Any type can be built directly here; in the SDK, Annotation is abstract and each type has its
 * own subclass.
 */
open class Annotation(val type: AnnotationType, val boundingBox: RectF = RectF()) {
    val flags: EnumSet<AnnotationFlags> = EnumSet.noneOf(AnnotationFlags::class.java)
    var appearanceStreamGenerator: AppearanceStreamGenerator? = null

    fun hasFlag(flag: AnnotationFlags) = flag in flags
}

class WidgetAnnotation(val formElement: FormElement?, boundingBox: RectF = RectF()) : Annotation(AnnotationType.WIDGET, boundingBox)
