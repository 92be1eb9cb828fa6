// kotlinx.coroutines' Flow under the short name app/util/query/DataSource imports (flow.transform.Flow).
package flow.transform

typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>
