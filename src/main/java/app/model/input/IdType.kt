/*
 * Maps the schema scalar "ID" to kotlin.String, and ScalarAccessor hands back that same type
 * instance through a getter.
 */
package app.model.input

import graphql.NamedType

object IdType {
    val type: NamedType = NamedType(
            name = "ID", 
            javaClassName = "kotlin.String"
        )
    
    object ScalarAccessor {
        val type: NamedType
            get() = IdType.type
    }
}
