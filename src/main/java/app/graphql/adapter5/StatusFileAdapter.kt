package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.ReadTopicQuery
import app.model.input.ImageStatus

@StabilityInferred(parameters = 0)
object StatusFileAdapter : T.b_2<ReadTopicQuery.Image> {
    override fun b(reader: W.f, customScalarAdapters: T.A_2): ReadTopicQuery.Image {
        var status: ImageStatus? = null
        var file: String? = null
        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                // Unknown raw values fall back to UNKNOWN__
                0 -> status = reader.o()!!.let { rawValue -> ImageStatus.values().find { it.rawValue == rawValue } ?: ImageStatus.UNKNOWN__ }
                1 -> file = T.d_2.i.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // status is required and throws if missing. file may stay null.
        return ReadTopicQuery.Image(
            status = status!!,
            file = file
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: ReadTopicQuery.Image) {
        // An unrecognised status read earlier is written as UNKNOWN__'s rawValue, not the string
        // originally received.
        writer.y0("status")
        writer.y(value.status.rawValue)
        writer.y0("file")
        T.d_2.i.a(writer, customScalarAdapters, value.file)
    }

    val RESPONSE_NAMES = listOf("status", "file")
}
