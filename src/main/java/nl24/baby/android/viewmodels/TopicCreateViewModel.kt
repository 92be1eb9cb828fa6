/*
 * Holds the state of a topic-creation form in LiveData fields and sends the topic to the server.
 * The sessionId generated for each instance is the image's parentId and also the id of the new
 * topic, which ties any picture uploaded under that id to the topic. createTopic throws on server
 * errors, while followTopic reports them through errorState. The models flow feeds the category
 * list and is recomputed whenever the categories or the selected tag change.
 */
package nl24.baby.android.viewmodels

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import app.ads2.StateHolder
import app.graphql2.CreateTopicMutation
import app.graphql2.FollowTopicOldMutation
import app.graphql2.ReadCategoriesWithTagsQuery
import app.graphql2.ReadMyGroupsTopicCreateQuery
import app.image.ImageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import app.network.ApiCallCoroutine
import app.network.ApolloHolder
import app.network.ErrorMessageMapper
import app.model.input.CreateFollowerInput
import app.model.input.CreateImageInput
import app.model.input.CreateTopicInput
import app.model.input.FileType
import app.ui.diff.DisplayItem
import app.upload.ImageUploader
import app.upload.LocalImageCache
import java.util.UUID

class TopicCreateViewModel(
    val imageUploader: ImageUploader,
    client: ApolloHolder,
    val stateDispatcher: StateHolder
) : ViewModel() {
    var uploading = false
    /**
     * Generated once for each instance, so retrying createTopic sends the same topic id again.
     */
    val sessionId = UUID.randomUUID().toString()
    val groupId = MutableLiveData<String?>()
    val name = MutableLiveData<String?>()
    val content = MutableLiveData<String?>()
    /**
     * Starts with no bitmap; its parentId and entity are the keys that updateImage uses to clear
     * the local image cache.
     */
    val image =
        MutableLiveData<ImageInfo?>(ImageInfo(parentId = sessionId, entity = FileType.IMAGE_TOPIC_FILE))
    val errorState = MutableLiveData<ErrorMessageMapper?>()
    val loading = MutableLiveData<Boolean?>().apply { value = false }
    val createdTopic = MutableLiveData<CreateTopicMutation.Topic?>(null)
    val tabIndex = MutableLiveData<Int>()
    val uploadDone = MutableLiveData<Boolean?>().apply { value = false }
    val saving = MutableLiveData<Boolean?>().apply { value = false }
    val busy = MutableLiveData<Boolean?>().apply { value = false }
    val groups = MutableLiveData<List<ReadMyGroupsTopicCreateQuery.Entry>?>()
    val categories = MutableLiveData<ReadCategoriesWithTagsQuery.Groups?>()
    val selectedIndex = MutableLiveData<Int?>().apply { value = 0 }
    val selectedGroup = MutableLiveData<ReadMyGroupsTopicCreateQuery.Entry?>(null)
    val selectedTag = MutableLiveData<ReadCategoriesWithTagsQuery.Tag?>(null)
    var step = 1
    // The group picker's paging (fetchNewPageCoroutine): the next page, whether it is loading, and hasMore, set once
    // a page comes back short (the last one).
    var page = 1
    val isLoading = MutableLiveData(false)
    var hasMore = false

    // Categories paired with the names of their tags that match the selected tag
    val models = categories.asFlow().combine(selectedTag.asFlow()) { c, t ->
        (c?.entries ?: emptyList()).mapNotNull { x -> x?.onCategory }.map {
            // Keeps only tag names equal to the selected tag's name. With no tag selected, t is
            // null, so only tags with a null name pass, and mapNotNull drops those, which leaves
            // each category with an empty list.
            DisplayItem.ContentItem(it, (it.tags ?: emptyList()).filter { tag -> tag?.name == t?.name }
                .mapNotNull { tag -> tag?.name })
        }
    }

    suspend fun createTopic(
        name: String,
        content: String,
        type: String,
        tagId: String? = null,
        imageId: String? = null
    ): CreateTopicMutation.Topic {
        // A null tagId becomes an absent Optional, so the field is left out of the input;
        // otherwise it is sent as a one-element list.
        val tagIdV = Optional.presentIfNotNull(if (tagId == null) null else listOf(tagId))

        val imageIdV = Optional.presentIfNotNull(
            if (imageId == null) null else listOf(CreateImageInput(id = imageId))
        )
        // The mutation runs on Dispatchers.IO with FetchPolicy.NetworkOnly, so the request always
        // goes to the network rather than the normalized cache.
        val res = withContext(
            Dispatchers.IO,
            ApiCallCoroutine(
                CreateTopicMutation(CreateTopicInput(content = content, groupId = type, id = sessionId, images = imageIdV, name = name, tagIds = tagIdV)),
                FetchPolicy.NetworkOnly, null
            )
        )
        // Only the first server error's message is carried into the thrown exception; any further
        // errors are dropped.
        if (res.hasErrors()) {
            throw ApolloException((res.errors ?: emptyList()).first().message)
        }

        // Throws a NullPointerException if a response without errors still lacks the created
        // topic.
        return res.data?.createTopic?.topic!!
    }

    suspend fun followTopic(createdTopic: CreateTopicMutation.Topic) {
        try {
            val res = withContext(
                Dispatchers.IO,
                ApiCallCoroutine(
                    FollowTopicOldMutation(CreateFollowerInput(createdTopic.id)),
                    FetchPolicy.NetworkOnly, null
                )
            )
            if (res.hasErrors()) {
                throw ApolloException((res.errors ?: emptyList()).first().message)
            }
        } catch (ex: ApolloException) {
            // Failures are caught here and handed to errorState instead of propagating, so a
            // failed follow never cancels the caller.
            errorState.value = ErrorMessageMapper().apply { message = ex.localizedMessage }
        }
    }

    fun updateImage(bitmap: Bitmap?) {
        val info = image.value
        // Changes the existing ImageInfo in place, then reassigns it so that observers are
        // notified of the change.
        info?.image = bitmap
        image.value = info
        // Clears the cached entry for this image so that a stale bitmap is not shown again.
        LocalImageCache.remove(info?.parentId, info?.entity)
    }

    fun isValid(): Boolean {
        // Name and content must both be non-empty, and at least one of group, groupId or tag must
        // be set. For example, name "a", content "b" and only a tag selected gives true.
        return !(name.value?:"").isNullOrEmpty() && !(this.content.value?: "").isNullOrEmpty() && (
                selectedGroup.value != null || groupId.value != null
                        || selectedTag.value != null
                )
    }
}
