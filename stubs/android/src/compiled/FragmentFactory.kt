// Stand-in for the helpers of Apollo Kotlin 3's generated selection code, under the names the code uses
// (compiled.FragmentFactory; FragmentSelection, ArgumentsFactory, VariableFactory, InputArguments, Variables ...
// in other packages alias it). Every spelling builds Apollo's own compiled types:
// (selections, "selections", typeCondition, possibleTypes, selections) -> CompiledFragment;
// (name, value) -> listOf(CompiledArgument(name, value)); (type, "type", name) -> CompiledVariable(name);
// (type, "type", name, value) -> listOf(CompiledArgument(name, value)).
package compiled

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object FragmentFactory {
    // Fragments.
    @JvmStatic
    fun create(fields: List<CompiledSelection>?, name: String, typeCondition: String, possibleTypes: List<String>, selections: List<CompiledSelection>): CompiledFragment {
        requireNotNull(fields) { name }
        return CompiledFragment.Builder(typeCondition, possibleTypes).selections(selections).build()
    }

    @JvmStatic
    fun build(fields: List<CompiledSelection>?, name: String, typeCondition: String, possibleTypes: List<String>, selections: List<CompiledSelection>) =
        create(fields, name, typeCondition, possibleTypes, selections)

    @JvmStatic
    fun fragment(fields: List<CompiledSelection>?, name: String, typeCondition: String, possibleTypes: List<String>, selections: List<CompiledSelection>) =
        create(fields, name, typeCondition, possibleTypes, selections)

    @JvmStatic
    fun a(fields: List<CompiledSelection>?, name: String, typeCondition: String, possibleTypes: List<String>, selections: List<CompiledSelection>) =
        create(fields, name, typeCondition, possibleTypes, selections)

    operator fun invoke(fields: List<CompiledSelection>?, name: String, parentType: String, possibleTypes: List<String>, selections: List<CompiledSelection>) =
        create(fields, name, parentType, possibleTypes, selections)

    // One argument: its name and value (a literal, a map of input fields, or a variable).
    @JvmStatic fun create(name: String, value: Any?): List<CompiledArgument> = listOf(CompiledArgument(name, value))
    @JvmStatic fun build(name: String, value: Any?) = create(name, value)
    @JvmStatic fun of(name: String, value: Any?) = create(name, value)
    @JvmStatic fun arguments(name: String, value: Any?) = create(name, value)
    @JvmStatic fun argumentList(name: String, value: Any?) = create(name, value)
    @JvmStatic fun single(name: String, value: Any?) = create(name, value)
    @JvmStatic fun fromMap(name: String, value: Any?) = create(name, value)
    @JvmStatic fun forField(name: String, value: Any?) = create(name, value)
    @JvmStatic fun inputList(name: String, value: Any?) = create(name, value)
    @JvmStatic fun c(name: String, value: Any?) = create(name, value)
    @JvmStatic fun c(name: String, value: Any?, isKey: Boolean): List<CompiledArgument> = listOf(CompiledArgument(name, value, isKey))

    // A variable, after checking the type it belongs to.
    @JvmStatic
    fun create(type: Any?, typeName: String, name: String): CompiledVariable {
        requireNotNull(type) { typeName }
        return CompiledVariable(name)
    }

    @JvmStatic fun variable(type: Any?, typeName: String, name: String) = create(type, typeName, name)
    @JvmStatic fun checkedVariable(type: Any?, typeName: String, name: String) = create(type, typeName, name)
    @JvmStatic fun forType(type: Any?, typeName: String, name: String) = create(type, typeName, name)
    @JvmStatic fun a(type: Any?, typeName: String, name: String) = create(type, typeName, name)

    // One literal argument, after checking the type it belongs to.
    @JvmStatic
    fun create(type: Any?, key: String, name: String, value: Any?): List<CompiledArgument> {
        requireNotNull(type) { key }
        return listOf(CompiledArgument(name, value))
    }

    @JvmStatic fun build(type: Any?, key: String, name: String, value: Any?) = create(type, key, name, value)
    @JvmStatic fun arguments(type: Any?, key: String, name: String, value: Any?) = create(type, key, name, value)
    @JvmStatic fun argumentList(type: Any?, key: String, name: String, value: Any?) = create(type, key, name, value)
    @JvmStatic fun buildArguments(type: Any?, key: String, name: String, value: Any?) = create(type, key, name, value)
    @JvmStatic fun singleArgument(type: Any?, key: String, name: String, value: Any?) = create(type, key, name, value)
}
