/*
 * Converts the JSON response of the reading-progress mutation into its Kotlin result objects, and
 * writes those objects back out as JSON. Data reads the single top-level field and hands it to
 * SaveArticleReadingProgress. That adapter reads __typename first, then rewinds the reader and
 * lets each matching variant adapter re-read the same object. The success variant goes down into
 * UpdatedArticle for the id and progress values, and the error variant reads a list of error
 * codes. Each fromJson throws when a field it needs is absent, and toJson writes variant fields
 * flat into the parent object after __typename.
 */
package app.omnivore.omnivore.graphql.generated.adapter

import app.omnivore.omnivore.graphql.generated.SaveArticleReadingProgressMutation
import app.omnivore.omnivore.graphql.generated.type.SaveArticleReadingProgressErrorCode
import app.omnivore.omnivore.graphql.generated.type.adapter.SaveArticleReadingProgressErrorCode_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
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
object SaveArticleReadingProgressMutation_ResponseAdapter {
  /**
   * An adapter for objects of type
   * SaveArticleReadingProgressMutation.Data
   */
  object Data : Adapter<SaveArticleReadingProgressMutation.Data> {
    /**
     * Each name's position in this list is the index selectName returns to the when in fromJson,
     * so the list order and the branch numbers must stay in step.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "saveArticleReadingProgress",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveArticleReadingProgressMutation.Data {
      var _saveArticleReadingProgress: SaveArticleReadingProgressMutation.SaveArticleReadingProgress? = null

      while (true) {
        // The loop runs until selectName yields an index that no branch handles, which ends
        // reading of this object's fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument buffers the nested object, and SaveArticleReadingProgress.fromJson
          // relies on that buffering when it calls rewind.
          0 -> _saveArticleReadingProgress = SaveArticleReadingProgress.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when the response had no saveArticleReadingProgress
      // field.
      return SaveArticleReadingProgressMutation.Data(
        saveArticleReadingProgress = _saveArticleReadingProgress!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveArticleReadingProgressMutation.Data) {
      // Writes the field name before the nested object, mirroring the single name that fromJson
      // reads.
      writer.name("saveArticleReadingProgress")
      SaveArticleReadingProgress.obj(true).toJson(writer, customScalarAdapters, value.saveArticleReadingProgress)
    }
  }

  /**
   * An adapter for objects of type
   * SaveArticleReadingProgressMutation.SaveArticleReadingProgress
   */
  object SaveArticleReadingProgress : Adapter<SaveArticleReadingProgressMutation.SaveArticleReadingProgress> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Reads the same buffered object in two passes: first only __typename, then a full re-read for
     * each variant whose type matches.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveArticleReadingProgressMutation.SaveArticleReadingProgress {
      var __typename: String? = null
      var onError: SaveArticleReadingProgressMutation.OnSaveArticleReadingProgressError? = null
      var onSuccess: SaveArticleReadingProgressMutation.OnSaveArticleReadingProgressSuccess? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename stops parsing here with IllegalStateException, because no variant can
      // be chosen without it.
      __typename ?: throw IllegalStateException("__typename was not found")

      // Success variant
      onSuccess = if (possibleTypes("SaveArticleReadingProgressSuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass has already moved past __typename, so rewinding returns to the start of
        // the object and the variant adapter sees all of its fields.
        reader.rewind()
        OnSaveArticleReadingProgressSuccess.fromJson(reader, customScalarAdapters)
      } else null

      // Error variant
      onError = if (possibleTypes("SaveArticleReadingProgressError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnSaveArticleReadingProgressError.fromJson(reader, customScalarAdapters)
      } else null

      // __typename is non-null here because of the check above, and a typename that matches
      // neither variant leaves both variant fields null.
      return SaveArticleReadingProgressMutation.SaveArticleReadingProgress(
        __typename = __typename,
        onSaveArticleReadingProgressSuccess = onSuccess,
        onSaveArticleReadingProgressError = onError
      )
    }

    /**
     * No name is written before the variant fields, so they land in the same JSON object as
     * __typename, e.g. {"__typename":"SaveArticleReadingProgressError","errorCodes":[...]}.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveArticleReadingProgressMutation.SaveArticleReadingProgress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null variants are skipped, so only the fields of a variant that is present are written.
      if (value.onSaveArticleReadingProgressSuccess != null) {
        OnSaveArticleReadingProgressSuccess.toJson(writer, customScalarAdapters, value.onSaveArticleReadingProgressSuccess)
      }
      if (value.onSaveArticleReadingProgressError != null) {
        OnSaveArticleReadingProgressError.toJson(writer, customScalarAdapters, value.onSaveArticleReadingProgressError)
      }

    }
  }

  /**
   * An adapter for objects of type
   * SaveArticleReadingProgressMutation.OnSaveArticleReadingProgressSuccess
   */
  object OnSaveArticleReadingProgressSuccess : Adapter<SaveArticleReadingProgressMutation.OnSaveArticleReadingProgressSuccess> {
    val RESPONSE_NAMES: List<String> = listOf(
      "updatedArticle",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveArticleReadingProgressMutation.OnSaveArticleReadingProgressSuccess {
      var _updatedArticle: SaveArticleReadingProgressMutation.UpdatedArticle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The false argument reads the nested object without buffering, since UpdatedArticle
          // never rewinds.
          0 -> _updatedArticle = UpdatedArticle.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // updatedArticle is required, so a success object without it throws NullPointerException.
      return SaveArticleReadingProgressMutation.OnSaveArticleReadingProgressSuccess(
        updatedArticle = _updatedArticle!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveArticleReadingProgressMutation.OnSaveArticleReadingProgressSuccess) {
      writer.name("updatedArticle")
      UpdatedArticle.obj(false).toJson(writer, customScalarAdapters, value.updatedArticle)
    }
  }

  /**
   * An adapter for objects of type
   * SaveArticleReadingProgressMutation.OnSaveArticleReadingProgressError
   */
  object OnSaveArticleReadingProgressError : Adapter<SaveArticleReadingProgressMutation.OnSaveArticleReadingProgressError> {
    val RESPONSE_NAMES: List<String> = listOf(
      "errorCodes",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveArticleReadingProgressMutation.OnSaveArticleReadingProgressError {
      var _errorCodes: List<SaveArticleReadingProgressErrorCode>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() applies the error-code adapter to each array element in order.
          0 -> _errorCodes = SaveArticleReadingProgressErrorCode_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing errorCodes field throws NullPointerException here.
      return SaveArticleReadingProgressMutation.OnSaveArticleReadingProgressError(
        errorCodes = _errorCodes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveArticleReadingProgressMutation.OnSaveArticleReadingProgressError) {
      writer.name("errorCodes")
      SaveArticleReadingProgressErrorCode_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.errorCodes)
    }
  }

  /**
   * An adapter for objects of type
   * SaveArticleReadingProgressMutation.UpdatedArticle
   */
  object UpdatedArticle : Adapter<SaveArticleReadingProgressMutation.UpdatedArticle> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "readingProgressPercent",
      "readingProgressAnchorIndex",
    )

    /**
     * Example: {"id":"a1","readingProgressPercent":42.5,"readingProgressAnchorIndex":7} fills
     * branches 0, 1 and 2 and yields UpdatedArticle("a1", 42.5, 7).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveArticleReadingProgressMutation.UpdatedArticle {
      var _id: String? = null
      var _readingProgressPercent: Double? = null
      var _readingProgressAnchorIndex: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _readingProgressPercent = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _readingProgressAnchorIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three values are required, so any one absent field throws NullPointerException.
      return SaveArticleReadingProgressMutation.UpdatedArticle(
        id = _id!!,
        readingProgressPercent = _readingProgressPercent!!,
        readingProgressAnchorIndex = _readingProgressAnchorIndex!!
      )
    }

    /**
     * Writes all three fields without null checks, because none of them is nullable.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveArticleReadingProgressMutation.UpdatedArticle) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("readingProgressPercent")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.readingProgressPercent)

      writer.name("readingProgressAnchorIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.readingProgressAnchorIndex)
    }
  }
}
