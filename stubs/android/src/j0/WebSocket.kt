// Apollo Kotlin 3's WebSocket transport under the short names the code uses in package j0: r_2.a_2 = the
// transport's Builder (a = server URL, c = protocol, a() = build); q_2 = the server URL given as a suspend
// function; f.a_2 = the graphql-ws protocol factory's settings (a = connection payload, b = ping interval,
// c/d = ping/pong payloads, e = acknowledge timeout, f = frame type); w_2 = WsFrameType.
package j0

import com.apollographql.apollo3.network.NetworkTransport
import com.apollographql.apollo3.network.ws.GraphQLWsProtocol
import com.apollographql.apollo3.network.ws.WebSocketNetworkTransport
import com.apollographql.apollo3.network.ws.WsFrameType

typealias w_2 = WsFrameType

class q_2(@JvmField val url: String, @Suppress("UNUSED_PARAMETER") completion: Any?)

class r_2 {
    class a_2 {
        @JvmField var a: q_2? = null
        @JvmField var c: f.a_2? = null

        fun a(): NetworkTransport {
            val builder = WebSocketNetworkTransport.Builder()
            a?.let { builder.serverUrl(it.url) }
            c?.let { builder.protocol(it.build()) }
            return builder.build()
        }
    }
}

class f {
    class a_2 {
        @JvmField var a: Any? = null
        @JvmField var b: Long = -1L
        @JvmField var c: Map<String, Any?>? = null
        @JvmField var d: Map<String, Any?>? = null
        @JvmField var e: Long = 10_000L
        @JvmField var f: WsFrameType = WsFrameType.Text

        @Suppress("UNCHECKED_CAST")
        fun build(): GraphQLWsProtocol.Factory {
            val payload = a
            val connectionPayload: suspend () -> Map<String, Any?>? = when (payload) {
                null -> ({ null })
                is Map<*, *> -> ({ payload as Map<String, Any?> })
                else -> payload as suspend () -> Map<String, Any?>?
            }
            return GraphQLWsProtocol.Factory(connectionPayload, b, c, d, e, f)
        }
    }
}
