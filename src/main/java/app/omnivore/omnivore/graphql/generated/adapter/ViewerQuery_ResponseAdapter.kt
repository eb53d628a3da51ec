/*
 * Converts ViewerQuery responses between JSON and the Data, Me and Profile classes. Data.fromJson
 * reads the nullable me object through Me, whose profile member is read through Profile, so
 * parsing descends one adapter per nesting level. Each fromJson collects fields into local
 * nullable variables while selectName walks the object, then builds the class, applying !! to the
 * fields the query treats as required. toJson mirrors this in a fixed field order and relies on
 * obj() to add the braces of nested objects.
 */
package app.omnivore.omnivore.graphql.generated.adapter

import app.omnivore.omnivore.graphql.generated.ViewerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ViewerQuery_ResponseAdapter {
  public object Data : Adapter<ViewerQuery.Data> {
    /**
     * The positions in RESPONSE_NAMES are the numbers matched by fromJson's when branches, so
     * reordering the list means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("me")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ViewerQuery.Data {
      var _me: ViewerQuery.Me? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets me be JSON null, leaving _me null, and obj() opens and closes the
          // object around Me's field-by-field reading.
          0 -> _me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // me has no !!, so a response without a me key also yields Data with me set to null.
      return ViewerQuery.Data(
        me = _me
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ViewerQuery.Data,
    ) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  public object Me : Adapter<ViewerQuery.Me> {
    /**
     * Positions 0 to 4 here match the branches below; for example, intercomHash is position 3.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "isFullUser", "intercomHash",
        "profile")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ViewerQuery.Me {
      var _id: String? = null
      var _name: String? = null
      var _isFullUser: Boolean? = null
      var _intercomHash: String? = null
      var _profile: ViewerQuery.Profile? = null

      while (true) {
        // Fields may arrive in any order. Each match stores into its own variable, and a repeated
        // key simply overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isFullUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _intercomHash = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // profile is read without the nullable() wrapper, unlike me in Data.
          4 -> _profile = Profile.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, name and profile must have been seen with non-null values, otherwise !! throws;
      // isFullUser and intercomHash stay null when absent.
      return ViewerQuery.Me(
        id = _id!!,
        name = _name!!,
        isFullUser = _isFullUser,
        intercomHash = _intercomHash,
        profile = _profile!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ViewerQuery.Me,
    ) {
      // Every field is written, null ones included, in RESPONSE_NAMES order, and nullable fields
      // go through the Nullable adapters so that null becomes JSON null.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("isFullUser")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFullUser)

      writer.name("intercomHash")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.intercomHash)

      writer.name("profile")
      Profile.obj().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  public object Profile : Adapter<ViewerQuery.Profile> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "username", "pictureUrl", "bio")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ViewerQuery.Profile {
      var _id: String? = null
      var _username: String? = null
      var _pictureUrl: String? = null
      var _bio: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          // pictureUrl and bio accept null, while id and username use the strict StringAdapter.
          2 -> _pictureUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _bio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A Profile object lacking id or username fails here with NullPointerException.
      return ViewerQuery.Profile(
        id = _id!!,
        username = _username!!,
        pictureUrl = _pictureUrl,
        bio = _bio
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ViewerQuery.Profile,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)

      writer.name("pictureUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pictureUrl)

      writer.name("bio")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bio)
    }
  }
}
