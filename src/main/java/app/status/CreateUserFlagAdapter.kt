package app.status

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.reportuser.ReportUserMutation

object CreateUserFlagAdapter : b_2<ReportUserMutation.ReportUserData> {
    
    val responseNames = listOf("createUserFlag")
    
    override fun b(reader: f, customScalarAdapters: A_2): ReportUserMutation.ReportUserData {
        
        // Stays null when the field is absent, and ReportUserData then carries null instead of
        // failing the read.
        var createUserFlag: ReportUserMutation.CreateUserFlag? = null
        
        while (true) {
            when (reader.i0(responseNames)) {
                
                0 -> createUserFlag = d_2.b(d_2.c(StatusAdapter, false)).b(reader, customScalarAdapters) as ReportUserMutation.CreateUserFlag?
                
                else -> break
            }
        }
        
        return ReportUserMutation.ReportUserData(
            createUserFlag = createUserFlag
        )
    }
    
    override fun a(
        writer: g,
        customScalarAdapters: A_2,
        value: ReportUserMutation.ReportUserData
    ) {
        
        writer.y0("createUserFlag")
        // Uses the same wrapping of StatusAdapter as the read, so written output reads back
        // through b unchanged.
        d_2.b(d_2.c(StatusAdapter, false)).a(writer, customScalarAdapters, value.createUserFlag)
    }
}
