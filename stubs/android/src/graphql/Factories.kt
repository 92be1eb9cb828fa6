// Constructor shapes the code uses for Apollo Kotlin 3's compiled types in package graphql.
package graphql

import com.apollographql.apollo3.api.CustomScalarType

/** A custom scalar: its GraphQL name and the class it maps to. */
fun NamedType(name: String, javaClassName: String): CustomScalarType = CustomScalarType(name, javaClassName)

/** An object type given with its field names (not needed by the compiled type) and its interfaces (as named types). */
fun ObjectType(name: String, fields: List<String>, interfaces: List<com.apollographql.apollo3.api.CompiledNamedType>): com.apollographql.apollo3.api.ObjectType =
    com.apollographql.apollo3.api.ObjectType.Builder(name)
        .interfaces(interfaces.map { com.apollographql.apollo3.api.InterfaceType.Builder(it.name).build() }).build()
