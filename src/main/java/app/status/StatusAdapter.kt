package app.status

import T.A_2
import T.b_2
import W.f
import W.g
import app.model.input.MutationStatus
import app.reportuser.ReportUserMutation

object StatusAdapter : b_2<ReportUserMutation.CreateUserFlag> {
    
    val responseNames = listOf("status")
    
    /**
     * The "status" field is required: if the loop ends without reading it, status stays null and
     * the status!! below throws a NullPointerException.
     */
    override fun b(reader: f, customScalarAdapters: A_2): ReportUserMutation.CreateUserFlag {
        
        var status: MutationStatus? = null
        
        while (true) {
            when (reader.i0(responseNames)) {
                
                0 -> {
                    // A null raw value fails here instead of mapping to UNKNOWN__.
                    val rawValue = reader.o()!!
                    // Unknown raw values map to UNKNOWN__
                    status = MutationStatus.values().firstOrNull { it.rawValue == rawValue } ?: MutationStatus.UNKNOWN__
                }
                
                else -> break
            }
        }
        
        return ReportUserMutation.CreateUserFlag(
            status = status!!
        )
    }
    
    override fun a(
        writer: g,
        customScalarAdapters: A_2,
        value: ReportUserMutation.CreateUserFlag
    ) {
        
        writer.y0("status")
        // Writes the enum's raw value, so a value read as UNKNOWN__ is written back as that
        // constant's raw value, not the string that was received.
        writer.y(value.status.rawValue)
    }
}
