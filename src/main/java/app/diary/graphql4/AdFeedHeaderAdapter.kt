package app.diary.graphql4

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.diary.graphql3.FeedHeaderContentQuery
import app.graphql.adapter4.FeedHeaderContentAdapter
import app.graphql.adapter4.SponsorAdapter2

object AdFeedHeaderAdapter : b_2<FeedHeaderContentQuery.FeedHeader> {
    val responseNames = listOf("__typename")
    
    override fun b(reader: f, customScalarAdapters: A_2): FeedHeaderContentQuery.FeedHeader {
        // Only __typename is matched here. The loop stops at the first field outside
        // responseNames.
        var typename: String? = null
        
        while (true) {
            when (reader.i0(responseNames)) {
                
                0 -> typename = d_2.a.b(reader, customScalarAdapters)
                
                else -> break
            }
        }
        
        // The rewind lets FeedHeaderContentAdapter read the same object from its start, including
        // __typename and the fields the loop stopped at.
        reader.rewind()
        val feedHeaderContent = FeedHeaderContentAdapter.fromJson(reader, customScalarAdapters)
        
        return FeedHeaderContentQuery.FeedHeader(
            __typename = typename!!,
            feedHeaderContent = feedHeaderContent
        )
    }
    
    override fun a(writer: g, customScalarAdapters: A_2, value: FeedHeaderContentQuery.FeedHeader) {
        writer.y0("__typename")
        d_2.a.a(writer, customScalarAdapters, value.__typename)
        FeedHeaderContentAdapter.responseNames
        // The content fields are written inline, in the same object as __typename. Their names and
        // adapters must match what FeedHeaderContentAdapter reads, or written output will not read
        // back.
        val content = value.feedHeaderContent
        writer.y0("adButtonLabel")
        d_2.i.a(writer, customScalarAdapters, content.adButtonLabel)
        writer.y0("adButtonUrl")
        d_2.i.a(writer, customScalarAdapters, content.adButtonUrl)
        writer.y0("adContent")
        d_2.i.a(writer, customScalarAdapters, content.adContent)
        writer.y0("adImage")
        d_2.i.a(writer, customScalarAdapters, content.adImage)
        writer.y0("adTitle")
        d_2.i.a(writer, customScalarAdapters, content.adTitle)
        writer.y0("contentBox")
        d_2.i.a(writer, customScalarAdapters, content.contentBox)
        writer.y0("contentIntroduction")
        d_2.i.a(writer, customScalarAdapters, content.contentIntroduction)
        writer.y0("contentList")
        d_2.b(d_2.a(d_2.i)).a(writer, customScalarAdapters, content.contentList)
        writer.y0("contentOne")
        d_2.i.a(writer, customScalarAdapters, content.contentOne)
        writer.y0("contentTwo")
        d_2.i.a(writer, customScalarAdapters, content.contentTwo)
        writer.y0("sponsor")
        d_2.b(d_2.c(SponsorAdapter2, false)).a(writer, customScalarAdapters, content.sponsor)
    }
}
