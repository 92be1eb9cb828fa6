/*
 * Converts the query's root Data, whose single topicsByGroup field holds a page of topics or null,
 * by nesting PageAdapter as a nullable object. The typealiases at the end give the other adapters
 * short names for the query's nested types.
 */
package app.data.adapter

import app.group.topics.SyneVanQuery
import app.group.topics.SyneVanQuery.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object TopicsByGroupAdapter : Adapter<Data> {
  public val RESPONSE_NAMES: List<String> = listOf("topicsByGroup")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Data,
  ) {
    writer.name("topicsByGroup")
    PageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.topicsByGroup)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    // Unlike pagination, topicsByGroup is optional: when it is missing or null, the result is Data
    // with a null page.
    var _topicsByGroup: TopicsByGroup? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _topicsByGroup = PageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Data(
      topicsByGroup = _topicsByGroup
    )
  }
}

public typealias TopicsByGroup = SyneVanQuery.TopicsByGroup

public typealias Entry = SyneVanQuery.Entry

public typealias Follower = SyneVanQuery.Follower

public typealias Pagination = SyneVanQuery.Pagination
