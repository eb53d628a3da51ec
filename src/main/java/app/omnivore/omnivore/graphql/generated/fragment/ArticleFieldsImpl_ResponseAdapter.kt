/*
 * Converts between the JSON object of an article response and an ArticleFields value, in both
 * directions. fromJson reads names in whatever order they arrive. It maps each name to its
 * position in RESPONSE_NAMES, decodes the value with that field's adapter into a local nullable
 * slot, and then builds the value once the names run out. toJson writes every field back in the
 * fixed RESPONSE_NAMES order, using the same adapter per field as the reader so a value survives a
 * round trip. The date-like fields stay typed as Any and are passed through AnyAdapter or
 * NullableAnyAdapter, with no conversion here.
 */
package app.omnivore.omnivore.graphql.generated.fragment

import app.omnivore.omnivore.graphql.generated.type.ArticleSavingRequestStatus
import app.omnivore.omnivore.graphql.generated.type.ContentReader
import app.omnivore.omnivore.graphql.generated.type.adapter.ArticleSavingRequestStatus_ResponseAdapter
import app.omnivore.omnivore.graphql.generated.type.adapter.ContentReader_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantVisibilityModifier",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "IMPLICIT_NOTHING_TYPE_ARGUMENT_IN_RETURN_POSITION",
    "UNCHECKED_CAST", "USELESS_CAST")
public object ArticleFieldsImpl_ResponseAdapter {
  // The nested object shadows the fragment class name, so the fragment type is fully qualified.
  public object ArticleFields : Adapter<app.omnivore.omnivore.graphql.generated.fragment.ArticleFields> {
    /**
     * The position of each name is the number its branch matches in fromJson, e.g. "slug" sits at
     * index 13 and is read by branch 13. Inserting or reordering a name shifts every later branch,
     * so this list and the when must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "folder", "url", "author", "image",
        "savedAt", "createdAt", "publishedAt", "contentReader", "originalArticleUrl", "readingProgressPercent",
        "readingProgressAnchorIndex", "slug", "isArchived", "description", "linkId", "siteName", "state", "readAt",
        "updatedAt", "content", "wordsCount")

    /**
     * Neither opens nor closes the JSON object, so the caller must have the reader inside the
     * object before calling and must end the object afterwards.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): app.omnivore.omnivore.graphql.generated.fragment.ArticleFields {
      // Every slot starts null, so a field that never arrives and one that arrives as JSON null
      // look the same here; for required fields the difference only shows at the !! in the
      // constructor call.
      var __id: String? = null
      var __title: String? = null
      var __folder: String? = null
      var __url: String? = null
      var __author: String? = null
      var __image: String? = null
      var __savedAt: Any? = null
      var __createdAt: Any? = null
      var __publishedAt: Any? = null
      var __contentReader: ContentReader? = null
      var __originalArticleUrl: String? = null
      var __readingProgressPercent: Double? = null
      var __readingProgressAnchorIndex: Int? = null
      var __slug: String? = null
      var __isArchived: Boolean? = null
      var __description: String? = null
      var __linkId: String? = null
      var __siteName: String? = null
      var __state: ArticleSavingRequestStatus? = null
      var __readAt: Any? = null
      var __updatedAt: Any? = null
      var __content: String? = null
      var __wordsCount: Int? = null
      // Each pass consumes one name and its value; if a name appears twice, the later value
      // overwrites the earlier one.
      while(true) {
        // Any result outside 0..22 leaves the loop, so reading stops there and the object is built
        // from whatever was collected.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __folder = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> __url = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __author = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> __image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // savedAt and createdAt keep whatever value AnyAdapter produces, with no date parsing;
          // the non-null adapter marks them required, while publishedAt, readAt and updatedAt use
          // NullableAnyAdapter and may be null.
          6 -> __savedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> __createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          8 -> __publishedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is used without nullable(), so contentReader is required, unlike
          // state below.
          9 -> __contentReader =
              ContentReader_ResponseAdapter.fromJson(reader, customScalarAdapters)
          10 -> __originalArticleUrl =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A required Double and Int, in contrast to wordsCount, which goes through
          // NullableIntAdapter and may be absent or null.
          11 -> __readingProgressPercent =
              DoubleAdapter.fromJson(reader, customScalarAdapters)
          12 -> __readingProgressAnchorIndex =
              IntAdapter.fromJson(reader, customScalarAdapters)
          13 -> __slug = StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> __isArchived = BooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> __description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> __linkId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> __siteName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() wraps the enum adapter so a JSON null becomes a null state and is not
          // handed to the enum adapter.
          18 -> __state =
              ArticleSavingRequestStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          19 -> __readAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          20 -> __updatedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          21 -> __content = StringAdapter.fromJson(reader, customScalarAdapters)
          22 -> __wordsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException if its field was missing or null, e.g. a response
      // without "slug" leaves __slug null and fails at slug = __slug!!. Optional fields are passed
      // through as null.
      return app.omnivore.omnivore.graphql.generated.fragment.ArticleFields(
        id = __id!!,
        title = __title!!,
        folder = __folder!!,
        url = __url!!,
        author = __author,
        image = __image,
        savedAt = __savedAt!!,
        createdAt = __createdAt!!,
        publishedAt = __publishedAt,
        contentReader = __contentReader!!,
        originalArticleUrl = __originalArticleUrl,
        readingProgressPercent = __readingProgressPercent!!,
        readingProgressAnchorIndex = __readingProgressAnchorIndex!!,
        slug = __slug!!,
        isArchived = __isArchived!!,
        description = __description,
        linkId = __linkId,
        siteName = __siteName,
        state = __state,
        readAt = __readAt,
        updatedAt = __updatedAt,
        content = __content!!,
        wordsCount = __wordsCount
      )
    }

    /**
     * Writes names and values only, with no beginObject or endObject, so the caller must open the
     * object before calling and close it afterwards. Every field is written, including nulls,
     * which the nullable adapters emit as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: app.omnivore.omnivore.graphql.generated.fragment.ArticleFields,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("folder")
      StringAdapter.toJson(writer, customScalarAdapters, value.folder)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("author")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.author)
      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("savedAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.savedAt)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("publishedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publishedAt)
      writer.name("contentReader")
      ContentReader_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentReader)
      writer.name("originalArticleUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.originalArticleUrl)
      writer.name("readingProgressPercent")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.readingProgressPercent)
      writer.name("readingProgressAnchorIndex")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.readingProgressAnchorIndex)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("isArchived")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isArchived)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("linkId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkId)
      writer.name("siteName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.siteName)
      writer.name("state")
      // The same nullable() wrapper as in fromJson, so a null state is written as JSON null and
      // reads back as null.
      ArticleSavingRequestStatus_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.state)
      writer.name("readAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.readAt)
      writer.name("updatedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("wordsCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.wordsCount)
    }
  }
}
