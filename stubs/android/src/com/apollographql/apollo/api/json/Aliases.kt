// Apollo Kotlin 4's package name, as the code names it, pointing at Apollo Kotlin 3's JSON reader and writer.
package com.apollographql.apollo.api.json

typealias JsonReader = com.apollographql.apollo3.api.json.JsonReader
typealias JsonWriter = com.apollographql.apollo3.api.json.JsonWriter
