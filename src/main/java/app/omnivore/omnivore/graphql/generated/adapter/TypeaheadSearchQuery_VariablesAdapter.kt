/*
 * Writes TypeaheadSearchQuery's single variable, the query text, as a JSON field for an Apollo
 * GraphQL request.
 */
package app.omnivore.omnivore.graphql.generated.adapter

import app.omnivore.omnivore.graphql.generated.TypeaheadSearchQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TypeaheadSearchQuery_VariablesAdapter : Adapter<TypeaheadSearchQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypeaheadSearchQuery {
    // Variables are output only, so parsing always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TypeaheadSearchQuery,
  ) {
    writer.name("query")
    // The query is non-null and always written as a JSON string, blank text included.
    StringAdapter.toJson(writer, customScalarAdapters, value.query)
  }
}
