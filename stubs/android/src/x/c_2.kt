// Stand-in for Coil 2's DefaultRequestOptions copy under the short name the app uses (x.c_2):
// a(options, _, policy, mask) is copy() with every field whose bit is set in mask kept; the one
// field the app passes, the 15th (bit 14), is the network cache policy.
package x

import coil.request.CachePolicy
import coil.request.DefaultRequestOptions

object c_2 {
    @JvmStatic
    fun a(options: DefaultRequestOptions, placeholder: Any?, networkCachePolicy: CachePolicy, mask: Int): DefaultRequestOptions =
        if (mask and (1 shl 14) != 0) options else options.copy(networkCachePolicy = networkCachePolicy)
}
