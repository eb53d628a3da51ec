/*
 * Performs item writes that touch both the server and the Room database, plus title searches. Each
 * write goes through networker.sendChange, and the status it returns decides the result. A null
 * status makes the method return false without touching the database. Any other status is stored
 * on the row. Searches combine a local LIKE query with Apollo queries, and only an
 * ApolloNetworkException counts as no server results.
 */
package app.omnivore.omnivore.core.data

import app.omnivore.omnivore.core.database.OmnivoreDatabase
import app.omnivore.omnivore.core.network.Networker
import app.omnivore.omnivore.core.database.entities.SavedItem
import app.omnivore.omnivore.core.database.entities.ServerSyncStatus
import app.omnivore.omnivore.core.network.sendChange
import app.omnivore.omnivore.core.database.entities.TypeaheadCardData
import app.omnivore.omnivore.graphql.generated.SaveUrlMutation
import app.omnivore.omnivore.graphql.generated.SearchQuery
import app.omnivore.omnivore.graphql.generated.TypeaheadSearchQuery
import app.omnivore.omnivore.graphql.generated.UpdatePageMutation
import app.omnivore.omnivore.graphql.generated.type.SaveUrlInput
import app.omnivore.omnivore.graphql.generated.type.UpdatePageInput
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloNetworkException
import java.time.Instant
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DataService @Inject constructor(
    private val networker: Networker,
    val db: OmnivoreDatabase
) {
    /**
     * Saves a link: on the server (the client request id becomes the item's id), then in the database
     * with what is known until a sync brings the rest. False when the server refused the link.
     */
    suspend fun saveUrl(url: String): Boolean {
        // The same random UUID is both the client request id and the stored primary key, so a
        // later sync of a pending creation sends the identical id again.
        val id = UUID.randomUUID().toString()
        val status = networker.sendChange(
            SaveUrlMutation(SaveUrlInput(clientRequestId = id, source = "android", url = url)), ServerSyncStatus.NEEDS_CREATION
        ) { it.saveUrl.onSaveSuccess != null } ?: return false
        // One ISO-8601 instant string fills every timestamp slot, so these timestamps compare
        // equal.
        val now = Instant.now().toString()
        val item = SavedItem(
            id, url, "inbox", now, now, null, now, 0.0, 0, null, url, null, null, null, null, null, id, false, "WEB",
            null, null, null, null, null, null, null, null, null, status.rawValue, null, null, null
        )
        // insertAll is a blocking DAO call, so it runs on the IO dispatcher instead of the
        // caller's.
        withContext(Dispatchers.IO) { db.savedItemDao().insertAll(listOf(item)) }
        return true
    }

    /** Edit info: title, author and description of an item, on the server and in the database. */
    suspend fun updateItemInfo(itemId: String, title: String, author: String?, description: String?): Boolean {
        // An item that is not in the database returns false before any network call.
        val item = db.savedItemDao().findById(itemId) ?: return false
        // Optional.present(null) sends an explicit null, so a null author or description clears
        // that field on the server instead of leaving it unchanged.
        val input = UpdatePageInput(
            byline = Optional.present(author), description = Optional.present(description), pageId = itemId, title = Optional.present(title)
        )
        val status = networker.sendChange(UpdatePageMutation(input), ServerSyncStatus.NEEDS_UPDATE) {
            it.updatePage.onUpdatePageSuccess != null
        } ?: return false
        db.savedItemDao().update(item.copy(title = title, author = author, descriptionText = description, serverSyncStatus = status.rawValue))
        return true
    }

    // Search: typeahead from the database and the server, full search on the server.
    /** Stored items whose title has [query], then the server's (TypeaheadSearch) not among them. */
    suspend fun typeaheadSearch(query: String): List<TypeaheadCardData> {
        // Local matches come first in their own order, and server results only add ids not already
        // present. Example: local [a, b] and server [b, c] give [a, b, c].
        val local = db.savedItemDao().getTypeaheadData(query)
        // Only network failures are swallowed here; any other Apollo exception reaches the caller.
        val remote = try {
            networker.authenticatedApolloClient().query(TypeaheadSearchQuery(query)).execute().data?.typeaheadSearch?.onTypeaheadSearchSuccess?.items
        } catch (e: ApolloNetworkException) {
            null
        }.orEmpty().filterNotNull().filter { item -> local.none { it.savedItemId == item.id } }
        // The server's typeahead items carry no archive flag, so they are listed as not archived.
        return local + remote.map { TypeaheadCardData(it.id, it.slug, it.title, false) }
    }

    /** The server's full search (Search); empty when it can't be reached. */
    suspend fun search(query: String): List<TypeaheadCardData> = try {
        // As with the typeahead, only a network failure yields an empty list. Each edge's node
        // supplies the id, slug, title and archive flag.
        networker.authenticatedApolloClient().query(SearchQuery(query = Optional.present(query))).execute().data?.search?.onSearchSuccess?.edges
    } catch (e: ApolloNetworkException) {
        null
    }.orEmpty().map { it.node.run { TypeaheadCardData(id, slug, title, isArchived) } }
}
