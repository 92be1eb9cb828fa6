// Apollo Kotlin 3's BooleanExpressions facade under the name the code uses in package api: possibleTypes, and evaluate
// (the type-condition check with no response path), handing on to Apollo's own.
package api

import com.apollographql.apollo3.api.AdapterContext
import com.apollographql.apollo3.api.BPossibleTypes
import com.apollographql.apollo3.api.BTerm
import com.apollographql.apollo3.api.BooleanExpression
import com.apollographql.apollo3.api.evaluate as apolloEvaluate
import com.apollographql.apollo3.api.possibleTypes as apolloPossibleTypes

object BooleanExpressions {
    @JvmStatic
    fun possibleTypes(vararg typenames: String): BooleanExpression<BPossibleTypes> = apolloPossibleTypes(*typenames)

    @JvmStatic
    fun evaluate(expression: BooleanExpression<BTerm>, variables: Set<String>, typename: String?, adapterContext: AdapterContext): Boolean =
        expression.apolloEvaluate(variables, typename, adapterContext, null)
}
