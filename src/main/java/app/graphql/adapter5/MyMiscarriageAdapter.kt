/*
 * Reads and writes the data of GetMyMiscarriageQuery, which is a single nullable myMiscarriage
 * object handled by MiscarriageImageAdapter.
 */
package app.graphql.adapter5

import app.graphql2.GetMyMiscarriageQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MyMiscarriageAdapter : Adapter<GetMyMiscarriageQuery.Data> {
    val RESPONSE_NAMES = listOf("myMiscarriage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyMiscarriageQuery.Data {
        var myMiscarriage: GetMyMiscarriageQuery.MyMiscarriage? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the object so that MiscarriageImageAdapter can rewind it.
                // nullable() maps JSON null to null, and a missing field also leaves myMiscarriage
                // null.
                0 -> myMiscarriage = MiscarriageImageAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetMyMiscarriageQuery.Data(
                myMiscarriage = myMiscarriage
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyMiscarriageQuery.Data) {
        writer.name("myMiscarriage")
        // Writing uses the same wrapper chain, so the key holds either an object or null.
        MiscarriageImageAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.myMiscarriage)
    }
}
