/*
 * Writes MergeHighlightMutation's variables for an Apollo GraphQL request as one "input" field
 * holding the merge input object.
 */
package app.omnivore.omnivore.graphql.generated.adapter

import app.omnivore.omnivore.graphql.generated.MergeHighlightMutation
import app.omnivore.omnivore.graphql.generated.type.adapter.MergeHighlightInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object MergeHighlightMutation_VariablesAdapter : Adapter<MergeHighlightMutation> {
  /**
   * There is no reading path for variables: calling this always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MergeHighlightMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MergeHighlightMutation,
  ) {
    writer.name("input")
    // obj() makes the input adapter write its fields inside a nested object; the braces of the
    // enclosing variables object are the caller's.
    MergeHighlightInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
