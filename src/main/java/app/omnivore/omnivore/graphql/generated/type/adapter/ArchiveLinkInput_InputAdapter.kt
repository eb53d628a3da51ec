/*
 * Writes an ArchiveLinkInput as two JSON fields, archived then linkId, through Apollo's built-in
 * Boolean and String adapters. No beginObject or endObject call is made here, so the caller must
 * already have opened the enclosing object and must close it.
 */
package app.omnivore.omnivore.graphql.generated.type.adapter

import app.omnivore.omnivore.graphql.generated.type.ArchiveLinkInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ArchiveLinkInput_InputAdapter : Adapter<ArchiveLinkInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArchiveLinkInput {
    // GraphQL input types never appear in responses, so parsing one is always an error.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ArchiveLinkInput,
  ) {
    writer.name("archived")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.archived)

    writer.name("linkId")
    StringAdapter.toJson(writer, customScalarAdapters, value.linkId)
  }
}
