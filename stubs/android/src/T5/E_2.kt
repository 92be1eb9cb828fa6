// Stand-in for kotlinx.coroutines.CoroutineScope (short name T5.E_2).
package T5

typealias E_2 = kotlinx.coroutines.CoroutineScope
