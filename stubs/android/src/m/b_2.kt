// Stand-in for Coil 2's ComponentRegistry under the short name the app uses (m.b_2): a_2 is the
// builder, e its decoder factories, c() builds the real registry.
package m

import coil.ComponentRegistry
import coil.decode.Decoder

class b_2 private constructor() {
    class a_2 {
        @JvmField val e: MutableList<Decoder.Factory> = mutableListOf()

        fun c(): ComponentRegistry = ComponentRegistry.Builder().apply { e.forEach { add(it) } }.build()
    }
}
