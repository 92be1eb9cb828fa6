// The helpers of Apollo Kotlin 3's generated selection code under the names the code uses in package graphql (see compiled.FragmentFactory).
package graphql

typealias FragmentSelection = compiled.FragmentFactory
typealias ArgumentsFactory = compiled.FragmentFactory
typealias ArgumentsBuilder = compiled.FragmentFactory
