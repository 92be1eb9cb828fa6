// Stand-in for Apollo Kotlin 3's possibleTypes/evaluate helpers of generated adapters, under the names the code uses
// (app.graphql.ResponseTypes; aliased in the adapter packages): typeOf/typeNamed/typeCondition = possibleTypes,
// matches/isType/evaluate = evaluate(variables, typename, adapterContext).
package app.graphql

import com.apollographql.apollo3.api.AdapterContext
import com.apollographql.apollo3.api.BPossibleTypes
import com.apollographql.apollo3.api.BooleanExpression
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

object ResponseTypes {
    class Condition(@JvmField val expression: BooleanExpression<BPossibleTypes>) {
        fun matches(variables: Set<String>, typename: String?, context: AdapterContext): Boolean =
            expression.evaluate(variables, typename, context, null)
    }

    @JvmStatic fun typeOf(vararg typenames: String): Condition = Condition(possibleTypes(*typenames))
    @JvmStatic fun typeNamed(vararg typenames: String): Condition = typeOf(*typenames)
    @JvmStatic fun typeCondition(vararg typenames: String): Condition = typeOf(*typenames)

    @JvmStatic fun matches(condition: Condition, variables: Set<String>, typename: String?, context: AdapterContext) =
        condition.matches(variables, typename, context)
    @JvmStatic fun isType(condition: Condition, variables: Set<String>, typename: String?, context: AdapterContext) =
        condition.matches(variables, typename, context)
    @JvmStatic fun evaluate(condition: Condition, variables: Set<String>, typename: String?, context: AdapterContext) =
        condition.matches(variables, typename, context)
}
