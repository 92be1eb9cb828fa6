package app.diary.graphql4

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.diary.graphql3.DeleteAvatarForChildMutation
import app.graphql.adapter7.FeatureFlagEnumAdapter
import app.model.input.DeleteImageUploadStatus

object ImageUploadStatusAdapter : b_2<DeleteAvatarForChildMutation.DeleteImageUpload> {
    val responseNames = listOf("status")
    
    override fun b(reader: f, customScalarAdapters: A_2): DeleteAvatarForChildMutation.DeleteImageUpload {
        // Unlike StatusAdapter, status may stay null here, and raw values get no UNKNOWN__ mapping
        // in this file.
        var status: DeleteImageUploadStatus? = null
        
        while (true) {
            when (reader.i0(responseNames)) {
                
                // The cast throws ClassCastException if FeatureFlagEnumAdapter returns a non-null
                // value that is not a DeleteImageUploadStatus.
                0 -> status = d_2.b(FeatureFlagEnumAdapter).b(reader, customScalarAdapters) as DeleteImageUploadStatus?
                
                else -> break
            }
        }
        
        return DeleteAvatarForChildMutation.DeleteImageUpload(
            status = status
        )
    }
    
    override fun a(
        writer: g,
        customScalarAdapters: A_2,
        value: DeleteAvatarForChildMutation.DeleteImageUpload
    ) {
        
        writer.y0("status")
        // Writes through the same FeatureFlagEnumAdapter used to read.
        d_2.b(FeatureFlagEnumAdapter).a(writer, customScalarAdapters, value.status)
    }
}
