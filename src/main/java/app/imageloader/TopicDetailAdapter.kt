/*
 * Binds a paged list of topic-detail rows to RecyclerView holders: the topic itself at the top, a
 * sort-order header, the messages, and ad slots. getItemViewType maps each ListItem subtype to an
 * ItemViewType code, onCreateViewHolder turns that code back into a holder with its inflated
 * binding, and the full onBindViewHolder fills it. The payload overload handles like and follow
 * updates in place and hands every other case to the full bind. Message rows read threadStatus,
 * which peeks the first row, so a closed topic disables or hides message actions. User actions go
 * to the listener interfaces given to the constructor.
 */
package app.imageloader

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ads.Ad
import app.ads2.AdImpressionTracker
import app.ads2.AdLocalsProvider
import app.ads2.AdUriTrackingHandler
import app.ads2.AdViewHelper
import app.ads2.AdViewSetupContent
import app.ads2.ClickableSpanHandler
import app.ads2.CommunityDomains
import app.ads2.ItemViewType
import app.analytics.Tracking
import app.community.extensions.toSpanned
import app.data.LocalStore
import app.databinding.AdContainerBinding
import app.databinding.ButtonBinding2
import app.databinding.ProfileCardBinding
import app.databinding.ProfileFormBaseBinding
import app.image.ImageInfo
import app.image.ListItem
import app.model.input.MessageSortOrder
import app.model.input.FileType
import app.model.input.ImageStatus
import app.model.input.TopicStatus
import app.ui.handlers.TopicImageClickListener
import app.webview2.UrlInterceptWebViewClient
import coil.load

/**
 * isCompact is the value each MessageViewHolder stores as isOwn, which decides whether its compact
 * view or its divider is shown. Rows are diffed with ListItem.diffCallback.
 */
class TopicDetailAdapter(val interactionListener: EntryActions,
                         val clickableSpan: ClickableSpanHandler,
                         val viewModeListener: ItemActions? = null,
                         val adRepository: LocalStore,
                         val onImageClickListener: StringCallback,
                         val optionsListener: EntryCallback? = null,
                         val domainHelper: CommunityDomains,
                         val tracking: Tracking,
                         val isCompact: Boolean = true) : PagingDataAdapter<ListItem, RecyclerView.ViewHolder>(ListItem.diffCallback) {
    /** The status of the topic shown at the list's top; OPEN while there is none. */
    val threadStatus: TopicStatus get() = ((if (itemCount > 0) peek(0) else null) as? ListItem.TopicItem)?.topic?.status ?: TopicStatus.OPEN


    /**
     * A null placeholder from getItem, or any ListItem subtype not listed here, reaches the throw.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ListItem.MessageItem -> ItemViewType.MESSAGE_ITEM.viewType
            is ListItem.TopicItem -> ItemViewType.TOPIC_ITEM.viewType
            is ListItem.AdItem -> ItemViewType.AD_ITEM.viewType
            is ListItem.OrderItem -> ItemViewType.ORDER_ITEM.viewType
            else -> throw Exception("Invalid type")
        }
    }

    class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The view type is mapped back by a linear search over ItemViewType.values(), so a code that
     * matches no entry yields null and takes the message branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // unknown view types fall back to the message layout
        return when (ItemViewType.values().firstOrNull { it.viewType == viewType }) {
            // A bare ProgressBar is built in code and centred across the full width, with the
            // low_spacing dimension as padding on every side.
            ItemViewType.LOADING_ITEM -> {
                ProgressViewHolder(ProgressBar(parent.context).apply {
                    val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    params.gravity = Gravity.CENTER
                    layoutParams = params
                    val padding = parent.context.resources.getDimension(R.dimen.low_spacing).toInt()
                    setPadding(padding, padding, padding, padding)
                })
            }
            ItemViewType.AD_ITEM -> {
                AdViewHolder(AdContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            ItemViewType.ORDER_ITEM -> {
                MessageHeaderViewHolder(ButtonBinding2.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            ItemViewType.TOPIC_ITEM -> {
                TopicViewHolder(ProfileFormBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                // The nested MessageViewHolder cannot reach the adapter, so the listeners and
                // isCompact are handed to it here.
                MessageViewHolder(ProfileCardBinding.inflate(LayoutInflater.from(parent.context), parent, false), isCompact,
                    interactionListener, onImageClickListener, optionsListener)
            }
        }
    }

    /**
     * Picks the branch from the holder's view type, not from the item, so each branch casts both
     * the holder and getItem(position) to the types its view type implies.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (ItemViewType.values().firstOrNull { it.viewType == holder.itemViewType }) {
            ItemViewType.AD_ITEM -> {

                val item = getItem(position) as ListItem.AdItem
                holder as AdViewHolder
                // The holder keeps the bound item and has its html cleared on every bind, because
                // recycled holders carry state from their previous row.
                holder.adItem = item
                holder.html = ""
                val vh = holder.binding.adInclude
                vh.run {
                    val ad = holder.adRenderer
                    // The slot is filled only for a non-null ad that is not promoted; otherwise
                    // both containers are hidden and the row shows nothing.
                    if (item.ad != null && !item.promoted) {
                        when (item.ad) {
                            is Ad.Article -> {
                                webView.visibility = View.GONE
                                bottomContainer.visibility = View.VISIBLE
                                composeView.setContent {
                                    AdLocalsProvider(item.ad, ad)
                                }
                            }
                            is Ad.EmptyAd -> {
                                webView.visibility = View.VISIBLE
                                webView.setBackgroundColor(Color.TRANSPARENT)
                                AdViewHelper.setupAdWebView(webView, item.ad.width, item.ad.height, item.ad.content)
                                webView.webViewClient = UrlInterceptWebViewClient(AdUriTrackingHandler(item.ad, ad), AdImpressionTracker(item.ad, ad))
                                container.visibility = View.VISIBLE
                                bottomContainer.visibility = View.GONE
                            }
                            is Ad.TopicUrlItem -> {
                                webView.visibility = View.GONE
                                bottomContainer.visibility = View.VISIBLE
                                composeView.setContent {
                                    AdViewSetupContent(adViewHelper = ad, ad = item.ad)
                                }
                            }
                        }
                    } else {
                        container.visibility = View.GONE
                        bottomContainer.visibility = View.GONE
                    }
                }
            }
            // Progress rows have nothing to bind.
            ItemViewType.LOADING_ITEM -> {
            }
            ItemViewType.TOPIC_ITEM -> {
                holder as TopicViewHolder
                val item = getItem(position) as ListItem.TopicItem
                val topic = item.topic
                val image = topic.images?.firstOrNull()
                val isHighlighted = item.highlighted
                val shouldShowImage = image?.status != ImageStatus.COPYRIGHT_INFRINGEMENT &&
                        image?.status != ImageStatus.REMOVED && !isHighlighted
                val theImage = ImageInfo(parentId = topic.id, entity = FileType.IMAGE_TOPIC_FILE, url = image?.file,
                        shouldShowImage = shouldShowImage,
                        image = item.bitmap)
                holder.binding.run {
                    val anon = root.context.getString(R.string.anonymous)
                    val hidden = root.context.getString(R.string.deleted)
                    // A highlighted topic shows the deleted label as its author. Otherwise it
                    // shows the username, or the anonymous label when the user or the name is
                    // null.
                    val topicAuthorName = if (!isHighlighted) topic.user?.username ?: anon else hidden

                    // The click listener receives the first image's file, which may be null,
                    // together with this adapter.
                    val listener = TopicImageClickListener(topicId = image?.file, adapter = this@TopicDetailAdapter)


                    iconView.setOnClickListener(listener)

                    setTitle(topicAuthorName)
                    setEnabled(isHighlighted)

                    setOption(topic)
                    setSecondaryAction(theImage)
                    // When the user has no avatar, a fixed default avatar URL is used.
                    setPrimaryAction(ImageInfo(parentId = topic.user?.id, entity = FileType.USER_AVATAR, url = topic.user?.avatar
                            ?: "https://images.community.example/user-default-avatars/9.png"))
                }
            }



            ItemViewType.ORDER_ITEM -> {
                holder as MessageHeaderViewHolder
                val item = getItem(position) as ListItem.OrderItem
                holder.binding.run {
                    setCount(item.orderId)
                    // INSERTED_AT_ASC gets the oldest-first label, and every other sort order gets
                    // the popular label.
                    val text = when (item.order) {
                        MessageSortOrder.INSERTED_AT_ASC -> {
                            holder.itemView.resources.getString(R.string.replies_oldest)
                        }
                        else -> {
                            holder.itemView.resources.getString(R.string.replies_populair)
                        }
                    }
                    actionButton.text = text

                }
            }
            else -> {
                holder as MessageViewHolder
                val item = getItem(position) as ListItem.MessageItem
                val incoming = item.incoming
                // Read once per bind. Every message in a CLOSED topic loses its reply and like
                // actions and hides share and options further down.
                val threadHidden = threadStatus == TopicStatus.CLOSED
                val pinned = item.pinned
                val message = item.message
                holder.binding.run {

                    val anon = root.context.getString(R.string.anonymous)
                    val hidden = root.context.getString(R.string.deleted)
                    // An incoming message shows the deleted label instead of its author.
                    val authorName = if (incoming) hidden else message.user?.username ?: anon
                    val firstItem = message.replyTo?.reply
                    val firstUserName = firstItem?.user?.username ?: anon
                    val secondaryName = if (pinned) hidden else firstUserName
                    val secondItem = message.replyTo?.deletedReply
                    val secondUserName = secondItem?.user?.username ?: anon
                    val firstFallbackName = if (pinned) hidden else secondUserName
                    // Names the quoted author. If a reply exists, its username is used, or
                    // anonymous when it has none; otherwise the deletedReply's username is used,
                    // or anonymous. A pinned message shows the deleted label in both cases.
                    // Example: not pinned, reply null, deletedReply by "kim" shows "kim"; with
                    // both null it shows anonymous.
                    val replyAuthorName = if (firstItem != null) secondaryName else firstFallbackName
                    setSubtitle(authorName)
                    setTitle(replyAuthorName)
                    setReaction(message)
                    setItem(ImageInfo(parentId = message.user?.id,
                            entity = FileType.USER_AVATAR,
                            url = message.user?.avatar
                                    ?: "https://images.community.example/user-default-avatars/9.png"))
                    setLikeState(clickableSpan)
                    setFollowState(domainHelper)
                    setVisible(secondItem != null)
                    // Reset before the posted check below, so a recycled holder never keeps the
                    // previous row's expand state.
                    setSelected(false)
                    setExpanded(false)

                    // the quoted reply can be expanded when its text overflows one line or it has images
                    countView.post {
                        // The runnable runs after layout, when the holder may already show another
                        // message. The reference check against the tag, which is set after this
                        // block, skips stale runs.
                        if (holder.itemView.tag !== message) return@post
                        // A laid-out height greater than one line height means the quoted text
                        // wrapped. Example: lineHeight 40 and height 80 makes the reply expandable
                        // even without images. A deletedReply always blocks expansion.
                        val expandable = countView.lineHeight < countView.height || firstItem?.images?.isNotEmpty() == true
                        setSelected(expandable && secondItem == null)
                    }

                    val optionsButton = moreButton
                    val imageSelector = bookmarkButton

                    // optionsListener is fixed for the adapter, so each row gets either this
                    // card-level handler or the per-button handlers below, never both.
                    if (optionsListener != null) {
                        card.setOnClickListener {
                            optionsListener.onEntry(message)
                        }
                    }
                    if (optionsListener == null) {
                        actionRow.setOnClickListener {
                            interactionListener.copyLinkText(message.user?.id)
                        }
                        imageSelector.setOnClickListener {
                            // Passes only the first image file of the quoted reply, and does
                            // nothing when there is none.
                            message.replyTo?.reply?.images?.firstOrNull()?.file?.let { holder.imageClickListener.onResult(it) }
                        }
                        optionsButton.setOnClickListener {
                            interactionListener.onEntryActionRequested(holder, message)
                        }
                        shareButton.setOnClickListener {
                            interactionListener.onShare(holder, message)
                        }
                        replyButton.setOnClickListener {
                            interactionListener.onReply(holder, message)
                        }

                        likeButton.setOnClickListener {
                            // Liked messages take the one move action, the others the other.
                            if (message.like == null) interactionListener.moveEntryTo(message, item.position)
                            else interactionListener.moveEntry(message, item.position)
                        }
                        followButton.setOnClickListener {
                            interactionListener.onFollowRequested(holder, message)
                        }
                        footer.setOnClickListener {
                            // Opens by the quoted reply's id, and does nothing when the message
                            // quotes no reply.
                            message.replyTo?.reply?.id?.let { interactionListener.openLink(it) }

                        }
                        avatar.setOnClickListener {
                            interactionListener.copyLinkText(message.user?.id)
                        }
                    }
                    cover.setOnClickListener {
                        interactionListener.onEntryClick(holder, message)
                    }
                    val sentTitle = holder.itemView.context.getString(R.string.sent_empty)
                    // Newlines become <br /> before toSpanned, which keeps line breaks once the
                    // text is parsed as markup. Incoming messages show the sent_empty text instead
                    // of their content.
                    titleView.text = if (incoming) sentTitle else message.content.replace("\n","<br />").toSpanned()
                    // Pinned messages show sent_empty in the quote area; a missing reply or reply
                    // content gives an empty span.
                    countView.text = if (pinned) sentTitle else (message.replyTo?.reply?.content?.replace("\n","<br />") ?: "").toSpanned()
                    val image = message.replyTo?.reply?.images?.firstOrNull()
                    // The quoted reply's first image is loaded with Coil and its button shown.
                    // With no image the button is hidden, so recycled rows do not keep a stale
                    // one.
                    image?.let { info ->
                        listItemMessageImage.load(info.file)
                        imageSelector.visibility = View.VISIBLE
                    } ?: let {
                        imageSelector.visibility = View.GONE
                    }

                    replyButton.isEnabled = !threadHidden
                    likeButton.isEnabled = !threadHidden
                    shareButton.visibility = if (threadHidden) View.GONE else View.VISIBLE
                    optionsButton.visibility = if (threadHidden) View.GONE else View.VISIBLE
                    // Applies the binding variables set above now instead of waiting for the next
                    // frame, before the plain view visibility changes that follow.
                    executePendingBindings()
                    val isOwn = holder.isOwn
                    compactView.visibility = if (isOwn) View.VISIBLE else View.GONE
                    divider.visibility = if (isOwn) View.GONE else View.VISIBLE
                }
                // Marks the holder with the message it now shows; the posted expand check compares
                // against this.
                holder.itemView.tag = message
                val image = item.message.images?.firstOrNull()
                // Same visibility rule as the topic image, except that an incoming message hides
                // its image.
                val shouldShowImage = image?.status != ImageStatus.COPYRIGHT_INFRINGEMENT &&
                        image?.status != ImageStatus.REMOVED && !incoming
                holder.binding.setAuthor(ImageInfo(parentId = item.message.id, entity = FileType.IMAGE_MESSAGE_FILE, image = null, url = image?.file,
                        shouldShowImage = shouldShowImage))

                holder.binding.setCount(item.message.likeCount)
                // The like state is on whenever the message has a like object, whatever its
                // contents.
                holder.binding.setEnabled(item.message.like != null)
                holder.binding.setFollowState(domainHelper)
            }

        }
    }



    /**
     * Inner so it can build its renderer from the adapter's repository and tracking. That renderer
     * is made once per holder and reused for every ad it binds.
     */
    inner class AdViewHolder(val binding: AdContainerBinding) : RecyclerView.ViewHolder(binding.root) {
        val adRenderer = AdViewHelper(adRepository, tracking)
        var adItem: ListItem.AdItem? = null
        var html = ""

    }

    /**
     * Sets its binding variables and click listeners once, when the holder is created. Each
     * callback passes either the holder or nothing, so the listener has to find the current topic
     * itself.
     */
    inner class TopicViewHolder(val binding: ProfileFormBaseBinding) : RecyclerView.ViewHolder(binding.root) {

        init {


            binding.run {
                setSelectedItem(clickableSpan)
                setDetailItem(domainHelper )
                submitButton.setOnClickListener {
                    interactionListener.onTopicLike(this@TopicViewHolder)
                }
                helpButton.setOnClickListener {
                    interactionListener.onTopicHelp()
                }
                closeButton.setOnClickListener {
                    interactionListener.onTopicFollow(this@TopicViewHolder)
                }
                cancelButton.setOnClickListener {
                    interactionListener.onTopicShare()
                }
                buttonRow.setOnClickListener {
                    interactionListener.onTopicReply()
                }
                avatarView.setOnClickListener {
                    interactionListener.onTopicUserClick()
                }
            }

        }
    }

    /**
     * Nested rather than inner, so it holds its own references to the listeners, and isOwn to the
     * adapter's isCompact value.
     */
    class MessageViewHolder(val binding: ProfileCardBinding,
                            val isOwn: Boolean,
                            val interactionListener: EntryActions,
                            val imageClickListener: StringCallback,
                            val optionsListener: EntryCallback?) : RecyclerView.ViewHolder(binding.getRoot())
    /**
     * The sort button only forwards the click; with no viewModeListener it does nothing.
     */
    inner class MessageHeaderViewHolder(val binding: ButtonBinding2) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.run {
                actionButton.setOnClickListener {
                    viewModeListener?.onSortOrderClick()
                }
            }

        }
    }

    /**
     * A message with the like payload gets a new count, like state and like listener without a
     * full rebind. The listener captures the like state at this moment, so a liked message calls
     * moveEntry and an unliked one moveEntryTo. Topic like and follow payloads only refresh the
     * option binding. Empty payloads, other payloads and null placeholders go to super, which runs
     * the full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position)
        when {
            item is ListItem.MessageItem && payloads.contains("LIKE_PAYLOAD") -> {
                holder as MessageViewHolder
                val message = item.message
                val like = message.like != null
                holder.binding.setCount(message.likeCount)
                holder.binding.setEnabled(like)
                holder.binding.likeButton.setOnClickListener {
                    if (like) interactionListener.moveEntry(item.message, item.position)
                    else interactionListener.moveEntryTo(item.message, item.position)
                }
            }
            item is ListItem.TopicItem && payloads.contains("LIKE_PAYLOAD") -> {
                holder as TopicViewHolder
                holder.binding.setOption(item.topic)
            }
            item is ListItem.TopicItem && payloads.contains("FOLLOW_PAYLOAD") -> {
                holder as TopicViewHolder
                holder.binding.setOption(item.topic)
            }
            else -> {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

}
