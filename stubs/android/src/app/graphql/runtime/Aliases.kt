// Apollo Kotlin 3's adapter classes under the names the code uses in package app.graphql.runtime (the stand-ins of package api).
package app.graphql.runtime

typealias Adapter2<T> = api.Adapter2<T>
typealias Adapters = api.Adapters
typealias CompositeType = app.graphql.CompositeType
typealias ResponseTypes = app.graphql.ResponseTypes
