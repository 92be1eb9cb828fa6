/*
 * Sets up the exchange for a call. It checks the call's flags under the call's lock and gets a
 * codec from the call's exchange finder. The codec is wrapped in a c_2 stored on the call, and the
 * flags are set. The chain then goes on with that exchange.
 */
package app.network.connect

import java.io.IOException
import ka.B_2
import ka.s_2
import app.network.connect.c_2
import okhttp3.internal.connection.RouteException

object ConnectInterceptor : s_2 {
    override fun a(chain: pa.g): B_2 {
        val call = chain.a
        synchronized(call) {
            // Needs x set and w and v clear; w and v are set true below, so a second pass fails
            // here.
            check(call.x) { "released" }
            check(!call.w)
            check(!call.v)
        }
        val exchangeFinder = call.r!!
        val client = call.j
        // Non-GET requests get the extensive connection health checks.
        val codec = try {
            exchangeFinder.a(client.o, chain.f, chain.e.b != "GET", chain.g, chain.h).j(client, chain)
        } catch (ex: RouteException) {
            exchangeFinder.c(ex.k)
            throw ex
        } catch (ex: IOException) {
            exchangeFinder.c(ex)
            throw RouteException(ex)
        }
        val exchange = c_2(call, call.n, exchangeFinder, codec)
        call.u = exchange
        call.z = exchange
        synchronized(call) {
            call.v = true
            call.w = true
        }
        // Cancellation is checked only after the exchange is stored and flagged.
        if (call.y) throw IOException("Canceled")
        return pa.g.a(chain, 0, exchange, null, 61).b(chain.e)
    }
}
