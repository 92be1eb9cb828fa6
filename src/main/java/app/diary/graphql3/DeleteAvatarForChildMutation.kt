/*
 * Describes the DeleteAvatarForChild GraphQL mutation for one id. It supplies the operation text,
 * a fixed operation id, the variables, and the adapter that reads the response into Data. The
 * mutation deletes the image upload with that id as a CHILD_AVATAR and asks back only for its
 * status. The constructor's id is the only input and drives serializeVariables, equals, hashCode
 * and toString, so two instances with the same id compare equal.
 */
package app.diary.graphql3

import T.P_2
import T.s_2
import app.diary.graphql4.DeleteImageUploadAdapter
import app.graphql.selections2.DeleteImageUploadSelections
import app.model.input.DeleteImageUploadStatus
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class DeleteAvatarForChildMutation(val id: String) : P_2<DeleteAvatarForChildMutation.Data> {

    override fun a(): s_2 {
        return s_2(
            "data",
            RootMutationType.type,
            null,
            emptyList(),
            emptyList(),
            DeleteImageUploadSelections.deleteImageUploadSelections,
        )
    }
    /**
     * Wraps DeleteImageUploadAdapter unbuffered so the response root is read into Data.
     */
    override fun adapter(): ObjectAdapter<Data> = DeleteImageUploadAdapter.obj()

    /**
     * uploadEntity is fixed inside the text, so only id varies between calls. The $ is escaped so
     * that Kotlin does not treat $id as a string template.
     */
    override fun c(): String = "mutation DeleteAvatarForChild(\$id: ID!) { deleteImageUpload(deleteImageUpload: { id: \$id uploadEntity: CHILD_AVATAR } ) { status } }"
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The name must match the $id variable declared in the operation text; otherwise the
        // variable is sent under a name the operation does not declare.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is DeleteAvatarForChildMutation -> return false
        }
        if (id != other.id) return false
        return true
    }
    override fun hashCode() = id.hashCode()
    override fun name() = "DeleteAvatarForChild"
    override fun id() = "3047e639af11106a49933928b8c6600b26e7a5731041c82187bf1f407776af42"
    override fun toString() = "DeleteAvatarForChildMutation(id=$id)"

    class Data(val deleteImageUpload: DeleteImageUpload?) : P_2.a_2 {
        override fun equals(other: Any?): Boolean {
            when {
                this === other -> return true
                other !is Data -> return false
            }
            if (deleteImageUpload != other.deleteImageUpload) return false
            return true
        }
        /**
         * Kotlin's hashCode on a null value gives 0, so a Data with no deleteImageUpload hashes to
         * 0.
         */
        override fun hashCode() = deleteImageUpload.hashCode()
        override fun toString() = "Data(deleteImageUpload=$deleteImageUpload)"
    }
    /**
     * Holds the only field the mutation selects, and status is allowed to be null.
     */
    class DeleteImageUpload(val status: DeleteImageUploadStatus?) {
        override fun equals(other: Any?): Boolean {
            when {
                this === other -> return true
                other !is DeleteImageUpload -> return false
            }
            if (status != other.status) return false
            return true
        }
        override fun hashCode() = status.hashCode()
        override fun toString() = "DeleteImageUpload(status=$status)"
    }
}
