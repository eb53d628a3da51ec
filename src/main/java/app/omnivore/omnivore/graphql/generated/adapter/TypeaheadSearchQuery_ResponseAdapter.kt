/*
 * Converts the JSON response of the typeahead search query to and from Kotlin model classes. Data
 * reads typeaheadSearch through a buffered object wrapper. TypeaheadSearch reads __typename, then
 * rewinds so that OnTypeaheadSearchSuccess or OnTypeaheadSearchError can parse the same object
 * when the typename matches. The success branch reads an items array, and Item parses each element
 * into id, title, slug and an optional siteName. Required fields use !! after the read loop, so a
 * missing key surfaces as a NullPointerException rather than a partially filled object.
 */
package app.omnivore.omnivore.graphql.generated.adapter

import app.omnivore.omnivore.graphql.generated.TypeaheadSearchQuery
import app.omnivore.omnivore.graphql.generated.type.TypeaheadSearchErrorCode
import app.omnivore.omnivore.graphql.generated.type.adapter.TypeaheadSearchErrorCode_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

public object TypeaheadSearchQuery_ResponseAdapter {
  /**
   * @link [TypeaheadSearchQuery.Data]
   */
  public object Data : Adapter<TypeaheadSearchQuery.Data> {
    /**
     * Keys other than typeaheadSearch get no branch here, and any result from selectName that is
     * not a listed index ends the loop.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypeaheadSearchQuery.Data {
      var _typeaheadSearch: TypeaheadSearchQuery.TypeaheadSearch? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) is what allows the reader.rewind() calls in
          // TypeaheadSearch.fromJson to reread this object for each fragment.
          0 -> _typeaheadSearch = TypeaheadSearch.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TypeaheadSearchQuery.Data(
        typeaheadSearch = _typeaheadSearch!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TypeaheadSearchQuery.Data,
    ) {
      writer.name("typeaheadSearch")
      TypeaheadSearch.obj(true).toJson(writer, customScalarAdapters, value.typeaheadSearch)
    }

    /**
     * Positions in this list match the when-branch numbers in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("typeaheadSearch")
  }

  /**
   * @link [TypeaheadSearchQuery.TypeaheadSearch]
   */
  public object TypeaheadSearch : Adapter<TypeaheadSearchQuery.TypeaheadSearch> {
    /**
     * Example: {"__typename":"TypeaheadSearchSuccess","items":[]} sets onTypeaheadSearchSuccess to
     * an empty item list and leaves onTypeaheadSearchError null, because only the possibleTypes
     * check naming that exact type evaluates true; an unknown typename leaves both fragments null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypeaheadSearchQuery.TypeaheadSearch {
      var __typename: String? = null
      var onTypeaheadSearchSuccess: TypeaheadSearchQuery.OnTypeaheadSearchSuccess? = null
      var onTypeaheadSearchError: TypeaheadSearchQuery.OnTypeaheadSearchError? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename stops parsing with IllegalStateException, since the fragment checks
      // below need it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Re-read the buffered object for each fragment matching the typename
      if (possibleTypes("TypeaheadSearchSuccess").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The reader returns to the start of the buffered object, so the items field passed over
        // during the typename pass is read now.
        reader.rewind()
        onTypeaheadSearchSuccess = OnTypeaheadSearchSuccess.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TypeaheadSearchError").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onTypeaheadSearchError = OnTypeaheadSearchError.fromJson(reader, customScalarAdapters)
      }

      return TypeaheadSearchQuery.TypeaheadSearch(
        __typename = __typename,
        onTypeaheadSearchSuccess = onTypeaheadSearchSuccess,
        onTypeaheadSearchError = onTypeaheadSearchError
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TypeaheadSearchQuery.TypeaheadSearch,
    ) {
      // Fragment fields are written into the same object right after __typename, flat rather than
      // nested, mirroring how fromJson reads them; a null fragment writes nothing.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onTypeaheadSearchSuccess != null) {
        OnTypeaheadSearchSuccess.toJson(writer, customScalarAdapters,
            value.onTypeaheadSearchSuccess)
      }
      if (value.onTypeaheadSearchError != null) {
        OnTypeaheadSearchError.toJson(writer, customScalarAdapters, value.onTypeaheadSearchError)
      }
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @link [TypeaheadSearchQuery.OnTypeaheadSearchSuccess]
   */
  public object OnTypeaheadSearchSuccess : Adapter<TypeaheadSearchQuery.OnTypeaheadSearchSuccess>
      {
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TypeaheadSearchQuery.OnTypeaheadSearchSuccess {
      var _items: List<TypeaheadSearchQuery.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Item.obj() is not buffered, because Item.fromJson reads each element in a single pass
          // with no rewind; the wrapper handles each element's object braces.
          0 -> _items = Item.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A success response without an items key fails here, while an empty array yields an empty
      // list.
      return TypeaheadSearchQuery.OnTypeaheadSearchSuccess(
        items = _items!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TypeaheadSearchQuery.OnTypeaheadSearchSuccess,
    ) {
      writer.name("items")
      Item.obj().nullable().list().toJson(writer, customScalarAdapters, value.items)
    }

    public val RESPONSE_NAMES: List<String> = listOf("items")
  }

  /**
   * @link [TypeaheadSearchQuery.OnTypeaheadSearchError]
   */
  public object OnTypeaheadSearchError : Adapter<TypeaheadSearchQuery.OnTypeaheadSearchError> {
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TypeaheadSearchQuery.OnTypeaheadSearchError {
      var _errorCodes: List<TypeaheadSearchErrorCode>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is converted by TypeaheadSearchErrorCode_ResponseAdapter; an absent
          // errorCodes key fails at the !! below.
          0 -> _errorCodes = TypeaheadSearchErrorCode_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TypeaheadSearchQuery.OnTypeaheadSearchError(
        errorCodes = _errorCodes!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TypeaheadSearchQuery.OnTypeaheadSearchError,
    ) {
      writer.name("errorCodes")
      TypeaheadSearchErrorCode_ResponseAdapter.nullable().list().toJson(writer, customScalarAdapters,
          value.errorCodes)
    }

    public val RESPONSE_NAMES: List<String> = listOf("errorCodes")
  }

  /**
   * @link [TypeaheadSearchQuery.Item]
   */
  public object Item : Adapter<TypeaheadSearchQuery.Item> {
    /**
     * Keys are matched by name, so their order in the response does not matter; a key that appears
     * twice leaves its later value in the variable.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypeaheadSearchQuery.Item {
      var _id: String? = null
      var _title: String? = null
      var _slug: String? = null
      var _siteName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
          // siteName is the only optional field: NullableStringAdapter accepts a JSON null, and an
          // absent key also leaves it null without error, unlike id, title and slug.
          3 -> _siteName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"id":"1","title":"t","slug":"s"} builds an Item with siteName null, while the
      // same object without slug would throw at _slug!!.
      return TypeaheadSearchQuery.Item(
        id = _id!!,
        title = _title!!,
        slug = _slug!!,
        siteName = _siteName
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TypeaheadSearchQuery.Item,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)

      writer.name("siteName")
      // siteName is written even when its value is null, as a JSON null, so each written item has
      // all four keys.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.siteName)
    }

    /**
     * The when branches 0 to 3 in fromJson index into this list, so its order must stay in step
     * with them.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "slug", "siteName")
  }
}
