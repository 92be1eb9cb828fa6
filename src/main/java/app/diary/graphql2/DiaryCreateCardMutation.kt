package app.diary.graphql2

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import g8.CreateBraveVanAdapter
import app.graphql.adapter7.ChatPostInputAdapter
import app.model.input.CreateBraveVanInput
import app.model.input.RootMutationType
import app.graphql.diary.CreateBraveVanSelections
import T.P_2
import T.s_2

class DiaryCreateCardMutation(
	val createBraveVan: CreateBraveVanInput
) : P_2<DiaryCreateCardMutation.Data> {
	class CreateBraveVan(val braveVan: BraveVan?) {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is CreateBraveVan) return false
			if (braveVan != other.braveVan) return false
			return true
		}
		override fun hashCode(): Int {
			return braveVan.hashCode()
		}
		override fun toString(): String {
			return "CreateBraveVan(braveVan=$braveVan)"
		}
	}
	class Data(val createBraveVan: CreateBraveVan?) : P_2.a_2 {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Data) return false
			if (createBraveVan != other.createBraveVan) return false
			return true
		}
		override fun hashCode(): Int {
			// A null createBraveVan hashes to 0.
			return createBraveVan.hashCode()
		}
		override fun toString(): String {
			return "Data(createBraveVan=$createBraveVan)"
		}
	}
	/**
	 * Pairs the response's __typename with the BraveVan fragment data, and both take part in
	 * equality and hash.
	 */
	class BraveVan(
		val typename: String,
		val braveVan: fragments.BraveVan
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is BraveVan) return false
			if (typename != other.typename) return false
			if (braveVan != other.braveVan) return false
			return true
		}
		override fun hashCode(): Int {
			var result = typename.hashCode()
			result = 31 * result + braveVan.hashCode()
			return result
		}
		override fun toString(): String {
			return "BraveVan(__typename=$typename, braveVan=$braveVan)"
		}
	}
	// Root field of the operation and its selections
	override fun a(): s_2 {
		return s_2("data", RootMutationType.type, null, emptyList(), emptyList(), CreateBraveVanSelections.createBraveVanSelections)
	}
	// Adapter that reads the response data
	override fun adapter(): ObjectAdapter<Data> {
		return CreateBraveVanAdapter.obj()
	}
	// Operation document sent to the server
	override fun c(): String {
		// The fragment definitions follow the operation. ...BraveVan needs the BraveVan
		// definition, which spreads ...MyChild, so both must stay in this string. The aliases give
		// each concrete child type its own response key for name, dueDate and dateOfBirth.
		return "mutation DiaryCreateCard(${'$'}createBraveVan: CreateBraveVanInput!) { createBraveVan(createBraveVan: ${'$'}createBraveVan) { braveVan { __typename ...BraveVan } } }  fragment MyChild on ChildEntity { __typename id avatar(version: SMALL) ... on Unborn { id dueDate foetusName: name gender newsletter avatar(version: SMALL) } ... on Child { id dateOfBirth dueDateChild: dueDate childName: name gender newsletter avatar(version: SMALL) } ... on Starchild { id starchildName: name dateOfBirthStarchild: dateOfBirth dueDateStarchild: dueDate gender newsletter avatar(version: SMALL) } }  fragment BraveVan on BraveVanEntity { __typename id ... on BellyPictureBraveVan { id } ... on ChildPictureBraveVan { id } ... on BraveVanEntity { id } ... on EventBraveVan { id } ... on SymptomBraveVan { id } ... on MilestoneBraveVan { id } child { __typename ...MyChild } }"
	}
	// Writes the operation variables
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		writer.name("createBraveVan")
		// The whole input object goes out under the single name "createBraveVan", matching
		// $createBraveVan.
		ChatPostInputAdapter.obj().toJson(writer, customScalarAdapters, createBraveVan)
	}
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is DiaryCreateCardMutation) return false
		if (createBraveVan != other.createBraveVan) return false
		return true
	}
	override fun hashCode(): Int {
		// Equality and hash depend only on the input object, so they follow CreateBraveVanInput's
		// own equals and hashCode.
		return createBraveVan.hashCode()
	}
	override fun id(): String {
		return OperationId
	}
	override fun name(): String {
		return OperationName
	}
	override fun toString(): String {
		return "DiaryCreateCardMutation(createBraveVan=$createBraveVan)"
	}
	companion object {
		const val OperationId: String = "86f11370f88dd52ada254dea5e3942d31a4a54a8ae240362b398b339f22cef0f"
		const val OperationName: String = "DiaryCreateCard"
	}
}
