/*
 * Reads and writes the 'imageUpdated' node, whose own selection is only '__typename' and which
 * carries the DiaryImage fragment conditionally. The typename is read first, and the fragment
 * condition is evaluated against it. Only on a match is the buffered reader rewound and handed to
 * DiaryImageAdapter. Writing emits the typename and, when an image is present, the fragment fields
 * in the same object.
 */
package app.diary.graphql4

import app.diary.graphql3.ImageUpdatedSubscription.DiaryImage
import app.diary.graphql3.ImageUpdatedSubscription.ImageUpdatedNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ImageUpdateDataAdapter : Adapter<ImageUpdatedNode> {
    
    val responseNames = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageUpdatedNode {
        
        var typename: String? = null
        var image: DiaryImage? = null
        
        while (true) {
            when (reader.selectName(responseNames)) {
                
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                
                else -> break
            }
        }
        
        // Checked explicitly because both the condition and the returned node need a non-null
        // typename.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }
        
        // Read the DiaryImage fragment only when the typename matches it
        val type = possibleTypes("DiaryImage")
        val mergedScalarAdapters = customScalarAdapters.adapterContext
        // For example, typename 'DiaryImage' matches, so the fragment fields are read from the
        // start of the object. A typename not listed in possibleTypes leaves image null.
        if (type.evaluate(mergedScalarAdapters.variables(), typename, mergedScalarAdapters, null)) {
            reader.rewind()
            image = DiaryImageAdapter.readDiaryImage(reader, customScalarAdapters)
        }
        
        return ImageUpdatedNode(
            typename = typename,
            diaryImage = image
        )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageUpdatedNode) {
        
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        val image = value.diaryImage
        if (image != null) {
            DiaryImageAdapter.writeDiaryImage(writer, customScalarAdapters, image)
        }
    }
}
