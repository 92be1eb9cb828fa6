// The helpers of Apollo Kotlin 3's generated selection code under the names the code uses in package builders (see compiled.FragmentFactory).
package builders

typealias FragmentSelection = compiled.FragmentFactory
typealias VariableFactory = compiled.FragmentFactory
typealias ArgumentListFactory = compiled.FragmentFactory
typealias ArgumentsFactory = compiled.FragmentFactory
