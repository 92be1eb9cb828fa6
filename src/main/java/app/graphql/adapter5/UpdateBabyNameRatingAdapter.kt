/*
 * Converts UpdateBabyNameRatingMutation.Data, the outer layer around the optional
 * updateBabyNameRating object. This adapter selects that key and then hands the nested object to
 * StatusEnumAdapter through Adapters.nullable and Adapters.obj, which reads the status inside it.
 * toJson follows the same path.
 */
package app.graphql.adapter5

import app.chart.DefaultChartEntryModel
import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.UpdateBabyNameRatingMutation

object UpdateBabyNameRatingAdapter :
  Adapter2<UpdateBabyNameRatingMutation.Data> {

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): UpdateBabyNameRatingMutation.Data {
    var updateBabyNameRating: UpdateBabyNameRatingMutation.UpdateBabyNameRating? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A key other than "updateBabyNameRating" gives a non-zero result and ends the loop.
        0 -> updateBabyNameRating =
          Adapters.nullable(Adapters.obj(StatusEnumAdapter, false)).fromJson(
            reader,
            customScalarAdapters
          )

        else -> break
      }
    }

    // No `!!` is applied, so a response lacking the key produces Data with updateBabyNameRating
    // set to null.
    return UpdateBabyNameRatingMutation.Data(
      updateBabyNameRating = updateBabyNameRating
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateBabyNameRatingMutation.Data
  ) {
    writer.name("updateBabyNameRating")
    Adapters.nullable(Adapters.obj(StatusEnumAdapter, false)).toJson(
      writer,
      customScalarAdapters,
      value.updateBabyNameRating
    )
  }

  /**
   * The single entry here is index 0, which is the only branch fromJson handles.
   */
  val RESPONSE_NAMES: List<String> = DefaultChartEntryModel.toSingletonList("updateBabyNameRating")

}
