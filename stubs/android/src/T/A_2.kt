// Stand-in for Apollo Kotlin 3's CustomScalarAdapters under the short name the code uses (T.A_2):
// e = Empty / responseAdapterFor (an api.ScalarAdapter; e<V>(type) in the code's packages is the typed one), a = adapterContext (whose b() = variables()).
package T

import com.apollographql.apollo3.api.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CustomScalarType

class A_2(@JvmField val real: CustomScalarAdapters) {
    @JvmField
    val a: Context = Context(real.adapterContext)

    fun e(customScalar: CustomScalarType): api.ScalarAdapter = api.ScalarAdapter(real.responseAdapterFor<Any>(customScalar))

    class Context(@JvmField val real: AdapterContext) {
        fun b(): Set<String> = real.variables()
    }

    companion object {
        @JvmField
        val e: A_2 = A_2(CustomScalarAdapters.Empty)

        @JvmStatic
        fun of(real: CustomScalarAdapters): A_2 = if (real === CustomScalarAdapters.Empty) e else A_2(real)
    }
}
