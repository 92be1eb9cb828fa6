/*
 * Reads and writes UpdateBabyNameRatingMutation.UpdateBabyNameRating, whose only field is a status
 * enum. The enum is imported from PollStatus under the local name BabyNameRatingStatus. It is
 * carried as its rawValue string in both directions, without a separate adapter.
 */
package app.graphql.adapter5

import app.chart.DefaultChartEntryModel
import app.graphql.api.Adapter2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.UpdateBabyNameRatingMutation
import app.model.input.PollStatus as BabyNameRatingStatus

object StatusEnumAdapter :
  Adapter2<UpdateBabyNameRatingMutation.UpdateBabyNameRating> {

  @Suppress("NAME_SHADOWING")
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): UpdateBabyNameRatingMutation.UpdateBabyNameRating {
    var status: BabyNameRatingStatus? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // The `!!` throws on a JSON null. If the string matches no entry's rawValue, status
          // becomes UNKNOWN__, and toJson later writes UNKNOWN__'s rawValue in place of the
          // received text.
          val rawValue = reader.nextString()!!
              status = BabyNameRatingStatus.values().find { it.rawValue == rawValue } ?: BabyNameRatingStatus.UNKNOWN__
        }
        else -> break
      }
    }

    // If "status" never appeared, status is still null and this `!!` throws NullPointerException.
    return UpdateBabyNameRatingMutation.UpdateBabyNameRating(
      status = status!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateBabyNameRatingMutation.UpdateBabyNameRating
  ) {
    writer.name("status")
    writer.value(value.status.rawValue)
  }

  val RESPONSE_NAMES: List<String> = DefaultChartEntryModel.toSingletonList("status")
}
