// Constructor shapes the code uses for Apollo Kotlin 3's compiled types in package graphql.
package graphql

import com.apollographql.apollo3.api.CustomScalarType

/** A custom scalar: its GraphQL name and the class it maps to. */
fun NamedType(name: String, javaClassName: String): CustomScalarType = CustomScalarType(name, javaClassName)
