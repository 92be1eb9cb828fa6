// The helpers of Apollo Kotlin 3's generated selection code under the names the code uses in package fragments (see compiled.FragmentFactory).
package fragments

typealias FragmentSelection = compiled.FragmentFactory
