// Stand-in for Coil 2's ImageLoaderFactory under the short name the app uses (m.h): a() builds the
// app's image loader, which Coil's singleton then takes through newImageLoader().
package m

import coil.ImageLoader
import coil.ImageLoaderFactory

interface h : ImageLoaderFactory {
    fun a(): i

    override fun newImageLoader(): ImageLoader = a()
}
