/*
 * Builds the "Profile" GraphQL query for the signed-in user's profile and child list, ready to run
 * through an Apollo client. The client sends the text from document() and decodes the JSON reply
 * into Data through the adapter from adapter(). rootField() gives the selection tree that
 * describes the response. The query takes no variables, so instances carry no state and all of
 * them compare equal.
 */
package app.diary.graphql

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import T.ResponseAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.diary.adapters.MeDataAdapter
import app.diary.query.CurrentUserFields
import app.graphql.adapter4.MyChildrenData
import app.model.input.ActivityVisibility
import app.model.input.DiaryVisibility
import app.model.input.ProfileVisibility
import app.model.input.RootQueryType
import app.model.input.SignUpPhase
import app.model.input.UserLocale
import java.time.ZonedDateTime

class ProfileQuery : Query<ProfileQuery.Data> {
    /**
     * Fixed operation identifier, the same for every instance.
     */
    override fun id() = "d5a2857f076d70447ea0ec0c9431cfb11a69bdfa3fcbcd4da5cc6c91565d25e3"

    override fun name() = "Profile"

    /**
     * me is nullable, so a reply without a current user still decodes as Data(null).
     */
    data class Data(val me: Me?) : Query.Data

    data class Me(
        val __typename: String,
        val id: String,
        val insertedAt: ZonedDateTime,
        val partnerId: String?,
        val locale: UserLocale,
        val wishToConceive: Boolean,
        val avatar: String?,
        val username: String?,
        val profileVisibility: ProfileVisibility,
        val activityVisibility: ActivityVisibility,
        val diaryVisibility: DiaryVisibility,
        val bio: String?,
        val signUpPhase: SignUpPhase?,
        val topicCount: Int?,
        val friendshipCount: Int?,
        val messageCount: Int?,
        val myChildren: MyChildrenData
    )

    /**
     * The fragment aliases, such as foetusName, childName and starchildName, give the name,
     * dueDate and dateOfBirth fields a separate key for each child type.
     */
    override fun document() =
        "query Profile { me { __typename id insertedAt partnerId locale wishToConceive avatar(version: SMALL) username profileVisibility activityVisibility diaryVisibility bio signUpPhase topicCount friendshipCount messageCount ...MyChildren } }  fragment MyChild on ChildEntity { __typename id avatar(version: SMALL) ... on Unborn { id dueDate foetusName: name gender newsletter avatar(version: SMALL) } ... on Child { id dateOfBirth dueDateChild: dueDate childName: name gender newsletter avatar(version: SMALL) } ... on Starchild { id starchildName: name dateOfBirthStarchild: dateOfBirth dueDateStarchild: dueDate gender newsletter avatar(version: SMALL) } }  fragment MyChildren on CurrentUser { children { __typename ...MyChild } }"

    override fun rootField(): CompiledField {
        // The selection set comes from CurrentUserFields.meSelections, so it must match the fields
        // in document().
        return CompiledField("data", RootQueryType.type, null, emptyList(), emptyList(), CurrentUserFields.meSelections)
    }

    /**
     * obj(false) wraps MeDataAdapter as an unbuffered object adapter.
     */
    override fun adapter(): ResponseAdapter<Data> = MeDataAdapter.obj(false)

    /**
     * The query has no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

    /**
     * Every instance is equal to every other, which fits the class-based hashCode below.
     */
    override fun equals(other: Any?) = other is ProfileQuery

    override fun hashCode() = ProfileQuery::class.hashCode()
}
