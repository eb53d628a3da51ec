/*
 * Maps the Date custom scalar to kotlin.Any, so Date values stay untyped.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.CustomScalarType

public class Date {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Date", "kotlin.Any")
  }
}
