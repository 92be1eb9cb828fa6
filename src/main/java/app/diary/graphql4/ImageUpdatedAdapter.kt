package app.diary.graphql4

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.diary.graphql3.ImageUpdatedSubscription.ImageUpdatedData
import app.diary.graphql3.ImageUpdatedSubscription.ImageUpdatedNode

object ImageUpdatedAdapter : b_2<ImageUpdatedData> {
    
    val responseNames = listOf("imageUpdated")
    
    override fun b(reader: f, customScalarAdapters: A_2): ImageUpdatedData {
        
        var imageUpdated: ImageUpdatedNode? = null
        
        while (true) {
            when (reader.i0(responseNames)) {
                
                // imageUpdated is required: a missing or null value fails at the imageUpdated!!
                // below with a NullPointerException.
                0 -> imageUpdated = d_2.c(ImageUpdateDataAdapter, true).b(reader, customScalarAdapters) as ImageUpdatedNode?
                
                else -> break
            }
        }
        
        return ImageUpdatedData(
            imageUpdated = imageUpdated!!
        )
    }
    
    override fun a(writer: g, customScalarAdapters: A_2, value: ImageUpdatedData) {
        
        writer.y0("imageUpdated")
        // Uses the same d_2.c wrapping as the read.
        d_2.c(ImageUpdateDataAdapter, true).a(writer, customScalarAdapters, value.imageUpdated)
    }
}
