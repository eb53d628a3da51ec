/*
 * Writes DeleteHighlightMutation's only variable, the highlight id, as a JSON field for an Apollo
 * GraphQL request.
 */
package app.omnivore.omnivore.graphql.generated.adapter

import app.omnivore.omnivore.graphql.generated.DeleteHighlightMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DeleteHighlightMutation_VariablesAdapter : Adapter<DeleteHighlightMutation> {
  /**
   * Variables flow only from client to server, so parsing them always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteHighlightMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteHighlightMutation,
  ) {
    writer.name("highlightId")
    // StringAdapter writes the id as a plain JSON string; the field is non-null, so it is always
    // present.
    StringAdapter.toJson(writer, customScalarAdapters, value.highlightId)
  }
}
