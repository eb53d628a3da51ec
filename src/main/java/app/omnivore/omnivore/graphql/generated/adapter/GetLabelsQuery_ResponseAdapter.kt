/*
 * Converts the JSON response of the labels query to and from Kotlin objects, with one Apollo
 * adapter per level of nesting. Data reads the labels field and passes it to Labels, which reads
 * __typename, rewinds, and parses the same object again as the success shape, the error shape, or
 * neither, depending on that type name. The success shape holds a list of Label objects, and each
 * of them also rewinds so the shared label fragment adapter can read the same fields. The toJson
 * methods write the same nesting back out.
 */
package app.omnivore.omnivore.graphql.generated.adapter

import app.omnivore.omnivore.graphql.generated.GetLabelsQuery
import app.omnivore.omnivore.graphql.generated.fragment.LabelFieldsImpl_ResponseAdapter
import app.omnivore.omnivore.graphql.generated.type.LabelsErrorCode
import app.omnivore.omnivore.graphql.generated.type.adapter.LabelsErrorCode_ResponseAdapter
import com.apollographql.apollo3.annotations.ApolloInternal
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

@OptIn(ApolloInternal::class)
object GetLabelsQuery_ResponseAdapter {
  object Data : Adapter<GetLabelsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLabelsQuery.Data {
          var _labels: GetLabelsQuery.Labels? = null

          while (true) {
            // Only index 0, the labels name, is handled, and any other result from selectName ends
            // the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
              // With obj(true) the nested object is buffered, so Labels can call rewind on it.
              0 -> _labels = Labels.obj(true).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // If labels never appeared, the non-null assertion throws a NullPointerException and
          // parsing fails.
          return GetLabelsQuery.Data(
            labels = _labels!!
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLabelsQuery.Data) {
          writer.name("labels")
          Labels.obj(true).toJson(writer, customScalarAdapters, value.labels)
    }

    val RESPONSE_NAMES = listOf("labels")
  }

  object Labels : Adapter<GetLabelsQuery.Labels> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLabelsQuery.Labels {
          // All three start as null. Only __typename is read by the loop, and the two branch
          // objects are filled after the type checks.
          var __typename: String? = null
          var _onLabelsSuccess: GetLabelsQuery.OnLabelsSuccess? = null
          var _onLabelsError: GetLabelsQuery.OnLabelsError? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // A missing __typename throws an IllegalStateException with this message, since no
          // branch can be chosen without it.
          check(__typename != null) {
          "__typename was not found"
          }

          // The two checks are independent. For example, with __typename "LabelsError" only the
          // second one matches and onLabelsSuccess stays null. A type name that matches neither
          // check leaves both branches null.
          if (possibleTypes("LabelsSuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            // Rewinding goes back to the start of the buffered object, so the branch adapter also
            // sees fields that came before __typename.
            reader.rewind()
            _onLabelsSuccess = OnLabelsSuccess.fromJson(reader, customScalarAdapters)
          }

          if (possibleTypes("LabelsError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            _onLabelsError = OnLabelsError.fromJson(reader, customScalarAdapters)
          }

          return GetLabelsQuery.Labels(
            __typename = __typename,
            onLabelsSuccess = _onLabelsSuccess,
            onLabelsError = _onLabelsError
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLabelsQuery.Labels) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          // A branch's fields are written directly into the same object as __typename, with no
          // name of their own, and a null branch is skipped.
          if (value.onLabelsSuccess != null) {
            OnLabelsSuccess.toJson(writer, customScalarAdapters, value.onLabelsSuccess)
          }
          if (value.onLabelsError != null) {
            OnLabelsError.toJson(writer, customScalarAdapters, value.onLabelsError)
          }
    }

    val RESPONSE_NAMES = listOf("__typename")
  }

  object OnLabelsSuccess : Adapter<GetLabelsQuery.OnLabelsSuccess> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLabelsQuery.OnLabelsSuccess {
          var _labels: List<GetLabelsQuery.Label>? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // Each list element is buffered separately, because Label rewinds each one to read
              // its fragment fields.
              0 -> _labels = Label.obj(true).list().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // A missing labels list fails here with a NullPointerException.
          return GetLabelsQuery.OnLabelsSuccess(
            labels = _labels!!
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLabelsQuery.OnLabelsSuccess) {
          writer.name("labels")
          Label.obj(true).list().toJson(writer, customScalarAdapters, value.labels)
    }

    val RESPONSE_NAMES = listOf("labels")
  }

  object Label : Adapter<GetLabelsQuery.Label> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLabelsQuery.Label {
          var __typename: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Rewinding lets the fragment adapter read the whole label object from its start,
          // including __typename again.
          reader.rewind()
          val labelFields = LabelFieldsImpl_ResponseAdapter.LabelFields.fromJson(reader, customScalarAdapters)

          return GetLabelsQuery.Label(
            __typename = __typename!!,
            labelFields = labelFields
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLabelsQuery.Label) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          // The fragment's fields are written flat into the same object that follows __typename.
          LabelFieldsImpl_ResponseAdapter.LabelFields.toJson(writer, customScalarAdapters, value.labelFields)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }

  object OnLabelsError : Adapter<GetLabelsQuery.OnLabelsError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLabelsQuery.OnLabelsError {
          var _errorCodes: List<LabelsErrorCode>? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // Each element of the array is converted by the LabelsErrorCode adapter, and the
              // result keeps the response's order.
              0 -> _errorCodes = LabelsErrorCode_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // If errorCodes is absent, the error branch fails with a NullPointerException rather
          // than producing an empty list.
          return GetLabelsQuery.OnLabelsError(
            errorCodes = _errorCodes!!
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLabelsQuery.OnLabelsError) {
          writer.name("errorCodes")
          LabelsErrorCode_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.errorCodes)
    }

    val RESPONSE_NAMES = listOf("errorCodes")
  }
}
