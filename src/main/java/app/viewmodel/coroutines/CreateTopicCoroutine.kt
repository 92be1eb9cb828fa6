package app.viewmodel.coroutines

import app.model.input.FileType
import app.network.ErrorMessageMapper
import com.apollographql.apollo3.exception.ApolloException
import nl24.baby.android.viewmodels.TopicCreateViewModel
import java.util.UUID

/**
 * Корутина для создания топика
 */
suspend fun TopicCreateViewModel.createTopicCoroutine() {
  // Returns without setting isBusy or errorState when the form cannot be submitted.
  if(!canSubmit()) return
  val g = categories.value?.let { g ->
    g.groups?.entries?.firstOrNull { b ->
      b?.onCategory?.tags?.contains(selectedTag.value) == true
    }
  }
  // The title falls back to the selected category id, then to the category whose tags contain the
  // selected tag; with none, nothing is created.
  val t = title.value ?: selectedCategory.value?.id ?: g?.onCategory?.id ?: return
  val tag = selectedTag.value?.id
  isBusy.value = true
  try {
    val img = image.value
    // An image id exists only when a bitmap is present, and the topic is created with it before
    // the upload.
    val imageUID = if(img?.bitmap != null) UUID.randomUUID().toString() else null
    val topicData = createTopic(
        this@createTopicCoroutine.groupId.value!!,
        ownerId.value!!,
        t,
        tag,
        imageUID
    )
    stateDispatcher.topic.value = topicData
    // follow the created topic
    followTopic(topicData)
    val bitmap = image.value?.bitmap
    if (bitmap != null) {
      repository.uploadImage(topicData.id, imageUID!!, bitmap, FileType.IMAGE_TOPIC_FILE, true)
    }
    // set topic instance
    savedTopic.value = topicData
  } catch (he: ApolloException) {
    errorState.value = ErrorMessageMapper().also {
      it.errorText = he.localizedMessage
    }
  } finally {
    // Runs on success and on failure.
    isBusy.value = false
  }
}
