/*
 * Converts the JSON response of UpdatesSinceQuery into the generated model classes and writes
 * those models back to JSON, with one stateless adapter object per response object. Parsing runs
 * from Data to UpdatesSince, which first reads __typename and then rewinds the same reader to
 * parse either the success branch or the error branch. The success branch holds Edge items, each
 * with an optional Node article. Node hands its labels and highlights to the LabelFields and
 * HighlightFields fragment adapters, again by rewinding. Any adapter that rewinds depends on its
 * caller wrapping it in obj(true), so the reader can replay the object. Every toJson writes
 * name/value pairs in the same order as its RESPONSE_NAMES.
 */
package app.omnivore.omnivore.graphql.generated.adapter

import app.omnivore.omnivore.graphql.generated.UpdatesSinceQuery
import app.omnivore.omnivore.graphql.generated.fragment.HighlightFields
import app.omnivore.omnivore.graphql.generated.fragment.HighlightFieldsImpl_ResponseAdapter
import app.omnivore.omnivore.graphql.generated.fragment.LabelFields
import app.omnivore.omnivore.graphql.generated.fragment.LabelFieldsImpl_ResponseAdapter
import app.omnivore.omnivore.graphql.generated.type.ArticleSavingRequestStatus
import app.omnivore.omnivore.graphql.generated.type.ContentReader
import app.omnivore.omnivore.graphql.generated.type.PageType
import app.omnivore.omnivore.graphql.generated.type.UpdateReason
import app.omnivore.omnivore.graphql.generated.type.UpdatesSinceErrorCode
import app.omnivore.omnivore.graphql.generated.type.adapter.ArticleSavingRequestStatus_ResponseAdapter
import app.omnivore.omnivore.graphql.generated.type.adapter.ContentReader_ResponseAdapter
import app.omnivore.omnivore.graphql.generated.type.adapter.PageType_ResponseAdapter
import app.omnivore.omnivore.graphql.generated.type.adapter.UpdateReason_ResponseAdapter
import app.omnivore.omnivore.graphql.generated.type.adapter.UpdatesSinceErrorCode_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Groups the adapters for one query. Most nested adapters are reached through obj(), list() and
 * nullable() wrappers. The type-condition branches and the fragment adapters are instead called
 * directly on the reader that is already inside the current object.
 */
public object UpdatesSinceQuery_ResponseAdapter {
  /**
   * Adapter for [UpdatesSinceQuery.Data]
   */
  public object Data : Adapter<UpdatesSinceQuery.Data> {
    /**
     * Each name's position in this list is the index that selectName returns, so "updatesSince"
     * maps to branch 0 of the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "updatesSince",
    )

    /**
     * Loops over the object's names and handles only index 0. Any other selectName result ends the
     * loop, and the object is then built from what was collected.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatesSinceQuery.Data {
      var _updatesSince: UpdatesSinceQuery.UpdatesSince? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the updatesSince object. UpdatesSince.fromJson reads __typename and
          // then calls reader.rewind(), which only works when the whole object can be replayed.
          0 -> _updatesSince = UpdatesSince.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If updatesSince never appeared, the !! throws a NullPointerException, so the whole parse
      // fails instead of returning a Data with no payload.
      return UpdatesSinceQuery.Data(
        updatesSince = _updatesSince!!
      )
    }

    /**
     * Writes field names and values only. The surrounding JSON object is opened and closed by the
     * caller, as obj() does for nested adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatesSinceQuery.Data,
    ) {
      // Uses the same obj(true) wrapper as fromJson so that writing and reading stay symmetric.
      // The wrapper opens and closes the nested object around the UpdatesSince fields.
      writer.name("updatesSince")
      UpdatesSince.obj(true).toJson(writer, customScalarAdapters, value.updatesSince)
    }
  }

  /**
   * Adapter for [UpdatesSinceQuery.UpdatesSince]
   */
  public object UpdatesSince : Adapter<UpdatesSinceQuery.UpdatesSince> {
    /**
     * Only __typename is listed because the first pass over this object just picks out the type
     * name. After the rewind, the branch adapters read the other fields themselves.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename",
    )

    /**
     * Makes two passes over one buffered object: the first finds __typename and the second parses
     * the matching branch. The two type checks are separate if statements, and the literal names
     * "UpdatesSinceSuccess" and "UpdatesSinceError" differ, so a given typename fills at most one
     * branch. For example, "UpdatesSinceError" leaves onUpdatesSinceSuccess null and sets
     * onUpdatesSinceError. A typename matching neither name returns an object whose branches are
     * both null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatesSinceQuery.UpdatesSince {
      var onUpdatesSinceSuccess: UpdatesSinceQuery.OnUpdatesSinceSuccess? = null
      var onUpdatesSinceError: UpdatesSinceQuery.OnUpdatesSinceError? = null

      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      val __typename_ = __typename
      if (__typename_ == null) {
        // A missing __typename is reported with an explicit message here, because without it no
        // branch can be chosen.
        throw IllegalStateException("__typename was not found")
      }

      // evaluate returns true when __typename_ belongs to the given set of possible types. The
      // variables and adapter context are passed along for the expression's use; the set here
      // holds only the single name.
      if (possibleTypes("UpdatesSinceSuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename_, customScalarAdapters.adapterContext, null)) {
        // Moves the reader back to the start of the buffered object. The branch adapter then also
        // sees fields that came before __typename, such as edges listed first in the JSON.
        reader.rewind()
        onUpdatesSinceSuccess = OnUpdatesSinceSuccess.fromJson(reader, customScalarAdapters)
      }

      // Checked on its own rather than as an else of the success check. If this also matches, the
      // reader is rewound a second time for the error branch.
      if (possibleTypes("UpdatesSinceError").evaluate(customScalarAdapters.adapterContext.variables(), __typename_, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onUpdatesSinceError = OnUpdatesSinceError.fromJson(reader, customScalarAdapters)
      }

      // Keeps __typename in the result so toJson can write it back. A consumer can also tell an
      // unknown type apart from a missing branch.
      return UpdatesSinceQuery.UpdatesSince(
        __typename = __typename_,
        onUpdatesSinceSuccess = onUpdatesSinceSuccess,
        onUpdatesSinceError = onUpdatesSinceError
      )
    }

    /**
     * Writes __typename, then the fields of any non-null branch into the same JSON object. The
     * branch adapters are called without obj() because their fields are siblings of __typename,
     * not a nested object. A value with both branches null writes only the __typename pair.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatesSinceQuery.UpdatesSince,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onUpdatesSinceSuccess != null) {
        OnUpdatesSinceSuccess.toJson(writer, customScalarAdapters, value.onUpdatesSinceSuccess)
      }
      if (value.onUpdatesSinceError != null) {
        OnUpdatesSinceError.toJson(writer, customScalarAdapters, value.onUpdatesSinceError)
      }
    }
  }

  /**
   * Adapter for [UpdatesSinceQuery.OnUpdatesSinceSuccess]
   */
  public object OnUpdatesSinceSuccess : Adapter<UpdatesSinceQuery.OnUpdatesSinceSuccess> {
    /**
     * "edges" maps to index 0 and "pageInfo" to index 1 in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "edges",
      "pageInfo",
    )

    /**
     * Both fields are required. An empty edges array is accepted and gives an empty list, but a
     * missing edges or pageInfo field throws a NullPointerException at the constructor.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatesSinceQuery.OnUpdatesSinceSuccess {
      var _edges: List<UpdatesSinceQuery.Edge>? = null
      var _pageInfo: UpdatesSinceQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() means a non-null list of non-null Edge objects. false leaves Edge unbuffered
          // because Edge never rewinds.
          0 -> _edges = Edge.obj(false).list().fromJson(reader, customScalarAdapters)
          // PageInfo is read unbuffered because PageInfo.fromJson reads its fields in a single
          // pass without rewinding.
          1 -> _pageInfo = PageInfo.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatesSinceQuery.OnUpdatesSinceSuccess(
        edges = _edges!!,
        pageInfo = _pageInfo!!
      )
    }

    /**
     * Writes edges and then pageInfo with the same wrappers used for reading, so the output parses
     * back through fromJson unchanged.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatesSinceQuery.OnUpdatesSinceSuccess,
    ) {
      writer.name("edges")
      Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfo.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * Adapter for [UpdatesSinceQuery.Edge]
   */
  public object Edge : Adapter<UpdatesSinceQuery.Edge> {
    /**
     * The first three names are required scalars and node may be null. The order here fixes the
     * branch indices 0 to 3.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "cursor",
      "itemID",
      "updateReason",
      "node",
    )

    /**
     * Collects the four fields in whatever order they appear in the JSON. Only cursor, itemID and
     * updateReason are checked with !! when the Edge is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatesSinceQuery.Edge {
      var _cursor: String? = null
      var _itemID: String? = null
      var _updateReason: UpdateReason? = null
      var _node: UpdatesSinceQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _itemID = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum value is converted by the generated UpdateReason adapter rather than kept as
          // a raw string.
          2 -> _updateReason = UpdateReason_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // nullable() returns null for a JSON null without calling Node. Otherwise obj(false)
          // opens the object and Node.fromJson reads it in one pass; the labels and highlights
          // inside it are buffered by their own wrappers.
          3 -> _node = Node.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, an edge with "node": null yields an Edge whose node is null. An edge without
      // cursor throws a NullPointerException here.
      return UpdatesSinceQuery.Edge(
        cursor = _cursor!!,
        itemID = _itemID!!,
        updateReason = _updateReason!!,
        node = _node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatesSinceQuery.Edge,
    ) {
      // Writes the four fields in RESPONSE_NAMES order; a null node still produces a "node" key.
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("itemID")
      StringAdapter.toJson(writer, customScalarAdapters, value.itemID)
      writer.name("updateReason")
      UpdateReason_ResponseAdapter.toJson(writer, customScalarAdapters, value.updateReason)
      writer.name("node")
      // The nullable() wrapper writes a JSON null when node is null instead of calling the Node
      // adapter.
      Node.obj(false).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Adapter for [UpdatesSinceQuery.Node]
   */
  public object Node : Adapter<UpdatesSinceQuery.Node> {
    /**
     * Holds 33 names whose positions must match the when branches 0 to 32. For example, "savedAt"
     * sits at index 28 and is handled by branch 28. A new field has to be added at the same index
     * here, in the when, in the constructor call and in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "id",
      "title",
      "folder",
      "slug",
      "url",
      "pageType",
      "contentReader",
      "createdAt",
      "isArchived",
      "readingProgressPercent",
      "readingProgressAnchorIndex",
      "author",
      "image",
      "description",
      "publishedAt",
      "ownedByViewer",
      "originalArticleUrl",
      "uploadFileId",
      "labels",
      "highlights",
      "pageId",
      "shortId",
      "quote",
      "annotation",
      "state",
      "siteName",
      "subscription",
      "readAt",
      "savedAt",
      "updatedAt",
      "language",
      "wordsCount",
      "content",
    )

    /**
     * Gathers all 33 fields into local variables, then builds the Node. Twelve of them are
     * enforced with !!: the eleven from id through readingProgressAnchorIndex, plus savedAt. Every
     * other field stays null when it is absent or JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatesSinceQuery.Node {
      var _id: String? = null
      var _title: String? = null
      var _folder: String? = null
      var _slug: String? = null
      var _url: String? = null
      var _pageType: PageType? = null
      var _contentReader: ContentReader? = null
      var _createdAt: Any? = null
      var _isArchived: Boolean? = null
      var _readingProgressPercent: Double? = null
      var _readingProgressAnchorIndex: Int? = null
      var _author: String? = null
      var _image: String? = null
      var _description: String? = null
      var _publishedAt: Any? = null
      var _ownedByViewer: Boolean? = null
      var _originalArticleUrl: String? = null
      var _uploadFileId: String? = null
      var _labels: List<UpdatesSinceQuery.Label>? = null
      var _highlights: List<UpdatesSinceQuery.Highlight>? = null
      var _pageId: String? = null
      var _shortId: String? = null
      var _quote: String? = null
      var _annotation: String? = null
      var _state: ArticleSavingRequestStatus? = null
      var _siteName: String? = null
      var _subscription: String? = null
      var _readAt: Any? = null
      var _savedAt: Any? = null
      var _updatedAt: Any? = null
      var _language: String? = null
      var _wordsCount: Int? = null
      var _content: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _folder = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _pageType = PageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> _contentReader = ContentReader_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Date-like fields use AnyAdapter, so the value is kept as whatever AnyAdapter produces
          // for the raw JSON, with no custom scalar conversion.
          7 -> _createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          8 -> _isArchived = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The progress percent is read as a Double and the anchor index as an Int. Both are
          // required, unlike wordsCount, which uses the nullable Int adapter.
          9 -> _readingProgressPercent = DoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> _readingProgressAnchorIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          // From index 11 onward most fields use nullable adapters, which accept a JSON null and
          // store null.
          11 -> _author = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _publishedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          15 -> _ownedByViewer = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> _originalArticleUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> _uploadFileId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Label is wrapped as buffered (true) because Label.fromJson rewinds the reader to pass
          // the whole object to LabelFields. The outer nullable() allows a JSON null for the whole
          // list, but list() rejects null items inside it.
          18 -> _labels = Label.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // Uses the same wrapper chain as labels: buffered because Highlight.fromJson rewinds, a
          // non-null item list, and a nullable outer list.
          19 -> _highlights = Highlight.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          20 -> _pageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          21 -> _shortId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          22 -> _quote = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          23 -> _annotation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // State is the only enum on Node that may be null, hence the nullable() wrapper around
          // the enum adapter.
          24 -> _state = ArticleSavingRequestStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          25 -> _siteName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          26 -> _subscription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          27 -> _readAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // savedAt is read with the non-null AnyAdapter and later checked with !!. It is the only
          // date-like field besides createdAt that must be present; publishedAt, readAt and
          // updatedAt may be null.
          28 -> _savedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          29 -> _updatedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          30 -> _language = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          31 -> _wordsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          32 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Kotlin evaluates the arguments in order, so the first missing required field raises the
      // NullPointerException. For example, if title and savedAt are both absent, the failure comes
      // from title.
      return UpdatesSinceQuery.Node(
        id = _id!!,
        title = _title!!,
        folder = _folder!!,
        slug = _slug!!,
        url = _url!!,
        pageType = _pageType!!,
        contentReader = _contentReader!!,
        createdAt = _createdAt!!,
        isArchived = _isArchived!!,
        readingProgressPercent = _readingProgressPercent!!,
        readingProgressAnchorIndex = _readingProgressAnchorIndex!!,
        author = _author,
        image = _image,
        description = _description,
        publishedAt = _publishedAt,
        ownedByViewer = _ownedByViewer,
        originalArticleUrl = _originalArticleUrl,
        uploadFileId = _uploadFileId,
        labels = _labels,
        highlights = _highlights,
        pageId = _pageId,
        shortId = _shortId,
        quote = _quote,
        annotation = _annotation,
        state = _state,
        siteName = _siteName,
        subscription = _subscription,
        readAt = _readAt,
        savedAt = _savedAt!!,
        updatedAt = _updatedAt,
        language = _language,
        wordsCount = _wordsCount,
        content = _content
      )
    }

    /**
     * Writes all 33 fields in RESPONSE_NAMES order. Null optional fields are written as JSON null
     * rather than left out, so every key is always present in the output.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatesSinceQuery.Node,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("folder")
      StringAdapter.toJson(writer, customScalarAdapters, value.folder)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("pageType")
      PageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.pageType)
      writer.name("contentReader")
      ContentReader_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentReader)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("isArchived")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isArchived)
      writer.name("readingProgressPercent")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.readingProgressPercent)
      writer.name("readingProgressAnchorIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.readingProgressAnchorIndex)
      writer.name("author")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.author)
      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("publishedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publishedAt)
      writer.name("ownedByViewer")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.ownedByViewer)
      writer.name("originalArticleUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.originalArticleUrl)
      writer.name("uploadFileId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uploadFileId)
      writer.name("labels")
      // Mirrors the reading wrapper chain, so a null labels list becomes a JSON null and a
      // non-null list is written item by item through obj(true).
      Label.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.labels)
      writer.name("highlights")
      Highlight.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.highlights)
      writer.name("pageId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageId)
      writer.name("shortId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortId)
      writer.name("quote")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.quote)
      writer.name("annotation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.annotation)
      writer.name("state")
      ArticleSavingRequestStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.state)
      writer.name("siteName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.siteName)
      writer.name("subscription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscription)
      writer.name("readAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.readAt)
      writer.name("savedAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.savedAt)
      writer.name("updatedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("language")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("wordsCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.wordsCount)
      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
    }
  }

  /**
   * Adapter for [HighlightFields] fragment conditioned on type: `Highlight`
   */
  public object Highlight : Adapter<UpdatesSinceQuery.Highlight> {
    /**
     * Only __typename is read directly; the fragment adapter reads every other field of the
     * highlight after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename",
    )

    /**
     * Reads __typename in a first pass, then rewinds and lets the HighlightFields fragment adapter
     * parse the whole object. The fragment is parsed before the !! check, so a missing __typename
     * throws only after the fragment parse has finished.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatesSinceQuery.Highlight {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename_ = __typename

      // Needs the object to be buffered, which Node provides by wrapping Highlight in obj(true).
      reader.rewind()
      val highlightFields = HighlightFieldsImpl_ResponseAdapter.HighlightFields.fromJson(reader,
          customScalarAdapters)

      return UpdatesSinceQuery.Highlight(
        __typename = __typename_!!,
        highlightFields = highlightFields
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter append its fields into the same object
     * that obj() opened around this call.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatesSinceQuery.Highlight,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      HighlightFieldsImpl_ResponseAdapter.HighlightFields.toJson(writer, customScalarAdapters, value.highlightFields)
    }
  }

  /**
   * Adapter for [LabelFields] fragment conditioned on type: `Label`
   */
  public object Label : Adapter<UpdatesSinceQuery.Label> {
    /**
     * Same single-name layout as Highlight: only __typename, with the fragment reading the rest.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename",
    )

    /**
     * Follows the same two-pass scheme as Highlight.fromJson, with the LabelFields fragment
     * adapter reading the rewound object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatesSinceQuery.Label {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename_ = __typename

      // Relies on Label.obj(true) in Node so the buffered label object can be replayed.
      reader.rewind()
      val labelFields = LabelFieldsImpl_ResponseAdapter.LabelFields.fromJson(reader,
          customScalarAdapters)

      return UpdatesSinceQuery.Label(
        __typename = __typename_!!,
        labelFields = labelFields
      )
    }

    /**
     * Writes __typename followed by the LabelFields fields in one JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatesSinceQuery.Label,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      LabelFieldsImpl_ResponseAdapter.LabelFields.toJson(writer, customScalarAdapters, value.labelFields)
    }
  }

  /**
   * Adapter for [UpdatesSinceQuery.OnUpdatesSinceError]
   */
  public object OnUpdatesSinceError : Adapter<UpdatesSinceQuery.OnUpdatesSinceError> {
    /**
     * The error branch has a single field, read after the rewind in UpdatesSince.fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "errorCodes",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatesSinceQuery.OnUpdatesSinceError {
      var _errorCodes: List<UpdatesSinceErrorCode>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() builds a non-null list. Each element is converted by the error-code enum
          // adapter, so an empty array yields an empty list and a null element is not accepted.
          0 -> _errorCodes = UpdatesSinceErrorCode_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing errorCodes field throws a NullPointerException, even when __typename selected
      // this branch.
      return UpdatesSinceQuery.OnUpdatesSinceError(
        errorCodes = _errorCodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatesSinceQuery.OnUpdatesSinceError,
    ) {
      writer.name("errorCodes")
      UpdatesSinceErrorCode_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.errorCodes)
    }
  }

  /**
   * Adapter for [UpdatesSinceQuery.PageInfo]
   */
  public object PageInfo : Adapter<UpdatesSinceQuery.PageInfo> {
    /**
     * The two boolean flags are required; the cursors and totalCount may be null.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "hasNextPage",
      "hasPreviousPage",
      "startCursor",
      "endCursor",
      "totalCount",
    )

    /**
     * Reads the flags with non-null adapters and the rest with nullable ones. For example, a first
     * page with no results may carry "startCursor": null and still parse.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatesSinceQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null
      var _startCursor: String? = null
      var _endCursor: String? = null
      var _totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the two flags are checked with !!, so a PageInfo without hasNextPage fails here.
      return UpdatesSinceQuery.PageInfo(
        hasNextPage = _hasNextPage!!,
        hasPreviousPage = _hasPreviousPage!!,
        startCursor = _startCursor,
        endCursor = _endCursor,
        totalCount = _totalCount
      )
    }

    /**
     * Writes the five fields in RESPONSE_NAMES order, with null cursors and totalCount written as
     * JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatesSinceQuery.PageInfo,
    ) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
