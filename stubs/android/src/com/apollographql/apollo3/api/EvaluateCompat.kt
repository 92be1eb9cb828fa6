// Helper of the generated adapters (not in Apollo Kotlin 3.8.5's API): evaluate(variables, typename, adapterContext),
// the type-condition check without a response path, handing on to Apollo's own evaluate with no path.
@file:JvmName("EvaluateCompat")
package com.apollographql.apollo3.api

fun BooleanExpression<BTerm>.evaluate(variables: Set<String>, typename: String?, adapterContext: AdapterContext): Boolean =
    evaluate(variables, typename, adapterContext, null)
