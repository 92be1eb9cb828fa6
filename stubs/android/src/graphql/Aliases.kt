// Apollo Kotlin 3's classes under the names the code uses in package graphql (members match), and SchemaTypes
// (notNull/nonNull/list of a compiled type, handing on to Apollo's).
package graphql

import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.list as realList
import com.apollographql.apollo3.api.notNull as realNotNull

typealias ObjectType = com.apollographql.apollo3.api.ObjectType
typealias EntityType = com.apollographql.apollo3.api.ObjectType
typealias NamedType = com.apollographql.apollo3.api.CompiledNamedType
typealias UnionType = com.apollographql.apollo3.api.UnionType
typealias CompiledField = com.apollographql.apollo3.api.CompiledField
typealias CompiledSelection = com.apollographql.apollo3.api.CompiledSelection
typealias CompiledVariable = com.apollographql.apollo3.api.CompiledVariable
typealias ApolloResponse<D> = com.apollographql.apollo3.api.ApolloResponse<D>
typealias Operation<D> = com.apollographql.apollo3.api.Operation<D>

object SchemaTypes {
    @JvmStatic fun notNull(type: CompiledType): CompiledNotNullType = type.realNotNull()
    @JvmStatic fun nonNull(type: CompiledType): CompiledNotNullType = type.realNotNull()
    @JvmStatic fun list(type: CompiledType): CompiledListType = type.realList()
}
typealias VariableRefNode = com.apollographql.apollo3.api.CompiledVariable
typealias Argument = com.apollographql.apollo3.api.CompiledArgument
