/*
 * Describes the topic query, which fetches one topic by id. It selects __typename and a fragment
 * on Topic whose fields come from TopicFields.
 */
package app.api.operations

import androidx.collection.a_2
import app.model.input.StringType
import app.model.input.TopicType
import app.query.fields.TopicFields
import arguments.Variables
import fragments.FragmentSelection
import T.s_2
import T.u_2
import T.y_2

/** Compiled selections of the topic query. */
object TopicQuery {

    /**
     * TopicFields.fields is passed for both selection lists of the fragment, so the shared topic
     * fields are fetched whenever the result's type is Topic.
     */
    val topicSelections: List<y_2> = listOf(
        s_2("__typename", u_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        FragmentSelection.fragment(
            TopicFields.fields,
            "selections",
            "Topic",
            listOf("Topic"),
            TopicFields.fields
        )
    )

    val topicField: List<y_2> = listOf(
        s_2(
            "topic",
            TopicType.type,
            null,
            emptyList(),
            a_2.c("id", Variables.variable(TopicType.type, "type", "id")),
            topicSelections
        )
    )

}
