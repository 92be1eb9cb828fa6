/*
 * Lets SyneVanQuery be written as JSON by delegating to its variable serialization. Only writing
 * is supported.
 */
package app.data.adapter

import app.group.topics.SyneVanQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for [SyneVanQuery]: writes the query's variables, as its serializeVariables does.
 */
public class QueryDataAdapter(
) : Adapter<SyneVanQuery> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SyneVanQuery,
  ) {
    value.serializeVariables(writer, customScalarAdapters)
  }

  /**
   * Any read throws IllegalStateException through error, with an input-position message.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SyneVanQuery = error("Input type used in output position")
}
