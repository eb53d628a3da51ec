// Stand-in for the PDF SDK's viewer configuration (the SDK is not served here): the two editing
// switches the editing permissions read.
package com.pspdfkit.configuration

/**
 * The SDK builds this through PdfConfiguration.Builder; here it has only two switches, set through
 * the constructor.
 */
class PdfConfiguration(val annotationEditingEnabled: Boolean = true, val formEditingEnabled: Boolean = true)
