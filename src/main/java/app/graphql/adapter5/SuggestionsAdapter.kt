/*
 * Links the query's response data to the page adapter. fromJson hands the "ralriMexSuggestions"
 * value to NamesPageAdapter inside a nullable, unbuffered object wrapper, and toJson writes it
 * back through the same wrapper, so both directions share one field name and one adapter chain.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import app.graphql2.RalriMexSuggestionsQuery

/**
 * Reads the top-level data of RalriMexSuggestionsQuery, whose only field is
 * "ralriMexSuggestions".
 */
object SuggestionsAdapter : Adapter<RalriMexSuggestionsQuery.Data> {
    val responseNames = listOf("ralriMexSuggestions")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                RalriMexSuggestionsQuery.Data {
        var _ralriMexSuggestions:
                RalriMexSuggestionsQuery.RalriMexSuggestions? = null
        loop@ while (true) {
            // Only index 0 is read; other results end the scan, leaving the field null rather than
            // failing.
            when (reader.selectName(responseNames)) {
                0 ->
                    _ralriMexSuggestions =
                        NamesPageAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as RalriMexSuggestionsQuery.RalriMexSuggestions?
                else -> break@loop
            }
        }
        return RalriMexSuggestionsQuery.Data(
            ralriMexSuggestions = _ralriMexSuggestions
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RalriMexSuggestionsQuery.Data
    ) {
        val value = value as RalriMexSuggestionsQuery.Data
        writer.name("ralriMexSuggestions")
        NamesPageAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.ralriMexSuggestions)
    }
}
