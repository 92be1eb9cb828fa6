/*
 * Reads and writes the top-level data of BabyNameDetailsQuery. Its one field, babyName, is handed
 * to BabyNameDetailsAdapter wrapped by Adapters.optional with true. fromJson and toJson use the
 * same wrapper, so a value read here is written back in the same shape.
 */
package app.graphql.adapter5

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql2.BabyNameDetailsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BabyNameFieldAdapter : Adapter2<BabyNameDetailsQuery.Data> {
    val RESPONSE_NAMES = listOf(
  "babyName"
)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BabyNameDetailsQuery.Data {
        var babyName: BabyNameDetailsQuery.BabyName? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    babyName =
                        Adapters.optional(BabyNameDetailsAdapter,
                            true).fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }

        // babyName has no !!, so a response without the babyName key yields Data with babyName
        // null rather than an exception.
        return BabyNameDetailsQuery.Data(
          babyName = babyName
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BabyNameDetailsQuery.Data
    ) {
        writer.name("babyName")
        Adapters.optional(BabyNameDetailsAdapter,
                true).toJson(writer,
                customScalarAdapters,
                value.babyName)
    }
}
