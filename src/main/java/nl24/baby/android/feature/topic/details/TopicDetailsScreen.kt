/*
 * Draws the topic screen from the view model's uiStateFlow and topicFlow, and sends each user
 * action to a callback parameter, so navigation, sharing, reporting and deletion stay with the
 * caller. The header and topic block read the state's topic. Until the topic is there, only the
 * close button shows, with either an error and retry or an empty text. Reply and ad rows follow
 * topicFlow's order, and each reply reports its post time when composed. The reply box exists only
 * for an open topic.
 */
package nl24.baby.android.feature.topic.details

import android.Manifest
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.message.model.Attachment
import app.message.model.Message
import app.message.model.MessageModels.FollowStatus
import app.message.model.MessageModels.MessageDetails
import app.composables.EmptyState
import app.composables.PrimaryButton
import app.composables.VisibilityTracker
import app.photo.ImagePickerContract
import app.theme.getColors
import app.theme.getTypography
import coil.compose.AsyncImage
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import app.topic.details.ClickForwarder
import app.topic.details.DispatchEventHandler
import app.topic.details.FeedSlotCallbackE
import app.topic.details.FocusChangeHandler
import app.topic.details.LinkHandler
import app.topic.details.LoadTopicIfMissing
import app.topic.details.NewMessageFocusEffect
import app.topic.details.OnBack
import app.topic.details.PermissionRequestAction
import app.topic.details.ReportPendingAction
import app.topic.details.SendEventHandler
import app.topic.details.SetTitleAction
import app.topic.details.SnackbarMessageHandler
import app.topic.details.TopicDetailsAttachImageFunction
import app.topic.details.TopicDetailsScreenContent
import app.topic.details.ViewModelRetryAction
import java.time.ZonedDateTime
import kotlinx.coroutines.launch
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.topic_detail.ShareTopicAction

/**
 * The topic-details screen: close and share, the topic (author, text, like, follow, push on or off, report, or delete mine) and its
 * replies, each with its photos, like and reply, delete (mine) or report (others'), and the reply box with its photo control at the bottom. It loads the topic when it first shows; the callbacks are the
 * host fragment's (TopicDetailsSurfaceLambda), the rest the first commit's topic-details pieces.
 */
@OptIn(ExperimentalPermissionsApi::class)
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
    onShareTopicAction: ShareTopicAction,
    onImagesSelectedHandler: (List<Attachment.RemoteAttachment>) -> Unit,
    uriClickHandler: (String) -> Unit,
    popBackOrFinish: () -> Unit,
    deleteMessageHandler: (Message.FullMessage) -> Unit = {},
    reportHandler: (Message.FullMessage?) -> Unit = {},
    deleteTopicHandler: () -> Unit = {},
) {
    // Kept as a State holder rather than delegated, so that LoadTopicIfMissing is given the holder
    // itself and not a snapshot of the value.
    val uiState = viewModel.uiStateFlow.collectAsState()
    // Keyed on the view model, so this runs when the screen first composes and again only if a
    // different view model is passed, not on recomposition.
    LaunchedEffect(viewModel) { LoadTopicIfMissing(viewModel, uiState)() }
    // System back goes to the same handler as the caller's back action, which pops the back stack
    // or ends the activity.
    BackHandler(onBack = backNavigationHandler)
    val state by uiState
    val items by viewModel.topicFlow.collectAsState()
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on the quoted reply, so the effect reruns whenever a different reply is chosen, not on
    // every typed character.
    LaunchedEffect(state.newMessage.replyTo) { NewMessageFocusEffect(state.newMessage, focusRequester, keyboardController)() }
    val topic = state.topic
    Column(modifier = Modifier.fillMaxSize()) {
        Row {
            IconButton(onClick = popBackOrFinish) { Icon(painterResource(R.drawable.ic_close), contentDescription = null) }
            if (topic != null) {
                // Remembered per state, so the share callback is rebuilt with each new state and
                // reads the current topic.
                IconButton(onClick = remember(onShareTopicAction, state) { FeedSlotCallbackE(state, onShareTopicAction) }) {
                    Icon(painterResource(R.drawable.ic_share), contentDescription = null)
                }
            }
        }
        // With no topic, the Column stops after the header row, so neither the list nor the reply
        // box is composed.
        if (topic == null) {
            if (state.isTopicLoadingError) {
                EmptyState(titleRes = R.string.message_error_loading, descriptionRes = R.string.message_list_empty)
                PrimaryButton(onClick = ViewModelRetryAction(viewModel), label = stringResource(R.string.action_retry))
            } else {
                Text(stringResource(R.string.message_list_empty), modifier = Modifier.padding(16.dp), color = getColors().primaryText)
            }
            return@Column
        }
        // weight(1f) gives the list the height left between the header row and the reply box,
        // which keeps the box at the bottom.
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
                        // Sends true when the topic is unfollowed. For example, an UNFOLLOWED
                        // topic sends true, which BooleanStateUpdater maps to
                        // FollowState.Unfollowed, and it publishes the pair (topicId, true) to
                        // followedTopic.
                        TextButton(onClick = { stateUpdater(topic.followStatus == FollowStatus.UNFOLLOWED) }) {
                            Text(stringResource(if (topic.followStatus == FollowStatus.UNFOLLOWED) R.string.follow_button else R.string.unsubscribe_topic))
                        }
                        // A followed topic's push switch (the first commit's TopicActions onAction: toggleTopicNotifications).
                        if (topic.followStatus != FollowStatus.UNFOLLOWED) {
                            // FOLLOWED_WITH_PUSH gives Followed(true) with a button to turn push
                            // off. A follow without push gives Followed(false) with a button to
                            // turn it on.
                            val push = topic.followStatus == FollowStatus.FOLLOWED_WITH_PUSH
                            // Runs in the view model's own scope and calls reloadTopic only after
                            // the toggle returns.
                            TextButton(onClick = { viewModel.viewModelScope.launch { viewModel.toggleTopicNotifications(FollowState.Followed(push)); viewModel.reloadTopic() } }) {
                                Text(stringResource(if (push) R.string.topic_push_off else R.string.topic_push_on))
                            }
                        }
                        // A null message reports the topic itself, and ReportHandler then puts a
                        // null message id in the intent.
                        if (!topic.isMine) TextButton(onClick = { reportHandler(null) }) { Text(stringResource(R.string.report)) }
                        else TextButton(onClick = deleteTopicHandler) { Text(stringResource(R.string.delete_topic)) }
                    }
                    // The count is passed twice: once to choose the plural form and once as the
                    // format argument. For example, 1 picks the singular text with 1 in it.
                    Text(pluralStringResource(R.plurals.amount_of_replies, topic.messageCount, topic.messageCount))
                }
            }
            // Rows come from topicFlow, apart from the topic block above, and are either replies
            // or ads; other ad kinds draw nothing.
            items(items) { item ->
                when (item) {
                    is ListItem.Message -> Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                        // Keyed on the message id, so a reply reports its insertedAt each time the
                        // lazy list composes it. TopicTimeStampHandler keeps only later times for
                        // the same topic: with 10:05 stored, a reply at 10:02 changes nothing,
                        // while one at 10:07 replaces it.
                        LaunchedEffect(item.message.id) { handleNearestMessageTimestamp(item.message.insertedAt) }
                        item.message.user?.let { user ->
                            Text(user.username, modifier = Modifier.clickable { userClickHandler(user.id) }, color = getColors().primaryText)
                        }
                        // Tapping the quoted text opens the replies of this reply, not of the
                        // quoted one.
                        item.message.replyTo?.let { reply ->
                            Text("> " + reply.content, modifier = Modifier.clickable { navigateToMessageReplies(item.message) })
                        }
                        Text(item.message.content, color = getColors().primaryText)
                        // Only uploaded attachments are drawn. A tap on any of them passes the
                        // reply's whole image list, and ImagesSelectedHandler filters that list
                        // again to uploaded ones.
                        item.message.images.filterIsInstance<Attachment.RemoteAttachment.Pending.Uploaded>().forEach { image ->
                            AsyncImage(model = image.uri, contentDescription = stringResource(R.string.cd_topic_image),
                                modifier = Modifier.fillMaxWidth().heightIn(max = 240.dp).clickable { onImagesSelectedHandler(item.message.images) })
                        }
                        Row {
                            TextButton(onClick = { messageLikeHandler(item.message) }) {
                                Text("${if (item.message.isLiked) "♥" else "♡"} ${item.message.likeCount}")
                            }
                            // A closed topic hides the reply button on every reply, just as it
                            // hides the reply box below.
                            if (!item.isTopicClosed) {
                                TextButton(onClick = { replyClickHandler(item.message) }) { Text(stringResource(R.string.reply_to_topic)) }
                            }
                            // Own replies offer delete, and others' replies offer report, never
                            // both.
                            if (item.message.isMine) TextButton(onClick = { deleteMessageHandler(item.message) }) { Text(stringResource(R.string.general_delete)) }
                            else TextButton(onClick = { reportHandler(item.message) }) { Text(stringResource(R.string.report)) }
                        }
                    }
                    // An image ad with a link opens it and reports the click (SendEventHandler); its url is the tracking
                    // label, not an address. It counts as seen once 75% of it shows (AdVisibilityHandler), as
                    // TopicItemsContent tracks its ad rows. An HTML embed is seen when its page has loaded and reports
                    // the links tapped in it from its web view.
                    is ListItem.Ad -> when (val ad = item.ad) {
                        is app.ads.Ad.TopicUrlItem -> {
                            // Remembered per ad, so the flag given to AdVisibilityHandler survives
                            // recomposition; a different ad starts again at false.
                            val seen = remember(item.ad) { mutableStateOf(false) }
                            // Reassigned each time an ad row composes, so the view model holds a
                            // LinkHandler built on the uriClickHandler from the latest
                            // composition.
                            viewModel.linkHandler = LinkHandler(uriClickHandler)
                            // The handler is remembered on the item and the flag holder, so it is
                            // rebuilt only when the row shows a different ad.
                            VisibilityTracker(0.75f, remember(item, seen) { AdVisibilityHandler(item, DispatchEventHandler(viewModel), seen) }, true) {
                                Text(ad.name, modifier = Modifier.padding(16.dp).clickable { SendEventHandler(viewModel)(ad) })
                            }
                        }
                        is app.ads.Ad.EmptyAd -> TopicDetailsScreenContent(
                            Modifier.fillMaxWidth().height(ad.height.dp), ad, DispatchEventHandler(viewModel), SendEventHandler(viewModel),
                        )
                        else -> {}
                    }
                }
            }
        }
        // Everything below, from the photo control to the text field and send button, exists only
        // for an open topic.
        if (!topic.isClosed) {
            // The photo control: the picker (camera or gallery) once the camera permission is answered, the camera
            // only where it is allowed; the photo picked shows above the box, a tap on it takes it off.
            val attachImage = remember(viewModel) { TopicDetailsAttachImageFunction(viewModel) }
            val pickerTitle = stringResource(R.string.reply_add_photo)
            // The contract is remembered per title, so recomposition does not create a new one; a
            // picked result goes to attachImage.
            val picker = rememberLauncherForActivityResult(remember(pickerTitle) { ImagePickerContract(pickerTitle) }, attachImage)
            // The Boolean from the permission answer is the picker's launch input, so the picker
            // opens after both a grant and a denial.
            val camera = rememberPermissionState(Manifest.permission.CAMERA) { picker.launch(it) }
            val snackbarHostState = remember { SnackbarHostState() }
            // The snackbar is shown in a scope tied to this composition; the OK label is the
            // platform's own string.
            val permissionMessage = SnackbarMessageHandler(rememberCoroutineScope(), snackbarHostState, stringResource(android.R.string.ok))
            SnackbarHost(snackbarHostState)
            // The preview shows only while the draft has an image; tapping it goes through
            // ClickForwarder to attachImage.
            state.newMessage.image?.let { image ->
                AsyncImage(model = image.uri, contentDescription = stringResource(R.string.action_delete_photo),
                    modifier = Modifier.padding(horizontal = 8.dp).size(64.dp).clickable(onClick = ClickForwarder(attachImage)))
            }
            Row(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                IconButton(onClick = PermissionRequestAction(camera, picker, permissionMessage, stringResource(R.string.camera_needs_permission))) {
                    // The icon switches to the "added" drawable once the draft holds an image.
                    Icon(painterResource(if (state.newMessage.image == null) R.drawable.ic_attachment_add else R.drawable.ic_attachment_added),
                        contentDescription = pickerTitle)
                }
                // Every edit goes to the view model through SetTitleAction, and the field shows
                // the state's content, so text changes only after the state updates.
                OutlinedTextField(
                    value = state.newMessage.content,
                    onValueChange = SetTitleAction(viewModel),
                    modifier = Modifier.weight(1f).focusRequester(focusRequester)
                        .onFocusChanged(FocusChangeHandler(ReportPendingAction(viewModel))),
                    label = state.newMessage.replyTo?.let { { Text("> " + it.content) } },
                )
                // Enabled only for non-blank text, so "  " cannot be sent. It is also disabled
                // while isNewMessagePosting is true, so a second tap cannot start another post.
                TextButton(
                    enabled = !state.isNewMessagePosting && state.newMessage.content.isNotBlank(),
                    onClick = { OnBack(onReplyCreated, viewModel)(topic, state.newMessage) },
                ) { Text(stringResource(R.string.reply_to_topic)) }
            }
        }
    }
}
