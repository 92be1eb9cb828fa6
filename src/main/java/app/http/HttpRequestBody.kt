/*
 * Lets OkHttp send an Apollo HttpBody, forwarding its length, media type and bytes.
 */
package app.http

import com.apollographql.apollo3.api.http.HttpBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink

class HttpRequestBody(val content: HttpBody) : RequestBody() {
    override fun contentLength(): Long = content.contentLength

    override fun contentType(): MediaType? = this.content.contentType.toMediaType()

    /**
     * Bodies of type OneShotBody are marked one-shot so OkHttp does not try to send them twice.
     */
    override fun isOneShot(): Boolean = this.content is OneShotBody

    override fun writeTo(sink: BufferedSink) = this.content.writeTo(sink)
}
