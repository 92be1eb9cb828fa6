/*
 * Pairs the check list response adapter and a "data" root field description with a handler that
 * writes no variables. Its companion keeps socket, stream and byte-escaping helpers. Equality
 * depends on kind: with kind 0, every instance of exactly this class is interchangeable, and
 * otherwise identity applies. construct() hands out a fresh sorted concurrent map on each call.
 */
package app.checklist2

import app.graphql.CampaignActionHandler
import app.io.SocketIoHandler
import app.model.input.CheckListType
import app.data.schema.CheckListSchema
import app.coroutines.FailureHolder
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.sinks.AppTypes
import io.sinks.DrabeRenItem
import io.sinks.CampaignCardRecompose
import io.sinks.CampaignContent
import io.sinks.CampaignSource
import io.sinks.CurrentUserInfo
import io.sinks.FriendsPreferences
import io.sinks.InputStreamSource
import io.sinks.OutputStreamSink
import io.sinks.ProfileAdapter
import com.google.android.gms.internal.measurement.G2_2
import T.s_2
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import java.util.concurrent.ConcurrentSkipListMap

open class SocketIoUtils(val kind: Int) : CampaignActionHandler, SocketIoHandler {
    override fun adapter(): ObjectAdapter {
        // obj() supplies the enclosing JSON object handling that CheckListPartialAdapter's own
        // methods leave out.
        return CheckListPartialAdapter.obj()
    }

    override fun rootField(): s_2 {
        val type = CheckListType.type
        val selections = CheckListSchema.selections
        // Names the field "data" and attaches CheckListType.type and CheckListSchema.selections;
        // the null and the two empty lists fill the remaining constructor arguments.
        return s_2(
            "data",
            type,
            null,
            emptyList(),
            emptyList(),
            selections
        )
    }

    companion object Companion {
        fun CampaignContent.bufferSink(): DrabeRenItem = DrabeRenItem(this)
        fun CampaignSource.bufferSource(): CampaignCardRecompose = CampaignCardRecompose(this)
        fun isGetsocknameError(e: AssertionError): Boolean {
            val message = e.message
            // Needs both a cause and a non-null message that contains the text.
            return e.cause != null && (if (message != null) message.contains("getsockname failed") else false)
        }
        @Suppress("UNCHECKED_CAST")
        fun <T> wrapFailure(o: Any?): Result<T> =
            if (o is FailureHolder) Result.failure(o.exception) else Result.success(o as T)
        @Throws(IOException::class)
        fun openSink(socket: Socket): FriendsPreferences {
            val timeout = CurrentUserInfo(socket)
            return FriendsPreferences(
                timeout,
                OutputStreamSink(socket.outputStream, timeout)
            )
        }
        @Throws(IOException::class)
        fun openSource(socket: Socket): ProfileAdapter = socket.run {
            val timeout = CurrentUserInfo(this)
            return ProfileAdapter(timeout, InputStreamSource(getInputStream(), timeout))
        }
        fun InputStream.sourceFromStream(): InputStreamSource = InputStreamSource(this, AppTypes())
        /**
         * Every byte becomes a named backslash escape, a printable ASCII character, or a backslash
         * plus three octal digits; for example, byte 0 gives \000 and byte 200 gives \310.
         */
        fun escapeBytes(bytes: G2_2): String {
            val builder = StringBuilder(bytes.m())
            for (i: Int in 0 until bytes.m()) {
                // 1) See if it's one of the special characters we like to escape.
                when (val c = bytes.c(i)) {
                    '\n'.code.toByte() -> builder.append("\\n")
                    '\r'.code.toByte() -> builder.append("\\r")
                    '\t'.code.toByte() -> builder.append("\\t")
                    '\\'.code.toByte() -> builder.append("\\\\")
                    '\''.code.toByte() -> builder.append("\\'")
                    '\"'.code.toByte() -> builder.append("\\\"")
                    7.toByte() -> builder.append("\\a")
                    8.toByte() -> builder.append("\\b")
                    12.toByte() -> builder.append("\\f")
                    11.toByte() -> builder.append("\\v")
                    else -> {
                        // 2) See if c is printable ASCII, 32-126. Note that space is printable but
                        // newline is not.
                        if (c >= 32 && c <= 126) {
                            builder.append(c.toInt().toChar())
                        }

                        // 3) Write as a three-digit octal number.
                        else {
                            builder.append('\\')
                            // Bytes are signed, so 200 arrives as -56; ushr with the masks 3, 7
                            // and 7 reads only its low eight bits, giving the digits 3, 1 and 0.
                            builder.append((48 + (c.toInt().ushr(6) and 3)).toChar())
                            builder.append((48 + (c.toInt().ushr(3) and 7)).toChar())
                            builder.append((48 + (c.toInt() and 7)).toChar())
                        }
                    }
                }
            }

            return builder.toString()
        }
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // no-op
    }

    override fun equals(other: Any?): Boolean = when (kind) {
        // Matches any object whose runtime class is exactly SocketIoUtils, so subclass instances
        // never match; hashCode below hashes the class to stay consistent.
        0 -> other != null && other.javaClass == SocketIoUtils::class.java
        else -> super.equals(other)
    }

    override fun hashCode(): Int = when (kind) {
        0 -> SocketIoUtils::class.hashCode()
        else -> super.hashCode()
    }

    /**
     * Keys put into the map must be mutually comparable, or it throws ClassCastException.
     */
    override fun construct(): Any = ConcurrentSkipListMap<Any, Any>()
}
