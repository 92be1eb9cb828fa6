/*
 * Converts the DeleteImageUpload object of DeleteAvatarForChildMutation. Its single optional
 * 'status' field is read and written through FeatureFlagEnumAdapter wrapped with nullable().
 */
package app.diary.graphql4

import app.diary.graphql3.DeleteAvatarForChildMutation
import app.graphql.adapter7.FeatureFlagEnumAdapter
import app.model.input.DeleteImageUploadStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object ImageUploadStatusAdapter : Adapter<DeleteAvatarForChildMutation.DeleteImageUpload> {
    val responseNames = listOf("status")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAvatarForChildMutation.DeleteImageUpload {
        var status: DeleteImageUploadStatus? = null
        
        while (true) {
            when (reader.selectName(responseNames)) {
                
                // nullable() lets a JSON null pass through as null instead of reaching
                // FeatureFlagEnumAdapter. An absent field also leaves status null, since nothing
                // checks it afterwards.
                0 -> status = FeatureFlagEnumAdapter.nullable().fromJson(reader, customScalarAdapters) as DeleteImageUploadStatus?
                
                else -> break
            }
        }
        
        return DeleteAvatarForChildMutation.DeleteImageUpload(
            status = status
        )
    }
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteAvatarForChildMutation.DeleteImageUpload
    ) {
        
        // Uses the same nullable() wrapping as the read, so a null status is written as JSON null.
        writer.name("status")
        FeatureFlagEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }
}
