package app.diary.graphql4

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.diary.graphql3.DeleteAvatarForChildMutation

object DeleteImageUploadAdapter : b_2<DeleteAvatarForChildMutation.Data> {
    
    val responseNames = listOf("deleteImageUpload")
    
    override fun b(
        reader: f,
        customScalarAdapters: A_2
    ): DeleteAvatarForChildMutation.Data {
        
        // Stays null when the field is absent, and Data then carries null without failing.
        var deleteImageUpload: DeleteAvatarForChildMutation.DeleteImageUpload? = null
        
        while (true) {
            when (reader.i0(responseNames)) {
                
                // Read and write must use the same wrapping of ImageUploadStatusAdapter, so
                // written output reads back unchanged.
                0 -> deleteImageUpload = d_2.b(d_2.c(ImageUploadStatusAdapter, false)).b(reader, customScalarAdapters) as DeleteAvatarForChildMutation.DeleteImageUpload?
                
                else -> break
            }
        }
        
        return DeleteAvatarForChildMutation.Data(
            deleteImageUpload = deleteImageUpload
        )
    }
    
    override fun a(
        writer: g,
        customScalarAdapters: A_2,
        value: DeleteAvatarForChildMutation.Data
    ) {
        
        writer.y0("deleteImageUpload")
        // Mirrors the wrapping used by b.
        d_2.b(d_2.c(ImageUploadStatusAdapter, false)).a(writer, customScalarAdapters, value.deleteImageUpload)
    }
}
