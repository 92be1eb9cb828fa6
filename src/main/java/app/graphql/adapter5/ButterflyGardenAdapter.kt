/*
 * Converts the data root of the butterfly garden query to and from JSON. The single nullable
 * myButterflyGarden object is handed to MediaItemAdapter through a buffered obj(true) wrapper, and
 * a JSON null becomes null.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.ReadButterflyGardenQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object ButterflyGardenAdapter : Adapter<ReadButterflyGardenQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadButterflyGardenQuery.Data {
        var myButterflyGarden: ReadButterflyGardenQuery.MyButterflyGarden? = null
        // selectName returns 0 only for myButterflyGarden and -1 once the object has no more
        // names, so this loop reads that one field. If the field repeats, the last value wins, and
        // if it is absent the result stays null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // obj(true) buffers the nested object before parsing, so adapters inside it can rewind
            // and read the same fields twice.
            myButterflyGarden = MediaItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }
        return ReadButterflyGardenQuery.Data(
            myButterflyGarden = myButterflyGarden
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadButterflyGardenQuery.Data) {
        writer.name("myButterflyGarden")
        MediaItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.myButterflyGarden)
    }

    val RESPONSE_NAMES = listOf("myButterflyGarden")
}
