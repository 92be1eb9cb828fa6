package app.graphql.adapter4

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.model.input.DiaryImageStatus

object MediaItemAdapter :
        b_2<DiaryFeedCard.Image3> {
    /**
     * The order here fixes the branch numbers in b: 0 id, 1 status, 2 width, 3 height, 4 file.
     */
    val mediaFields =
            listOf(
                    "id",
                    "status",
                    "width",
                    "height",
                    "file",
            )

    override fun a(
            writer: g,
            customScalarAdapters: A_2,
            value: DiaryFeedCard.Image3
    ) {
        writer.y0("id")
        d_2.a.a(writer,
                customScalarAdapters, value.id)
        writer.y0("status")
        // status goes out as its rawValue, the same property the reader matches on.
        writer.y(value.status.rawValue)
        writer.y0("width")
        d_2.j.a(writer,
                customScalarAdapters, value.width)
        writer.y0("height")
        d_2.j.a(writer,
                customScalarAdapters, value.height)
        writer.y0("file")
        d_2.i.a(writer,
                customScalarAdapters, value.file)
    }

    override fun b(
            reader: f,
            customScalarAdapters: A_2
    ): DiaryFeedCard.Image3 {
        var imageId: String? = null
        var status: DiaryImageStatus? = null
        var width: Int? = null
        var height: Int? = null
        var file: String? = null
        loop@ while (true) {
            when (reader.i0(mediaFields)) {
                0 -> imageId = d_2.a.b(reader,
                        customScalarAdapters)
                // A null here throws; a raw value that matches no DiaryImageStatus falls back to
                // UNKNOWN__ instead of failing.
                1 -> status = reader.o()!!.let  {
                    rawValue -> DiaryImageStatus.values().find { rawValue == it.rawValue } ?:
                DiaryImageStatus.UNKNOWN__
                }
                2 -> width = d_2.j.b(reader,
                        customScalarAdapters)
                3 -> height = d_2.j.b(reader,
                        customScalarAdapters)
                4 -> file = d_2.i.b(reader,
                        customScalarAdapters)
                else -> break@loop
            }
        }
        // Only imageId and status are required; width, height and file stay null when absent.
        return DiaryFeedCard.Image3(
                id = imageId!!,
                status = status!!,
                width = width,
                height = height,
                file = file,
        )
    }
}
