/*
 * Describes a GraphQL query for a page of diary cards, keeping the pagination input as the
 * operation's only state. serializeVariables writes that input under "input". The adapter from
 * adapter() reads the response into Data, a nullable list of nullable feed items. Each item has
 * its id and dates and a child selection. Picture-card images are filled from whichever of the two
 * card fragments matches the item's type. The child's details are split the same way across three
 * profile classes, one per child type, and only the matching one can carry data.
 */
package app.diary.graphql3

import T.Z_2
import T.s_2
import app.diary.graphql4.DiaryCardsFeedAdapter
import app.graphql.adapter7.ConnectionInputAdapter
import app.graphql.selections2.DiaryCardsFeedQuery
import app.model.input.DiaryCardsPaginationInput
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.time.LocalDate
import java.time.ZonedDateTime

data class ImagesForChildQuery(
    val input: DiaryCardsPaginationInput,
) : Z_2<ImagesForChildQuery.Data> {

    override fun id(): String = "0d500cb77464a3b73f58c6bd1bdb1aafa9167932dd8bc02aa86cdca956ea9f96"

    override fun name(): String = "ImagesForChild"

    // GraphQL document of the operation
    override fun c(): String =
        "query ImagesForChild(\$input: DiaryCardsPaginationInput!) { diaryCardsFeed(listDiaryCards: \$input) { __typename id dateAt insertedAt ... on BellyPictureBraveVan { images { id file(version: LARGE) } } ... on ChildPictureBraveVan { images { id file(version: LARGE) } } child { __typename avatar(version: SMALL) ... on Unborn { name dueDateUnborn: dueDate } ... on Child { childName: name dueDate dateOfBirth } ... on Starchild { name dueDate dateOfBirthStarchild: dateOfBirth } } } }"

    // Adapter for the response data
    override fun adapter(): ObjectAdapter<Data> = DiaryCardsFeedAdapter.obj()

    // Root field: name, type, no alias, no conditions, no arguments, selections
    override fun a(): s_2 = s_2(
        "data",
        RootQueryType.type,
        null,
        emptyList(),
        emptyList(),
        DiaryCardsFeedQuery.diaryCardsFeedField
    )

    // Writes the operation variables
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Must match the $input variable in the document, and the value follows at once.
        writer.name("input")
        ConnectionInputAdapter.obj()
            .toJson(writer, customScalarAdapters, input)
    }

    /**
     * avatar is selected outside the inline fragments, so it is read for every child type. Each
     * profile field mirrors one "... on" fragment. For example, a __typename of "Child"
     * corresponds to childProfile, while unbornProfile and starchildProfile have no matching
     * fragment data.
     */
    data class ChildSelection(
        val __typename: String,
        val avatar: String?,
        val unbornProfile: UnbornProfile?,
        val childProfile: ChildProfile?,
        val starchildProfile: StarchildProfile?
    ) {
        override fun toString(): String =
            "Child(__typename=$__typename, avatar=$avatar, onUnborn=$unbornProfile, onChild=$childProfile, onStarchild=$starchildProfile)"
    }

    /** The names the adapters and repositories read these classes by. */
    typealias ImagesForChildData = Data
    typealias DiaryCardsFeed = DiaryCardsFeedItem

    /**
     * Both the list and its entries are nullable, so readers must handle a missing feed as well as
     * null cards inside it.
     */
    data class Data(
        val diaryCardsFeed: List<DiaryCardsFeedItem?>?
    ) : Z_2.a_2

    /**
     * dateAt has no time part, while insertedAt keeps a zone. child is non-null, unlike the two
     * picture-card parts, which exist only for their matching card types.
     */
    data class DiaryCardsFeedItem(
        val __typename: String,
        val id: String,
        val dateAt: LocalDate,
        val insertedAt: ZonedDateTime,
        val child: ChildSelection,
        val bellyPictureBraveVan: BellyPictureBraveVan?,
        val childPictureBraveVan: ChildPictureBraveVan?
    ) {
        override fun toString(): String =
            "DiaryCardsFeed(__typename=$__typename, id=$id, dateAt=$dateAt, insertedAt=$insertedAt, child=$child, onBellyPictureBraveVan=$bellyPictureBraveVan, onChildPictureBraveVan=$childPictureBraveVan)"
    }

    /**
     * Has the same fields as BellyPictureImage but stays a separate class because it belongs to
     * the ChildPictureBraveVan fragment. Its toString calls it Image1.
     */
    data class ChildPictureImage(
        val id: String,
        val file: String?
    ) {
        override fun toString(): String = "Image1(id=$id, file=$file)"
    }

    data class BellyPictureImage(
        val id: String,
        val file: String?
    ) {
        override fun toString(): String = "Image(id=$id, file=$file)"
    }

    /**
     * Both the images list and each image in it may be null.
     */
    data class BellyPictureBraveVan(
        val images: List<BellyPictureImage?>?
    ) {
        override fun toString(): String = "OnBellyPictureBraveVan(images=$images)"
    }

    /**
     * childName, dueDateUnborn and dateOfBirthStarchild are aliases in the query. They separate
     * fields whose nullability differs between types. For example, name is required here but
     * nullable on Unborn and Starchild, and dateOfBirth is required here but nullable on
     * Starchild.
     */
    data class ChildProfile(
        val childName: String,
        val dueDate: LocalDate?,
        val dateOfBirth: LocalDate
    ) {
        override fun toString(): String =
            "OnChild(childName=$childName, dueDate=$dueDate, dateOfBirth=$dateOfBirth)"
    }

    data class ChildPictureBraveVan(
        val images: List<ChildPictureImage?>?
    ) {
        override fun toString(): String = "OnChildPictureBraveVan(images=$images)"
    }

    /**
     * Every field is nullable, so a Starchild profile can exist without a name or any date.
     */
    data class StarchildProfile(
        val name: String?,
        val dueDate: LocalDate?,
        val dateOfBirthStarchild: LocalDate?
    ) {
        override fun toString(): String =
            "OnStarchild(name=$name, dueDate=$dueDate, dateOfBirthStarchild=$dateOfBirthStarchild)"
    }

    /**
     * dueDateUnborn is required here, while dueDate on Child is optional, which is why the two
     * carry different response names.
     */
    data class UnbornProfile(
        val name: String?,
        val dueDateUnborn: LocalDate
    ) {
        override fun toString(): String = "OnUnborn(name=$name, dueDateUnborn=$dueDateUnborn)"
    }
}
