// Apollo Kotlin 3's adapter classes under the names the code uses in package app.graphql.core (the stand-ins of package api).
package app.graphql.core

typealias Adapter2<T> = api.Adapter2<T>
typealias Adapters = api.Adapters
typealias ResponseTypes = app.graphql.ResponseTypes
