/*
 * Writes SaveUrlMutation's variables for an Apollo GraphQL request as one "input" field holding
 * the save input object.
 */
package app.omnivore.omnivore.graphql.generated.adapter

import app.omnivore.omnivore.graphql.generated.SaveUrlMutation
import app.omnivore.omnivore.graphql.generated.type.adapter.SaveUrlInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object SaveUrlMutation_VariablesAdapter : Adapter<SaveUrlMutation> {
  /**
   * Variables are never parsed back; this throws on every call.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveUrlMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaveUrlMutation,
  ) {
    writer.name("input")
    // obj() nests the input's fields in braces under "input"; the enclosing object is opened
    // before toJson runs.
    SaveUrlInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
