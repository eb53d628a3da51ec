/*
 * Writes SaveArticleReadingProgressMutation's variables for an Apollo GraphQL request: a single
 * "input" field carrying the progress input object.
 */
package app.omnivore.omnivore.graphql.generated.adapter

import app.omnivore.omnivore.graphql.generated.SaveArticleReadingProgressMutation
import app.omnivore.omnivore.graphql.generated.type.adapter.SaveArticleReadingProgressInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object SaveArticleReadingProgressMutation_VariablesAdapter : Adapter<SaveArticleReadingProgressMutation> {
  /**
   * Reading is unsupported for variables; this always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveArticleReadingProgressMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaveArticleReadingProgressMutation,
  ) {
    writer.name("input")
    // The progress input goes through obj(), so its fields land inside their own JSON object under
    // "input"; the writer must already be inside the variables object.
    SaveArticleReadingProgressInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
