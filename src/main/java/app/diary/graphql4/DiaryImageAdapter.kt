package app.diary.graphql4

import T.A_2
import T.d_2
import W.f
import W.g
import app.diary.graphql3.ImageUpdatedSubscription.DiaryImage
import app.model.input.DiaryImageStatus

/**
 * Reads and writes DiaryImage fields with no __typename; the caller writes that and rewinds the
 * reader before the read.
 */
object DiaryImageAdapter {
    
    val fieldNames = listOf("id", "diaryImageStatus", "file")
    
    fun readDiaryImage(reader: f, customScalarAdapters: A_2): DiaryImage {
        
        var id: String? = null
        var diaryImageStatus: DiaryImageStatus? = null
        var file: String? = null
        
        loop@ while (true) {
            when (reader.i0(fieldNames)) {
                
                0 -> id = d_2.a.b(reader, customScalarAdapters)
                
                1 -> {
                    // A null raw value fails here instead of mapping to UNKNOWN__.
                    val rawValue = reader.o()!!
                    // Unknown raw values map to UNKNOWN__
                    diaryImageStatus = DiaryImageStatus.values().firstOrNull { it.rawValue == rawValue } ?: DiaryImageStatus.UNKNOWN__
                }
                
                2 -> file = d_2.i.b(reader, customScalarAdapters)
                
                else -> break@loop
            }
        }
        
        // id and diaryImageStatus are required and throw a NullPointerException when absent; file
        // may be null.
        return DiaryImage(
            id = id!!, diaryImageStatus = diaryImageStatus!!, file = file
        )
    }
    
    fun writeDiaryImage(writer: g, customScalarAdapters: A_2, value: DiaryImage) {
        
        writer.y0("id")
        d_2.a.a(writer, customScalarAdapters, value.id)
        writer.y0("diaryImageStatus")
        // Writes the raw value, so UNKNOWN__ comes back out as that constant's raw value.
        writer.y(value.diaryImageStatus.rawValue)
        writer.y0("file")
        d_2.i.a(writer, customScalarAdapters, value.file)
    }
}
