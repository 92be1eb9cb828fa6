/*
 * Lists the fields requested for a message: id, insertion time, content and images. The images
 * entry nests imageFields, which holds a __typename field plus an Image fragment over
 * FileFields.fields. MessageWithReplyFields reuses fields both inline and inside a reply.
 */
package app.query.fields

import T.s_2
import T.u_2
import T.y_2
import app.graphql.builder.FragmentSelection
import app.model.input.DateTimeScalarType
import app.model.input.IdType
import app.model.input.ImageType
import app.model.input.StringType

// Selection set of a message with its images.
object MessageFields {
    /**
     * Public, unlike the matching private list in TopicFields, though both hold the same two
     * entries.
     */
    val imageFields: List<y_2> = listOf(
        s_2(
            "__typename",
            u_2.b(StringType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FragmentSelection.fragment(
            FileFields.fields,
            "selections",
            "Image",
            listOf("Image"),
            FileFields.fields
        )
    )


    val fields: List<y_2> = listOf(
        s_2("id", u_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        s_2(
            "insertedAt",
            u_2.b(DateTimeScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2("images", u_2.a(ImageType.type), null, emptyList(), emptyList(), imageFields),
        s_2("content", u_2.b(StringType.type), null, emptyList(), emptyList(), emptyList())
    )
}
