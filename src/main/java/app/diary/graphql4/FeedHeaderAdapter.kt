/*
 * Converts FeedHeaderContentQuery data to and from JSON. Its one 'feedHeader' field goes through
 * AdFeedHeaderAdapter, wrapped in a buffered obj and in nullable(), so a JSON null gives a null
 * header.
 */
package app.diary.graphql4

import app.diary.graphql3.FeedHeaderContentQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeedHeaderAdapter : Adapter<FeedHeaderContentQuery.Data> {
    
    val responseNames = listOf("feedHeader")
    
    /**
     * The buffered wrapper reads the whole header object into memory before AdFeedHeaderAdapter
     * runs. That is what lets its reader.rewind() go back to the object's start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedHeaderContentQuery.Data {
        
        var feedHeader: FeedHeaderContentQuery.FeedHeader? = null
        
        while (true) {
            when (reader.selectName(responseNames)) {
                
                // The flag passed to obj() here is true, unlike the false used in the mutation
                // adapters. Read and write must keep the same wrapping.
                0 -> feedHeader = AdFeedHeaderAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as FeedHeaderContentQuery.FeedHeader?
                
                else -> break
            }
        }
        
        // feedHeader stays null when the field is absent; nothing checks for that here.
        return FeedHeaderContentQuery.Data(
            feedHeader = feedHeader
        )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedHeaderContentQuery.Data) {
        
        writer.name("feedHeader")
        AdFeedHeaderAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.feedHeader)
    }
}
