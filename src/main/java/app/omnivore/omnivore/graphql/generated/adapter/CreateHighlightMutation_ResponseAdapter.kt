/*
 * Converts the JSON reply of CreateHighlightMutation to and from its Kotlin data classes, with one
 * adapter object per selection level. Data reads createHighlight, whose adapter first reads only
 * __typename, then rewinds and lets OnCreateHighlightSuccess or OnCreateHighlightError re-read the
 * same object depending on that name. The success branch nests Highlight, which likewise reads
 * __typename and then passes the whole object to the HighlightFields fragment adapter. Nested
 * objects are wrapped with obj(true) so they are buffered, which those rewind calls need; toJson
 * walks the same tree and writes fragment fields into the object the wrapper opened.
 */
package app.omnivore.omnivore.graphql.generated.adapter

import app.omnivore.omnivore.graphql.generated.CreateHighlightMutation
import app.omnivore.omnivore.graphql.generated.fragment.HighlightFieldsImpl_ResponseAdapter
import app.omnivore.omnivore.graphql.generated.type.CreateHighlightErrorCode
import app.omnivore.omnivore.graphql.generated.type.adapter.CreateHighlightErrorCode_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object CreateHighlightMutation_ResponseAdapter {
  object Data : Adapter<CreateHighlightMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createHighlight")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateHighlightMutation.Data {
      var _createHighlight: CreateHighlightMutation.CreateHighlight? = null

      // Reads names until selectName returns anything other than 0, which ends the loop for this
      // object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createHighlight = CreateHighlight.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateHighlightMutation.Data(
        createHighlight = _createHighlight!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateHighlightMutation.Data
    ) {
      writer.name("createHighlight")
      CreateHighlight.obj(true).toJson(writer, customScalarAdapters, value.createHighlight)
    }
  }

  /**
   * Reads an object whose concrete shape is chosen at runtime by its __typename value.
   */
  object CreateHighlight : Adapter<CreateHighlightMutation.CreateHighlight> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateHighlightMutation.CreateHighlight {
      var _onCreateHighlightSuccess: CreateHighlightMutation.OnCreateHighlightSuccess? = null
      var _onCreateHighlightError: CreateHighlightMutation.OnCreateHighlightError? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike Highlight, a missing __typename here fails with an IllegalStateException carrying
      // this message instead of a NullPointerException.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each branch rewinds the buffered reader so the fragment adapter starts again at the
      // object's first field, and the two type names differ, so at most one branch fills in.
      // Example: __typename CreateHighlightError skips this branch, then sets
      // onCreateHighlightError from the errorCodes array and leaves onCreateHighlightSuccess null.
      // An unmatched typename leaves both null without raising an error.
      if (possibleTypes("CreateHighlightSuccess").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onCreateHighlightSuccess = OnCreateHighlightSuccess.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("CreateHighlightError").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onCreateHighlightError = OnCreateHighlightError.fromJson(reader,
            customScalarAdapters)
      }
      return CreateHighlightMutation.CreateHighlight(
        onCreateHighlightSuccess = _onCreateHighlightSuccess,
        onCreateHighlightError = _onCreateHighlightError,
        __typename = __typename
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateHighlightMutation.CreateHighlight
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment adapters write only their field names and values, so their output joins the
      // object already opened for this value, after __typename.
      if (value.onCreateHighlightSuccess != null)  {
        OnCreateHighlightSuccess.toJson(writer, customScalarAdapters,
            value.onCreateHighlightSuccess)
      }
      if (value.onCreateHighlightError != null)  {
        OnCreateHighlightError.toJson(writer, customScalarAdapters,
            value.onCreateHighlightError)
      }
    }
  }

  object OnCreateHighlightSuccess : Adapter<CreateHighlightMutation.OnCreateHighlightSuccess> {
    val RESPONSE_NAMES: List<String> = listOf("highlight")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateHighlightMutation.OnCreateHighlightSuccess {
      var _highlight: CreateHighlightMutation.Highlight? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested highlight object so that Highlight.fromJson can rewind
          // within it.
          0 -> _highlight = Highlight.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateHighlightMutation.OnCreateHighlightSuccess(
        highlight = _highlight!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateHighlightMutation.OnCreateHighlightSuccess
    ) {
      writer.name("highlight")
      Highlight.obj(true).toJson(writer, customScalarAdapters, value.highlight)
    }
  }

  object Highlight : Adapter<CreateHighlightMutation.Highlight> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateHighlightMutation.Highlight {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the start of the buffered object lets the HighlightFields adapter read every
      // field, not only those after __typename.
      reader.rewind()
      val _highlightFields = HighlightFieldsImpl_ResponseAdapter.HighlightFields.fromJson(reader,
          customScalarAdapters)
      return CreateHighlightMutation.Highlight(
        highlightFields = _highlightFields,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateHighlightMutation.Highlight
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, mirroring how
      // fromJson reads one object twice.
      HighlightFieldsImpl_ResponseAdapter.HighlightFields.toJson(writer, customScalarAdapters,
          value.highlightFields)
    }
  }

  object OnCreateHighlightError : Adapter<CreateHighlightMutation.OnCreateHighlightError> {
    val RESPONSE_NAMES: List<String> = listOf("errorCodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateHighlightMutation.OnCreateHighlightError {
      var _errorCodes: List<CreateHighlightErrorCode>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is decoded by the error-code enum adapter; the array itself must be
          // present, or the !! below throws.
          0 -> _errorCodes = CreateHighlightErrorCode_ResponseAdapter.list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateHighlightMutation.OnCreateHighlightError(
        errorCodes = _errorCodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateHighlightMutation.OnCreateHighlightError
    ) {
      writer.name("errorCodes")
      // Writes errorCodes back as a JSON array with the same enum adapter that read it.
      CreateHighlightErrorCode_ResponseAdapter.list().toJson(writer, customScalarAdapters,
          value.errorCodes)
    }
  }
}
