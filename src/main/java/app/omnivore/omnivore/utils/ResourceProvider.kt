/*
 * Resolves string resources by id through the Context it holds.
 */
package app.omnivore.omnivore.utils

import android.content.Context
import androidx.annotation.StringRes

class ResourceProvider(private val context: Context) {
    fun getString(@StringRes id: Int): String = context.getString(id)
}
