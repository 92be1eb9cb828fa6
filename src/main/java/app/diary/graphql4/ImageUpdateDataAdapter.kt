package app.diary.graphql4

import T.A_2
import T.b_2
import T.d_2
import T.o_2
import W.f
import W.g
import app.diary.graphql3.ImageUpdatedSubscription.DiaryImage
import app.diary.graphql3.ImageUpdatedSubscription.ImageUpdatedNode

object ImageUpdateDataAdapter : b_2<ImageUpdatedNode> {
    
    val responseNames = listOf("__typename")
    
    override fun b(reader: f, customScalarAdapters: A_2): ImageUpdatedNode {
        
        var typename: String? = null
        var image: DiaryImage? = null
        
        while (true) {
            when (reader.i0(responseNames)) {
                
                0 -> typename = d_2.a.b(reader, customScalarAdapters)
                
                else -> break
            }
        }
        
        // Fails with a clear message instead of a NullPointerException when __typename is missing.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }
        
        // Read the DiaryImage fragment only when the typename matches it
        val type = o_2.c("DiaryImage")
        val mergedScalarAdapters = customScalarAdapters.a
        if (o_2.b(type, mergedScalarAdapters.b(), typename, mergedScalarAdapters)) {
            // The rewind lets DiaryImageAdapter read id, diaryImageStatus and file from the start
            // of the same object.
            reader.rewind()
            image = DiaryImageAdapter.readDiaryImage(reader, customScalarAdapters)
        }
        
        // diaryImage is null whenever the typename does not match DiaryImage.
        return ImageUpdatedNode(
            typename = typename,
            diaryImage = image
        )
    }
    
    override fun a(writer: g, customScalarAdapters: A_2, value: ImageUpdatedNode) {
        
        writer.y0("__typename")
        d_2.a.a(writer, customScalarAdapters, value.typename)
        val image = value.diaryImage
        // Fragment fields are written only when diaryImage is present, so any other type is
        // written with just __typename.
        if (image != null) {
            DiaryImageAdapter.writeDiaryImage(writer, customScalarAdapters, image)
        }
    }
}
