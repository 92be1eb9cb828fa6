// Apollo Kotlin 3's compiled-selection types under the names and named-argument shapes the code uses in package
// app.compiled.types: CompiledField(name|to, type, alias, condition, arguments, selections), InlineFragmentNode;
// each builds Apollo's own classes.
package app.compiled.types

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledType

typealias CompiledField = com.apollographql.apollo3.api.CompiledField
typealias CompiledSelection = com.apollographql.apollo3.api.CompiledSelection
typealias CompiledArgument = com.apollographql.apollo3.api.CompiledArgument
typealias VariableRefNode = com.apollographql.apollo3.api.CompiledVariable
typealias SchemaTypes = graphql.SchemaTypes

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
