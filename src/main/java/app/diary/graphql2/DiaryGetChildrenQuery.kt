/*
 * Describes a GraphQL query without variables that fetches the current user's children through the
 * MyChildren fragment. Data wraps a nullable Me, which keeps the response's __typename alongside
 * the MyChildrenData read for that fragment. Because the query has no inputs, every instance
 * equals every other and all instances share one hash.
 */
package app.diary.graphql2

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import g8.MeAdapter
import app.graphql.adapter4.MyChildrenData
import app.model.input.RootQueryType
import app.graphql.diary.CurrentUserSelections as MeSelections
import T.Z_2
import T.s_2

class DiaryGetChildrenQuery : Z_2<DiaryGetChildrenQuery.Data> {
	/**
	 * typename and myChildren together decide equality, and the hash is typename.hashCode()*31 +
	 * myChildren.hashCode().
	 */
	class Me(
		val typename: String,
		val myChildren: MyChildrenData
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Me) return false
			if (typename != other.typename) return false
			if (myChildren != other.myChildren) return false
			return true
		}
		override fun hashCode(): Int {
			var result = typename.hashCode()
			result = 31 * result + myChildren.hashCode()
			return result
		}
		override fun toString(): String {
			return "Me(__typename=$typename, myChildren=$myChildren)"
		}
	}
	/**
	 * me is nullable, so a response with no current user still parses to a Data whose hash is 0.
	 */
	class Data(val me: Me?) : Z_2.a_2 {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Data) return false
			if (me != other.me) return false
			return true
		}
		override fun hashCode(): Int {
			return me.hashCode()
		}
		override fun toString(): String {
			return "Data(me=$me)"
		}
	}
	// Root field of the operation and its selections
	override fun a(): s_2 {
		return s_2("data", RootQueryType.type, null, emptyList(), emptyList(), MeSelections.meSelections)
	}
	// Adapter that reads the response data
	override fun adapter(): ObjectAdapter<Data> {
		return MeAdapter.obj()
	}
	// Operation document sent to the server
	override fun c(): String {
		// MyChildren spreads ...MyChild, so both fragment definitions must stay after the
		// operation. The aliases foetusName, childName and starchildName give each child type's
		// name its own response key.
		return "query DiaryGetChildren { me { __typename ...MyChildren } }  fragment MyChild on ChildEntity { __typename id avatar(version: SMALL) ... on Unborn { id dueDate foetusName: name gender newsletter avatar(version: SMALL) } ... on Child { id dateOfBirth dueDateChild: dueDate childName: name gender newsletter avatar(version: SMALL) } ... on Starchild { id starchildName: name dateOfBirthStarchild: dateOfBirth dueDateStarchild: dueDate gender newsletter avatar(version: SMALL) } }  fragment MyChildren on CurrentUser { children { __typename ...MyChild } }"
	}
	// The query has no variables to write
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
	}
	override fun equals(other: Any?): Boolean {
		// Compares classes, not fields, because the query holds no state; null or an object of any
		// other class gives false.
		return other != null && other::class == DiaryGetChildrenQuery::class
	}
	override fun hashCode(): Int {
		// Matches equals: every instance returns this same class hash, so equal queries always
		// hash alike.
		return DiaryGetChildrenQuery::class.hashCode()
	}
	override fun id(): String {
		return OperationId
	}
	override fun name(): String {
		return OperationName
	}
	companion object {
		const val OperationId: String = "71653dd240211fc414808f48f946ba8da7cb809e669f22b0e684b94422634930"
		const val OperationName: String = "DiaryGetChildren"
	}
}
