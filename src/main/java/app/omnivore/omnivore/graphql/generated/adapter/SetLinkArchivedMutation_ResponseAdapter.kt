/*
 * Converts the JSON response of the set-link-archived mutation to and from its Kotlin model
 * classes. Data reads the top-level setLinkArchived object through a buffered wrapper and hands it
 * to SetLinkArchived. SetLinkArchived first finds __typename, then rewinds the buffered object so
 * the matching fragment adapter, OnArchiveLinkSuccess or OnArchiveLinkError, can read the same
 * object again. Each fromJson collects fields by name into local variables, and a required field
 * that never arrived makes its !! throw a NullPointerException. The toJson methods write the same
 * fields back, with fragment fields placed flat inside the parent object.
 */
package app.omnivore.omnivore.graphql.generated.adapter

import app.omnivore.omnivore.graphql.generated.SetLinkArchivedMutation
import app.omnivore.omnivore.graphql.generated.type.ArchiveLinkErrorCode
import app.omnivore.omnivore.graphql.generated.type.adapter.ArchiveLinkErrorCode_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

public object SetLinkArchivedMutation_ResponseAdapter {
  /**
   * @link [SetLinkArchivedMutation.Data]
   */
  public object Data : Adapter<SetLinkArchivedMutation.Data> {
    /**
     * Fields may arrive in any order because selectName matches by name, and any result other than
     * a listed index ends the loop; a response without setLinkArchived then fails at the !! below.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetLinkArchivedMutation.Data {
      var _setLinkArchived: SetLinkArchivedMutation.SetLinkArchived? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object, and the reader.rewind() calls in
          // SetLinkArchived.fromJson depend on that buffering.
          0 -> _setLinkArchived = SetLinkArchived.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetLinkArchivedMutation.Data(
        setLinkArchived = _setLinkArchived!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetLinkArchivedMutation.Data,
    ) {
      writer.name("setLinkArchived")
      // The same object wrapper writes the braces around the fields that SetLinkArchived.toJson
      // emits.
      SetLinkArchived.obj(true).toJson(writer, customScalarAdapters, value.setLinkArchived)
    }

    /**
     * Positions in this list are the when-branch numbers in fromJson, so adding or reordering
     * names means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("setLinkArchived")
  }

  /**
   * @link [SetLinkArchivedMutation.SetLinkArchived]
   */
  public object SetLinkArchived : Adapter<SetLinkArchivedMutation.SetLinkArchived> {
    /**
     * Example: {"__typename":"ArchiveLinkError","message":"m","errorCodes":[]} sets only
     * onArchiveLinkError and leaves onArchiveLinkSuccess null, because only the possibleTypes
     * check naming that exact type evaluates true; a typename matching neither type leaves both
     * fragments null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetLinkArchivedMutation.SetLinkArchived {
      var __typename: String? = null
      var onArchiveLinkSuccess: SetLinkArchivedMutation.OnArchiveLinkSuccess? = null
      var onArchiveLinkError: SetLinkArchivedMutation.OnArchiveLinkError? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a typename no fragment can be chosen, so parsing stops with IllegalStateException
      // instead of returning an empty result.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Re-read the buffered object for each fragment matching the typename
      if (possibleTypes("ArchiveLinkSuccess").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The typename pass has already consumed the object's fields, so the reader goes back to
        // the object's start before the fragment adapter reads linkId and message.
        reader.rewind()
        onArchiveLinkSuccess = OnArchiveLinkSuccess.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ArchiveLinkError").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onArchiveLinkError = OnArchiveLinkError.fromJson(reader, customScalarAdapters)
      }

      return SetLinkArchivedMutation.SetLinkArchived(
        __typename = __typename,
        onArchiveLinkSuccess = onArchiveLinkSuccess,
        onArchiveLinkError = onArchiveLinkError
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetLinkArchivedMutation.SetLinkArchived,
    ) {
      // Fragment fields follow the typename at the same object level, matching how fromJson reads
      // both fragments from one object; a null fragment writes nothing.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onArchiveLinkSuccess != null) {
        OnArchiveLinkSuccess.toJson(writer, customScalarAdapters, value.onArchiveLinkSuccess)
      }
      if (value.onArchiveLinkError != null) {
        OnArchiveLinkError.toJson(writer, customScalarAdapters, value.onArchiveLinkError)
      }
    }

    /**
     * Only __typename is listed, so the first pass skips every fragment field; the fragment
     * adapters read those fields after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @link [SetLinkArchivedMutation.OnArchiveLinkSuccess]
   */
  public object OnArchiveLinkSuccess : Adapter<SetLinkArchivedMutation.OnArchiveLinkSuccess> {
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetLinkArchivedMutation.OnArchiveLinkSuccess {
      var _linkId: String? = null
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _linkId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if linkId or message is absent, the !! throws.
      return SetLinkArchivedMutation.OnArchiveLinkSuccess(
        linkId = _linkId!!,
        message = _message!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetLinkArchivedMutation.OnArchiveLinkSuccess,
    ) {
      writer.name("linkId")
      StringAdapter.toJson(writer, customScalarAdapters, value.linkId)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    public val RESPONSE_NAMES: List<String> = listOf("linkId", "message")
  }

  /**
   * @link [SetLinkArchivedMutation.OnArchiveLinkError]
   */
  public object OnArchiveLinkError : Adapter<SetLinkArchivedMutation.OnArchiveLinkError> {
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetLinkArchivedMutation.OnArchiveLinkError {
      var _message: String? = null
      var _errorCodes: List<ArchiveLinkErrorCode>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each list element goes through ArchiveLinkErrorCode_ResponseAdapter; a missing
          // errorCodes key fails at the !! below, while an empty JSON array gives an empty list.
          1 -> _errorCodes = ArchiveLinkErrorCode_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetLinkArchivedMutation.OnArchiveLinkError(
        message = _message!!,
        errorCodes = _errorCodes!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetLinkArchivedMutation.OnArchiveLinkError,
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("errorCodes")
      ArchiveLinkErrorCode_ResponseAdapter.list().toJson(writer, customScalarAdapters,
          value.errorCodes)
    }

    public val RESPONSE_NAMES: List<String> = listOf("message", "errorCodes")
  }
}
