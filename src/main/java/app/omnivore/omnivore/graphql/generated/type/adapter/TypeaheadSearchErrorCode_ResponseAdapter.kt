/*
 * Converts TypeaheadSearchErrorCode to and from a bare JSON string. Reading maps the text through
 * the enum's safeValueOf, and writing emits the rawValue that value carries.
 */
package app.omnivore.omnivore.graphql.generated.type.adapter

import app.omnivore.omnivore.graphql.generated.type.TypeaheadSearchErrorCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TypeaheadSearchErrorCode_ResponseAdapter : Adapter<TypeaheadSearchErrorCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypeaheadSearchErrorCode {
    // The !! throws when nextString yields null, so a null never reaches safeValueOf.
    val rawValue = reader.nextString()!!
    return TypeaheadSearchErrorCode.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TypeaheadSearchErrorCode,
  ) {
    writer.value(value.rawValue)
  }
}
