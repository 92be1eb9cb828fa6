/*
 * Models the CreateTopic mutation for the Apollo runtime: it wraps one CreateTopicInput and
 * supplies the operation text, name, fixed id, root selection and response adapter.
 * serializeVariables writes that input under the createTopic key, and CreateTopicAdapter parses
 * the reply into Data, whose nested classes follow the selection createTopic, topic, then id,
 * images and group.
 */
package app.graphql2

import T.P_2
import T.s_2
import app.graphql.adapter5.CreateTopicAdapter
import app.graphql.adapter7.GroupPostInputAdapter
import app.model.input.CreateTopicInput
import app.model.input.RootMutationType
import app.graphql.selections.CreateTopicSelections
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CreateTopicMutation(
    val createTopic: CreateTopicInput
) : P_2<CreateTopicMutation.Data> {
    // Root field of the operation with its response selections
    override fun a(): s_2 =
        s_2(
            "data",
            RootMutationType.type,
            null,
            emptyList(),
            emptyList(),
            CreateTopicSelections.createTopicSelections
        )

    // Adapter that reads the response data
    override fun adapter(): ObjectAdapter<Data> =
        CreateTopicAdapter.obj()

    // Operation document
    override fun c(): String =
        "mutation CreateTopic(\$createTopic: CreateTopicInput!) { createTopic(createTopic: \$createTopic) { topic { id images { id } group { id } } } }"

    // Writes the operation variables
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The key matches the $createTopic variable in c(), so both must change together.
        writer.name("createTopic")
        GroupPostInputAdapter.obj()
            .toJson(writer, customScalarAdapters, createTopic)
    }

    override fun id(): String =
        "8d399f110a0791ec332452f41a30bc9be70737d517b9e65f9c8bf97e7f406530"

    override fun name(): String =
        "CreateTopic"

    data class Data(
        val createTopic: CreateTopic?
    ) : P_2.a_2

    data class CreateTopic(
        val topic: Topic?
    )

    /**
     * Nullability follows the declared reply shape: images may be null as a whole but its entries
     * are not, while id and group are declared non-null.
     */
    data class Topic(
        val id: String,
        val images: List<Image>?,
        val group: Group
    )

    data class Image(
        val id: String
    )

    data class Group(
        val id: String
    )
}
