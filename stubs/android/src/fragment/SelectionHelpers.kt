// The helpers of Apollo Kotlin 3's generated selection code under the names the code uses in package fragment (see compiled.FragmentFactory).
package fragment

typealias FragmentSelection = compiled.FragmentFactory
