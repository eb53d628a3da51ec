package app.omnivore.omnivore.graphql.generated.adapter

import app.omnivore.omnivore.graphql.generated.DeleteHighlightMutation
import app.omnivore.omnivore.graphql.generated.type.DeleteHighlightErrorCode
import app.omnivore.omnivore.graphql.generated.type.adapter.DeleteHighlightErrorCode_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * Response adapters for DeleteHighlightMutation, one nested object per selection set, each reading
 * and writing its fields by name.
 */
public object DeleteHighlightMutation_ResponseAdapter {
  public object Data : Adapter<DeleteHighlightMutation.Data> {
    /**
     * selectName returns a position in this list, which the when branches in fromJson rely on.
     */
    public val RESPONSE_NAMES: List<String> = listOf("deleteHighlight")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteHighlightMutation.Data {
      var deleteHighlight: DeleteHighlightMutation.DeleteHighlight? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers deleteHighlight so its adapter can rewind and read the object again
          // for each matching fragment.
          0 -> deleteHighlight = DeleteHighlight.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing deleteHighlight makes !! throw, failing the parse instead of returning partial
      // data.
      return DeleteHighlightMutation.Data(
        deleteHighlight = deleteHighlight!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteHighlightMutation.Data
    ) {
      writer.name("deleteHighlight")
      DeleteHighlight.obj(true).toJson(writer, customScalarAdapters, value.deleteHighlight)
    }
  }

  public object DeleteHighlight : Adapter<DeleteHighlightMutation.DeleteHighlight> {
    /**
     * Only __typename is read directly; the remaining fields come from the fragment adapters.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteHighlightMutation.DeleteHighlight {
      var __typename: String? = null

      var onDeleteHighlightSuccess: DeleteHighlightMutation.OnDeleteHighlightSuccess? = null

      var onDeleteHighlightError: DeleteHighlightMutation.OnDeleteHighlightError? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no fragment can be chosen, so this throws IllegalStateException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // The success and error checks are not exclusive: each matching fragment is parsed, and an
      // unmatched typename leaves both null.
      if (possibleTypes("DeleteHighlightSuccess").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Required because the selectName loop has already moved past the object's fields.
        reader.rewind()
        onDeleteHighlightSuccess = OnDeleteHighlightSuccess.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("DeleteHighlightError").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onDeleteHighlightError = OnDeleteHighlightError.fromJson(reader, customScalarAdapters)
      }

      return DeleteHighlightMutation.DeleteHighlight(
        __typename = __typename,
        onDeleteHighlightSuccess = onDeleteHighlightSuccess,
        onDeleteHighlightError = onDeleteHighlightError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteHighlightMutation.DeleteHighlight
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields go into the same JSON object as __typename, with no nested name.
      if (value.onDeleteHighlightSuccess != null) {
        OnDeleteHighlightSuccess.toJson(writer, customScalarAdapters,
            value.onDeleteHighlightSuccess)
      }

      if (value.onDeleteHighlightError != null) {
        OnDeleteHighlightError.toJson(writer, customScalarAdapters, value.onDeleteHighlightError)
      }
    }
  }

  public object OnDeleteHighlightSuccess : Adapter<DeleteHighlightMutation.OnDeleteHighlightSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("highlight")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteHighlightMutation.OnDeleteHighlightSuccess {
      var highlight: DeleteHighlightMutation.Highlight? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> highlight = Highlight.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteHighlightMutation.OnDeleteHighlightSuccess(
        highlight = highlight!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteHighlightMutation.OnDeleteHighlightSuccess
    ) {
      writer.name("highlight")
      Highlight.obj().toJson(writer, customScalarAdapters, value.highlight)
    }
  }

  public object OnDeleteHighlightError : Adapter<DeleteHighlightMutation.OnDeleteHighlightError> {
    public val RESPONSE_NAMES: List<String> = listOf("errorCodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteHighlightMutation.OnDeleteHighlightError {
      var errorCodes: List<DeleteHighlightErrorCode>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An empty array yields an empty list; only an absent errorCodes fails at the !! below.
          0 -> errorCodes =
              DeleteHighlightErrorCode_ResponseAdapter.list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return DeleteHighlightMutation.OnDeleteHighlightError(
        errorCodes = errorCodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteHighlightMutation.OnDeleteHighlightError
    ) {
      writer.name("errorCodes")
      DeleteHighlightErrorCode_ResponseAdapter.list().toJson(writer, customScalarAdapters,
          value.errorCodes)
    }
  }

  public object Highlight : Adapter<DeleteHighlightMutation.Highlight> {
    /**
     * Only id is selected for the deleted highlight, so it is the sole field parsed and written.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteHighlightMutation.Highlight {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A highlight without id makes !! throw, failing the whole response.
      return DeleteHighlightMutation.Highlight(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteHighlightMutation.Highlight
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
