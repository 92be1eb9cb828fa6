/*
 * Uploads a bitmap as a JPEG: it writes the image to a temp file, asks the GraphQL API for an
 * upload URL, PUTs the file there with OkHttp, then reports completion. uploadImage drives the
 * steps and calls createImageUpload before the PUT and setUploadCompleted after it. Both mutations
 * run on Dispatchers.IO with network-only fetching, and a GraphQL error becomes an ApolloException
 * carrying the first error's message.
 */
package app.upload

import android.graphics.Bitmap
import android.os.Environment
import android.util.Log
import app.community.extensions.installCertificate
import app.imageupload.CreateImageUploadMutation
import app.imageupload.SetUploadCompletedMutation
import app.model.input.FileType
import app.network.ApiCallCoroutine
import app.network.ApolloHolder
import app.network.await
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaType

class ImageUploader(client: ApolloHolder, val config: UploadConfig) {
    /**
     * Returns the URL from the mutation response and throws NullPointerException when any link of
     * that chain is null, even without GraphQL errors.
     */
    suspend fun createImageUpload(
        imageId: String, contentType: String, entity: FileType
    ): String {
        val startRequest = withContext(Dispatchers.IO, ApiCallCoroutine(
            CreateImageUploadMutation(imageId, entity, contentType),
            FetchPolicy.NetworkOnly, null
        ))
        if (startRequest.hasErrors()) {
            throw ApolloException(
                (startRequest.errors ?: emptyList()).first().message
            )
        } else {
            return startRequest.data?.createImageUpload?.imageUpload?.uploadUrl
                ?: throw NullPointerException()
        }
    }

    suspend fun setUploadCompleted(imageId: String, entity: FileType) {
        val completeRequest = withContext(Dispatchers.IO, ApiCallCoroutine(
            SetUploadCompletedMutation(imageId, entity),
            FetchPolicy.NetworkOnly, null
        ))
        if (completeRequest.hasErrors()) {
            throw ApolloException(
                (completeRequest.errors ?: emptyList()).first().message
            )
        }
    }

    suspend fun uploadImage(
        localId: String, imageId: String, bitmap: Bitmap,
        entity: FileType, cache: Boolean
    ) {
        // The name carries the current time to the second, and createTempFile adds its own random
        // part, so two uploads in the same second still get distinct files.
        val f = File.createTempFile(
            "JPEG_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + "_",
            ".jpg", config.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        )
        // Deletion at VM exit is only a fallback; the file is removed when this method returns.
        f.deleteOnExit()

        try {
            try {
                try {
                    // Quality 60 of 100 trades fidelity for size, and use closes the stream even
                    // when compress throws.
                    FileOutputStream(f).use { fs ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fs)
                        fs.flush()
                    }
                } catch (ioEx: Exception) {
                    // Rethrowing means no upload URL is requested for a partly written file.
                    Log.e(
                        UploadConfig::class.java.simpleName,
                        "Error writing bitmap", ioEx
                    )
                    throw ioEx
                }
            } catch (e: IOException) {
                e.printStackTrace()
                throw e
            }

            // The bitmap is cached before any network call, so it stays in the cache even if the
            // upload later fails.
            if (cache) {
                LocalImageCache.images.add(LocalImageCache.LocalImage(localId, entity!!, bitmap))
            }
            val uploadUrl = createImageUpload(imageId, "image/jpeg", entity)
            val requestType = ("image/jpeg").toMediaType()
            val uploadReq = Request.Builder()
                .url(uploadUrl)
                .addHeader("content-type", "image/jpeg")
                .put(f.asRequestBody(requestType))
                .build()
            // Each upload builds a new client, with 40-second limits on connecting, on each read
            // and on the whole call.
            val clientBuilder = OkHttpClient.Builder()
                .connectTimeout(40, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS)
                .callTimeout(40, TimeUnit.SECONDS)
            clientBuilder.installCertificate()
            // await suspends until the PUT answers, and completion is reported only if it returns
            // without throwing.
            clientBuilder.build().newCall(uploadReq).await()
            setUploadCompleted(imageId, entity)
        } finally {
            // Runs on success and on every exception, so the temp file never outlives this call.
            f.delete()
        }
    }
}
