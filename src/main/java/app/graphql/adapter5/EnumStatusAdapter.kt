/*
 * Converts UpdateBirthCardRating, whose one field, status, is a required enum carried as its raw
 * string. toJson writes the constant's rawValue directly. fromJson reads a string and compares it
 * against the rawValue of each UpdateBirthCardRatingStatus constant, so both directions rely on
 * the same rawValue strings.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql2.UpdateBirthCardRatingMutation.UpdateBirthCardRating
import app.model.input.UpdateBirthCardRatingStatus as BirthCardRatingStatus

object EnumStatusAdapter : Adapter<UpdateBirthCardRating> {
    val FIELD_NAMES = listOf("status")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateBirthCardRating) {
        val jsonWriter = writer

        with(value) {
            jsonWriter.name("status")
            // writer.value is given the raw string with no Adapters wrapper in between, and this
            // is exactly the string that fromJson compares against.
            writer.value(status.rawValue)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBirthCardRating {
        var status: BirthCardRatingStatus? = null
        val jsonReader = reader
        val jsonWriter = customScalarAdapters

        while (true) {
            val __name = jsonReader.selectName(FIELD_NAMES)

            // A response without status leaves the local null, and the status!! in the else branch
            // then throws NullPointerException.
            when (__name) {
                0 ->

                // Raw values without a matching constant map to UNKNOWN__
                status = jsonReader.nextString()!!.let {
                    // values() is scanned in declaration order and the first constant whose
                    // rawValue equals the string wins. The !! before the lookup fails if
                    // nextString gives null.
                    BirthCardRatingStatus.values().find { e -> e.rawValue == it } ?: BirthCardRatingStatus.UNKNOWN__
                }

                else -> return UpdateBirthCardRating(status = status!!)
            }
        }
    }
}
