/*
 * Reads and writes one feed header object whose own selection is only '__typename'; its remaining
 * fields belong to a fragment handled by FeedHeaderContentAdapter. Reading takes the typename
 * first, rewinds, and then lets the fragment adapter read the whole object again. Writing emits
 * the typename and then the fragment fields inline in the same object. Callers wrap this adapter
 * with obj(true) so the reader is buffered and rewind is possible.
 */
package app.diary.graphql4

import app.diary.graphql3.FeedHeaderContentQuery
import app.graphql.adapter4.FeedHeaderContentAdapter
import app.graphql.adapter4.SponsorAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AdFeedHeaderAdapter : Adapter<FeedHeaderContentQuery.FeedHeader> {
    val responseNames = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedHeaderContentQuery.FeedHeader {
        var typename: String? = null
        
        while (true) {
            when (reader.selectName(responseNames)) {
                
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                
                else -> break
            }
        }
        
        // Rewinding returns to the start of the current object, so FeedHeaderContentAdapter sees
        // every field, including those selectName skipped in the loop above. It only works on a
        // buffered reader.
        reader.rewind()
        val feedHeaderContent = FeedHeaderContentAdapter.fromJson(reader, customScalarAdapters)
        
        // A missing '__typename' leaves typename null, so the !! below throws a
        // NullPointerException.
        return FeedHeaderContentQuery.FeedHeader(
            __typename = typename!!,
            feedHeaderContent = feedHeaderContent
        )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedHeaderContentQuery.FeedHeader) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        FeedHeaderContentAdapter.responseNames
        // The fragment fields are written by hand rather than through FeedHeaderContentAdapter, so
        // written output reads back fully only while these names match what that adapter selects.
        // contentList accepts both a null list and null items, and sponsor is a nullable object.
        val content = value.feedHeaderContent
        writer.name("adButtonLabel")
        NullableStringAdapter.toJson(writer, customScalarAdapters, content.adButtonLabel)
        writer.name("adButtonUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, content.adButtonUrl)
        writer.name("adContent")
        NullableStringAdapter.toJson(writer, customScalarAdapters, content.adContent)
        writer.name("adImage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, content.adImage)
        writer.name("adTitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, content.adTitle)
        writer.name("contentBox")
        NullableStringAdapter.toJson(writer, customScalarAdapters, content.contentBox)
        writer.name("contentIntroduction")
        NullableStringAdapter.toJson(writer, customScalarAdapters, content.contentIntroduction)
        writer.name("contentList")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, content.contentList)
        writer.name("contentOne")
        NullableStringAdapter.toJson(writer, customScalarAdapters, content.contentOne)
        writer.name("contentTwo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, content.contentTwo)
        writer.name("sponsor")
        SponsorAdapter2.obj().nullable().toJson(writer, customScalarAdapters, content.sponsor)
    }
}
