// Stand-in for Coil 2's interceptor chain under the short name the app uses (s.j): runs the
// interceptors from index on; c(request) = proceed.
package s

import coil.intercept.Interceptor
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.size.Size

class j(
    private val initialRequest: x.h,
    private val interceptors: List<Interceptor>,
    private val index: Int,
    override val request: ImageRequest,
    private val options: y.g,
    private val eventListener: m.c_2,
    private val isPlaceholderCached: Boolean,
    override val size: Size = options.size,
) : Interceptor.Chain {
    constructor(initialRequest: x.h, interceptors: List<Interceptor>, index: Int, request: x.h, options: y.g,
                eventListener: m.c_2, isPlaceholderCached: Boolean) :
        this(initialRequest, interceptors, index, request.request, options, eventListener, isPlaceholderCached)

    override fun withRequest(request: ImageRequest): Interceptor.Chain = copy(index, request, size)

    override fun withSize(size: Size): Interceptor.Chain = copy(index, request, size)

    override suspend fun proceed(request: ImageRequest): ImageResult =
        interceptors[index].intercept(copy(index + 1, request, size))

    suspend fun c(request: x.h): ImageResult = proceed(request.request)

    private fun copy(index: Int, request: ImageRequest, size: Size) =
        j(initialRequest, interceptors, index, request, options, eventListener, isPlaceholderCached, size)
}
