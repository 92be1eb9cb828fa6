// Stand-in for Apollo Kotlin 3's ApolloResponse under the short name the code uses (T.h), handing on to the real
// response: a() = dataAssertNoErrors, b() = hasErrors(), c = data, d = errors (each error's a = message).
package T

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation

class h<D : Operation.Data>(@JvmField val real: ApolloResponse<D>) {
    @JvmField val c: D? = real.data

    @JvmField val d: List<Error>? = real.errors?.map { Error(it) }

    /** A GraphQL error of the response: a = its message. */
    class Error(@JvmField val real: com.apollographql.apollo3.api.Error) {
        @JvmField val a: String = real.message
    }

    fun a(): D = real.dataAssertNoErrors

    fun b(): Boolean = real.hasErrors()
}
