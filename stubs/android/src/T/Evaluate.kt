// Apollo Kotlin 3's type-condition check as the code imports it from package T (T.evaluate): evaluate(variables,
// typename, adapterContext), handing on to Apollo's evaluate with no response path.
package T

import com.apollographql.apollo3.api.AdapterContext
import com.apollographql.apollo3.api.BTerm
import com.apollographql.apollo3.api.BooleanExpression
import com.apollographql.apollo3.api.evaluate as realEvaluate

fun BooleanExpression<BTerm>.evaluate(variables: Set<String>, typename: String?, adapterContext: AdapterContext): Boolean =
    realEvaluate(variables, typename, adapterContext, null)
