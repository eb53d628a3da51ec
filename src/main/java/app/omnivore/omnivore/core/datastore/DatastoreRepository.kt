/*
 * Suspending access to three stored strings: the server URL, the auth token and the last sync
 * time. Each getter may return null.
 */
package app.omnivore.omnivore.core.datastore

interface DatastoreRepository {
  suspend fun getServerUrl(): String?
  suspend fun setServerUrl(url: String)
  suspend fun getAuthToken(): String?
  suspend fun setAuthToken(token: String)
  suspend fun getLastSyncTime(): String?
  suspend fun setLastSyncTime(time: String)
}
