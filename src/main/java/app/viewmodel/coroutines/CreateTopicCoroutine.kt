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
  if(!isValid()) return
  val g = categories.value?.let { g ->
    g.entries?.firstOrNull { b ->
      b?.onCategory?.tags?.contains(selectedTag.value) == true
    }
  }
  // The topic's group: the given group id, else the group picked, else the category whose tags
  // contain the selected tag; with none, nothing is created.
  val t = groupId.value ?: selectedGroup.value?.id ?: g?.onCategory?.id ?: return
  val tag = selectedTag.value?.id
  busy.value = true
  try {
    val img = image.value
    // An image id exists only when a bitmap is present, and the topic is created with it before
    // the upload.
    val imageUID = if(img?.image != null) UUID.randomUUID().toString() else null
    val topicData = createTopic(
        name.value!!,
        content.value!!,
        t,
        tag,
        imageUID
    )
    stateDispatcher.topic.value = topicData
    // follow the created topic
    followTopic(topicData)
    val bitmap = image.value?.image
    if (bitmap != null) {
      imageUploader.uploadImage(topicData.id, imageUID!!, bitmap, FileType.IMAGE_TOPIC_FILE, true)
    }
    // set topic instance
    createdTopic.value = topicData
  } catch (he: ApolloException) {
    errorState.value = ErrorMessageMapper().also {
      it.errorText = he.localizedMessage
    }
  } finally {
    // Runs on success and on failure.
    busy.value = false
  }
}
