/*
 * Converts FeedHeadersQuery data to and from JSON, delegating each element of the 'feedHeaders'
 * array to FeedHeaderItemAdapter.
 */
package app.diary.graphql4

import app.diary.graphql3.FeedHeadersQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeedHeadersAdapter : Adapter<FeedHeadersQuery.Data> {
    
    val responseNames = listOf("feedHeaders")
    
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FeedHeadersQuery.Data {
        
        // The adapter chain reads inside-out. Each element is a buffered object (obj(true), needed
        // for FeedHeaderItemAdapter's rewind) that may be null, the elements form a list, and the
        // list itself may be null. For example, '"feedHeaders": null' gives null, and an array of
        // two objects gives a list of two FeedHeader values.
        var feedHeaders: List<FeedHeadersQuery.FeedHeader>? = null
        
        while (true) {
            when (reader.selectName(responseNames)) {
                
                // The list nesting here must match the one in toJson, so written output parses back the
                // same way.
                0 -> feedHeaders = FeedHeaderItemAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters) as List<FeedHeadersQuery.FeedHeader>?
                
                else -> break
            }
        }
        
        return FeedHeadersQuery.Data(
            feedHeaders = feedHeaders
        )
    }
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FeedHeadersQuery.Data
    ) {
        
        writer.name("feedHeaders")
        FeedHeaderItemAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.feedHeaders)
    }
}
