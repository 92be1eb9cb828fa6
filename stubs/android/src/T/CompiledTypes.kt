// Apollo Kotlin 3's CompiledType extensions under the short names the code imports from package T:
// b() = notNull(), a() = list() (as u_2.b/u_2.a).
package T

import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

fun CompiledType.b(): CompiledNotNullType = notNull()

fun CompiledType.a(): CompiledListType = list()
