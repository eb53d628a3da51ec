/*
 * Converts between JSON and the MergeHighlightMutation result classes in both directions, with one
 * Adapter object per level of the response. Reading starts at Data, which reads the mergeHighlight
 * object in buffered form. MergeHighlight then reads __typename and, depending on that type,
 * rewinds and hands the same object to OnMergeHighlightSuccess or OnMergeHighlightError, and the
 * success branch goes on into Highlight. Writing follows the same tree, with fragment fields
 * written into the enclosing object rather than under a key of their own. Each reader matches keys
 * against its own RESPONSE_NAMES list, so the positions in that list and the numbers in the when
 * branches must stay in step.
 */
package app.omnivore.omnivore.graphql.generated.adapter

import app.omnivore.omnivore.graphql.generated.MergeHighlightMutation
import app.omnivore.omnivore.graphql.generated.type.MergeHighlightErrorCode
import app.omnivore.omnivore.graphql.generated.type.adapter.MergeHighlightErrorCode_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * Groups the adapters; none of them keeps mutable state between calls, so the same objects serve
 * every response.
 */
public object MergeHighlightMutation_ResponseAdapter {
  public object Data : Adapter<MergeHighlightMutation.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MergeHighlightMutation.Data {
      // Stays null if the key never appears, in which case the !! below throws instead of building
      // a Data without its required field.
      var _mergeHighlight: MergeHighlightMutation.MergeHighlight? = null
      while(true) {
        // selectName gives the key's position in RESPONSE_NAMES; any result outside the listed
        // positions ends the loop.
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object in memory, which is what lets
          // MergeHighlight.fromJson call reader.rewind() after reading __typename.
          0 -> _mergeHighlight = MergeHighlight.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MergeHighlightMutation.Data(
        mergeHighlight = _mergeHighlight!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MergeHighlightMutation.Data,
    ) {
      writer.name("mergeHighlight")
      // obj wraps the fields that MergeHighlight.toJson writes in their own JSON object under the
      // mergeHighlight key.
      MergeHighlight.obj(true).toJson(writer, customScalarAdapters,
          value.mergeHighlight)
    }

    public val RESPONSE_NAMES: List<String> = listOf("mergeHighlight")
  }

  public object MergeHighlight : Adapter<MergeHighlightMutation.MergeHighlight> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MergeHighlightMutation.MergeHighlight {
      var __typename: String? = null
      var onMergeHighlightSuccess: MergeHighlightMutation.OnMergeHighlightSuccess? = null
      var onMergeHighlightError: MergeHighlightMutation.OnMergeHighlightError? = null
      // Only __typename is matched in this pass; the fragment adapters read the other keys after
      // the rewind.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without __typename cannot be routed to a fragment, so it is rejected here
      // rather than producing an object with both fragment fields null.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each matching fragment re-reads the buffered object from its start
      if (possibleTypes("MergeHighlightSuccess").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMergeHighlightSuccess = OnMergeHighlightSuccess.fromJson(reader, customScalarAdapters)
      }
      // Example: __typename "MergeHighlightError" fails the success check above, so the success
      // parse is skipped and only onMergeHighlightError is filled.
      if (possibleTypes("MergeHighlightError").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMergeHighlightError = OnMergeHighlightError.fromJson(reader, customScalarAdapters)
      }
      // If __typename matches neither type, both fragment fields stay null and only the type name
      // is kept.
      return MergeHighlightMutation.MergeHighlight(
        __typename = __typename,
        onMergeHighlightSuccess = onMergeHighlightSuccess,
        onMergeHighlightError = onMergeHighlightError
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MergeHighlightMutation.MergeHighlight,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go straight into the current object with no key of their own, mirroring
      // how fromJson read them from that same object.
      value.onMergeHighlightSuccess?.let { OnMergeHighlightSuccess.toJson(writer,
          customScalarAdapters, it) }
      value.onMergeHighlightError?.let { OnMergeHighlightError.toJson(writer, customScalarAdapters,
          it) }
    }

    /**
     * Only __typename is listed, so index 0 is the one branch of the when above.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  public object OnMergeHighlightSuccess : Adapter<MergeHighlightMutation.OnMergeHighlightSuccess> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MergeHighlightMutation.OnMergeHighlightSuccess {
      // Both fields are required; if either key is missing, the !! in the constructor call below
      // throws.
      var _highlight: MergeHighlightMutation.Highlight? = null
      var _overlapHighlightIdList: List<String>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _highlight = Highlight.obj().fromJson(reader, customScalarAdapters)
          // list() wraps StringAdapter, so each array element must be a non-null string.
          1 -> _overlapHighlightIdList =
              StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MergeHighlightMutation.OnMergeHighlightSuccess(
        highlight = _highlight!!,
        overlapHighlightIdList = _overlapHighlightIdList!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MergeHighlightMutation.OnMergeHighlightSuccess,
    ) {
      writer.name("highlight")
      Highlight.obj().toJson(writer, customScalarAdapters, value.highlight)

      writer.name("overlapHighlightIdList")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.overlapHighlightIdList)
    }

    /**
     * The order sets the indices: "highlight" is 0 and "overlapHighlightIdList" is 1, matching the
     * when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("highlight", "overlapHighlightIdList")
  }

  public object Highlight : Adapter<MergeHighlightMutation.Highlight> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MergeHighlightMutation.Highlight {
      // id, shortId, createdAt and createdByMe are required and checked with !! below; the rest
      // may stay null when the key is absent or its value is null.
      var _id: String? = null
      var _shortId: String? = null
      var _quote: String? = null
      var _prefix: String? = null
      var _suffix: String? = null
      var _patch: String? = null
      var _createdAt: Any? = null
      var _updatedAt: Any? = null
      var _annotation: String? = null
      var _sharedAt: Any? = null
      var _createdByMe: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _shortId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _quote = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _prefix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _suffix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _patch = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // createdAt, updatedAt and sharedAt are read through the Any adapters, so each one is
          // stored as the generic value the reader produces, with no date type applied.
          6 -> _createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> _updatedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          8 -> _annotation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _sharedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          10 -> _createdByMe = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a response with "quote": null and no "updatedAt" key gives quote = null and
      // updatedAt = null, while a missing "createdByMe" throws at the !!.
      return MergeHighlightMutation.Highlight(
        id = _id!!,
        shortId = _shortId!!,
        quote = _quote,
        prefix = _prefix,
        suffix = _suffix,
        patch = _patch,
        createdAt = _createdAt!!,
        updatedAt = _updatedAt,
        annotation = _annotation,
        sharedAt = _sharedAt,
        createdByMe = _createdByMe!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MergeHighlightMutation.Highlight,
    ) {
      // Every field is written, nullable ones included, so null values appear as explicit JSON
      // nulls rather than missing keys.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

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

      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("updatedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("annotation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.annotation)

      writer.name("sharedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.sharedAt)

      writer.name("createdByMe")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.createdByMe)
    }

    /**
     * Indices 0 to 10 must line up with the when branches in fromJson; inserting a name shifts
     * every later branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "shortId", "quote", "prefix", "suffix",
        "patch", "createdAt", "updatedAt", "annotation", "sharedAt", "createdByMe")
  }

  public object OnMergeHighlightError : Adapter<MergeHighlightMutation.OnMergeHighlightError> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MergeHighlightMutation.OnMergeHighlightError {
      // Required: if the key is missing, the !! below throws.
      var _errorCodes: List<MergeHighlightErrorCode>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Each array element goes through MergeHighlightErrorCode_ResponseAdapter, which turns
          // the JSON value into a MergeHighlightErrorCode.
          0 ->
              _errorCodes = MergeHighlightErrorCode_ResponseAdapter.list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MergeHighlightMutation.OnMergeHighlightError(
        errorCodes = _errorCodes!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MergeHighlightMutation.OnMergeHighlightError,
    ) {
      writer.name("errorCodes")
      // Writes the codes back as a JSON array in list order.
      MergeHighlightErrorCode_ResponseAdapter.list().toJson(writer, customScalarAdapters,
          value.errorCodes)
    }

    public val RESPONSE_NAMES: List<String> = listOf("errorCodes")
  }
}
