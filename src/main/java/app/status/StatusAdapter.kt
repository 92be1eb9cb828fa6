/*
 * Reads and writes the CreateUserFlag object of ReportUserMutation, which holds one required
 * 'status' enum carried in JSON as its raw string.
 */
package app.status

import app.model.input.MutationStatus
import app.reportuser.ReportUserMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StatusAdapter : Adapter<ReportUserMutation.CreateUserFlag> {
    
    val responseNames = listOf("status")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportUserMutation.CreateUserFlag {
        
        var status: MutationStatus? = null
        
        while (true) {
            when (reader.selectName(responseNames)) {
                
                0 -> {
                    // A JSON null makes this !! throw, even though unknown strings are tolerated
                    // below.
                    val rawValue = reader.nextString()!!
                    // Unknown raw values map to UNKNOWN__
                    status = MutationStatus.values().firstOrNull { it.rawValue == rawValue } ?: MutationStatus.UNKNOWN__
                }
                
                else -> break
            }
        }
        
        // An object with no 'status' field leaves status null, so the !! throws a
        // NullPointerException.
        return ReportUserMutation.CreateUserFlag(
            status = status!!
        )
    }
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReportUserMutation.CreateUserFlag
    ) {
        
        writer.name("status")
        // Writes rawValue, the same string fromJson compares against when mapping back to
        // MutationStatus.
        writer.value(value.status.rawValue)
    }
}
