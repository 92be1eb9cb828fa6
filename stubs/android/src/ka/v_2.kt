// Stand-in for okhttp3.OkHttpClient (short name ka.v_2) and its Builder (ka.v_2.a_2): the client is a
// real OkHttpClient built from the builder's settings; it is an okhttp3.Call.Factory, so Apollo's HTTP
// engine and other callers use it as one.
package ka

import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class v_2(builder: a_2) : Call.Factory {
    constructor() : this(a_2())

    /** The real client. */
    @JvmField
    val client: OkHttpClient = builder.okHttpBuilder
        .writeTimeout(builder.x.toLong(), TimeUnit.MILLISECONDS)
        .build()

    override fun newCall(request: Request): Call = client.newCall(request)

    fun a(request: Request): Call = client.newCall(request)

    class a_2 {
        /** The real builder; SSL settings go here. */
        @JvmField
        val okHttpBuilder: OkHttpClient.Builder = OkHttpClient.Builder()

        /** Write timeout in milliseconds (OkHttp's default 10 s). */
        @JvmField
        var x: Int = 10_000

        /** Connect timeout. */
        fun a(timeout: Long, unit: TimeUnit): a_2 = apply { okHttpBuilder.connectTimeout(timeout, unit) }

        /** Read timeout. */
        fun b(timeout: Long, unit: TimeUnit): a_2 = apply { okHttpBuilder.readTimeout(timeout, unit) }
    }
}
