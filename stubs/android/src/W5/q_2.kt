// Stand-in for kotlinx.coroutines.flow.Flow (short name W5.q_2).
package W5

typealias q_2<T> = kotlinx.coroutines.flow.Flow<T>
