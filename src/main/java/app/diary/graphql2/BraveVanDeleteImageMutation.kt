/*
 * Describes a GraphQL mutation that deletes an uploaded diary image by id and reads back a
 * nullable status. The document fixes the upload kind as DIARY_IMAGE_FILE, so imageId is the only
 * variable. That single value alone decides equality and hash. As with the other operations here,
 * a client takes the text from c(), the variables from serializeVariables and the response reader
 * from adapter().
 */
package app.diary.graphql2

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import g8.DeleteImageUploadAdapter
import app.model.input.DeleteImageUploadStatus
import app.model.input.RootMutationType
import app.graphql.diary.DeleteImageUploadSelections
import T.P_2
import T.s_2

class BraveVanDeleteImageMutation(
	val imageId: String
) : P_2<BraveVanDeleteImageMutation.Data> {
	/**
	 * status may be null when the response carries none; two null statuses then compare equal, and
	 * each hashes to 0.
	 */
	class DeleteImageUpload(val status: DeleteImageUploadStatus?) {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is DeleteImageUpload) return false
			if (status != other.status) return false
			return true
		}
		override fun hashCode(): Int {
			return status.hashCode()
		}
		override fun toString(): String {
			return "DeleteImageUpload(status=$status)"
		}
	}
	/**
	 * deleteImageUpload is nullable as well, so a Data exists even when the mutation field comes
	 * back null.
	 */
	class Data(val deleteImageUpload: DeleteImageUpload?) : P_2.a_2 {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Data) return false
			if (deleteImageUpload != other.deleteImageUpload) return false
			return true
		}
		override fun hashCode(): Int {
			return deleteImageUpload.hashCode()
		}
		override fun toString(): String {
			return "Data(deleteImageUpload=$deleteImageUpload)"
		}
	}
	// Root field of the operation and its selections
	override fun a(): s_2 {
		return s_2("data", RootMutationType.type, null, emptyList(), emptyList(), DeleteImageUploadSelections.deleteImageUploadSelections)
	}
	// Adapter that reads the response data
	override fun adapter(): ObjectAdapter<Data> {
		return DeleteImageUploadAdapter.obj()
	}
	// Operation document sent to the server
	override fun c(): String {
		// uploadEntity is a literal enum value in the text, not a variable, so deleting a
		// different kind of upload means editing this string rather than serializeVariables.
		return "mutation BraveVanDeleteImage(${'$'}id: ID!) { deleteImageUpload(deleteImageUpload: { id: ${'$'}id uploadEntity: DIARY_IMAGE_FILE } ) { status } }"
	}
	// Writes the operation variables
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		// imageId is sent under the name id to match $id; no other variable exists, so nothing
		// else is written.
		writer.name("id")
		StringAdapter.toJson(writer, customScalarAdapters, imageId)
	}
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is BraveVanDeleteImageMutation) return false
		if (imageId != other.imageId) return false
		return true
	}
	override fun hashCode(): Int {
		return imageId.hashCode()
	}
	override fun id(): String {
		return OperationId
	}
	override fun name(): String {
		return OperationName
	}
	override fun toString(): String {
		return "BraveVanDeleteImageMutation(id=$imageId)"
	}
	companion object {
		const val OperationId: String = "101a9e760f5b71f1e39647a088d12c7954c63e87a4e86456311067c04058fd53"
		const val OperationName: String = "BraveVanDeleteImage"
	}
}
