package app.diary.graphql4

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.diary.graphql3.FeedHeaderContentQuery

object FeedHeaderAdapter : b_2<FeedHeaderContentQuery.Data> {
    
    val responseNames = listOf("feedHeader")
    
    override fun b(reader: f, customScalarAdapters: A_2): FeedHeaderContentQuery.Data {
        
        // Stays null when the field is absent.
        var feedHeader: FeedHeaderContentQuery.FeedHeader? = null
        
        while (true) {
            when (reader.i0(responseNames)) {
                
                // The flag passed to d_2.c here is true, unlike the false used in the mutation
                // adapters. Read and write must keep the same wrapping.
                0 -> feedHeader = d_2.b(d_2.c(AdFeedHeaderAdapter, true)).b(reader, customScalarAdapters) as FeedHeaderContentQuery.FeedHeader?
                
                else -> break
            }
        }
        
        return FeedHeaderContentQuery.Data(
            feedHeader = feedHeader
        )
    }
    
    override fun a(writer: g, customScalarAdapters: A_2, value: FeedHeaderContentQuery.Data) {
        
        writer.y0("feedHeader")
        d_2.b(d_2.c(AdFeedHeaderAdapter, true)).a(writer, customScalarAdapters, value.feedHeader)
    }
}
