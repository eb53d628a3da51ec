/*
 * Writes UpdatePageMutation's variables as one input member, handing its body to
 * UpdatePageInput_InputAdapter through obj(), which supplies the braces of the nested object.
 */
package app.omnivore.omnivore.graphql.generated.adapter

import app.omnivore.omnivore.graphql.generated.UpdatePageMutation
import app.omnivore.omnivore.graphql.generated.type.adapter.UpdatePageInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object UpdatePageMutation_VariablesAdapter : Adapter<UpdatePageMutation> {
  /**
   * Always throws, because these variables are only ever written out and never read back.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePageMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatePageMutation,
  ) {
    // The surrounding variables object is opened by the caller; this method supplies just its
    // single member.
    writer.name("input")
    UpdatePageInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
