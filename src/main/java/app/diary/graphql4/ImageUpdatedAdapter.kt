/*
 * Converts the subscription's ImageUpdatedData to and from JSON. It delegates the required
 * 'imageUpdated' object to ImageUpdateDataAdapter through obj(true), which buffers the object so
 * that adapter can rewind the reader.
 */
package app.diary.graphql4

import app.diary.graphql3.ImageUpdatedSubscription.ImageUpdatedData
import app.diary.graphql3.ImageUpdatedSubscription.ImageUpdatedNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ImageUpdatedAdapter : Adapter<ImageUpdatedData> {
    
    val responseNames = listOf("imageUpdated")
    
    /**
     * selectName skips fields other than 'imageUpdated', and the loop ends once none of the listed
     * names remains.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageUpdatedData {
        
        var imageUpdated: ImageUpdatedNode? = null
        
        while (true) {
            when (reader.selectName(responseNames)) {
                
                0 -> imageUpdated = ImageUpdateDataAdapter.obj(true).fromJson(reader, customScalarAdapters) as ImageUpdatedNode?
                
                else -> break
            }
        }
        
        // A response without 'imageUpdated' leaves the variable null, and the !! then throws a
        // NullPointerException, so the field is required.
        return ImageUpdatedData(
            imageUpdated = imageUpdated!!
        )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageUpdatedData) {
        
        writer.name("imageUpdated")
        // Uses the same obj() wrapping as the read.
        ImageUpdateDataAdapter.obj(true).toJson(writer, customScalarAdapters, value.imageUpdated)
    }
}
