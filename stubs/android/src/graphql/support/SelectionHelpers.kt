// The helpers of Apollo Kotlin 3's generated selection code under the names the code uses in package graphql.support (see compiled.FragmentFactory).
package graphql.support

typealias ArgumentSupport = compiled.FragmentFactory
