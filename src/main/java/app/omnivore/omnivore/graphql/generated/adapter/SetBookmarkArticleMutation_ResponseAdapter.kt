/*
 * Converts the JSON response of the SetBookmarkArticle mutation to and from
 * SetBookmarkArticleMutation model objects, with one adapter object per nesting level. Data reads
 * the setBookmarkArticle field. SetBookmarkArticle reads __typename and, depending on that type
 * name, passes the same JSON object to the success adapter or the error adapter. Those adapters
 * read bookmarkedArticle (through BookmarkedArticle) or errorCodes. Writing follows the same path,
 * and each toJson emits field names into an object that its caller has already opened.
 */
package app.omnivore.omnivore.graphql.generated.adapter

import app.omnivore.omnivore.graphql.generated.SetBookmarkArticleMutation
import app.omnivore.omnivore.graphql.generated.type.adapter.SetBookmarkArticleErrorCode_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

public object SetBookmarkArticleMutation_ResponseAdapter {
  /**
   * @nodoc
   */
  public object Data : Adapter<SetBookmarkArticleMutation.Data> {
    /**
     * fromJson matches on the index that selectName returns, so index 0 here stands for the
     * setBookmarkArticle key.
     */
    public val RESPONSE_NAMES: List<String> = listOf("setBookmarkArticle")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SetBookmarkArticleMutation.Data {
      var _setBookmarkArticle: SetBookmarkArticleMutation.SetBookmarkArticle? = null
      // The loop reads keys until selectName yields anything other than 0. If a key repeats, the
      // later value overwrites the earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which lets SetBookmarkArticle.fromJson rewind and
          // read it a second time for its type-conditioned branches.
          0 -> _setBookmarkArticle = SetBookmarkArticle.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response lacked setBookmarkArticle, the !! throws NullPointerException.
      return SetBookmarkArticleMutation.Data(
        setBookmarkArticle = _setBookmarkArticle!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetBookmarkArticleMutation.Data,
    ) {
      writer.name("setBookmarkArticle")
      // The obj wrapper opens and closes the nested object around the fields that
      // SetBookmarkArticle.toJson writes, since that method writes no braces itself.
      SetBookmarkArticle.obj(true).toJson(writer, customScalarAdapters, value.setBookmarkArticle)
    }
  }

  /**
   * @nodoc
   */
  public object SetBookmarkArticle : Adapter<SetBookmarkArticleMutation.SetBookmarkArticle> {
    /**
     * Only __typename is read in this loop. The branch fields are read afterwards by the
     * inline-fragment adapters, following a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SetBookmarkArticleMutation.SetBookmarkArticle {
      var __typename: String? = null
      var onSetBookmarkArticleSuccess: SetBookmarkArticleMutation.OnSetBookmarkArticleSuccess? = null
      var onSetBookmarkArticleError: SetBookmarkArticleMutation.OnSetBookmarkArticleError? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename the union object cannot be routed to a branch, so parsing stops here.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Example: __typename "SetBookmarkArticleSuccess" passes this check, and
      // OnSetBookmarkArticleSuccess reads bookmarkedArticle from the rewound object. The error
      // check below then fails, so onSetBookmarkArticleError stays null. A type name that matches
      // neither check leaves both branches null.
      if (possibleTypes("SetBookmarkArticleSuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The loop above has already consumed the keys, so the reader must go back to the start of
        // the object. This works because obj(true) supplied a buffered reader.
        reader.rewind()
        onSetBookmarkArticleSuccess = OnSetBookmarkArticleSuccess.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("SetBookmarkArticleError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSetBookmarkArticleError = OnSetBookmarkArticleError.fromJson(reader, customScalarAdapters)
      }
      return SetBookmarkArticleMutation.SetBookmarkArticle(
        __typename = __typename,
        onSetBookmarkArticleSuccess = onSetBookmarkArticleSuccess,
        onSetBookmarkArticleError = onSetBookmarkArticleError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetBookmarkArticleMutation.SetBookmarkArticle,
    ) {
      // __typename is written first. Each non-null branch then appends its own fields to the same
      // object, so the output stays one flat JSON object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onSetBookmarkArticleSuccess != null) {
        OnSetBookmarkArticleSuccess.toJson(writer, customScalarAdapters, value.onSetBookmarkArticleSuccess)
      }
      if (value.onSetBookmarkArticleError != null) {
        OnSetBookmarkArticleError.toJson(writer, customScalarAdapters, value.onSetBookmarkArticleError)
      }
    }
  }

  /**
   * @nodoc
   */
  public object OnSetBookmarkArticleSuccess : Adapter<SetBookmarkArticleMutation.OnSetBookmarkArticleSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("bookmarkedArticle")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SetBookmarkArticleMutation.OnSetBookmarkArticleSuccess {
      var _bookmarkedArticle: SetBookmarkArticleMutation.BookmarkedArticle? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A plain obj() without buffering is enough here, because BookmarkedArticle.fromJson
          // never rewinds.
          0 -> _bookmarkedArticle = BookmarkedArticle.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If bookmarkedArticle was not found among the keys, the !! throws.
      return SetBookmarkArticleMutation.OnSetBookmarkArticleSuccess(
        bookmarkedArticle = _bookmarkedArticle!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetBookmarkArticleMutation.OnSetBookmarkArticleSuccess,
    ) {
      writer.name("bookmarkedArticle")
      BookmarkedArticle.obj().toJson(writer, customScalarAdapters, value.bookmarkedArticle)
    }
  }

  /**
   * @nodoc
   */
  public object BookmarkedArticle : Adapter<SetBookmarkArticleMutation.BookmarkedArticle> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SetBookmarkArticleMutation.BookmarkedArticle {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read as a plain string, and a missing id makes the !! below throw.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetBookmarkArticleMutation.BookmarkedArticle(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetBookmarkArticleMutation.BookmarkedArticle,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * @nodoc
   */
  public object OnSetBookmarkArticleError : Adapter<SetBookmarkArticleMutation.OnSetBookmarkArticleError> {
    public val RESPONSE_NAMES: List<String> = listOf("errorCodes")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SetBookmarkArticleMutation.OnSetBookmarkArticleError {
      var _errorCodes: List<app.omnivore.omnivore.graphql.generated.type.SetBookmarkArticleErrorCode>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element is decoded by SetBookmarkArticleErrorCode_ResponseAdapter. An empty
          // JSON array gives an empty list, while a missing key makes the !! below throw.
          0 -> _errorCodes = SetBookmarkArticleErrorCode_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetBookmarkArticleMutation.OnSetBookmarkArticleError(
        errorCodes = _errorCodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetBookmarkArticleMutation.OnSetBookmarkArticleError,
    ) {
      writer.name("errorCodes")
      SetBookmarkArticleErrorCode_ResponseAdapter.nullable().list().toJson(writer, customScalarAdapters, value.errorCodes)
    }
  }
}
