/*
 * Converts IgnoreFriendshipMutation.Data, whose one optional field, ignoreFriendshipRequest, is an
 * object handled by FriendshipAdapter3 behind Adapters.nullable. fromJson reads until selectName
 * returns anything but 0. toJson writes the key and then passes the value through the same wrapped
 * adapter.
 */
package app.graphql.adapter5

import app.chart.DefaultChartEntryModel
import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.IgnoreFriendshipMutation

object IgnoreFriendshipRequestAdapter :
  Adapter2<IgnoreFriendshipMutation.Data> {

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): IgnoreFriendshipMutation.Data {
    var ignoreFriendshipRequest: IgnoreFriendshipMutation.IgnoreFriendshipRequest? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ignoreFriendshipRequest =
          Adapters.nullable(Adapters.obj(FriendshipAdapter3, false)).fromJson(
            reader,
            customScalarAdapters
          )
        else -> break
      }
    }

    // No `!!` is applied here, so a response without the key still yields Data, with
    // ignoreFriendshipRequest set to null.
    return IgnoreFriendshipMutation.Data(
      ignoreFriendshipRequest = ignoreFriendshipRequest
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: IgnoreFriendshipMutation.Data
  ) {
    writer.name("ignoreFriendshipRequest")
    Adapters.nullable(Adapters.obj(FriendshipAdapter3, false)).toJson(
      writer,
      customScalarAdapters,
      value.ignoreFriendshipRequest
    )
  }

  val RESPONSE_NAMES: List<String> = DefaultChartEntryModel.toSingletonList("ignoreFriendshipRequest")
}
