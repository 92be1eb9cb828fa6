// Stand-in for kotlinx.coroutines.Dispatchers (short name T5.V_2): b is the IO dispatcher.
package T5

object V_2 {
    @JvmField
    val b: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}
