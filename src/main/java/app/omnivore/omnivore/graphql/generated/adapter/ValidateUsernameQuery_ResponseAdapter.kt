/*
 * Reads and writes the data of ValidateUsernameQuery, which carries one required Boolean named
 * validateUsername.
 */
package app.omnivore.omnivore.graphql.generated.adapter

import app.omnivore.omnivore.graphql.generated.ValidateUsernameQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ValidateUsernameQuery_ResponseAdapter {
  public object Data : Adapter<ValidateUsernameQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("validateUsername")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ValidateUsernameQuery.Data {
      var _validateUsername: Boolean? = null

      while (true) {
        // selectName yields 0 for validateUsername and -1 once no listed name is left, so every
        // result other than 0 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _validateUsername = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If validateUsername was absent or null, the !! throws NullPointerException, so a response
      // missing this field cannot produce Data.
      return ValidateUsernameQuery.Data(
        validateUsername = _validateUsername!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ValidateUsernameQuery.Data,
    ) {
      // As with the reader, the enclosing object's braces are left to the caller.
      writer.name("validateUsername")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.validateUsername)
    }
  }
}
