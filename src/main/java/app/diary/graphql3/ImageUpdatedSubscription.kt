/*
 * Describes a GraphQL subscription that delivers updates for a diary image. An instance holds only
 * its input, which serializeVariables writes as the single variable. The adapter from adapter()
 * reads each pushed response into Data, whose imageUpdated node always has a __typename. It has
 * DiaryImageFields only for the DiaryImage fragment, which holds the id, the status aliased as
 * diaryImageStatus and the LARGE file version.
 */
package app.diary.graphql3

import T.b0_2
import T.s_2
import app.diary.graphql4.ImageUpdatedAdapter
import app.graphql.adapter7.EntityIdInputAdapter
import app.graphql.selections2.ImageUpdatedSelections
import app.model.input.DiaryImageStatus
import app.model.input.ImageUpdatedInput
import app.model.input.RootSubscriptionType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ImageUpdatedSubscription(
    val input: ImageUpdatedInput,
) : b0_2<ImageUpdatedSubscription.Data> {

    /**
     * A fixed hexadecimal string that is the same for every instance, whatever its input.
     */
    override fun id(): String = "1bb1a456092129dbd3ea487c3e3e14fb184a426a93d6f985040e3aa419ded5ef"

    override fun name(): String = "ImageUpdated"

    // GraphQL document of the operation
    override fun c(): String =
        "subscription ImageUpdated(\$input: ImageUpdatedInput!) { imageUpdated(imageUpdated: \$input) { __typename ... on DiaryImage { id diaryImageStatus: status file(version: LARGE) } } }"

    // Adapter for the response data
    override fun adapter(): ObjectAdapter<Data> = ImageUpdatedAdapter.obj()

    // Root field: name, type, no alias, no conditions, no arguments, selections
    override fun a(): s_2 = s_2(
        "data",
        RootSubscriptionType.type,
        null,
        emptyList(),
        emptyList(),
        ImageUpdatedSelections.imageUpdatedSelections
    )

    // Writes the operation variables
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The name must match the $input variable declared in the document string, and the value
        // has to be written directly after it.
        writer.name("input")
        EntityIdInputAdapter.obj()
            .toJson(writer, customScalarAdapters, input)
    }

    /** The names the adapters read these classes by. */
    typealias ImageUpdatedData = Data
    typealias DiaryImage = DiaryImageFields

    data class Data(
        val imageUpdated: ImageUpdatedNode
    ) : Subscription.Data

    /**
     * diaryImage corresponds to the "... on DiaryImage" fragment, so it carries data only when the
     * returned type is DiaryImage.
     */
    data class ImageUpdatedNode(
        val typename: String,
        val diaryImage: DiaryImageFields?
    ) {
        /**
         * Prints the fragment-style name onDiaryImage rather than the property name diaryImage.
         */
        override fun toString(): String = "ImageUpdated(__typename=$typename, onDiaryImage=$diaryImage)"
    }

    /**
     * file is nullable because the LARGE version may be absent, while id and status are always
     * present for a DiaryImage.
     */
    data class DiaryImageFields(
        val id: String,
        val diaryImageStatus: DiaryImageStatus,
        val file: String?
    ) {
        override fun toString(): String =
            "OnDiaryImage(id=$id, diaryImageStatus=$diaryImageStatus, file=$file)"
    }
}
