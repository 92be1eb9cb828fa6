package app.diary.graphql4

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.diary.graphql3.FeedHeadersQuery

object FeedHeadersAdapter : b_2<FeedHeadersQuery.Data> {
    
    val responseNames = listOf("feedHeaders")
    
    override fun b(
        reader: f,
        customScalarAdapters: A_2
    ): FeedHeadersQuery.Data {
        
        // Stays null when the field is absent.
        var feedHeaders: List<FeedHeadersQuery.FeedHeader>? = null
        
        while (true) {
            when (reader.i0(responseNames)) {
                
                // The list nesting here must match the one in a, so written output parses back the
                // same way.
                0 -> feedHeaders = d_2.b(d_2.a(d_2.b(d_2.c(FeedHeaderItemAdapter, true)))).b(reader, customScalarAdapters) as List<FeedHeadersQuery.FeedHeader>?
                
                else -> break
            }
        }
        
        return FeedHeadersQuery.Data(
            feedHeaders = feedHeaders
        )
    }
    
    override fun a(
        writer: g,
        customScalarAdapters: A_2,
        value: FeedHeadersQuery.Data
    ) {
        
        writer.y0("feedHeaders")
        d_2.b(d_2.a(d_2.b(d_2.c(FeedHeaderItemAdapter, true)))).a(writer, customScalarAdapters, value.feedHeaders)
    }
}
