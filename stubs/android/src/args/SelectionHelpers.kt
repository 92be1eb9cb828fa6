// The helpers of Apollo Kotlin 3's generated selection code under the names the code uses in package args (see compiled.FragmentFactory).
package args

typealias ArgumentsBuilder = compiled.FragmentFactory
