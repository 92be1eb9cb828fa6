// Apollo Kotlin 3's JsonReader under the names the code uses (W.JsonReader, W.JsonReader2).
package W

typealias JsonReader = com.apollographql.apollo3.api.json.JsonReader
typealias JsonReader2 = com.apollographql.apollo3.api.json.JsonReader
