// Apollo Kotlin 3's HttpHeader (name, value) under the name the code uses (http.Parameter).
package http

typealias Parameter = com.apollographql.apollo3.api.http.HttpHeader
