/*
 * Serializes the variables of UpdateHighlightMutation into a request, writing the single input
 * value through UpdateHighlightInput_InputAdapter wrapped by obj(), which adds the nested object's
 * braces; reading variables back is not supported.
 */
package app.omnivore.omnivore.graphql.generated.adapter

import app.omnivore.omnivore.graphql.generated.UpdateHighlightMutation
import app.omnivore.omnivore.graphql.generated.type.adapter.UpdateHighlightInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object UpdateHighlightMutation_VariablesAdapter : Adapter<UpdateHighlightMutation> {
  /**
   * Variables only travel from client to server, so parsing them is refused with
   * IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateHighlightMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateHighlightMutation,
  ) {
    // Only a member name is written here, not an object start, so the caller must already have
    // opened the enclosing variables object.
    writer.name("input")
    UpdateHighlightInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
