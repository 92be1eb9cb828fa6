// Apollo Kotlin 3's adapter classes under the names the code imports as app.graphql.GraphQlTypes.* (the stand-ins of package api).
package app.graphql.GraphQlTypes

typealias Adapter2<T> = api.Adapter2<T>
typealias Adapters = api.Adapters
