/*
 * Maps the schema scalar "Int" to the Kotlin class kotlin.Int.
 */
package app.model.input

import graphql.NamedType

object IntType {
    val type: NamedType = NamedType(
            name = "Int", 
            javaClassName = "kotlin.Int"
        )
}
