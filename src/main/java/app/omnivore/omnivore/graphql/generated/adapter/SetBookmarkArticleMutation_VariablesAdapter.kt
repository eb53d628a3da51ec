/*
 * Writes SetBookmarkArticleMutation's variables for an Apollo GraphQL request as one "input" field
 * holding the bookmark input object.
 */
package app.omnivore.omnivore.graphql.generated.adapter

import app.omnivore.omnivore.graphql.generated.SetBookmarkArticleMutation
import app.omnivore.omnivore.graphql.generated.type.adapter.SetBookmarkArticleInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object SetBookmarkArticleMutation_VariablesAdapter : Adapter<SetBookmarkArticleMutation> {
  /**
   * Variables go only outward, so reading them always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetBookmarkArticleMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetBookmarkArticleMutation,
  ) {
    writer.name("input")
    // obj() writes the bookmark input as a nested JSON object under "input"; the outer braces are
    // the caller's to open and close.
    SetBookmarkArticleInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
