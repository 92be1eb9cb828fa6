/*
 * Wraps an upstream flow so that each collection passes its items through the given transform via
 * an EmailUpdateAction collector.
 */
package flow.transform

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow<T>(
   val upstream: Flow<T>,
   val transform: Function2<*, *, *>
) : Flow<T> {
   override suspend fun collect(collector: FlowCollector<T>) {
      // A fresh holder per collect call.
      val state = Ref.ObjectRef<Any?>()
      upstream.collect(EmailUpdateAction(state, collector, transform))
   }
}
