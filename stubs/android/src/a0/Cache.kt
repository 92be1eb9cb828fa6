// Apollo Kotlin 3's normalized-cache API under the short names the code uses in package a0: g = MemoryCacheFactory,
// j.a = TypePolicyCacheKeyGenerator, e.a = FieldPolicyCacheResolver, b_2 = CacheKey, a_2.b = CacheHeaders.NONE.
package a0

import com.apollographql.apollo3.cache.normalized.api.CacheHeaders
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo3.cache.normalized.api.CacheResolver
import com.apollographql.apollo3.cache.normalized.api.FieldPolicyCacheResolver
import com.apollographql.apollo3.cache.normalized.api.TypePolicyCacheKeyGenerator

typealias g = com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
typealias b_2 = com.apollographql.apollo3.cache.normalized.api.CacheKey

object j {
    @JvmField val a: CacheKeyGenerator = TypePolicyCacheKeyGenerator
}

object e {
    @JvmField val a: CacheResolver = FieldPolicyCacheResolver
}

object a_2 {
    @JvmField val b: CacheHeaders = CacheHeaders.NONE
}
