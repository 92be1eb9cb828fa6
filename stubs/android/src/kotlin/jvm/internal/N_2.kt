// Stand-in for Hilt's ApplicationContextModule (short name kotlin.jvm.internal.N_2): holds the
// application context (a, also read as application) that the component's providers use.
package kotlin.jvm.internal

open class N_2(@JvmField val a: Any) {
    val application: Any get() = a
}
