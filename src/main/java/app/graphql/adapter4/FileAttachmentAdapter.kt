package app.graphql.adapter4

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.model.input.DiaryImageStatus

object FileAttachmentAdapter :
        b_2<DiaryFeedCard.Image> {
    /**
     * Positions here are the branch numbers in b (0 id through 4 file); keep the two aligned.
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
            value: DiaryFeedCard.Image
    ) {
        writer.y0("id")
        d_2.a.a(writer,
                customScalarAdapters, value.id)
        writer.y0("status")
        // status is sent as its rawValue, matching the lookup that b performs.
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
    ): DiaryFeedCard.Image {
        var imageId: String? = null
        var status: DiaryImageStatus? = null
        var width: Int? = null
        var height: Int? = null
        var file: String? = null
        loop@ while (true) {
            when (reader.i0(mediaFields)) {
                0 -> imageId = d_2.a.b(reader,
                        customScalarAdapters)
                // Null throws NullPointerException; a value with no matching rawValue becomes
                // UNKNOWN__.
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
        // A missing imageId or status throws NullPointerException; width, height and file default
        // to null.
        return DiaryFeedCard.Image(
                id = imageId!!,
                status = status!!,
                width = width,
                height = height,
                file = file,
        )
    }
}
