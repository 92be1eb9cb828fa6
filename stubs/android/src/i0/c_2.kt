// Apollo Kotlin 3's DefaultHttpEngine under the short name the code uses (i0.c_2).
package i0

typealias c_2 = com.apollographql.apollo3.network.http.DefaultHttpEngine
