/*
 * Starts the reader activity that suits an item, given either the item's separate fields or a
 * stored SavedItem.
 */
package app.omnivore.omnivore.feature.reader

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.omnivore.omnivore.core.database.entities.SavedItem
import app.omnivore.omnivore.graphql.generated.type.ContentReader

/** Intent extra: the slug of the item a reader opens. */
const val EXTRA_SAVED_ITEM_SLUG = "SAVED_ITEM_SLUG"

/**
 * Opens an item in its reader: PDFs in PDFReaderActivity, everything else in
 * WebReaderLoadingContainerActivity. The intent carries the slug as an extra and the page URL as its data.
 */
fun openSavedItem(context: Context, slug: String, contentReader: String?, pageURLString: String) {
    // Only an exact match with the PDF reader value picks the PDF activity; null or any other
    // value falls through to the web reader.
    val reader = if (contentReader == ContentReader.PDF.rawValue) PDFReaderActivity::class.java else WebReaderLoadingContainerActivity::class.java
    context.startActivity(Intent(context, reader).putExtra(EXTRA_SAVED_ITEM_SLUG, slug).setData(Uri.parse(pageURLString)))
}

/**
 * Takes the slug, reader and page URL from the stored item, so a stored PDF reaches the PDF
 * activity with its URL as the intent data.
 */
fun openSavedItem(context: Context, item: SavedItem) = openSavedItem(context, item.slug, item.contentReader, item.pageURLString)
