/*
 * Defines a variable-free GraphQL query for the signed-in user's profile, the me field, together
 * with that user's children, which are fetched through the MyChildren and MyChild fragments.
 * MeQueryAdapter parses the reply into Data and Me, with the fragment's data placed in myChildren.
 * rootField() supplies the compiled selection tree.
 */
package app.graphql2

import app.graphql.adapter5.MeQueryAdapter
import app.graphql.adapter4.MyChildrenData
import app.model.input.RootQueryType
import app.model.input.SignUpPhase
import app.model.input.UserLocale
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.time.ZonedDateTime

class ReadMeProfileQuery : Query<ReadMeProfileQuery.Data> {
    override fun document(): String {
        // The aliases give each child kind its own response keys for name, dueDate and
        // dateOfBirth, so the Unborn, Child and Starchild inline fragments do not share one key;
        // avatar is asked for at SMALL in each place.
        return "query ReadMeProfile { me { __typename id partnerId insertedAt locale email avatar(version: SMALL) username signUpPhase wishToConceive bio canChangeUsername partnerId ...MyChildren } }  fragment MyChild on ChildEntity { __typename id avatar(version: SMALL) ... on Unborn { id dueDate foetusName: name gender newsletter avatar(version: SMALL) } ... on Child { id dateOfBirth dueDateChild: dueDate childName: name gender newsletter avatar(version: SMALL) } ... on Starchild { id starchildName: name dateOfBirthStarchild: dateOfBirth dueDateStarchild: dueDate gender newsletter avatar(version: SMALL) } }  fragment MyChildren on CurrentUser { children { __typename ...MyChild } }"
    }
    override fun name(): String {
        return "ReadMeProfile"
    }
    override fun id(): String {
        return "204ac49fb0b73fc23422a9bdd6fd7af4b085485fec7a567a777190247ad374f6"
    }
    /**
     * There are no fields, so every instance equals every other; hashCode follows the class so it
     * agrees with equals.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }
    override fun hashCode(): Int {
        return this::class.hashCode()
    }
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }
    override fun adapter(): Adapter<Data> {
        return MeQueryAdapter.obj(false)
    }
    override fun rootField(): CompiledField {
        return CompiledField(
            "data",
            RootQueryType.type,
            null,
            emptyList(),
            emptyList(),
            app.graphql.selections.CurrentUserQuery.meQuerySelections
        )
    }


    /**
     * me is nullable, so a reply without a current user gives Data with me set to null.
     */
    data class Data(val me: Me?) : Query.Data
    /**
     * myChildren holds the MyChildren fragment result rather than a field named in the query, and
     * the nullable properties mirror fields the reply may leave null.
     */
    data class Me(
        val __typename: String,
        val id: String,
        val partnerId: String?,
        val insertedAt: ZonedDateTime,
        val locale: UserLocale,
        val email: String?,
        val avatar: String?,
        val username: String?,
        val signUpPhase: SignUpPhase?,
        val wishToConceive: Boolean,
        val bio: String?,
        val canChangeUsername: Boolean,
        val myChildren: MyChildrenData
    )
}
