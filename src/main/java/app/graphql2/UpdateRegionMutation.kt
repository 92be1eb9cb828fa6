/*
 * Wraps the UpdateRegion GraphQL mutation, which sends an UpdateUserInput and reads back the
 * changed user's id and locale. The input travels under the updateUser variable. The adapter from
 * adapter() turns the reply into three nested levels: UpdateRegionData, a nullable
 * UpdateRegionUser, and a nullable UpdateRegionUserFields whose id and locale are non-null. Either
 * of the two upper levels can be null, so callers reach locale through safe calls. document() and
 * the imported updateUser selections must list the same fields.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter5.UpdateUserAdapter
import app.graphql.adapter7.UserProfileInputAdapter2
import app.graphql.selections.UpdateUserLocaleMutation
import app.model.input.RootMutationType
import app.model.input.UpdateUserInput
import app.model.input.UserLocale

class UpdateRegionMutation(val updateUser: UpdateUserInput) : Mutation<UpdateRegionMutation.UpdateRegionData> {
    override fun adapter(): Adapter<UpdateRegionData> = UpdateUserAdapter.obj(false)

    override fun name(): String = "UpdateRegion"

    /**
     * Only id and locale are selected under user, which is why UpdateRegionUserFields has just
     * those two properties. Adding a field here also needs a matching property there and in the
     * rootField selections.
     */
    override fun document(): String = "mutation UpdateRegion(\$updateUser: UpdateUserInput!) { updateUser(updateUser: \$updateUser) { user { id locale } } }"

    override fun id(): String = "9cf07597acc288b9ea43fe0343b447608c873cd45da3db7798d2ac3618563545"

    override fun rootField(): CompiledField {
        return CompiledField(
        name = "data",
        type = RootMutationType.type,
        alias = null,
        condition = emptyList(),
        arguments = emptyList(),
        selections = UpdateUserLocaleMutation.updateUser,
        )
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key updateUser must match $updateUser in document().
        writer.name("updateUser")
        // The whole UpdateUserInput object is written by the imported input adapter as the value
        // of that key.
        UserProfileInputAdapter2.obj(false).toJson(writer, customScalarAdapters, updateUser)
    }

    override fun toString(): String = "UpdateRegionMutation(updateUser=$updateUser)"

    /**
     * Equality and hash rest only on the input, so re-creating the mutation with an equal input
     * gives an equal object.
     */
    override fun hashCode(): Int = updateUser.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UpdateRegionMutation) {
            return false
        }
        return updateUser == other.updateUser
    }

    /**
     * Response data of the `UpdateRegion` mutation.
     *
     * @param updateUser
     */
    class UpdateRegionData(
        val updateUser: UpdateRegionUser?
    ) : Mutation.Data {

        override fun toString(): String = "Data(updateUser=$updateUser)"

        /**
         * A missing updateUser hashes to 0 via Kotlin's nullable hashCode rather than throwing.
         */
        override fun hashCode(): Int = updateUser.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is UpdateRegionData) {
                return false
            }
            return updateUser == other.updateUser
        }
    }

    /**
     * Payload related to `updateUser` mutation.
     *
     * @param user
     */
    class UpdateRegionUser(
        val user: UpdateRegionUserFields?
    ) {

        /**
         * Printed as UpdateUser(user=...), naming the GraphQL field instead of the class.
         */
        override fun toString(): String = "UpdateUser(user=$user)"

        /**
         * user may be null, in which case the hash is 0.
         */
        override fun hashCode(): Int = user.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is UpdateRegionUser) {
                return false
            }
            return user == other.user
        }
    }

    /**
     * The updated user's id and locale.
     *
     * @param id
     * @param locale
     */
    class UpdateRegionUserFields(
        val id: String,
        val locale: UserLocale
    ) {

        /**
         * Prints User(id=..., locale=...), the GraphQL type view of these fields.
         */
        override fun toString(): String = "User(id=$id, locale=$locale)"

        /**
         * The two field hashes are combined with the multiplier 31, so order matters. With an id
         * hash of 5 and a locale hash of 2, the result is 31 * 5 + 2 = 157. Swapped, the values
         * would give 31 * 2 + 5 = 67.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + locale.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is UpdateRegionUserFields) {
                return false
            }
            // Both id and locale must match. A user whose locale changed is unequal to its earlier
            // value even though the id is the same.
            return id == other.id && locale == other.locale
        }
    }
}
