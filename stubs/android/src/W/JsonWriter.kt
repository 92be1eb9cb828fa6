// Apollo Kotlin 3's JsonWriter under the name the code uses (W.JsonWriter).
package W

typealias JsonWriter = com.apollographql.apollo3.api.json.JsonWriter
