/*
 * Writes SetLinkArchivedMutation's variables for an Apollo GraphQL request; its "input" field is
 * written through the ArchiveLinkInput adapter.
 */
package app.omnivore.omnivore.graphql.generated.adapter

import app.omnivore.omnivore.graphql.generated.SetLinkArchivedMutation
import app.omnivore.omnivore.graphql.generated.type.adapter.ArchiveLinkInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object SetLinkArchivedMutation_VariablesAdapter : Adapter<SetLinkArchivedMutation> {
  /**
   * Reading variables back is not supported, so this always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetLinkArchivedMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetLinkArchivedMutation,
  ) {
    writer.name("input")
    // obj() writes the archive input inside its own JSON object; the surrounding variables object
    // is the caller's.
    ArchiveLinkInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
