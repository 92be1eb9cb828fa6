// The helpers of Apollo Kotlin 3's generated selection code under the names the code uses in package helpers (see compiled.FragmentFactory).
package helpers

typealias ArgumentHelper = compiled.FragmentFactory
typealias VariableHelper = compiled.FragmentFactory
