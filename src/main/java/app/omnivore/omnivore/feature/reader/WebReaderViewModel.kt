/*
 * Loads an item's article HTML for the web reader by slug, then posts it to content or posts true
 * to failed. It reads the database first and asks the server only when no HTML is stored. A
 * fetched copy is stored back into an existing item row, so the next open needs no request.
 */
package app.omnivore.omnivore.feature.reader

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.omnivore.omnivore.core.analytics.EventTracker
import app.omnivore.omnivore.core.data.DataService
import app.omnivore.omnivore.core.database.dao.SavedItemDao
import app.omnivore.omnivore.core.datastore.DatastoreRepository
import app.omnivore.omnivore.core.network.Networker
import app.omnivore.omnivore.graphql.generated.GetArticleQuery
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class WebReaderViewModel @Inject constructor(
    private val datastoreRepository: DatastoreRepository,
    private val dataService: DataService,
    private val networker: Networker,
    private val eventTracker: EventTracker,
    private val savedItemDao: SavedItemDao,
    @ApplicationContext private val applicationContext: Context
) : ViewModel() {
    /** The item's article HTML once loaded. */
    val content = MutableLiveData<String>()

    /** Set when the article can be found neither in the database nor on the server. */
    val failed = MutableLiveData<Boolean>()

    /** Loads the item's kept content; without it, fetches the article and keeps its content in the item. */
    fun load(slug: String) = viewModelScope.launch {
        val item = savedItemDao.getSavedItemWithLabelsAndHighlights(slug)?.savedItem
        // An exception from the request and a missing field anywhere in the reply both end as
        // null. The fetched HTML is written back only when the item row exists; otherwise it is
        // shown but not kept.
        val html = item?.originalHtml ?: runCatching {
            networker.authenticatedApolloClient().query(GetArticleQuery(slug)).execute()
                .data?.article?.onArticleSuccess?.article?.content
        }.getOrNull()?.also { html -> item?.let { savedItemDao.update(it.copy(originalHtml = html)) } }
        // Exactly one of the two values is set per load: for example, a stored row with no HTML
        // and a failed request posts failed.
        if (html != null) content.value = html else failed.value = true
    }
}
