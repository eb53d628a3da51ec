/*
 * Writes GetArticleQuery's variables for an Apollo GraphQL request: the article's slug as one
 * string field.
 */
package app.omnivore.omnivore.graphql.generated.adapter

import app.omnivore.omnivore.graphql.generated.GetArticleQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GetArticleQuery_VariablesAdapter : Adapter<GetArticleQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArticleQuery {
    // Only toJson is used for variables; reading them throws every time.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetArticleQuery,
  ) {
    writer.name("slug")
    // The slug is non-null and written unconditionally as a JSON string under "slug".
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
  }
}
