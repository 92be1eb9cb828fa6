/*
 * Describes a GraphQL query that lists diary tags for a ListDiaryTagsInput. Each tag is read back
 * with its Tag fragment fields plus start, stop and unit. The single input object is written as
 * the listDiaryTags variable and alone decides the query's equality and hash. Data holds the
 * result list, which is nullable. A client uses c(), serializeVariables and adapter() together, as
 * with the other operations.
 */
package app.diary.graphql2

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import g8.DiaryTagsAdapter
import app.graphql.adapter4.Tag
import app.graphql.adapter7.ConversationFilterInputAdapter
import model.DiaryTagUnit
import app.model.input.ListDiaryTagsInput
import app.model.input.RootQueryType
import app.graphql.diary.DiaryTagsSelections
import T.Z_2
import T.s_2

class DiaryGetTagsQuery(
	val listDiaryTags: ListDiaryTagsInput
) : Z_2<DiaryGetTagsQuery.Data> {
	/**
	 * Every field, __typename included, takes part in equals and hashCode. Two entries for the
	 * same tag therefore differ if their start, stop or unit differ.
	 */
	class DiaryTag(
		val typename: String,
		val start: Int,
		val stop: Int,
		val unit: DiaryTagUnit,
		val tag: Tag
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is DiaryTag) return false
			if (typename != other.typename) return false
			if (start != other.start) return false
			if (stop != other.stop) return false
			if (unit != other.unit) return false
			if (tag != other.tag) return false
			return true
		}
		override fun hashCode(): Int {
			// Int.hashCode is the value itself: for start 2 and stop 5 the combine computes
			// result*31+2 and then result*31+5, so swapping start and stop changes the hash.
			var result = typename.hashCode()
			result = 31 * result + start.hashCode()
			result = 31 * result + stop.hashCode()
			result = 31 * result + unit.hashCode()
			result = 31 * result + tag.hashCode()
			return result
		}
		override fun toString(): String {
			return "DiaryTag(__typename=$typename, start=$start, stop=$stop, unit=$unit, tag=$tag)"
		}
	}
	/**
	 * diaryTags compares element by element and in order, as Kotlin List equality does. A null
	 * list hashes to 0 and equals only another null list.
	 */
	class Data(val diaryTags: List<DiaryTag>?) : Z_2.a_2 {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Data) return false
			if (diaryTags != other.diaryTags) return false
			return true
		}
		override fun hashCode(): Int {
			return diaryTags.hashCode()
		}
		override fun toString(): String {
			return "Data(diaryTags=$diaryTags)"
		}
	}
	// Root field of the operation and its selections
	override fun a(): s_2 {
		return s_2("data", RootQueryType.type, null, emptyList(), emptyList(), DiaryTagsSelections.diaryTagsSelections)
	}
	// Adapter that reads the response data
	override fun adapter(): ObjectAdapter<Data> {
		return DiaryTagsAdapter.obj()
	}
	// Operation document sent to the server
	override fun c(): String {
		// The Tag fragment, which selects id and displayName, is spread inside diaryTags, so its
		// definition must follow the operation in this string.
		return "query DiaryGetTags(${'$'}listDiaryTags: ListDiaryTagsInput!) { diaryTags(listDiaryTags: ${'$'}listDiaryTags) { __typename ...Tag start stop unit } }  fragment Tag on DiaryTagEntity { id displayName }"
	}
	// Writes the operation variables
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		// The whole input object is written under the single name listDiaryTags, matching
		// $listDiaryTags in the document.
		writer.name("listDiaryTags")
		ConversationFilterInputAdapter.obj().toJson(writer, customScalarAdapters, listDiaryTags)
	}
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is DiaryGetTagsQuery) return false
		if (listDiaryTags != other.listDiaryTags) return false
		return true
	}
	override fun hashCode(): Int {
		return listDiaryTags.hashCode()
	}
	override fun id(): String {
		return OperationId
	}
	override fun name(): String {
		return OperationName
	}
	override fun toString(): String {
		return "DiaryGetTagsQuery(listDiaryTags=$listDiaryTags)"
	}
	companion object {
		const val OperationId: String = "9408a127fe5dd0a6b243a7dd6447c2a065d64b31cbb4cf4c9faef3e2714b623e"
		const val OperationName: String = "DiaryGetTags"
	}
}
