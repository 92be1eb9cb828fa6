/*
 * Converts the data of DeleteAvatarForChildMutation to and from JSON. Its single
 * 'deleteImageUpload' field is delegated to ImageUploadStatusAdapter, wrapped with obj() for the
 * object braces and with nullable() so that a JSON null gives a null field.
 */
package app.diary.graphql4

import app.diary.graphql3.DeleteAvatarForChildMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DeleteImageUploadAdapter : Adapter<DeleteAvatarForChildMutation.Data> {
    
    val responseNames = listOf("deleteImageUpload")
    
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DeleteAvatarForChildMutation.Data {
        
        var deleteImageUpload: DeleteAvatarForChildMutation.DeleteImageUpload? = null
        
        while (true) {
            when (reader.selectName(responseNames)) {
                
                // obj() without a flag is unbuffered, which is enough here because
                // ImageUploadStatusAdapter reads its one field in a single pass and never rewinds.
                0 -> deleteImageUpload = ImageUploadStatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters) as DeleteAvatarForChildMutation.DeleteImageUpload?
                
                else -> break
            }
        }
        
        // No !! is applied, so a response without 'deleteImageUpload' still builds Data with a
        // null field.
        return DeleteAvatarForChildMutation.Data(
            deleteImageUpload = deleteImageUpload
        )
    }
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteAvatarForChildMutation.Data
    ) {
        
        writer.name("deleteImageUpload")
        // Mirrors the wrapping used by fromJson.
        ImageUploadStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.deleteImageUpload)
    }
}
