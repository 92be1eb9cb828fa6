// Stand-in for Apollo Kotlin 3's Mutation under the short name the code uses (T.P_2): the code writes
// a = rootField, b = adapter, c = document, d = serializeVariables and a_2 = Mutation.Data; the real
// Apollo runtime calls the real names, which hand on to them.
package T

import W.g
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter

interface P_2<D : Mutation.Data> : Mutation<D> {
    fun a(): CompiledField

    fun b(): b_2<D>

    fun c(): String

    fun d(writer: g, customScalarAdapters: A_2)

    override fun rootField(): CompiledField = a()

    override fun adapter(): Adapter<D> = b()

    override fun document(): String = c()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        d(g.of(writer), A_2.of(customScalarAdapters))

    interface a_2 : Mutation.Data
}
