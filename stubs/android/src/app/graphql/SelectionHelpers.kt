// The helpers of Apollo Kotlin 3's generated selection code under the names the code uses in package app.graphql (see compiled.FragmentFactory).
package app.graphql

typealias FragmentSelection = compiled.FragmentFactory
typealias ArgumentsFactory = compiled.FragmentFactory
