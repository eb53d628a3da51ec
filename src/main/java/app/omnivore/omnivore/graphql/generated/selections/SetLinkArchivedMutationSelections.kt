/*
 * Describes the response shape of the setLinkArchived mutation as nested Apollo CompiledSelection
 * lists, from the root field down to the fields read on each outcome. The root field takes the
 * input variable and yields an ArchiveLinkResult. __typename picks between the ArchiveLinkSuccess
 * and ArchiveLinkError fragments. The lists are declared child before parent because object
 * properties initialise top to bottom.
 */
package app.omnivore.omnivore.graphql.generated.selections

import app.omnivore.omnivore.graphql.generated.type.ArchiveLinkErrorCode
import app.omnivore.omnivore.graphql.generated.type.ArchiveLinkResult
import app.omnivore.omnivore.graphql.generated.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object SetLinkArchivedMutationSelections {
  /**
   * linkId is typed here as a non-null String rather than an ID, and both outcomes carry a
   * non-null message.
   */
  private val __onArchiveLinkSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "linkId", type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message", type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onArchiveLinkError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message", type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorCodes",
      type =
          ArchiveLinkErrorCode.type.notNull().list().notNull()
    ).build()
  )

  private val __setLinkArchived: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ArchiveLinkSuccess",
      possibleTypes = listOf("ArchiveLinkSuccess")
    ).selections(__onArchiveLinkSuccess).build(),
    CompiledFragment.Builder(
      typeCondition = "ArchiveLinkError",
      possibleTypes = listOf("ArchiveLinkError")
    ).selections(__onArchiveLinkError).build()
  )

  /**
   * The argument value is a CompiledVariable, so it is filled from the operation's input variable
   * at run time rather than being fixed here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setLinkArchived", type = ArchiveLinkResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "input",
          value = CompiledVariable(name = "input")).build(),
    )).selections(__setLinkArchived).build()
  )
}
