/*
 * Converts the data of BabyNameFeedSubscription to and from JSON. Its one babyNameFeed field is a
 * list of objects, each read and written by NameDetailAdapter. fromJson loops over field names
 * until selectName returns anything but 0, then builds Data. toJson writes the same key through
 * the same list adapter, so both directions share one shape.
 */
package app.graphql.adapter5

import app.chart.DefaultChartEntryModel
import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.BabyNameFeedSubscription

object BabyNameFeedAdapter2 :
  Adapter2<BabyNameFeedSubscription.Data> {

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): BabyNameFeedSubscription.Data {
    // Stays null unless the "babyNameFeed" key is read. In that case the `!!` below throws
    // NullPointerException, so a payload without the key fails rather than yielding an empty feed.
    var babyNameFeed: ArrayList<BabyNameFeedSubscription.BabyNameFeed>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> babyNameFeed =
          Adapters.list(Adapters.obj(NameDetailAdapter, true)).fromJson(
            reader,
            customScalarAdapters
          )
        else -> break
      }
    }

    return BabyNameFeedSubscription.Data(
      babyNameFeed = babyNameFeed!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BabyNameFeedSubscription.Data
  ) {
    writer.name("babyNameFeed")
    Adapters.list(Adapters.obj(NameDetailAdapter, true))
      .toJson(writer, customScalarAdapters, value.babyNameFeed)
  }

  val RESPONSE_NAMES: List<String> = DefaultChartEntryModel.toSingletonList("babyNameFeed")
}
