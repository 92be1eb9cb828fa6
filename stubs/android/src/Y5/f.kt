// Stand-in for kotlinx.coroutines.CoroutineScope (short name Y5.f).
package Y5

typealias f = kotlinx.coroutines.CoroutineScope
