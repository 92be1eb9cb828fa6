// Apollo Kotlin 3's adapter and JSON names as the code uses them, without imports, in package app.graphql.adapter4
// (the stand-ins of package api).
package app.graphql.adapter4

typealias Adapter<T> = api.Adapter2<T>
typealias Adapter2<T> = api.Adapter2<T>
typealias Adapters = api.Adapters
typealias CustomScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters
typealias JsonReader = com.apollographql.apollo3.api.json.JsonReader
typealias JsonReader2 = com.apollographql.apollo3.api.json.JsonReader
typealias JsonWriter = com.apollographql.apollo3.api.json.JsonWriter
typealias ObjectAdapter<T> = com.apollographql.apollo3.api.ObjectAdapter<T>
typealias NullableValueAdapter<T> = com.apollographql.apollo3.api.NullableAdapter<T>

@JvmField val StringAdapter: api.Adapter2<String> = api.Adapters.StringAdapter
@JvmField val NullableStringAdapter: api.Adapter2<String?> = api.Adapters.NullableStringAdapter
