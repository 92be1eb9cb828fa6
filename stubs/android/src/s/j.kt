// Stand-in for Coil 2's interceptor chain (coil.intercept.RealInterceptorChain, which Coil keeps internal) under the
// short name the app uses (s.j): runs the interceptors from index on, at the size of the given options.
package s

import coil.EventListener
import coil.intercept.Interceptor
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.request.Options
import coil.size.Size

class j(
    private val initialRequest: ImageRequest,
    private val interceptors: List<Interceptor>,
    private val index: Int,
    override val request: ImageRequest,
    private val options: Options,
    private val eventListener: EventListener,
    private val isPlaceholderCached: Boolean,
    override val size: Size = options.size,
) : Interceptor.Chain {
    override fun withRequest(request: ImageRequest): Interceptor.Chain = copy(index, request, size)

    override fun withSize(size: Size): Interceptor.Chain = copy(index, request, size)

    override suspend fun proceed(request: ImageRequest): ImageResult =
        interceptors[index].intercept(copy(index + 1, request, size))

    private fun copy(index: Int, request: ImageRequest, size: Size) =
        j(initialRequest, interceptors, index, request, options, eventListener, isPlaceholderCached, size)
}
