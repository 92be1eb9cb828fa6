/*
 * Meant to run inside a flow builder: for each non-null bitmap, in list order, it registers the
 * image on the diary card with a network-only GraphQL mutation on the IO dispatcher, then uploads
 * the bitmap through the repository store and emits its position.
 */
package diary.repository

import android.graphics.Bitmap
import app.diary.graphql2.BraveVanAddImageMutation
import app.model.input.FileType
import app.network.ApiCallCoroutine
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * Uploads the images one after another and emits the position of each uploaded image
 */
class AddImagesCoroutine(
    private val images: ArrayList<Bitmap?>,
    private val services: BraveVanRepositoryImpl,
    private val folderId: String,
) {
    suspend operator fun FlowCollector<Int>.invoke() {
        images.forEachIndexed { i, img ->
            if (img == null)
                // Null entries are skipped without emitting, so positions can have gaps: [a, null,
                // b] emits 1 then 3.
                return@forEachIndexed

            // One random name is both the mutation's imageId and the uploaded file name, tying the
            // two steps together.
            val fileName = UUID.randomUUID().toString()
            try {
                // 1. Add the image to the diary card
                val response = withContext(
                    Dispatchers.IO,
                    ApiCallCoroutine(
                        BraveVanAddImageMutation(
                            imageId = fileName,
                            cardId = folderId,
                            width = img.width,
                            height = img.height,
                        ), FetchPolicy.NetworkOnly
                    )
                )
                if (response.hasErrors()) {
                    // The first GraphQL error's message becomes the exception, which the catch
                    // below swallows, so the upload still runs.
                    throw ApolloException((response.errors ?: emptyList()).first().message)
                }
                val data = response.data as BraveVanAddImageMutation.Data?
            } catch (ignored: Exception) {
                // a failed request does not stop the upload
            }

            // 2. Upload the image
            services.store.uploadImage(fileName, fileName, img, FileType.DIARY_IMAGE_FILE, true)
            // Positions are one-based: the first list element emits 1.
            emit(i + 1)
        }
    }
}
