/*
 * Converts the JSON response of the update-page mutation to and from its Kotlin model using nested
 * Apollo adapters. Data reads the updatePage object with a buffered adapter. UpdatePage reads
 * __typename first, then rewinds and reads the same object again through OnUpdatePageSuccess or
 * OnUpdatePageError, depending on which type the name matches. Success reads updatedPage through
 * UpdatedPage, which takes a required title and optional author and description. Error reads a
 * list of error codes. Writing follows the same path, placing fragment fields flat beside
 * __typename.
 */
package app.omnivore.omnivore.graphql.generated.adapter

import app.omnivore.omnivore.graphql.generated.UpdatePageMutation
import app.omnivore.omnivore.graphql.generated.type.UpdatePageErrorCode
import app.omnivore.omnivore.graphql.generated.type.adapter.UpdatePageErrorCode_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

public object UpdatePageMutation_ResponseAdapter {
  public object Data : Adapter<UpdatePageMutation.Data> {
    /**
     * The index of each name here is what selectName returns, so branch 0 below stands for
     * updatePage.
     */
    public val RESPONSE_NAMES: List<String> = listOf("updatePage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePageMutation.Data {
      var _updatePage: UpdatePageMutation.UpdatePage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffered adapter lets UpdatePage.fromJson rewind and read this object more than
          // once; an unbuffered one would not support that.
          0 -> _updatePage = UpdatePage.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response with no updatePage key leaves the variable null, and !! then throws a
      // NullPointerException.
      return UpdatePageMutation.Data(
        updatePage = _updatePage!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePageMutation.Data
    ) {
      writer.name("updatePage")
      UpdatePage.obj(true).toJson(writer, customScalarAdapters, value.updatePage)
    }
  }

  public object OnUpdatePageError : Adapter<UpdatePageMutation.OnUpdatePageError> {
    public val RESPONSE_NAMES: List<String> = listOf("errorCodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePageMutation.OnUpdatePageError {
      var _errorCodes: List<UpdatePageErrorCode>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element of the errorCodes array is turned into an UpdatePageErrorCode by the
          // shared enum adapter; a missing key makes the !! below throw.
          0 -> _errorCodes = UpdatePageErrorCode_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatePageMutation.OnUpdatePageError(
        errorCodes = _errorCodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePageMutation.OnUpdatePageError
    ) {
      writer.name("errorCodes")
      UpdatePageErrorCode_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.errorCodes)
    }
  }

  public object OnUpdatePageSuccess : Adapter<UpdatePageMutation.OnUpdatePageSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("updatedPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePageMutation.OnUpdatePageSuccess {
      var _updatedPage: UpdatePageMutation.UpdatedPage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unbuffered obj() suffices because UpdatedPage reads each field in one pass and never
          // rewinds.
          0 -> _updatedPage = UpdatedPage.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatePageMutation.OnUpdatePageSuccess(
        updatedPage = _updatedPage!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePageMutation.OnUpdatePageSuccess
    ) {
      writer.name("updatedPage")
      UpdatedPage.obj().toJson(writer, customScalarAdapters, value.updatedPage)
    }
  }

  public object UpdatePage : Adapter<UpdatePageMutation.UpdatePage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePageMutation.UpdatePage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a __typename the fragment checks below have nothing to test, so decoding stops
      // here with an IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each fragment is parsed again from the start of the object when the typename matches
      var _onUpdatePageSuccess: UpdatePageMutation.OnUpdatePageSuccess? = null
      // For __typename "UpdatePageSuccess" this condition is true, so the reader is rewound to the
      // start of the object and the success fields are read from it.
      if (possibleTypes("UpdatePageSuccess").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onUpdatePageSuccess = OnUpdatePageSuccess.fromJson(reader, customScalarAdapters)
      }
      var _onUpdatePageError: UpdatePageMutation.OnUpdatePageError? = null
      // The error check runs regardless of the success result, so a type name matching neither
      // leaves both fragment fields null.
      if (possibleTypes("UpdatePageError").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onUpdatePageError = OnUpdatePageError.fromJson(reader, customScalarAdapters)
      }
      return UpdatePageMutation.UpdatePage(
        __typename = __typename,
        onUpdatePageSuccess = _onUpdatePageSuccess,
        onUpdatePageError = _onUpdatePageError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePageMutation.UpdatePage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only non-null fragments are written, and their fields go into the current object, so an
      // error value encodes as {"__typename": ..., "errorCodes": [...]}.
      if (value.onUpdatePageSuccess != null) {
        OnUpdatePageSuccess.toJson(writer, customScalarAdapters, value.onUpdatePageSuccess)
      }
      if (value.onUpdatePageError != null) {
        OnUpdatePageError.toJson(writer, customScalarAdapters, value.onUpdatePageError)
      }
    }
  }

  public object UpdatedPage : Adapter<UpdatePageMutation.UpdatedPage> {
    /**
     * Order matters: title, author and description map to branches 0, 1 and 2 of the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "author", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePageMutation.UpdatedPage {
      var _title: String? = null
      var _author: String? = null
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, unlike StringAdapter used for title; a
          // missing key also leaves author null.
          1 -> _author = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only title is asserted with !!, so a response lacking title throws here, while a missing
      // author or description is allowed.
      return UpdatePageMutation.UpdatedPage(
        title = _title!!,
        author = _author,
        description = _description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePageMutation.UpdatedPage
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      // The author and description keys are always written, with a JSON null when the value is
      // absent, so the output has the same three keys every time.
      writer.name("author")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.author)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
