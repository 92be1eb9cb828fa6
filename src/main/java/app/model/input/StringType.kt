/*
 * Maps the schema scalar "String" to kotlin.String, and ScalarAccessor hands back that same type
 * instance through a getter.
 */
package app.model.input

import graphql.NamedType

object StringType {
    val type: NamedType = NamedType(
            name = "String", 
            javaClassName = "kotlin.String"
        )
    
    object ScalarAccessor {
        val type: NamedType
            get() = StringType.type
    }
}
