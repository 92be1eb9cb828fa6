/*
 * Converts one suggestions page between JSON and objects. fromJson fills the entries list and the
 * pagination object from the current object, and toJson writes them back in that order with the
 * same adapters. SuggestionsAdapter reaches it through a nullable object wrapper.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import T.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import app.graphql2.RalriMexSuggestionsQuery

/**
 * Reads one page of RalriMexSuggestions, made of the entries list and a pagination object.
 */
object NamesPageAdapter : Adapter<RalriMexSuggestionsQuery.RalriMexSuggestions> {
    /**
     * Index 0 is entries and index 1 is pagination in the when branches below.
     */
    val responseNames: List<String> = listOf("entries", "pagination")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                RalriMexSuggestionsQuery.RalriMexSuggestions {
        var s: ArrayList<RalriMexSuggestionsQuery.Entry>? = null
        var pagination: RalriMexSuggestionsQuery.Pagination? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 ->
                    s = TypenameNodeAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                1 ->
                    pagination = PageInfoAdapter.obj(false).fromJson(reader, customScalarAdapters) as RalriMexSuggestionsQuery.Pagination?
                else -> break
            }
        }
        // Both fields are required: the !! throws NullPointerException if either was absent.
        return RalriMexSuggestionsQuery.RalriMexSuggestions(
            entries = s!!,
            pagination = pagination!!
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RalriMexSuggestionsQuery.RalriMexSuggestions
    ) {
        val value = value as RalriMexSuggestionsQuery.RalriMexSuggestions
        writer.name("entries")
        TypenameNodeAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.entries)
        writer.name("pagination")
        PageInfoAdapter.obj(false).toJson(writer, customScalarAdapters, value.pagination)
    }
}
