// Stand-in for the PDF SDK's form elements (the SDK is not served here): the form type and a push
// button's action, which AnnotationViewLayer reads.
package com.pspdfkit.forms

/**
 * The SDK also has checkbox, radio button, combo box and list box types.
 */
enum class FormType { PUSHBUTTON, SIGNATURE, TEXT }

open class FormElement(val type: FormType)

class PushButtonFormElement(val action: Runnable?) : FormElement(FormType.PUSHBUTTON)
