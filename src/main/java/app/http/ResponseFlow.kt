/*
 * Branches on whether the operation is a subscription. For subscriptions, each part is classified
 * by peeking at its first field. A non-null "payload" is parsed as a response, an empty object is
 * dropped, and anything else is read whole and thrown as a SubscriptionOperationException. Every
 * other operation feeds each part into a DeferredJsonMerger held in the shared cache reference.
 * The merger is created on first use and keeps accumulating across parts. Each merged result is
 * parsed and marked last once the merger reports no further parts.
 */
package app.http

import okio.BufferedSource
import T.a_2
import W.h
import kotlinx.coroutines.flow.Flow
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.readAny
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.exception.SubscriptionOperationException
import com.apollographql.apollo3.internal.DeferredJsonMerger
import g.b_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each raw part from parts into an ApolloResponse. A part that yields no response emits
 * nothing.
 */
internal class ResponseFlow<D : Operation.Data>(
    private val parts: Flow<*>,
    private val operation: Operation<D>,
    private val customScalarAdapters: CustomScalarAdapters,
    private val cache: Ref.ObjectRef<DeferredJsonMerger?>,
) : Flow<ApolloResponse<D>> {

    override suspend fun collect(collector: FlowCollector<ApolloResponse<D>>) {
        parts.collect(FlowCollector<Any?> { element ->
            val payload = element as BufferedSource
            var response: ApolloResponse<D>? = null
            if (operation is Subscription<*>) {
                response = when (payload.classifyPayloadEnvelope()) {
                    b_2.a_2.PAYLOAD -> {
                        // Moves the reader into the envelope and onto the value of its first
                        // field. classifyPayloadEnvelope has just found this to be a non-null
                        // "payload" without consuming it.
                        val reader = BufferedSourceJsonReader(payload).apply {
                            beginObject()
                            nextName()
                        }
                        operation.parseJsonResponse(reader, customScalarAdapters)
                    }
                    b_2.a_2.OTHER -> {
                        val reason = BufferedSourceJsonReader(payload).readAny()
                        throw SubscriptionOperationException(operation.name(), reason)
                    }
                    b_2.a_2.EMPTY -> null
                }
            } else {
                val merged = cache.mergeOrSkip(payload)
                if (merged != null) {
                    // mergeOrSkip has already set element on this reference, so the non-null
                    // assertion holds here.
                    val merger = cache.element!!
                    // isLast is true only when the merger's hasNext is false, for example after
                    // the final part of a deferred response.
                    response = operation.parseJsonResponse(
                        h(emptyList(), merged),
                        a_2.a(customScalarAdapters, merger.mergedFragmentIds)
                    ).newBuilder()
                        .isLast(!merger.hasNext)
                        .build()
                }
            }
            if (response != null) {
                collector.emit(response)
            }
        })
    }

    // Looks at the first field of the part without consuming the source.
    private fun BufferedSource.classifyPayloadEnvelope(): b_2.a_2 {
        BufferedSourceJsonReader(peek()).use { reader ->
            reader.beginObject()
            // An empty object, {}, is classed as EMPTY, and collect then emits nothing for it.
            if (!reader.hasNext()) {
                return b_2.a_2.EMPTY
            }
            // For example, {"payload": null} or an object whose first field is "errors" is classed
            // as OTHER and becomes an exception in collect.
            return if (reader.nextName() == "payload" && reader.peek() != JsonReader.Token.NULL) {
                b_2.a_2.PAYLOAD
            } else {
                b_2.a_2.OTHER
            }
        }
    }

    // Merges the part into the accumulated response; null when the merged part carries no payload.
    private fun Ref.ObjectRef<DeferredJsonMerger?>.mergeOrSkip(source: BufferedSource): Map<String, Any?>? {
        // The merger lives in the caller's reference, so state built from earlier parts carries
        // over to later ones.
        if (element == null) {
            element = DeferredJsonMerger()
        }
        // The unchecked cast expects each part's top level to be a JSON object; an array or scalar
        // fails here.
        val raw = BufferedSourceJsonReader(source).readAny() as Map<String, Any?>
        val merged = element!!.merge(raw)
        // The payload check comes after merge, so a part without payload still passes through the
        // merger before being skipped.
        return if (element!!.isEmptyPayload) null else merged
    }
}
