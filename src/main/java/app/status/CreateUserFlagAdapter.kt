/*
 * Converts ReportUserMutation's data to and from JSON. The single 'createUserFlag' field is
 * delegated to StatusAdapter, wrapped with obj() to read and write the object braces and with
 * nullable() so a JSON null maps to a null field.
 */
package app.status

import app.reportuser.ReportUserMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CreateUserFlagAdapter : Adapter<ReportUserMutation.ReportUserData> {
    
    val responseNames = listOf("createUserFlag")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportUserMutation.ReportUserData {
        
        var createUserFlag: ReportUserMutation.CreateUserFlag? = null
        
        while (true) {
            when (reader.selectName(responseNames)) {
                
                // Unbuffered obj() is enough because StatusAdapter reads its field in one pass and
                // never rewinds.
                0 -> createUserFlag = StatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters) as ReportUserMutation.CreateUserFlag?
                
                else -> break
            }
        }
        
        // No !! here, so an absent or null 'createUserFlag' yields ReportUserData with a null
        // field.
        return ReportUserMutation.ReportUserData(
            createUserFlag = createUserFlag
        )
    }
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReportUserMutation.ReportUserData
    ) {
        
        writer.name("createUserFlag")
        StatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.createUserFlag)
    }
}
