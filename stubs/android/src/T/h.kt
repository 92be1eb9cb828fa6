// Stand-in for Apollo Kotlin 3's ApolloResponse under the short name the code uses (T.h), handing on to the real
// response: a() = dataAssertNoErrors, b() = hasErrors(), c = data.
package T

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation

class h<D : Operation.Data>(@JvmField val real: ApolloResponse<D>) {
    @JvmField val c: D? = real.data

    fun a(): D = real.dataAssertNoErrors

    fun b(): Boolean = real.hasErrors()
}
