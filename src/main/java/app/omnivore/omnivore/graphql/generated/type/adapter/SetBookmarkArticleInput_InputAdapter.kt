/*
 * Serializes a SetBookmarkArticleInput into GraphQL variable JSON and writes both of its fields
 * every time. The type is only ever sent to the server, so reading one back is refused.
 */
package app.omnivore.omnivore.graphql.generated.type.adapter

import app.omnivore.omnivore.graphql.generated.type.SetBookmarkArticleInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SetBookmarkArticleInput_InputAdapter : Adapter<SetBookmarkArticleInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetBookmarkArticleInput {
    // Input objects are only written, never read. Any attempt to parse one from a response fails
    // here at once.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetBookmarkArticleInput,
  ) {
    writer.name("articleID")
    StringAdapter.toJson(writer, customScalarAdapters, value.articleID)

    writer.name("bookmark")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.bookmark)
  }
}
