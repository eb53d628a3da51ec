/*
 * Writes the variables of UpdatesSinceQuery: three optional arguments that are sent only when set,
 * then the required since value. Each optional field is checked for Optional.Present, so an absent
 * value leaves its key out entirely instead of sending null.
 */
package app.omnivore.omnivore.graphql.generated.adapter

import app.omnivore.omnivore.graphql.generated.UpdatesSinceQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object UpdatesSinceQuery_VariablesAdapter : Adapter<UpdatesSinceQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatesSinceQuery {
    // Reading variables is unsupported and fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatesSinceQuery,
  ) {
    // For example, a query built with only since set produces a single since member, while also
    // setting first to 20 writes first with 20 ahead of since.
    if (value.folder is Optional.Present) {
      writer.name("folder")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.folder)
    }

    if (value.after is Optional.Present) {
      writer.name("after")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }

    if (value.first is Optional.Present) {
      writer.name("first")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }

    // since is written unconditionally, and its value passes through AnyAdapter, so it goes out as
    // a generic JSON value rather than a typed one.
    writer.name("since")
    AnyAdapter.toJson(writer, customScalarAdapters, value.since)
  }
}
