/*
 * Describes the GraphQL query named Viewer, which fetches the current user (me) and its profile,
 * and links it to the response adapter that turns the JSON reply into Data. The query takes no
 * variables, so serializeVariables writes nothing and every instance equals every other. id, name
 * and document all come from the companion constants, and rootField hands the selection tree of
 * the generated Query type to the client.
 */
package app.omnivore.omnivore.graphql.generated

import app.omnivore.omnivore.graphql.generated.adapter.ViewerQuery_ResponseAdapter
import app.omnivore.omnivore.graphql.generated.selections.ViewerQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ViewerQuery() : Query<ViewerQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Since there are no variables, an instance holds no state, so equality and the hash depend only
   * on the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = ViewerQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = app.omnivore.omnivore.graphql.generated.type.Query.type
  ).selections(ViewerQuerySelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * me is nullable, so a reply carrying "me": null parses to Data(me = null) rather than failing.
   */
  data class Data(
    val me: Me?
  ) : Query.Data

  data class Me(
    val id: String,
    val name: String,
    val isFullUser: Boolean?,
    val intercomHash: String?,
    val profile: Profile
  )

  data class Profile(
    val id: String,
    val username: String,
    val pictureUrl: String?,
    val bio: String?
  )

  companion object {
    const val OPERATION_ID: String = "fdfe92d56956919aa7badd1a8b9bf45bcbaf3731e83f6b7bf21a46e68609f436"

    const val OPERATION_NAME: String = "Viewer"

    val OPERATION_DOCUMENT: String
      get() = "query Viewer { me { id name isFullUser intercomHash profile { id username pictureUrl bio } } }"
  }
}
