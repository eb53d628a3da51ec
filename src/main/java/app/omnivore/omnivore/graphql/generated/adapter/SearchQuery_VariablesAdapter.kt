/*
 * Writes SearchQuery's three optional variables as JSON for an Apollo GraphQL request, in the
 * order after, first, query, leaving out any that are absent.
 */
package app.omnivore.omnivore.graphql.generated.adapter

import app.omnivore.omnivore.graphql.generated.SearchQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object SearchQuery_VariablesAdapter : Adapter<SearchQuery> {
  /**
   * Only writing is supported for variables; reading always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchQuery,
  ) {
    // Absent and explicit null differ: Optional.Absent writes nothing, while
    // Optional.Present(null) writes "after": null. For example, after absent, first Present(10)
    // and query Present("x") give only "first":10 and "query":"x".
    if (value.after is Optional.Present) {
      writer.name("after")
      // present() unwraps the Present value before the nullable adapter writes it, null included.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }

    if (value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }

    if (value.query is Optional.Present) {
      writer.name("query")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.query)
    }
  }
}
