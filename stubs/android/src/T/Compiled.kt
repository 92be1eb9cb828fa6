// Apollo Kotlin 3's compiled-selection classes under the short names the code uses:
// s_2 = CompiledField, y_2 = CompiledSelection, T_2 and M_2 = ObjectType, t_2 = CompiledFragment,
// z_2 = CompiledVariable, q_2 = CompiledArgument, B_2 = CustomScalarType.
package T

import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection

typealias s_2 = com.apollographql.apollo3.api.CompiledField
typealias y_2 = com.apollographql.apollo3.api.CompiledSelection
typealias T_2 = com.apollographql.apollo3.api.ObjectType
typealias M_2 = com.apollographql.apollo3.api.ObjectType
typealias t_2 = com.apollographql.apollo3.api.CompiledFragment
typealias z_2 = com.apollographql.apollo3.api.CompiledVariable
typealias q_2 = com.apollographql.apollo3.api.CompiledArgument
typealias B_2 = com.apollographql.apollo3.api.CustomScalarType

/** CompiledFragment without conditions: (typeCondition, possibleTypes, selections). */
fun t_2(typeCondition: String, possibleTypes: List<String>, selections: List<CompiledSelection>): CompiledFragment =
    CompiledFragment.Builder(typeCondition, possibleTypes).selections(selections).build()

/** ObjectType whose interfaces the code gives as other named types. */
fun T_2(name: String, keyFields: List<String>, implements: List<com.apollographql.apollo3.api.CompiledNamedType>): com.apollographql.apollo3.api.ObjectType =
    com.apollographql.apollo3.api.ObjectType.Builder(name).keyFields(keyFields)
        .interfaces(implements.map { com.apollographql.apollo3.api.InterfaceType.Builder(it.name).build() }).build()
