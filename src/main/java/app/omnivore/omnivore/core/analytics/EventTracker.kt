/*
 * An injectable class built from the application Context; it declares no members.
 */
package app.omnivore.omnivore.core.analytics

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class EventTracker @Inject constructor(@ApplicationContext app: Context)
