// Stand-in for a helper of Apollo Kotlin 3's generated selection code, under the name the code uses
// (androidx.collection.a_2): c(name, value[, isKey]) = listOf(CompiledArgument(...)) (see compiled.FragmentFactory).
package androidx.collection

typealias a_2 = compiled.FragmentFactory
