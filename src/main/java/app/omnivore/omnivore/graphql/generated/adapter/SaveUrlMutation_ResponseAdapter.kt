/*
 * Parses and writes the JSON result of the save-URL mutation. Data reads the saveUrl field through
 * the buffered SaveUrl adapter, which picks a variant by __typename. A SaveSuccess result carries
 * the saved url, and a SaveError result carries its error codes. Both variant adapters re-read the
 * object that SaveUrl has already scanned, so SaveUrl must stay buffered. Missing required fields
 * raise exceptions instead of yielding defaults.
 */
package app.omnivore.omnivore.graphql.generated.adapter

import app.omnivore.omnivore.graphql.generated.SaveUrlMutation
import app.omnivore.omnivore.graphql.generated.type.SaveErrorCode
import app.omnivore.omnivore.graphql.generated.type.adapter.SaveErrorCode_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object SaveUrlMutation_ResponseAdapter {
  /**
   * An adapter for objects of type SaveUrlMutation.Data
   */
  object Data : Adapter<SaveUrlMutation.Data> {
    /**
     * Branch 0 in fromJson corresponds to "saveUrl", the only name in this list.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "saveUrl",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveUrlMutation.Data {
      var _saveUrl: SaveUrlMutation.SaveUrl? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument requests buffering, which the rewind calls in SaveUrl.fromJson
          // depend on.
          0 -> _saveUrl = SaveUrl.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without saveUrl throws NullPointerException here.
      return SaveUrlMutation.Data(
        saveUrl = _saveUrl!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveUrlMutation.Data) {
      writer.name("saveUrl")
      SaveUrl.obj(true).toJson(writer, customScalarAdapters, value.saveUrl)
    }
  }

  /**
   * An adapter for objects of type SaveUrlMutation.SaveUrl
   */
  object SaveUrl : Adapter<SaveUrlMutation.SaveUrl> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * __typename decides which variant adapters run, and each chosen adapter re-reads the object
     * from its start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveUrlMutation.SaveUrl {
      var __typename: String? = null
      var onError: SaveUrlMutation.OnSaveError? = null
      var onSuccess: SaveUrlMutation.OnSaveSuccess? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no variant can be chosen, so parsing stops with IllegalStateException.
      __typename ?: throw IllegalStateException("__typename was not found")
      // Success variant
      if (possibleTypes("SaveSuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinds past the __typename already read so that OnSaveSuccess scans the whole object.
        reader.rewind()
        onSuccess = OnSaveSuccess.fromJson(reader, customScalarAdapters)
      } else {
        onSuccess = null
      }
      // Error variant
      if (possibleTypes("SaveError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinds again because the success branch may have advanced the reader, so the error
        // adapter also starts at the beginning of the object.
        reader.rewind()
        onError = OnSaveError.fromJson(reader, customScalarAdapters)
      } else {
        onError = null
      }

      // A typename that matches neither type returns a SaveUrl with both variants null.
      return SaveUrlMutation.SaveUrl(
        __typename = __typename,
        onSaveSuccess = onSuccess,
        onSaveError = onError
      )
    }

    /**
     * Variant fields go into the same object right after __typename, e.g.
     * {"__typename":"SaveSuccess","url":"..."}.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveUrlMutation.SaveUrl) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onSaveSuccess != null) {
        OnSaveSuccess.toJson(writer, customScalarAdapters, value.onSaveSuccess)
      }
      if (value.onSaveError != null) {
        OnSaveError.toJson(writer, customScalarAdapters, value.onSaveError)
      }
    }
  }

  /**
   * An adapter for objects of type SaveUrlMutation.OnSaveSuccess
   */
  object OnSaveSuccess : Adapter<SaveUrlMutation.OnSaveSuccess> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveUrlMutation.OnSaveSuccess {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A success object that lacks url throws NullPointerException.
      return SaveUrlMutation.OnSaveSuccess(
        url = _url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveUrlMutation.OnSaveSuccess) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * An adapter for objects of type SaveUrlMutation.OnSaveError
   */
  object OnSaveError : Adapter<SaveUrlMutation.OnSaveError> {
    val RESPONSE_NAMES: List<String> = listOf(
      "errorCodes",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveUrlMutation.OnSaveError {
      var _errorCodes: List<SaveErrorCode>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element of the errorCodes array passes through the SaveErrorCode adapter, and the
          // array order is kept.
          0 -> _errorCodes = SaveErrorCode_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // errorCodes is required, so its absence throws here.
      return SaveUrlMutation.OnSaveError(
        errorCodes = _errorCodes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveUrlMutation.OnSaveError) {
      writer.name("errorCodes")
      SaveErrorCode_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.errorCodes)
    }
  }
}
