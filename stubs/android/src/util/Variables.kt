// The helpers of Apollo Kotlin 3's generated selection code under the name the code uses in package util
// (see compiled.FragmentFactory): checkedVariable(type, "type", name).
package util

typealias Variables = compiled.FragmentFactory
