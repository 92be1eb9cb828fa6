// Stand-in for kotlinx.coroutines.CoroutineDispatcher (short name T5.A_2).
package T5

typealias A_2 = kotlinx.coroutines.CoroutineDispatcher
