/*
 * Converts the JSON response of the SetLabels mutation to and from SetLabelsMutation model
 * objects. Data reads setLabels. SetLabels reads __typename, and when it names SetLabelsSuccess or
 * SetLabelsError, it rewinds so that OnSetLabelsSuccess or OnSetLabelsError can read the same
 * object. The success branch reads an array of Label objects, and each Label also reads
 * __typename, rewinds, and passes the whole object to the LabelFields fragment adapter. Every
 * object that gets rewound is reached through an obj(true) wrapper, which buffers it so the second
 * pass is possible.
 */
package app.omnivore.omnivore.graphql.generated.adapter

import app.omnivore.omnivore.graphql.generated.SetLabelsMutation
import app.omnivore.omnivore.graphql.generated.fragment.LabelFields
import app.omnivore.omnivore.graphql.generated.fragment.LabelFieldsImpl_ResponseAdapter
import app.omnivore.omnivore.graphql.generated.type.adapter.SetLabelsErrorCode_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

public object SetLabelsMutation_ResponseAdapter {
  /**
   * @nodoc
   */
  public object Data : Adapter<SetLabelsMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("setLabels")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SetLabelsMutation.Data {
      var _setLabels: SetLabelsMutation.SetLabels? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffered wrapper is required because SetLabels.fromJson rewinds the reader.
          0 -> _setLabels = SetLabels.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If setLabels was absent, the !! throws NullPointerException.
      return SetLabelsMutation.Data(
        setLabels = _setLabels!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetLabelsMutation.Data,
    ) {
      writer.name("setLabels")
      SetLabels.obj(true).toJson(writer, customScalarAdapters, value.setLabels)
    }
  }

  /**
   * @nodoc
   */
  public object SetLabels : Adapter<SetLabelsMutation.SetLabels> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SetLabelsMutation.SetLabels {
      var __typename: String? = null
      var onSetLabelsSuccess: SetLabelsMutation.OnSetLabelsSuccess? = null
      var onSetLabelsError: SetLabelsMutation.OnSetLabelsError? = null
      // The loop stops on any index other than 0, leaving __typename as the only key captured on
      // this pass.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a type name, neither branch can be chosen, so parsing fails with
      // IllegalStateException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Example: __typename "SetLabelsError" fails this check and leaves onSetLabelsSuccess null.
      // The next check then passes, and errorCodes is read from the rewound object.
      if (possibleTypes("SetLabelsSuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The keys are already consumed at this point. Going back to the object's start depends on
        // the buffered reader that obj(true) supplied.
        reader.rewind()
        onSetLabelsSuccess = OnSetLabelsSuccess.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("SetLabelsError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSetLabelsError = OnSetLabelsError.fromJson(reader, customScalarAdapters)
      }
      return SetLabelsMutation.SetLabels(
        __typename = __typename,
        onSetLabelsSuccess = onSetLabelsSuccess,
        onSetLabelsError = onSetLabelsError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetLabelsMutation.SetLabels,
    ) {
      // The branch adapters write into this same object after __typename, so a branch that was
      // null adds nothing to the output.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onSetLabelsSuccess != null) {
        OnSetLabelsSuccess.toJson(writer, customScalarAdapters, value.onSetLabelsSuccess)
      }
      if (value.onSetLabelsError != null) {
        OnSetLabelsError.toJson(writer, customScalarAdapters, value.onSetLabelsError)
      }
    }
  }

  /**
   * @nodoc
   */
  public object OnSetLabelsSuccess : Adapter<SetLabelsMutation.OnSetLabelsSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("labels")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SetLabelsMutation.OnSetLabelsSuccess {
      var _labels: List<SetLabelsMutation.Label>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each label is buffered individually with obj(true) because Label.fromJson rewinds.
          // list() applies that adapter to every element of the JSON array.
          0 -> _labels = Label.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetLabelsMutation.OnSetLabelsSuccess(
        labels = _labels!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetLabelsMutation.OnSetLabelsSuccess,
    ) {
      writer.name("labels")
      Label.obj(true).list().toJson(writer, customScalarAdapters, value.labels)
    }
  }

  /**
   * @nodoc
   */
  public object Label : Adapter<SetLabelsMutation.Label> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SetLabelsMutation.Label {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The reader returns to the start of the label object, so the fragment adapter sees every
      // key, including the ones the loop above has already passed.
      reader.rewind()

      // The fragment adapter reads its own fields from this same object, and its whole result is
      // kept in labelFields.
      val _labelFields: LabelFields = LabelFieldsImpl_ResponseAdapter.LabelFields.fromJson(reader, customScalarAdapters)

      // Unlike in SetLabels, a missing __typename here surfaces as a NullPointerException from !!
      // rather than an IllegalStateException.
      return SetLabelsMutation.Label(
        __typename = __typename!!,
        labelFields = _labelFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetLabelsMutation.Label,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields right after __typename into the same object, which flattens
      // labelFields back into one JSON object.
      LabelFieldsImpl_ResponseAdapter.LabelFields.toJson(writer, customScalarAdapters, value.labelFields)
    }
  }

  /**
   * @nodoc
   */
  public object OnSetLabelsError : Adapter<SetLabelsMutation.OnSetLabelsError> {
    public val RESPONSE_NAMES: List<String> = listOf("errorCodes")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SetLabelsMutation.OnSetLabelsError {
      var _errorCodes: List<app.omnivore.omnivore.graphql.generated.type.SetLabelsErrorCode>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is decoded by SetLabelsErrorCode_ResponseAdapter. A missing errorCodes
          // key makes the !! below throw.
          0 -> _errorCodes = SetLabelsErrorCode_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetLabelsMutation.OnSetLabelsError(
        errorCodes = _errorCodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetLabelsMutation.OnSetLabelsError,
    ) {
      writer.name("errorCodes")
      // Error codes are written with the same list adapter that fromJson uses to read them.
      SetLabelsErrorCode_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.errorCodes)
    }
  }
}
