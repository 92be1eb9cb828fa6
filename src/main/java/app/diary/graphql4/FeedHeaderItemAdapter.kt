/*
 * Handles one element of the feedHeaders list. It reads '__typename', rewinds the buffered reader
 * and lets PregnantFeedHeaderAdapter read the same object's fields; on write it emits the typename
 * followed by that adapter's output. It relies on FeedHeadersAdapter wrapping it in obj(true),
 * since rewind needs a buffered reader.
 */
package app.diary.graphql4

import app.diary.graphql3.FeedHeadersQuery
import app.graphql.adapter4.PregnantFeedHeaderAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FeedHeaderItemAdapter : Adapter<FeedHeadersQuery.FeedHeader> {
    
    val responseNames = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedHeadersQuery.FeedHeader {
        
        var typename: String? = null
        
        while (true) {
            when (reader.selectName(responseNames)) {
                
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                
                else -> break
            }
        }
        
        // Without the rewind the reader would already be past every field, because the loop above
        // runs until no listed name is left.
        reader.rewind()
        val feedHeader = PregnantFeedHeaderAdapter.fromJson(reader, customScalarAdapters)
        
        // A missing '__typename' makes the !! throw a NullPointerException.
        return FeedHeadersQuery.FeedHeader(
            __typename = typename!!, feedHeader = feedHeader
        )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedHeadersQuery.FeedHeader) {
        
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PregnantFeedHeaderAdapter.RESPONSE_NAMES
        // Fragment fields go into the same object right after __typename, matching how fromJson reads
        // them back.
        PregnantFeedHeaderAdapter.toJson(writer, customScalarAdapters, value.feedHeader)
    }
}
