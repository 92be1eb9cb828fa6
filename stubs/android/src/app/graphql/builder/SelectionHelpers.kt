// The helpers of Apollo Kotlin 3's generated selection code under the names the code uses in package app.graphql.builder (see compiled.FragmentFactory).
package app.graphql.builder

typealias FragmentSelection = compiled.FragmentFactory
typealias ArgumentsBuilder = compiled.FragmentFactory
typealias ArgumentsFactory = compiled.FragmentFactory
