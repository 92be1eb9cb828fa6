// Apollo Kotlin 3's JSON reader and writer under the names the code uses in package app.graphql.json.
package app.graphql.json

typealias JsonReader2 = com.apollographql.apollo3.api.json.JsonReader
typealias JsonWriter = com.apollographql.apollo3.api.json.JsonWriter
