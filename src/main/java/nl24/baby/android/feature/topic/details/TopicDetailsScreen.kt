package nl24.baby.android.feature.topic.details

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.message.model.Attachment
import app.message.model.Message
import app.message.model.MessageModels.FollowStatus
import app.message.model.MessageModels.MessageDetails
import app.theme.getColors
import app.theme.getTypography
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl24.baby.android.R

/**
 * The topic-details screen (J34-J38): the topic (author, text, like, follow, share) and its replies, each with like
 * and reply, and the reply box at the bottom. It loads the topic when it first shows; the callbacks are the host
 * fragment's (TopicDetailsSurfaceLambda).
 */
@Composable
internal fun TopicDetailsScreen(
    viewModel: TopicDetailsViewModel,
    userClickHandler: (String) -> Unit,
    likeTopicAction: (MessageDetails) -> Unit,
    replyClickHandler: (Message.FullMessage) -> Unit,
    handleNearestMessageTimestamp: (ZonedDateTime) -> Unit,
    stateUpdater: (Boolean) -> Unit,
    backNavigationHandler: () -> Unit,
    messageLikeHandler: (Message.FullMessage) -> Unit,
    navigateToMessageReplies: (Message.FullMessage) -> Unit,
    onReplyCreated: () -> Unit,
    onShareTopicAction: (MessageDetails) -> Unit,
    onImagesSelectedHandler: (List<Attachment.RemoteAttachment>) -> Unit,
    uriClickHandler: (String) -> Unit,
    popBackOrFinish: () -> Unit,
) {
    LaunchedEffect(viewModel) { viewModel.reloadTopic() }
    BackHandler(onBack = backNavigationHandler)
    val state by viewModel.uiStateFlow.collectAsState()
    val items by viewModel.topicFlow.collectAsState()
    val scope = rememberCoroutineScope()
    val topic = state.topic
    Column(modifier = Modifier.fillMaxSize()) {
        if (topic == null) {
            Text(
                text = stringResource(if (state.isTopicLoadingError) R.string.message_error_loading else R.string.message_list_empty),
                modifier = Modifier.padding(16.dp).clickable { if (state.isTopicLoadingError) popBackOrFinish() },
                color = getColors().primaryText,
            )
            return@Column
        }
        LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
            item {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(topic.name, style = getTypography().title, color = getColors().primaryText)
                    topic.user?.let { user ->
                        Text(user.username, modifier = Modifier.clickable { userClickHandler(user.id) }, color = getColors().primaryText)
                    }
                    Text(topic.description, modifier = Modifier.clickable { onImagesSelectedHandler(topic.attachments) }, color = getColors().primaryText)
                    Row {
                        TextButton(onClick = { likeTopicAction(topic) }) {
                            Text("${if (topic.isLiked) "♥" else "♡"} ${topic.likeCount}")
                        }
                        TextButton(onClick = { stateUpdater(topic.followStatus == FollowStatus.UNFOLLOWED) }) {
                            Text(stringResource(if (topic.followStatus == FollowStatus.UNFOLLOWED) R.string.follow_button else R.string.unsubscribe_topic))
                        }
                        TextButton(onClick = { onShareTopicAction(topic) }) { Text(topic.shareUrl) }
                    }
                    Text(pluralStringResource(R.plurals.amount_of_replies, topic.messageCount, topic.messageCount))
                }
            }
            items(items) { item ->
                when (item) {
                    is ListItem.Message -> Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                        LaunchedEffect(item.message.id) { handleNearestMessageTimestamp(item.message.insertedAt) }
                        item.message.user?.let { user ->
                            Text(user.username, modifier = Modifier.clickable { userClickHandler(user.id) }, color = getColors().primaryText)
                        }
                        item.message.replyTo?.let { reply ->
                            Text("> " + reply.content, modifier = Modifier.clickable { navigateToMessageReplies(item.message) })
                        }
                        Text(item.message.content, color = getColors().primaryText)
                        Row {
                            TextButton(onClick = { messageLikeHandler(item.message) }) {
                                Text("${if (item.message.isLiked) "♥" else "♡"} ${item.message.likeCount}")
                            }
                            if (!item.isTopicClosed) {
                                TextButton(onClick = { replyClickHandler(item.message) }) { Text(stringResource(R.string.reply_to_topic)) }
                            }
                        }
                    }
                    // An image ad with a link opens it; its url is the tracking label, not an address.
                    is ListItem.Ad -> (item.ad as? app.ads.Ad.TopicUrlItem)?.let { ad ->
                        Text(ad.name, modifier = Modifier.padding(16.dp).clickable { uriClickHandler(ad.link) })
                    }
                }
            }
        }
        if (!topic.isClosed) {
            Row(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                OutlinedTextField(
                    value = state.newMessage.content,
                    onValueChange = { text -> viewModel.uiState.update { it.copy(newMessage = it.newMessage.copy(content = text)) } },
                    modifier = Modifier.weight(1f),
                    label = state.newMessage.replyTo?.let { { Text("> " + it.content) } },
                )
                TextButton(
                    enabled = !state.isNewMessagePosting && state.newMessage.content.isNotBlank(),
                    onClick = {
                        viewModel.uiState.update { it.copy(isNewMessagePosting = true) }
                        scope.launch {
                            viewModel.submitNewMessage(topic, state.newMessage)
                            onReplyCreated()
                        }
                    },
                ) { Text(stringResource(R.string.reply_to_topic)) }
            }
        }
    }
}
