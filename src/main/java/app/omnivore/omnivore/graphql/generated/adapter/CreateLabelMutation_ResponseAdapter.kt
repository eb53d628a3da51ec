package app.omnivore.omnivore.graphql.generated.adapter

import app.omnivore.omnivore.graphql.generated.CreateLabelMutation
import app.omnivore.omnivore.graphql.generated.type.CreateLabelErrorCode
import app.omnivore.omnivore.graphql.generated.type.adapter.CreateLabelErrorCode_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * Response adapters for CreateLabelMutation, one nested object per selection set, each reading and
 * writing its fields by name.
 */
public object CreateLabelMutation_ResponseAdapter {
  public object Data : Adapter<CreateLabelMutation.Data> {
    /**
     * Positions in this list are the indices matched by the when branches in fromJson, so order
     * matters.
     */
    public val RESPONSE_NAMES: List<String> = listOf("createLabel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateLabelMutation.Data {
      var createLabel: CreateLabelMutation.CreateLabel? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the createLabel object so CreateLabel.fromJson can rewind the reader
          // and read it again for each fragment.
          0 -> createLabel = CreateLabel.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing createLabel makes !! throw a NullPointerException, failing the whole parse.
      return CreateLabelMutation.Data(
        createLabel = createLabel!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateLabelMutation.Data
    ) {
      writer.name("createLabel")
      CreateLabel.obj(true).toJson(writer, customScalarAdapters, value.createLabel)
    }
  }

  /**
   * Reads __typename first, then decides which fragment adapters apply to the same object.
   */
  public object CreateLabel : Adapter<CreateLabelMutation.CreateLabel> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateLabelMutation.CreateLabel {
      var __typename: String? = null

      var onCreateLabelSuccess: CreateLabelMutation.OnCreateLabelSuccess? = null

      var onCreateLabelError: CreateLabelMutation.OnCreateLabelError? = null

      // This pass looks only for __typename; the other fields are read after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no fragment can be chosen, so parsing fails here.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Both checks run independently; a typename matching neither leaves both fragment fields
      // null.
      if (possibleTypes("CreateLabelSuccess").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The loop above has already consumed the object, so the reader goes back to its start
        // before the fragment reads it.
        reader.rewind()
        onCreateLabelSuccess = OnCreateLabelSuccess.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("CreateLabelError").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCreateLabelError = OnCreateLabelError.fromJson(reader, customScalarAdapters)
      }

      return CreateLabelMutation.CreateLabel(
        __typename = __typename,
        onCreateLabelSuccess = onCreateLabelSuccess,
        onCreateLabelError = onCreateLabelError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateLabelMutation.CreateLabel
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment adapters write their fields straight into the current object with no name of
      // their own, so they sit beside __typename.
      if (value.onCreateLabelSuccess != null) {
        OnCreateLabelSuccess.toJson(writer, customScalarAdapters, value.onCreateLabelSuccess)
      }

      if (value.onCreateLabelError != null) {
        OnCreateLabelError.toJson(writer, customScalarAdapters, value.onCreateLabelError)
      }
    }
  }

  public object OnCreateLabelSuccess : Adapter<CreateLabelMutation.OnCreateLabelSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateLabelMutation.OnCreateLabelSuccess {
      var label: CreateLabelMutation.Label? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = Label.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateLabelMutation.OnCreateLabelSuccess(
        label = label!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateLabelMutation.OnCreateLabelSuccess
    ) {
      writer.name("label")
      Label.obj().toJson(writer, customScalarAdapters, value.label)
    }
  }

  public object OnCreateLabelError : Adapter<CreateLabelMutation.OnCreateLabelError> {
    public val RESPONSE_NAMES: List<String> = listOf("errorCodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateLabelMutation.OnCreateLabelError {
      var errorCodes: List<CreateLabelErrorCode>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array element by element; an empty array gives an empty list,
          // while an absent errorCodes fails at the !! below.
          0 -> errorCodes =
              CreateLabelErrorCode_ResponseAdapter.list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateLabelMutation.OnCreateLabelError(
        errorCodes = errorCodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateLabelMutation.OnCreateLabelError
    ) {
      writer.name("errorCodes")
      CreateLabelErrorCode_ResponseAdapter.list().toJson(writer, customScalarAdapters,
          value.errorCodes)
    }
  }

  public object Label : Adapter<CreateLabelMutation.Label> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "color",
      "description",
      "createdAt"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateLabelMutation.Label {
      var id: String? = null
      var name: String? = null
      var color: String? = null
      var description: String? = null
      // createdAt has no typed adapter and keeps whatever value NullableAnyAdapter reads from the
      // JSON.
      var createdAt: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> color = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id, name and color are required by the !! checks; description and createdAt may be
      // absent or null.
      return CreateLabelMutation.Label(
        id = id!!,
        name = name!!,
        color = color!!,
        description = description,
        createdAt = createdAt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateLabelMutation.Label
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("color")
      StringAdapter.toJson(writer, customScalarAdapters, value.color)

      // A null description or createdAt is written as an explicit JSON null rather than left out.
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }
  }
}
