// The helpers of Apollo Kotlin 3's generated selection code under the names the code uses in package compiled (see compiled.FragmentFactory).
package compiled

typealias LiteralArguments = compiled.FragmentFactory
