/*
 * Turns the DatastoreRepository settings into an Apollo GraphQL client. The stored server URL plus
 * /api/graphql is the endpoint, and the stored token goes as-is in the Authorization header.
 */
package app.omnivore.omnivore.core.network

import app.omnivore.omnivore.core.datastore.DatastoreRepository
import com.apollographql.apollo3.ApolloClient
import javax.inject.Inject

class Networker @Inject constructor(private val datastoreRepo: DatastoreRepository) {
  /** A client for the server URL and auth token stored at the time of the call. */
  suspend fun authenticatedApolloClient(): ApolloClient = ApolloClient.Builder()
    .serverUrl("${datastoreRepo.getServerUrl()}/api/graphql")
    .addHttpHeader("Authorization", datastoreRepo.getAuthToken() ?: "")
    .build()
}
