/*
 * Implements TopicApi for topic messages: reads, likes and dislikes, deletes, sends and a stored
 * sort preference, building GraphQL operations handed to a_2 with the executor and mapping replies
 * into Message values with dataMapper.isUserBlocked as the blocked-user predicate. In the message
 * and reaction calls, a true b() on the response or any thrown exception becomes LoadResult.Error.
 * Sending branches on the attached image: text goes out in one create mutation, while an image is
 * decoded, rotated by its EXIF orientation and re-encoded as JPEG. The message is then created,
 * and the bytes are uploaded over OkHttp between a start and a finish mutation. getSorting and
 * saveSorting share one DataStore int key and must agree on its mapping.
 */
package app.cache

import S.a_2
import S.b_2
import T.W_2
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.exifinterface.media.ExifInterface
import app.mapper.mapPost as toMessage
import app.mapper.mapPosts as toMessages
import app.chat.message.MessageFull
import app.data.source.RemoteConfigSource
import app.graphql.operation.CreateMessageMutation
import app.graphql.operation.DislikeMessageMutation
import app.graphql.operation.DeleteMessageMutation
import app.graphql.operation.FinishImageUploadMutation
import app.graphql.operation.GetMessageQuery
import app.graphql.operation.GetMessagesQuery
import app.graphql.operation.LikeMessageMutation
import app.graphql.operation.StartImageUploadMutation
import app.media.ContentResolverHolder
import app.media.ImageResizeResult
import app.model.input.CreateImageInput
import app.model.input.CreateMessageInput
import app.model.input.MessageScope
import app.model.input.MessagesCursor
import app.model.input.MessagesPaginationInput
import app.model.input.PageDirection
import app.model.input.StatusType
import app.message.model.Attachment
import app.message.model.LoadResult
import app.message.model.Message
import app.message.model.MidPageResult
import app.message.model.SortOrder
import app.network.await
import com.apollographql.apollo.api.OptionalAbsent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import topic.api.TopicApi
import java.io.ByteArrayOutputStream
import java.util.UUID

/**
 * executor is passed to every a_2 call, httpClient is used only for the image PUT,
 * attachmentResolver opens image URIs, dataMapper supplies the blocked-user predicate for every
 * mapping, and preferencesStore is used here only for the sort key.
 */
class DefaultMessageRepository(
    private val executor: b_2,
    private val httpClient: OkHttpClient,
    private val attachmentResolver: ContentResolverHolder,
    private val dataMapper: RemoteConfigSource,
    private val preferencesStore: DataStore<Preferences>,
) : TopicApi {

    override suspend fun fetchMessage(
        id: String
    ): LoadResult<Message> = try {
        // When b() is true the result is Error and a() is never read; otherwise the nested
        // messageFull is mapped with the blocked-user predicate.
        val response = a_2(executor, GetMessageQuery(id)).d()

        if (response.b()) {
            LoadResult.Error
        } else {
            LoadResult.Success(data = response.a().message.messageFull.toMessage { dataMapper.isUserBlocked(it) })
        }
    } catch (e: Exception) {
        LoadResult.Error
    }

    override suspend fun dislikeMessage(
        id: String
    ): LoadResult<Unit> = try {
        val response = a_2(executor, DislikeMessageMutation(id)).d()
        // Dislike also fails when b() is false but deleteLike reports FAILED, so both checks must
        // pass for Success.
        if (response.b() || response.a().deleteLike.status == StatusType.FAILED) {
            LoadResult.Error
        } else {
            LoadResult.Success(Unit)
        }
    } catch (_: Exception) {
        LoadResult.Error
    }

    override suspend fun deleteMessage(
        id: String
    ): LoadResult<Unit> = try {
        val response = a_2(executor, DeleteMessageMutation(id)).d()
        if (response.b()) LoadResult.Error else LoadResult.Success(Unit)
    } catch (_: Exception) {
        LoadResult.Error
    }

    override suspend fun likeMessage(
        id: String
    ): LoadResult<Unit> = try {
        val response = a_2(executor, LikeMessageMutation(id)).d()
        if (response.b()) LoadResult.Error else LoadResult.Success(Unit)
    } catch (_: Exception) {
        LoadResult.Error
    }

    override suspend fun fetchTopicPage(
        id: String,
        size: Int,
        order: SortOrder,
        oldest: Boolean,
        message: Message?,
    ): LoadResult<List<Message>> = try {
        // A null anchor means no cursor pair is built, and the cursor field gets W_2.a_2 instead
        // of W_2.b_2 around an id and insertedAt pair.
        val cursor = message?.let { MessagesCursor(it.id, it.insertedAt) }
        // ASCENDING maps to AFTER and DESCENDING to BEFORE; fetchOlderMessages uses the same
        // mapping and fetchNewerMessages the opposite one.
        val mappedOrder = when (order) {
            SortOrder.ASCENDING -> PageDirection.AFTER
            SortOrder.DESCENDING -> PageDirection.BEFORE
        }
        val input = MessagesPaginationInput(
            cursor = if (cursor == null) W_2.a_2 else W_2.b_2(cursor),
            direction = mappedOrder,
            scopeOnType = MessageScope.TOPIC,
            scopeOnId = id,
            size = size
        )
        val response = a_2(
            executor,
            GetMessagesQuery(input)
        ).d()

        if (response.b()) {
            LoadResult.Error
        } else {
            val messages = response.a().listMessages

            // With oldest true the list is mapped from a reversed view, so a server page [m1, m2,
            // m3] comes back as [m3, m2, m1]; with false the server order is kept.
            val mapped = when (oldest) {
                false -> toMessages({ dataMapper.isUserBlocked(it) }, messages)
                true -> toMessages({ dataMapper.isUserBlocked(it) }, messages.asReversed())
            }
            LoadResult.Success(data = mapped)
        }
    } catch (e: Exception) {
        LoadResult.Error
    }

    override fun getSorting(): SortOrder {
        val key = intPreferencesKey("messageSorting")
        // This override is not suspend, so runBlocking holds the calling thread until DataStore
        // emits its first value.
        val sorting = runBlocking {
            preferencesStore.data.map { it[key] ?: 0 }.first()
        }
        // The stored int must match the mapping in saveSorting: 0 or a missing key gives
        // DESCENDING, 1 gives ASCENDING, and any other value falls back to DESCENDING.
        return when (sorting) {
            0 -> SortOrder.DESCENDING
            1 -> SortOrder.ASCENDING
            else -> SortOrder.DESCENDING
        }
    }

    override suspend fun sendMessage(
        id: String,
        message: Message.NewMessage
    ): LoadResult<Message> {
        val image = message.image
        val resolver = attachmentResolver.resolver

        // The run block yields Empty when there is no image, Error on a missing stream, a failed
        // decode or compress, or any thrown exception, and Success otherwise; the when at the end
        // turns these into Error, a text send or an attachment send.
        val resizeResult: ImageResizeResult = if (image == null) {
            ImageResizeResult.Empty
        } else run {
            try {
                val uri = image.uri
                val outputStream = ByteArrayOutputStream()
                val options = BitmapFactory.Options()

                // return@run leaves only the run block, so a missing stream becomes the Error
                // resize result instead of returning from sendMessage.
                val input = resolver.openInputStream(uri)
                    ?: return@run ImageResizeResult.Error

                var bitmap = input.use { BitmapFactory.decodeStream(it, null, options) }
                    ?: return@run ImageResizeResult.Error

                // The URI is opened a second time because the first stream was consumed and closed
                // by decodeStream; EXIF is read from this fresh stream.
                val exifInput = requireNotNull(resolver.openInputStream(uri))
                val exif = exifInput.use { ExifInterface(it) }
                val orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED
                )

                // Only the three pure rotations are handled; any other orientation value,
                // including mirrored ones, leaves the bitmap unrotated.
                val rotation = when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                    else -> 0f
                }

                // outWidth and outHeight are filled by the decode above and describe the image
                // before rotation.
                var width = options.outWidth
                var height = options.outHeight

                if (rotation != 0f) {
                    val matrix = android.graphics.Matrix()
                    matrix.postRotate(rotation)
                    // A quarter turn swaps the reported size: a 4000x3000 photo tagged ROTATE_90
                    // is sent as width 3000 and height 4000, matching the rotated bitmap, while
                    // 180 keeps 4000x3000.
                    if (rotation == 90f || rotation == 270f) {
                        // swap width & height
                        width = options.outHeight
                        height = options.outWidth
                    }
                    // The matrix produces a rotated copy of the whole bitmap with filtering on,
                    // replacing the decoded one before encoding.
                    bitmap = Bitmap.createBitmap(
                        bitmap,
                        0, 0,
                        bitmap.width, bitmap.height,
                        matrix, true
                    )
                }

                // Re-encodes at JPEG quality 100 whatever the source format was; the bytes
                // collected in outputStream are the ones later uploaded.
                val success = bitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    outputStream
                )

                if (!success) {
                    return@run ImageResizeResult.Error
                }

                val byteArray = outputStream.toByteArray()
                ImageResizeResult.Success(
                    id = image.id,
                    byteArray = byteArray,
                    width = width,
                    height = height
                )
            } catch (e: Exception) {
                ImageResizeResult.Error
            }
        }

        return when (resizeResult) {
            is ImageResizeResult.Error ->
                LoadResult.Error

            is ImageResizeResult.Empty -> {
                createTextMessage(id, message)
            }

            is ImageResizeResult.Success -> {
                sendAttachmentMessage(id, message, resizeResult)
            }
        }
    }

    override suspend fun fetchTopicPageWithCache(
        id: String,
        size: Int,
        order: SortOrder,
        message: Message,
    ): MidPageResult {
        // Newer messages are fetched first and older ones second, one after the other; an Error
        // from either becomes an empty list, so this method never returns an error and a double
        // failure looks like two empty lists.
        val result1 = when (val newMessages = fetchNewerMessages(id, size, order, message)) {
            is LoadResult.Error -> emptyList()
            is LoadResult.Success -> newMessages.data
        }

        val result2 = when (val oldMessages = fetchOlderMessages(id, size, order, message)) {
            is LoadResult.Error -> emptyList()
            is LoadResult.Success -> oldMessages.data
        }

        return MidPageResult(result1, result2)
    }

    override suspend fun saveSorting(order: SortOrder) {
        val key = intPreferencesKey("messageSorting")
        // Writes 0 for DESCENDING and 1 for ASCENDING under the key getSorting reads; changing
        // either number needs the same change there.
        preferencesStore.edit {
            it[key] = when (order) {
                SortOrder.DESCENDING -> 0
                SortOrder.ASCENDING -> 1
            }
        }
    }

    suspend fun fetchOlderMessages(
        id: String,
        size: Int,
        order: SortOrder,
        message: Message,
    ): LoadResult<List<Message.FullMessage>> = try {
        // Here the anchor is always built from the given message's id and insertedAt, unlike
        // fetchTopicPage where it can be missing.
        val cursor = MessagesCursor(
            message.id,
            message.insertedAt)

        val direction = when (order) {
            SortOrder.ASCENDING -> PageDirection.AFTER
            SortOrder.DESCENDING -> PageDirection.BEFORE
        }
        val input = MessagesPaginationInput(
            cursor = W_2.b_2(cursor),
            direction = direction,
            scopeOnType = MessageScope.TOPIC,
            scopeOnId = id,
            size = size
        )
        val query = GetMessagesQuery(input)

        val result = a_2(executor, query).d()

        if (result.b()) {
            LoadResult.Error
        } else {
            val messages = result.a().listMessages
            // Older messages keep the server order, while fetchNewerMessages reverses its list
            // before mapping.
            LoadResult.Success(data = toMessages({ dataMapper.isUserBlocked(it) }, messages))
        }
    } catch (e: Exception) {
        LoadResult.Error
    }

    suspend fun fetchNewerMessages(
        id: String,
        size: Int,
        order: SortOrder,
        message: Message
    ): LoadResult<List<Message.FullMessage>> = try {
        val cursor = MessagesCursor(
            message.id,
            message.insertedAt)

        // Newer messages are requested in the opposite direction of the sort order
        val direction = when (order) {
            SortOrder.ASCENDING -> PageDirection.BEFORE
            SortOrder.DESCENDING -> PageDirection.AFTER
        }
        val input = MessagesPaginationInput(
            cursor = W_2.b_2(cursor),
            direction = direction,
            scopeOnType = MessageScope.TOPIC,
            scopeOnId = id,
            size = size
        )
        val query = GetMessagesQuery(input)

        val result = a_2(executor, query).d()

        if (result.b()) {
            LoadResult.Error
        } else {
            val messages = result.a().listMessages

            // The newer page is reversed before mapping, for example server [n1, n2, n3] is
            // returned as [n3, n2, n1].
            LoadResult.Success(data = toMessages({ dataMapper.isUserBlocked(it) }, messages.asReversed()))
        }
    } catch (e: Exception) {
        LoadResult.Error
    }

    suspend fun sendAttachmentMessage(
        id: String,
        newMessage: Message.NewMessage,
        image: ImageResizeResult.Success
    ): LoadResult<Message> = try {
        // The resized dimensions, after any EXIF swap, go with the image id into the create
        // mutation, which runs before any bytes are uploaded.
        val imageInput = CreateImageInput(
            height = W_2.b_2(image.height),
            id = image.id,
            width = W_2.b_2(image.width)
        )
        val images = W_2.b_2(listOf(imageInput))
        // With no reply target, Absent is passed, the same value used for an absent cursor or
        // image list.
        val replyingTo = newMessage.replyTo?.id?.let { W_2.b_2(it) } ?: OptionalAbsent
        // A new random UUID is made on every call, so two sends with the same content still carry
        // different request ids.
        val requestId = UUID.randomUUID().toString()
        val input = CreateMessageInput(
            content = newMessage.content,
            id = requestId,
            images = images,
            replyId = replyingTo,
            topicId = id
        )
        val query = CreateMessageMutation(input)

        val result = a_2(executor, query).d()

        if (result.b()){
            LoadResult.Error
        } else {
            // requireNotNull throws when createMessage has no message; the catch below turns that,
            // and any exception thrown inside uploadAttachment, into Error.
            val messageFull = requireNotNull(result.a().createMessage.message?.messageFull)

            // The created message is returned only after uploadAttachment has started, sent and
            // finished the upload; a failure there reports Error even though the create mutation
            // has already succeeded.
            uploadAttachment(newMessage, image, messageFull)
        }
    } catch (e: Exception) {
        LoadResult.Error
    }

    suspend fun createTextMessage(
        id: String,
        newMessage: Message.NewMessage
    ): LoadResult<Message> = try {
        val content = newMessage.content
        val replyingTo = newMessage.replyTo?.id?.let { W_2.b_2(it) } ?: OptionalAbsent
        val requestId = UUID.randomUUID().toString()
        val input = CreateMessageInput(
            content = content,
            id = requestId,
            images = OptionalAbsent,
            replyId = replyingTo,
            topicId = id
        )
        val query = CreateMessageMutation(input)

        val result = a_2(executor, query).d()

        if (result.b()) {
            LoadResult.Error
        } else {
            // The !! throws when no message comes back, and the catch turns that into Error.
            val message = result.a().createMessage.message!!
            LoadResult.Success(data = message.messageFull.toMessage { dataMapper.isUserBlocked(it) })
        }
    } catch (e: Exception) {
        LoadResult.Error
    }

    suspend fun uploadAttachment(
        newMessage: Message.NewMessage,
        image: ImageResizeResult.Success,
        messageFull: MessageFull
    ): LoadResult<Message> {
        // Exceptions thrown here, such as from the !! chain below or the HTTP call, propagate to
        // the caller; sendAttachmentMessage catches them.
        val id = image.id
        val contentType = image.contentType

        // First of three steps: the start mutation takes the image id and content type and returns
        // the URL the bytes are PUT to.
        val initiateUploadResult = a_2(executor, StartImageUploadMutation(
            id, contentType)).d()

        return if (initiateUploadResult.b()) {
            LoadResult.Error
        } else {
            val uploadUrl = initiateUploadResult.a().createImageUpload!!.imageUpload!!.uploadUrl

            // The same content type is sent both as the header and as the body's media type, with
            // the JPEG bytes as the body.
            val uploadRequest = Request.Builder()
                .url(uploadUrl)
                .header(
                    "content-type",
                    contentType
                )
                .put(
                    RequestBody.create(
                        (contentType).toMediaTypeOrNull(),
                        image.byteArray
                    )
                )
                .build()

            val uploadCall = httpClient.newCall(uploadRequest)
            // await suspends until the PUT call completes, so the finish mutation is sent only
            // after it.
            uploadCall.await()

            val completeUploadResult = a_2(executor, FinishImageUploadMutation(
                image.id)).d()

            if (completeUploadResult.b()){
                LoadResult.Error
            } else {
                // Maps the message returned by the create mutation, not a refetched copy, so its
                // images are those the server reported at creation.
                val message = messageFull.toMessage { dataMapper.isUserBlocked(it) }

                // Give the placeholder of the uploaded image its known dimensions
                val attachment = message.images.map { value ->
                    if (value is Attachment.RemoteAttachment.Pending.Placeholder &&
                        value.id == newMessage.image?.id) {
                        // A placeholder matching the sent image id is rebuilt with the same id and
                        // the locally known width and height; any other attachment, or a
                        // placeholder with another id, passes through unchanged.
                        Attachment.RemoteAttachment.Pending.Placeholder(
                            value.id,
                            image.width,
                            image.height)
                    } else {
                        value
                    }
                }

                // Only images changes in the copy; every other field comes from the mapped
                // message.
                LoadResult.Success(
                    data = message.copy(
                        images = attachment
                    )
                )
            }
        }
    }
}
