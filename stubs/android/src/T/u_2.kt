// Stand-in for Apollo Kotlin 3's CompiledGraphQL facade under the short name the code uses (T.u_2):
// b = notNull, a = list.
package T

import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object u_2 {
    @JvmStatic
    fun b(type: CompiledType): CompiledNotNullType = type.notNull()

    @JvmStatic
    fun a(type: CompiledType): CompiledListType = type.list()
}
