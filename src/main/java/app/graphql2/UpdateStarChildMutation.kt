/*
 * Represents the UpdateStarChild GraphQL mutation, which sends an UpdateStarchildInput and reads
 * back only the id of the updated child. The input is written under the input variable. The
 * adapter from adapter() fills UpdateStarChildData, whose nullable updateStarchild holds a
 * nullable child. When present, that child carries a non-null id. The operation name and classes
 * spell StarChild while the GraphQL field and types spell Starchild, so string literals here must
 * keep the field spelling.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter5.UpdateStarchildAdapter
import app.graphql.adapter7.NameGenderInputAdapter
import app.graphql.selections.UpdateStarchildMutation
import app.model.input.RootMutationType
import app.model.input.UpdateStarchildInput

class UpdateStarChildMutation(val input: UpdateStarchildInput) : Mutation<UpdateStarChildMutation.UpdateStarChildData> {
    override fun adapter(): Adapter<UpdateStarChildData> = UpdateStarchildAdapter.obj(false)

    override fun name(): String = "UpdateStarChild"

    /**
     * The variable $input feeds the updateStarchild argument. The reply asks for nothing but child
     * { id }, so UpdateStarChildChild has no other property.
     */
    override fun document(): String = "mutation UpdateStarChild(\$input: UpdateStarchildInput!) { updateStarchild(updateStarchild: \$input) { child { id } } }"

    override fun id(): String = "fbb202ea43173cc01560f8ede1d89e7e6511583702d69b88bace34e1341f8ee8"

    override fun rootField(): CompiledField {
        // The selections imported for updateStarchild must mirror the document's child { id }
        // shape for the reply to map onto these classes.
        return CompiledField(
        name = "data",
        type = RootMutationType.type,
        alias = null,
        condition = emptyList(),
        arguments = emptyList(),
        selections = UpdateStarchildMutation.updateStarchild,
        )
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key input must match $input in document().
        writer.name("input")
        // The imported adapter writes the UpdateStarchildInput as a single JSON value after that
        // key.
        NameGenderInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    override fun toString(): String = "UpdateStarChildMutation(input=$input)"

    /**
     * Only the input takes part, so equal inputs give equal hashes and equal mutations.
     */
    override fun hashCode(): Int = input.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UpdateStarChildMutation) {
            return false
        }
        return input == other.input
    }

    /**
     * Response data of the `UpdateStarChild` mutation.
     *
     * @param updateStarchild
     */
    class UpdateStarChildData(
        val updateStarchild: UpdateStarChildPayload?
    ) : Mutation.Data {

        override fun toString(): String = "Data(updateStarchild=$updateStarchild)"

        /**
         * A null updateStarchild hashes to 0 through Kotlin's nullable hashCode.
         */
        override fun hashCode(): Int = updateStarchild.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is UpdateStarChildData) {
                return false
            }
            return updateStarchild == other.updateStarchild
        }
    }

    /**
     * Payload related to `updateStarchild` mutation.
     *
     * @param child
     */
    class UpdateStarChildPayload(
        val child: UpdateStarChildChild?
    ) {

        /**
         * Prints UpdateStarchild(child=...) with the lower-case c of the GraphQL field.
         */
        override fun toString(): String = "UpdateStarchild(child=$child)"

        /**
         * child may be null, which yields a hash of 0.
         */
        override fun hashCode(): Int = child.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is UpdateStarChildPayload) {
                return false
            }
            return child == other.child
        }
    }

    /**
     * Child information
     *
     * @param id
     */
    class UpdateStarChildChild(
        val id: String
    ) {

        /**
         * Printed as Child(id=...), naming the GraphQL field rather than the class.
         */
        override fun toString(): String = "Child(id=$id)"

        /**
         * id is non-null, so its hash is taken directly with no null case.
         */
        override fun hashCode(): Int = id.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is UpdateStarChildChild) {
                return false
            }
            // Two children are equal exactly when their ids are equal strings.
            return id == other.id
        }
    }
}
