// The helpers of Apollo Kotlin 3's generated selection code under the names the code uses in package graphql.fragment (see compiled.FragmentFactory).
package graphql.fragment

typealias FragmentSelection = compiled.FragmentFactory
