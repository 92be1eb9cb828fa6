/*
 * Reads and writes the data of CreateCustomBabyNameMutation, whose only field createCustomBabyName
 * is parsed by CustomNameStatusAdapter.
 */
package app.graphql.adapter5

import app.graphql2.CreateCustomBabyNameMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CreateCustomBabyNameAdapter : Adapter<CreateCustomBabyNameMutation.Data> {
    val RESPONSE_NAMES = listOf("createCustomBabyName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCustomBabyNameMutation.Data {
        var createCustomBabyName: CreateCustomBabyNameMutation.CreateCustomBabyName? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens and closes the object around CustomNameStatusAdapter, which reads
                // only the fields inside it. nullable() turns a JSON null into a null field.
                0 -> createCustomBabyName = CustomNameStatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // There is no !! here, so a missing createCustomBabyName field gives the same null result
        // as an explicit null.
        return CreateCustomBabyNameMutation.Data(
                createCustomBabyName = createCustomBabyName
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCustomBabyNameMutation.Data) {
        // The key is always written, and its value is null when createCustomBabyName is null.
        writer.name("createCustomBabyName")
        CustomNameStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.createCustomBabyName)
    }
}
