/*
 * Runs a Coil image request through the interceptors of an ImageLoader and returns whatever the
 * interceptor chain produces.
 */
package app.image.load

import android.graphics.Bitmap
import coil.EventListener
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.Options

/**
 * Holds everything execute needs: the request, used both as the initial and the current request;
 * the loader's interceptor list; the options; the EventListener; and whether a bitmap was given.
 */
private class ExecuteMainSuspend(
    private val request: ImageRequest,
    private val imageLoader: ImageLoader,
    private val options: Options,
    private val chain: EventListener,
    private val bitmap: Bitmap?,
) {
    // execute() 方法是一个挂起函数，
    // 它使用一个拦截器链来处理请求，并返回拦截器链的处理结果。
    // 在这里，bitmap 参数表示一个可选的位图（Bitmap）对象。
    suspend fun execute(): Any {
        // 创建拦截器链实例，将请求通过拦截器链进行处理。
        return s.j(
            // 初始请求对象
            request,
            // 要应用于请求的拦截器列表
            imageLoader.components.interceptors,
            // 拦截器链的索引，初始值为 0，表示从拦截器链的起始位置开始处理请求。
            0,
            // 当前请求对象
            request,
            // 请求的选项和配置
            options,
            chain,
            // 布尔值，表示是否存在位图对象。
            bitmap != null
        ).proceed(request) // 调用拦截器链来处理请求，并将处理结果返回
    }
}
