// The helpers of Apollo Kotlin 3's generated selection code under the names the code uses in package inputs (see compiled.FragmentFactory).
package inputs

typealias InputArguments = compiled.FragmentFactory
typealias VariableFactory = compiled.FragmentFactory
