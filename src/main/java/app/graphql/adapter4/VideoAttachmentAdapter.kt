package app.graphql.adapter4

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.model.input.DiaryImageStatus

object VideoAttachmentAdapter : b_2<DiaryFeedCard.Image4> {
    /**
     * Branch numbers in b depend on this order: 0 id, 1 status, 2 width, 3 height, 4 file.
     * Reordering means changing both together.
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
            value: DiaryFeedCard.Image4
    ) {
        writer.y0("id")
        d_2.a.a(
                writer,
                customScalarAdapters,
                value.id
        )
        writer.y0("status")
        // status is written as its rawValue, which b maps back with a lookup on the same property.
        writer.y(value.status.rawValue)
        writer.y0("width")
        d_2.j.a(
                writer,
                customScalarAdapters,
                value.width
        )
        writer.y0("height")
        d_2.j.a(
                writer,
                customScalarAdapters,
                value.height
        )
        writer.y0("file")
        d_2.i.a(
                writer,
                customScalarAdapters,
                value.file
        )
    }

    override fun b(
            reader: f,
            customScalarAdapters: A_2
    ): DiaryFeedCard.Image4 {
        var imageId: String? = null
        var status: DiaryImageStatus? = null
        var width: Int? = null
        var height: Int? = null
        var file: String? = null
        loop@ while (true) {
            when (reader.i0(mediaFields)) {
                0 -> imageId = d_2.a.b(
                        reader,
                        customScalarAdapters
                )
                // A null raw value throws NullPointerException; an unrecognised one becomes
                // UNKNOWN__ rather than an error.
                1 -> status = reader.o()!!.let { rawValue ->
                    DiaryImageStatus.values().find { rawValue == it.rawValue } ?: DiaryImageStatus.UNKNOWN__
                }
                2 -> width = d_2.j.b(
                        reader,
                        customScalarAdapters
                )
                3 -> height = d_2.j.b(
                        reader,
                        customScalarAdapters
                )
                4 -> file = d_2.i.b(
                        reader,
                        customScalarAdapters
                )
                else -> break@loop
            }
        }
        // imageId and status must have appeared or !! throws; width, height and file may be null.
        return DiaryFeedCard.Image4(
                id = imageId!!,
                status = status!!,
                width = width,
                height = height,
                file = file,
        )
    }
}
