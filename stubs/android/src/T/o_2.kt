// Stand-in for Apollo Kotlin 3's BooleanExpressions facade under the short name the code uses (T.o_2):
// c = possibleTypes, b = evaluate(variables, typename, adapterContext).
package T

import com.apollographql.apollo3.api.BPossibleTypes
import com.apollographql.apollo3.api.BTerm
import com.apollographql.apollo3.api.BooleanExpression
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

object o_2 {
    @JvmStatic
    fun c(vararg typenames: String): BooleanExpression<BPossibleTypes> = possibleTypes(*typenames)

    @JvmStatic
    fun b(expression: BooleanExpression<BTerm>, variables: Set<String>, typename: String?, context: A_2.Context): Boolean =
        expression.evaluate(variables, typename, context.real, null)
}
