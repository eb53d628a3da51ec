/*
 * Defines the ValidateUsername GraphQL query for the Apollo client. The only variable is a
 * username, which serializeVariables writes through the generated variables adapter. The response
 * adapter decodes the reply into a Data object holding a single Boolean.
 */
package app.omnivore.omnivore.graphql.generated

import app.omnivore.omnivore.graphql.generated.adapter.ValidateUsernameQuery_ResponseAdapter
import app.omnivore.omnivore.graphql.generated.adapter.ValidateUsernameQuery_VariablesAdapter
import app.omnivore.omnivore.graphql.generated.selections.ValidateUsernameQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ValidateUsernameQuery(
  val username: String,
) : Query<ValidateUsernameQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter receives this whole query object, so username is the value written as
   * the query's variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ValidateUsernameQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ValidateUsernameQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = app.omnivore.omnivore.graphql.generated.type.Query.type
  )
  .selections(selections = ValidateUsernameQuerySelections.__root)
  .build()

  /**
   * validateUsername is a non-null Boolean, so a decoded response always carries a yes-or-no
   * answer for the username that was sent.
   */
  data class Data(
    val validateUsername: Boolean,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "fcde0ff0bb41c02e34cd1d2b1ae3a38df58cbd07cdf7992036fec72e1f0a0c56"

    /**
     * The username variable is declared as String!, so the query text requires a value. ${'$'}
     * stops Kotlin from treating $username as a template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ValidateUsername(${'$'}username: String!) { validateUsername(username: ${'$'}username) }"


    const val OPERATION_NAME: String = "ValidateUsername"

  }
}
