/*
 * Declares the ArticleResult union of ArticleError and ArticleSuccess, held in a companion object.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.UnionType

class ArticleResult {
    companion object {
        val type: UnionType = UnionType(
            "ArticleResult",
            ArticleError.type,
            ArticleSuccess.type
        )
    }
}
