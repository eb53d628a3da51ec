/*
 * Defines an Apollo GraphQL query that sends one search string and decodes a reply that is either
 * a list of matching items or a list of error codes. The query takes its id, text and name from
 * companion constants. It writes its variable through the variables adapter and reads the response
 * through the response adapter into Data.
 */
package app.omnivore.omnivore.graphql.generated

import app.omnivore.omnivore.graphql.generated.adapter.TypeaheadSearchQuery_ResponseAdapter
import app.omnivore.omnivore.graphql.generated.adapter.TypeaheadSearchQuery_VariablesAdapter
import app.omnivore.omnivore.graphql.generated.selections.TypeaheadSearchQuerySelections
import app.omnivore.omnivore.graphql.generated.type.TypeaheadSearchErrorCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class TypeaheadSearchQuery(
  val query: String,
) : Query<TypeaheadSearchQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes query as the $query variable, which the document declares as a non-null String.
    TypeaheadSearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = TypeaheadSearchQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = app.omnivore.omnivore.graphql.generated.type.Query.type
      ).selections(TypeaheadSearchQuerySelections.__root).build()

  data class Data(
    val typeaheadSearch: TypeaheadSearch,
  ) : Query.Data

  /**
   * __typename names the concrete result type. Only the inline fragment matching it is filled, and
   * the other stays null.
   */
  data class TypeaheadSearch(
    val __typename: String,
    val onTypeaheadSearchSuccess: OnTypeaheadSearchSuccess?,
    val onTypeaheadSearchError: OnTypeaheadSearchError?,
  )

  /**
   * The list itself is never null, but each entry may be null.
   */
  data class OnTypeaheadSearchSuccess(
    val items: List<Item?>,
  )

  data class Item(
    val id: String,
    val title: String,
    val slug: String,
    val siteName: String?,
  )

  data class OnTypeaheadSearchError(
    val errorCodes: List<TypeaheadSearchErrorCode?>,
  )

  companion object {
    const val OPERATION_ID: String =
        "71fb951fa08ff13a061724cd86e2081d6fd6260dafd5b4701441a018e1f308ac"

    /**
     * The dollar signs are escaped so Kotlin does not treat $query as string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query TypeaheadSearch(\$query: String!) { typeaheadSearch(query: \$query) { __typename ... on TypeaheadSearchSuccess { items { id title slug siteName } } ... on TypeaheadSearchError { errorCodes } } }"

    const val OPERATION_NAME: String = "TypeaheadSearch"
  }
}
