/*
 * Describes the ViewerQuery selection tree: a nullable me of type User with five fields, one of
 * which is a non-null profile with four fields of its own.
 */
package app.omnivore.omnivore.graphql.generated.selections

import app.omnivore.omnivore.graphql.generated.type.GraphQLBoolean
import app.omnivore.omnivore.graphql.generated.type.GraphQLID
import app.omnivore.omnivore.graphql.generated.type.GraphQLString
import app.omnivore.omnivore.graphql.generated.type.Profile
import app.omnivore.omnivore.graphql.generated.type.User
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object ViewerQuerySelections {
  /**
   * __profile and __me are declared before __root because Kotlin object properties initialize in
   * declaration order; referencing a later property would read it before it is set, giving null.
   */
  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pictureUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bio",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The profile field nests __profile through selections(), mirroring how the Me adapter reads
   * profile through the Profile adapter.
   */
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isFullUser",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "intercomHash",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "profile",
      type = Profile.type.notNull()
    ).selections(__profile).build()
  )

  /**
   * me has no notNull(), matching the nullable me read by the ViewerQuery Data adapter.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = User.type
    ).selections(__me).build()
  )
}
