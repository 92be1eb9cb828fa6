/*
 * Lists the fields requested for an image file: id, width, height, status and a file field whose
 * one argument, built by ArgumentsBuilder, has the value SMALL.
 */
package app.query.fields

import T.s_2
import T.u_2
import T.y_2
import app.graphql.builder.ArgumentsBuilder
import app.model.input.IdType
import app.model.input.ImageStatus
import app.model.input.IntType
import app.model.input.StringType

// Selection set of an image file.
object FileFields {
    /**
     * MessageFields.imageFields and TopicFields.imageFields both fragment this same list, so
     * editing it changes the image selection in messages and topics alike.
     */
    val fields: List<y_2> = listOf(
        s_2("id", u_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        s_2(
            "file",
            StringType.type,
            null,
            emptyList(),
            ArgumentsBuilder.build(
                StringType.type,
                key = "type",
                name = "version",
                value = "SMALL"
            ),
            emptyList()
        ),
        s_2("width", IntType.type, null, emptyList(), emptyList(), emptyList()),
        s_2("height", IntType.type, null, emptyList(), emptyList(), emptyList()),
        s_2("status", u_2.b(ImageStatus.type), null, emptyList(), emptyList(), emptyList())
    )
}
