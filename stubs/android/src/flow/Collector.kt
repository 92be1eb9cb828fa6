// Stand-in: kotlinx.coroutines' FlowCollector under the short name the chat's subscription collector implements.
package flow

typealias Collector<T> = kotlinx.coroutines.flow.FlowCollector<T>
