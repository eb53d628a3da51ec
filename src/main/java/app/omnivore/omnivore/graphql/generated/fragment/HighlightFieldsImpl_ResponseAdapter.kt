/*
 * Converts the HighlightFields fragment between JSON and its data class. fromJson keeps one
 * nullable local per field and fills them as selectName matches keys in any order. When the object
 * ends, it builds the class and applies !! to the fields the fragment requires. toJson writes all
 * fifteen fields back in RESPONSE_NAMES order, choosing the Nullable adapter variant for each
 * field that may be null. The type field goes through HighlightType_ResponseAdapter, and the three
 * date fields are handled as untyped values through the Any adapters.
 */
package app.omnivore.omnivore.graphql.generated.fragment

import app.omnivore.omnivore.graphql.generated.type.HighlightType
import app.omnivore.omnivore.graphql.generated.type.adapter.HighlightType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object HighlightFieldsImpl_ResponseAdapter {
  public object HighlightFields :
      Adapter<app.omnivore.omnivore.graphql.generated.fragment.HighlightFields> {
    /**
     * The list holds fifteen names indexed 0 to 14, and the when branches below use these exact
     * positions, so for example 13 always means highlightPositionPercent.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "type", "shortId", "quote", "prefix",
        "suffix", "patch", "annotation", "createdByMe", "createdAt", "updatedAt", "sharedAt", "color",
        "highlightPositionPercent", "highlightPositionAnchorIndex")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        app.omnivore.omnivore.graphql.generated.fragment.HighlightFields {
      var _id: String? = null
      // Locals start null, so after the loop a null means the key was absent or its JSON value was
      // null; the two cases are not told apart.
      var _type: HighlightType? = null
      var _shortId: String? = null
      var _quote: String? = null
      var _prefix: String? = null
      var _suffix: String? = null
      var _patch: String? = null
      var _annotation: String? = null
      var _createdByMe: Boolean? = null
      var _createdAt: Any? = null
      var _updatedAt: Any? = null
      var _sharedAt: Any? = null
      var _color: String? = null
      var _highlightPositionPercent: Double? = null
      var _highlightPositionAnchorIndex: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum value is decoded by HighlightType_ResponseAdapter rather than by a plain
          // string adapter.
          1 -> _type = HighlightType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _shortId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _quote = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _prefix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _suffix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _patch = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _annotation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _createdByMe = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // createdAt uses the non-null AnyAdapter, while updatedAt and sharedAt below accept JSON
          // null through NullableAnyAdapter.
          9 -> _createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          10 -> _updatedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          11 -> _sharedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          12 -> _color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The two position fields are nullable numbers; for example, a JSON 42.5 becomes the
          // Double 42.5 here, and an anchor index of 3 becomes the Int 3.
          13 -> _highlightPositionPercent = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          14 -> _highlightPositionAnchorIndex = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Five fields are required: id, type, shortId, createdByMe and createdAt. If, say, shortId
      // never appeared, _shortId stays null and its !! throws NullPointerException, so no
      // HighlightFields is returned.
      return app.omnivore.omnivore.graphql.generated.fragment.HighlightFields(
        id = _id!!,
        type = _type!!,
        shortId = _shortId!!,
        quote = _quote,
        prefix = _prefix,
        suffix = _suffix,
        patch = _patch,
        annotation = _annotation,
        createdByMe = _createdByMe!!,
        createdAt = _createdAt!!,
        updatedAt = _updatedAt,
        sharedAt = _sharedAt,
        color = _color,
        highlightPositionPercent = _highlightPositionPercent,
        highlightPositionAnchorIndex = _highlightPositionAnchorIndex
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: app.omnivore.omnivore.graphql.generated.fragment.HighlightFields,
    ) {
      // Writing does not open or close the object, so the caller supplies the braces, as obj()
      // does for nested objects elsewhere.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      // The enum is written back through the same adapter used to read it, which keeps both
      // directions symmetric.
      HighlightType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("shortId")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortId)

      writer.name("quote")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.quote)

      writer.name("prefix")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.prefix)

      writer.name("suffix")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.suffix)

      writer.name("patch")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.patch)

      writer.name("annotation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.annotation)

      writer.name("createdByMe")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.createdByMe)

      writer.name("createdAt")
      // createdAt is non-null and written by AnyAdapter, while the date fields that follow may be
      // null and use NullableAnyAdapter.
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("updatedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("sharedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.sharedAt)

      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)

      writer.name("highlightPositionPercent")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.highlightPositionPercent)

      writer.name("highlightPositionAnchorIndex")
      // Nulls are written explicitly as JSON null, so the output always contains all fifteen keys.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.highlightPositionAnchorIndex)
    }
  }
}
