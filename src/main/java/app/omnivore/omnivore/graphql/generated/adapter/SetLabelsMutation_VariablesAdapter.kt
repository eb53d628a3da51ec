/*
 * Writes SetLabelsMutation's variables for an Apollo GraphQL request: one "input" field holding
 * the labels input object.
 */
package app.omnivore.omnivore.graphql.generated.adapter

import app.omnivore.omnivore.graphql.generated.SetLabelsMutation
import app.omnivore.omnivore.graphql.generated.type.adapter.SetLabelsInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object SetLabelsMutation_VariablesAdapter : Adapter<SetLabelsMutation> {
  /**
   * This direction is unsupported for variables: it throws on every call.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetLabelsMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetLabelsMutation,
  ) {
    writer.name("input")
    // obj() nests the labels input in its own braces under "input"; the variables object around it
    // is already open.
    SetLabelsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
