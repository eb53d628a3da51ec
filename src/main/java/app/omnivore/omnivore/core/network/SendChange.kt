/*
 * Extension on Networker that runs one mutation on a new authenticated client and turns the
 * outcome into a sync state.
 */
package app.omnivore.omnivore.core.network

import app.omnivore.omnivore.core.database.entities.ServerSyncStatus
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.exception.ApolloNetworkException

/**
 * Sends the mutation of a local change and gives the sync state the change keeps: IS_SYNCED when
 * the server took it ([ok] on the data), [pending] when the server can't be reached (the sync sends
 * it later), null when the server refused it.
 */
suspend fun <D : Mutation.Data> Networker.sendChange(
  mutation: Mutation<D>,
  pending: ServerSyncStatus,
  ok: (D) -> Boolean
): ServerSyncStatus? = try {
  // A response with no data, or with data that ok rejects, counts as refused. Any exception other
  // than ApolloNetworkException reaches the caller.
  if (authenticatedApolloClient().mutation(mutation).execute().data?.let(ok) == true) ServerSyncStatus.IS_SYNCED else null
} catch (e: ApolloNetworkException) {
  pending
}
