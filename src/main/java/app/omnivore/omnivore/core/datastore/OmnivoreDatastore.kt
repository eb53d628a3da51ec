/*
 * Keeps the three strings of DatastoreRepository in one Preferences DataStore file named settings.
 * Every getter reads the current snapshot through get, and every setter writes one key through
 * put, with the keys held in the companion object.
 */
package app.omnivore.omnivore.core.datastore

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/** Settings kept in one preferences file; the app holds a single instance (AppModule). */
class OmnivoreDatastore @Inject constructor(@ApplicationContext context: Context) : DatastoreRepository {
  /**
   * DataStore throws when a second instance is active on the same file in one process.
   */
  private val dataStore = PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("settings") }

  /**
   * first() takes the current snapshot and stops collecting; a key that was never written gives
   * null.
   */
  private suspend fun get(key: Preferences.Key<String>): String? = dataStore.data.first()[key]

  private suspend fun put(key: Preferences.Key<String>, value: String) {
    // edit applies the change atomically and suspends until it has been written.
    dataStore.edit { it[key] = value }
  }

  override suspend fun getServerUrl() = get(SERVER_URL)
  override suspend fun setServerUrl(url: String) = put(SERVER_URL, url)
  override suspend fun getAuthToken() = get(AUTH_TOKEN)
  override suspend fun setAuthToken(token: String) = put(AUTH_TOKEN, token)
  override suspend fun getLastSyncTime() = get(LAST_SYNC_TIME)
  override suspend fun setLastSyncTime(time: String) = put(LAST_SYNC_TIME, time)

  private companion object {
    val SERVER_URL = stringPreferencesKey("serverUrl")
    val AUTH_TOKEN = stringPreferencesKey("authToken")
    val LAST_SYNC_TIME = stringPreferencesKey("lastSyncTime")
  }
}
