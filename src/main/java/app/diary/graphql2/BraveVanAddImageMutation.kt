/*
 * Describes one GraphQL mutation that registers an image under a diary card, giving the image's id
 * and its pixel width and height, and reads back only the created image's id. A client takes the
 * request text from c(), the variables from serializeVariables and the response reader from
 * adapter(). The parsed result arrives as Data wrapping a nullable CreateDiaryImage. Equality and
 * hashing cover all four constructor values, so two requests with the same card, image and size
 * count as the same operation.
 */
package app.diary.graphql2

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import g8.CreateDiaryImageAdapter
import app.model.input.RootMutationType
import app.graphql.diary.CreateDiaryImageSelections
import T.P_2
import T.s_2

class BraveVanAddImageMutation(
	val width: Int,
	val cardId: String,
	val imageId: String,
	val height: Int
) : P_2<BraveVanAddImageMutation.Data> {
	/**
	 * Holds the id the server echoes back; toString labels it id, the field name the document
	 * selects.
	 */
	class CreateDiaryImage(val imageId: String) {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is CreateDiaryImage) return false
			if (imageId != other.imageId) return false
			return true
		}
		override fun hashCode(): Int {
			return imageId.hashCode()
		}
		override fun toString(): String {
			return "CreateDiaryImage(id=$imageId)"
		}
	}
	/**
	 * createDiaryImage is nullable, so a response without that field still yields a Data, and its
	 * hash is then 0 because Kotlin hashes null to 0.
	 */
	class Data(val createDiaryImage: CreateDiaryImage?) : P_2.a_2 {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Data) return false
			if (createDiaryImage != other.createDiaryImage) return false
			return true
		}
		override fun hashCode(): Int {
			return createDiaryImage.hashCode()
		}
		override fun toString(): String {
			return "Data(createDiaryImage=$createDiaryImage)"
		}
	}
	// Root field of the operation and its selections
	override fun a(): s_2 {
		return s_2("data", RootMutationType.type, null, emptyList(), emptyList(), CreateDiaryImageSelections.createDiaryImageSelections)
	}
	// Adapter that reads the response data
	override fun adapter(): ObjectAdapter<Data> {
		return CreateDiaryImageAdapter.obj()
	}
	// Operation document sent to the server
	override fun c(): String {
		return "mutation BraveVanAddImage(${'$'}cardId: ID!, ${'$'}id: ID!, ${'$'}width: Int!, ${'$'}height: Int!) { createDiaryImage(createDiaryImage: { cardId: ${'$'}cardId id: ${'$'}id width: ${'$'}width height: ${'$'}height } ) { id } }"
	}
	// Writes the operation variables
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		// The names must match the $-variables in c(): imageId goes out under id, not imageId. The
		// constructor order of the parameters plays no part here, since each value is written
		// under its own name.
		writer.name("cardId")
		StringAdapter.toJson(writer, customScalarAdapters, cardId)
		writer.name("id")
		StringAdapter.toJson(writer, customScalarAdapters, imageId)
		writer.name("width")
		IntAdapter.toJson(writer, customScalarAdapters, width)
		writer.name("height")
		IntAdapter.toJson(writer, customScalarAdapters, height)
	}
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is BraveVanAddImageMutation) return false
		if (cardId != other.cardId) return false
		if (imageId != other.imageId) return false
		if (width != other.width) return false
		if (height != other.height) return false
		return true
	}
	override fun hashCode(): Int {
		// Combines the fields in Int arithmetic with a multiplier of 31, wrapping on overflow.
		// Int.hashCode is the value itself, so for width 640 and height 480 the last two steps are
		// result*31+640 and then result*31+480.
		var result = cardId.hashCode()
		result = 31 * result + imageId.hashCode()
		result = 31 * result + width.hashCode()
		result = 31 * result + height.hashCode()
		return result
	}
	override fun id(): String {
		return OperationId
	}
	override fun name(): String {
		return OperationName
	}
	override fun toString(): String {
		return "BraveVanAddImageMutation(cardId=$cardId, id=$imageId, width=$width, height=$height)"
	}
	companion object {
		const val OperationId: String = "a04ae63a5893a5962cbe7aa6b779c6f2a1e9948492103e58233e4119699d6bea"
		const val OperationName: String = "BraveVanAddImage"
	}
}
