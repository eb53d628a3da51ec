/*
 * Writes CreateLabelMutation's variables for an Apollo GraphQL request as a single "input" field
 * holding the label input object.
 */
package app.omnivore.omnivore.graphql.generated.adapter

import app.omnivore.omnivore.graphql.generated.CreateLabelMutation
import app.omnivore.omnivore.graphql.generated.type.adapter.CreateLabelInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object CreateLabelMutation_VariablesAdapter : Adapter<CreateLabelMutation> {
  /**
   * This adapter reads nothing: any attempt to parse these variables throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateLabelMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateLabelMutation,
  ) {
    writer.name("input")
    // obj() writes the input as a nested JSON object under the name just written; the outer object
    // belongs to the caller.
    CreateLabelInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
