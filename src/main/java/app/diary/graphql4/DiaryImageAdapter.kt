/*
 * Reads and writes the fields of the DiaryImage fragment without object braces, so
 * ImageUpdateDataAdapter can call it on a rewound reader and inside an object it has already
 * opened. Fields may arrive in any order; 'id' and 'diaryImageStatus' are required and 'file' may
 * be null.
 */
package app.diary.graphql4

import app.diary.graphql3.ImageUpdatedSubscription.DiaryImage
import app.model.input.DiaryImageStatus
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DiaryImageAdapter {
    
    val fieldNames = listOf("id", "diaryImageStatus", "file")
    
    fun readDiaryImage(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiaryImage {
        
        var id: String? = null
        var diaryImageStatus: DiaryImageStatus? = null
        var file: String? = null
        
        // The labelled loop ends on the first selectName result outside 0..2, which happens once
        // no listed field remains.
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                
                1 -> {
                    // A JSON null here makes the !! throw, so the status must be a string even
                    // though the match below tolerates unknown values.
                    val rawValue = reader.nextString()!!
                    // Unknown raw values map to UNKNOWN__
                    diaryImageStatus = DiaryImageStatus.values().firstOrNull { it.rawValue == rawValue } ?: DiaryImageStatus.UNKNOWN__
                }
                
                2 -> file = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                
                else -> break@loop
            }
        }
        
        // A missing 'id' or 'diaryImageStatus' throws a NullPointerException at the !!, while a
        // missing 'file' simply stays null.
        return DiaryImage(
            id = id!!, diaryImageStatus = diaryImageStatus!!, file = file
        )
    }
    
    fun writeDiaryImage(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiaryImage) {
        
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("diaryImageStatus")
        // Writes the enum's rawValue, the same string readDiaryImage matches against.
        writer.value(value.diaryImageStatus.rawValue)
        writer.name("file")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.file)
    }
}
