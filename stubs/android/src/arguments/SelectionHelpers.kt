// The helpers of Apollo Kotlin 3's generated selection code under the names the code uses in package arguments (see compiled.FragmentFactory).
package arguments

typealias Variables = compiled.FragmentFactory
typealias InputArguments = compiled.FragmentFactory
typealias ArgumentsBuilder = compiled.FragmentFactory
typealias ArgumentLists = compiled.FragmentFactory
typealias VariableRefs = compiled.FragmentFactory
typealias ArgumentFactory = compiled.FragmentFactory
typealias VariableFactory = compiled.FragmentFactory
