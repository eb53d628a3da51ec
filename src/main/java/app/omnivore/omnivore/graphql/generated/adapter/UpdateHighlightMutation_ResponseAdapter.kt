/*
 * Decodes and encodes the JSON response of the update-highlight mutation through a tree of Apollo
 * adapters. Data reads the top-level updateHighlight object, and UpdateHighlight first reads its
 * __typename, then rewinds and reads the same object again through whichever of the success or
 * error adapters matches that type. Those adapters hand off to Highlight or to the error-code list
 * adapter. Encoding walks the same tree, writing each fragment's fields straight into the parent
 * object rather than under a key of their own. A required field missing from the input makes
 * decoding throw.
 */
package app.omnivore.omnivore.graphql.generated.adapter

import app.omnivore.omnivore.graphql.generated.UpdateHighlightMutation
import app.omnivore.omnivore.graphql.generated.type.UpdateHighlightErrorCode
import app.omnivore.omnivore.graphql.generated.type.adapter.UpdateHighlightErrorCode_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

public object UpdateHighlightMutation_ResponseAdapter {
  public object Data : Adapter<UpdateHighlightMutation.Data> {
    /**
     * The position of each name in this list is the index selectName returns, so 0 in the when
     * below means updateHighlight; a new name needs a matching branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("updateHighlight")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateHighlightMutation.Data {
      var _updateHighlight: UpdateHighlightMutation.UpdateHighlight? = null
      // Keys are read until selectName gives an index with no branch, which breaks the loop; if a
      // key repeats, the later value replaces the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) requests a buffered object adapter, which UpdateHighlight.fromJson relies on
          // when it calls reader.rewind to read the same object a second time.
          0 -> _updateHighlight = UpdateHighlight.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If updateHighlight never appeared, !! throws a NullPointerException, so decoding fails
      // here instead of returning a Data without it.
      return UpdateHighlightMutation.Data(
        updateHighlight = _updateHighlight!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateHighlightMutation.Data
    ) {
      writer.name("updateHighlight")
      UpdateHighlight.obj(true).toJson(writer, customScalarAdapters, value.updateHighlight)
    }
  }

  public object Highlight : Adapter<UpdateHighlightMutation.Highlight> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateHighlightMutation.Highlight {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateHighlightMutation.Highlight(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateHighlightMutation.Highlight
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object OnUpdateHighlightError : Adapter<UpdateHighlightMutation.OnUpdateHighlightError> {
    public val RESPONSE_NAMES: List<String> = listOf("errorCodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateHighlightMutation.OnUpdateHighlightError {
      var _errorCodes: List<UpdateHighlightErrorCode>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element of the JSON array is decoded by the error-code adapter into one entry of
          // the list, keeping the array's order.
          0 -> _errorCodes = UpdateHighlightErrorCode_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateHighlightMutation.OnUpdateHighlightError(
        errorCodes = _errorCodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateHighlightMutation.OnUpdateHighlightError
    ) {
      writer.name("errorCodes")
      UpdateHighlightErrorCode_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.errorCodes)
    }
  }

  public object OnUpdateHighlightSuccess : Adapter<UpdateHighlightMutation.OnUpdateHighlightSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("highlight")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateHighlightMutation.OnUpdateHighlightSuccess {
      var _highlight: UpdateHighlightMutation.Highlight? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering is enough here because Highlight.fromJson reads its
          // fields once and never rewinds.
          0 -> _highlight = Highlight.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateHighlightMutation.OnUpdateHighlightSuccess(
        highlight = _highlight!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateHighlightMutation.OnUpdateHighlightSuccess
    ) {
      writer.name("highlight")
      Highlight.obj().toJson(writer, customScalarAdapters, value.highlight)
    }
  }

  public object UpdateHighlight : Adapter<UpdateHighlightMutation.UpdateHighlight> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateHighlightMutation.UpdateHighlight {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fragment selection below depends on the type name, so an object without __typename is
      // rejected with an IllegalStateException carrying this message.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each fragment is parsed again from the start of the object when the typename matches
      var _onUpdateHighlightSuccess: UpdateHighlightMutation.OnUpdateHighlightSuccess? = null
      // The condition is true only when __typename is one of the listed types; for
      // "UpdateHighlightSuccess" this branch runs and the error branch below is skipped.
      if (possibleTypes("UpdateHighlightSuccess").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onUpdateHighlightSuccess = OnUpdateHighlightSuccess.fromJson(reader, customScalarAdapters)
      }
      var _onUpdateHighlightError: UpdateHighlightMutation.OnUpdateHighlightError? = null
      // This is checked independently of the success case, so a typename matching neither type
      // leaves both fragment fields null in the result.
      if (possibleTypes("UpdateHighlightError").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onUpdateHighlightError = OnUpdateHighlightError.fromJson(reader, customScalarAdapters)
      }
      return UpdateHighlightMutation.UpdateHighlight(
        __typename = __typename,
        onUpdateHighlightSuccess = _onUpdateHighlightSuccess,
        onUpdateHighlightError = _onUpdateHighlightError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateHighlightMutation.UpdateHighlight
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields follow __typename in the same object with no key of their own, so a
      // success value encodes as {"__typename": ..., "highlight": {"id": ...}}.
      if (value.onUpdateHighlightSuccess != null) {
        OnUpdateHighlightSuccess.toJson(writer, customScalarAdapters, value.onUpdateHighlightSuccess)
      }
      if (value.onUpdateHighlightError != null) {
        OnUpdateHighlightError.toJson(writer, customScalarAdapters, value.onUpdateHighlightError)
      }
    }
  }
}
