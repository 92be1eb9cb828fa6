/*
 * Builds the UpdateUnborn GraphQL mutation. It sends an UpdateUnbornInput under the updateUnborn
 * variable and reads back the child's gender and id. The reply adapter from adapter() builds
 * UpdateUnbornData, whose nullable updateUnborn is an UpdateUnbornChild with a nullable child.
 * That child, an UpdateUnbornChildFields, holds a non-null Gender and a non-null id. The order
 * gender then id is shared by the document, the fields class constructor, toString and hashCode.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter5.UpdateUnbornAdapter
import app.graphql.adapter7.BabyUpdateInputAdapter
import app.graphql.selections.UpdateUnbornMutation as UpdateUnbornSelections
import app.model.input.Gender
import app.model.input.RootMutationType
import app.model.input.UpdateUnbornInput

class UpdateUnbornMutation(val updateUnborn: UpdateUnbornInput) : Mutation<UpdateUnbornMutation.UpdateUnbornData> {
    /**
     * The adapter decides how the JSON reply becomes UpdateUnbornData. It has to produce the
     * nested classes below in the shape the document selects.
     */
    override fun adapter(): Adapter<UpdateUnbornData> = UpdateUnbornAdapter.obj(false)

    override fun name(): String = "UpdateUnborn"

    /**
     * Fields are selected as gender then id, and UpdateUnbornChildFields takes its constructor
     * parameters in the same order.
     */
    override fun document(): String = "mutation UpdateUnborn(\$updateUnborn: UpdateUnbornInput!) { updateUnborn(updateUnborn: \$updateUnborn) { child { gender id } } }"

    override fun id(): String = "16fbb6f394e3acfb5a5986f91712e74c8383f435a9cb03023b425b5703beb062"

    override fun rootField(): CompiledField {
        // The selections are imported under the alias UpdateUnbornSelections so they do not clash
        // with this class's own name.
        return CompiledField(
        name = "data",
        type = RootMutationType.type,
        alias = null,
        condition = emptyList(),
        arguments = emptyList(),
        selections = UpdateUnbornSelections.updateUnborn,
        )
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key updateUnborn must match $updateUnborn in document().
        writer.name("updateUnborn")
        // The imported input adapter writes the whole UpdateUnbornInput as the value of that key.
        BabyUpdateInputAdapter.obj(false).toJson(writer, customScalarAdapters, updateUnborn)
    }

    override fun toString(): String = "UpdateUnbornMutation(updateUnborn=$updateUnborn)"

    /**
     * Only the input takes part, so two mutations with equal inputs are interchangeable as keys.
     */
    override fun hashCode(): Int = updateUnborn.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UpdateUnbornMutation) {
            return false
        }
        return updateUnborn == other.updateUnborn
    }

    /**
     * Response data of the `UpdateUnborn` mutation.
     *
     * @param updateUnborn
     */
    class UpdateUnbornData(
        val updateUnborn: UpdateUnbornChild?
    ) : Mutation.Data {

        override fun toString(): String = "Data(updateUnborn=$updateUnborn)"

        /**
         * A missing updateUnborn hashes to 0 through Kotlin's nullable hashCode.
         */
        override fun hashCode(): Int = updateUnborn.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is UpdateUnbornData) {
                return false
            }
            return updateUnborn == other.updateUnborn
        }
    }

    /**
     * Payload related to `updateUnborn` mutation.
     *
     * @param child
     */
    class UpdateUnbornChild(
        val child: UpdateUnbornChildFields?
    ) {

        /**
         * Prints UpdateUnborn(child=...), naming the field rather than UpdateUnbornChild.
         */
        override fun toString(): String = "UpdateUnborn(child=$child)"

        /**
         * A null child gives a hash of 0.
         */
        override fun hashCode(): Int = child.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is UpdateUnbornChild) {
                return false
            }
            return child == other.child
        }
    }

    /**
     * Child information
     *
     * @param gender
     * @param id
     */
    class UpdateUnbornChildFields(
        val gender: Gender,
        val id: String
    ) {

        /**
         * Prints Child(gender=..., id=...) in selection order.
         */
        override fun toString(): String = "Child(gender=$gender, id=$id)"

        /**
         * The hash starts from gender and folds in id with the factor 31. For example, a gender
         * hash of 3 and an id hash of 10 give 31 * 3 + 10 = 103. Reordering these lines changes
         * every hash value but not equality.
         */
        override fun hashCode(): Int {
            var result = gender.hashCode()
            result = 31 * result + id.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is UpdateUnbornChildFields) {
                return false
            }
            // Both fields must match, so the same id with a different gender counts as a different
            // child.
            return gender == other.gender && id == other.id
        }
    }
}
