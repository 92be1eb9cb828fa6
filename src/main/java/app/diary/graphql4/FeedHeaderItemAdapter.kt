package app.diary.graphql4

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.diary.graphql3.FeedHeadersQuery
import app.graphql.adapter4.PregnantFeedHeaderAdapter

object FeedHeaderItemAdapter : b_2<FeedHeadersQuery.FeedHeader> {
    
    val responseNames = listOf("__typename")
    
    override fun b(reader: f, customScalarAdapters: A_2): FeedHeadersQuery.FeedHeader {
        
        // Only __typename is matched before the loop stops.
        var typename: String? = null
        
        while (true) {
            when (reader.i0(responseNames)) {
                
                0 -> typename = d_2.a.b(reader, customScalarAdapters)
                
                else -> break
            }
        }
        
        // The rewind lets PregnantFeedHeaderAdapter read the whole object again from its start.
        reader.rewind()
        val feedHeader = PregnantFeedHeaderAdapter.fromJson(reader, customScalarAdapters.real)
        
        // Throws a NullPointerException if the object had no __typename.
        return FeedHeadersQuery.FeedHeader(
            __typename = typename!!, feedHeader = feedHeader
        )
    }
    
    override fun a(writer: g, customScalarAdapters: A_2, value: FeedHeadersQuery.FeedHeader) {
        
        writer.y0("__typename")
        d_2.a.a(writer, customScalarAdapters, value.__typename)
        PregnantFeedHeaderAdapter.RESPONSE_NAMES
        // Fragment fields go into the same object right after __typename, matching how b reads
        // them back.
        PregnantFeedHeaderAdapter.toJson(writer, customScalarAdapters.real, value.feedHeader)
    }
}
