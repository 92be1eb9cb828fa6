/*
 * Files a flag against a topic or a message, chosen by whether the view model's title is set, and
 * always sends it network-only. It publishes the returned status to reportedItem, or the error
 * text to reportState.
 */
package app.viewmodel.coroutines

import app.graphql2.ReportMessageMutation
import app.graphql2.ReportTopicMutation
import app.model.input.CreateMessageFlagInput
import app.model.input.CreateTopicFlagInput
import app.network.ApiCallCoroutine
import app.network.ErrorMessageMapper
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl24.baby.android.viewmodels.ReportViewModel

/**
 * Корутина для создания репорта
 */
suspend fun ReportViewModel.createReportCoroutine(id: String, reason: String) {
  try {
    val messageId = this.title
    // A null title means the topic with this id is flagged; otherwise title is sent as the message
    // id within that topic.
    if (messageId == null) {
      withContext(Dispatchers.IO, ApiCallCoroutine(
          ReportTopicMutation(
              createFlag = CreateTopicFlagInput(
                  topicId = id,
                  content = reason
              )
          ),
          fetchPolicy = FetchPolicy.NetworkOnly
      )).also { r ->
        if(r.hasErrors()) { throw ApolloException((r.errors ?: emptyList()).first().message) }
        // A response without data leaves reportedItem null instead of raising.
        reportedItem.value = r.data?.createTopicFlag?.status
      }
    } else {
      withContext(Dispatchers.IO, ApiCallCoroutine(
          ReportMessageMutation(
              createFlag = CreateMessageFlagInput(
                  topicId = id,
                  messageId = messageId,
                  content = reason
              )
          ),
          fetchPolicy = FetchPolicy.NetworkOnly
      )).also { r ->
        if(r.hasErrors()) { throw ApolloException((r.errors ?: emptyList()).first().message) }
        reportedItem.value = r.data?.createMessageFlag?.status
      }
    }
  } catch (he: ApolloException) {
    // Only ApolloException is caught, including the one thrown above from the first GraphQL error;
    // other exceptions reach the caller.
    reportState.value = ErrorMessageMapper().also {
      it.errorText = he.localizedMessage
    }
  }
}
