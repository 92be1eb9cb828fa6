// Stand-in for Coil 2's request Options under the short name the app's key mappers use (x.l):
// a is the context of the real Options.
package x

import android.content.Context
import coil.request.Options

class l(private val options: Options) {
    val a: Context get() = options.context
}
