// The helpers of Apollo Kotlin 3's generated selection code under the names the code uses in package R2 (see compiled.FragmentFactory).
package R2

typealias FragmentSelection = compiled.FragmentFactory
typealias o_2 = compiled.FragmentFactory
