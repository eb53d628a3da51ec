/*
 * Writes the variables of CreateHighlightMutation as JSON for an Apollo GraphQL request: one
 * "input" field holding the mutation's input object.
 */
package app.omnivore.omnivore.graphql.generated.adapter

import app.omnivore.omnivore.graphql.generated.CreateHighlightMutation
import app.omnivore.omnivore.graphql.generated.type.adapter.CreateHighlightInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object CreateHighlightMutation_VariablesAdapter : Adapter<CreateHighlightMutation> {
  /**
   * Variables are only ever written out, so reading them back always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateHighlightMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateHighlightMutation,
  ) {
    writer.name("input")
    // obj() wraps the input adapter so the value is written inside its own braces; the enclosing
    // variables object must already be open in the writer.
    CreateHighlightInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
