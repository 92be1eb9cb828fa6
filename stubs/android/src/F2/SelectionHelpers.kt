// The helpers of Apollo Kotlin 3's generated selection code under the names the code uses in package F2 (see compiled.FragmentFactory).
package F2

typealias a0_2 = compiled.FragmentFactory
typealias b0_2 = compiled.FragmentFactory
