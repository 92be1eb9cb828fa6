// Apollo Kotlin 3's compiled-selection types under the names and named-argument shapes the code uses in package
// app.graphql.selections: CompiledField(name|to, type, alias, condition, arguments, selections), InlineFragmentNode, Argument,
// notNull/list, newRecord and argumentList; each builds Apollo's own classes.
package app.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list as realList
import com.apollographql.apollo3.api.notNull as realNotNull

typealias CompiledField = com.apollographql.apollo3.api.CompiledField
typealias CompiledSelection = com.apollographql.apollo3.api.CompiledSelection
typealias CompiledArgument = com.apollographql.apollo3.api.CompiledArgument
typealias VariableRefNode = com.apollographql.apollo3.api.CompiledVariable
typealias SchemaTypes = graphql.SchemaTypes
typealias FragmentSelection = compiled.FragmentFactory
typealias ArgumentsFactory = compiled.FragmentFactory

/**
 * The directives argument is ignored, so the built field has no directives. The field's name is
 * name, or to when name is null; if both are null, requireNotNull throws IllegalArgumentException
 * with the message "name".
 */
fun CompiledField(
    name: String? = null,
    type: CompiledType,
    alias: String? = null,
    condition: List<CompiledCondition> = emptyList(),
    arguments: List<CompiledArgument> = emptyList(),
    selections: List<CompiledSelection> = emptyList(),
    to: String? = null,
    directives: List<Any?> = emptyList(),
): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(requireNotNull(name ?: to) { "name" }, type)
    .alias(alias).condition(condition).arguments(arguments).selections(selections).build()

fun InlineFragmentNode(typeCondition: String, possibleTypes: List<String>, selections: List<CompiledSelection>): CompiledFragment =
    CompiledFragment.Builder(typeCondition, possibleTypes).selections(selections).build()

fun Argument(name: String, value: Any?): CompiledArgument = CompiledArgument(name, value)

fun argumentList(vararg arguments: Pair<String, Any?>): List<CompiledArgument> = arguments.map { CompiledArgument(it.first, it.second) }

fun notNull(type: CompiledType): CompiledNotNullType = type.realNotNull()

fun list(type: CompiledType): CompiledListType = type.realList()

/**
 * A null type fails with typeName as the message; otherwise type is dropped and only name goes
 * into the variable.
 */
fun newRecord(type: Any?, typeName: String, name: String): CompiledVariable {
    requireNotNull(type) { typeName }
    return CompiledVariable(name)
}

/** The argument and fragment helpers (compiled.FragmentFactory) as the code here calls them without an import. */
typealias ArgumentsBuilder = compiled.FragmentFactory
