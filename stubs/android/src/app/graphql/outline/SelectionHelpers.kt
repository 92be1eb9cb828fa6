// The helpers of Apollo Kotlin 3's generated selection code under the names the code uses in package
// app.graphql.outline (see compiled.FragmentFactory): forField(name, value) arguments, checkedVariable(type, "type", name).
package app.graphql.outline

typealias CompiledArguments = compiled.FragmentFactory
typealias CompiledVariables = compiled.FragmentFactory
