// Stand-in for Coil 2's ImageLoader under the short name the app uses (m.i): the real ImageLoader
// plus h_2, the interceptors of its component registry.
package m

import coil.ImageLoader
import coil.intercept.Interceptor

interface i : ImageLoader {
    val h_2: List<Interceptor>
}
