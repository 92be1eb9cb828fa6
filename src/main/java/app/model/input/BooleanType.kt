/*
 * Maps the schema scalar "Boolean" to the Kotlin class kotlin.Boolean.
 */
package app.model.input

import graphql.NamedType

object BooleanType {
    val type: NamedType = NamedType(
            name = "Boolean", 
            javaClassName = "kotlin.Boolean"
        )
}
