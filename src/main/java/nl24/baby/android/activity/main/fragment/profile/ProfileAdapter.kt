/*
 * Feeds paged profile items into three view types. The header gets a ProfileActionHolder built
 * with this adapter's private clickListener and callback; the empty-state title and the cards
 * share a plain TextView holder. The header's rows and buttons get listener objects from
 * app/ui/handlers that receive the holder. clickListener and callback turn each event into calls
 * on listener, itemListener and actionListener. Every call is null-safe, so an unset listener
 * drops the event, and when listener and itemListener are both set, both receive it.
 */
package nl24.baby.android.activity.main.fragment.profile

import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.handlers.PregnancyAddClickListener
import app.ui.handlers.ProfileActionClickListener
import app.ui.handlers.ProfileAvatarRemoveClickListener
import app.ui.handlers.ProfileAvatarToggleClickListener
import app.ui.handlers.ProfileChangeAvatarClickListener
import app.ui.handlers.ProfileEntryClickListener
import app.ui.handlers.ProfileEntryCountClickListener
import app.ui.handlers.ProfileEntryOpenClickListener
import app.ui.handlers.ProfileEntryViewsClickListener
import app.ui.handlers.ProfileHeaderClickListener
import app.ui.handlers.ProfileOpenClickListener

/**
 * The profile screens' list (ProfileFragment for the own profile with [listener], UserProfileFragment for another
 * user's with [itemListener] and [actionListener]): the profile header (DiaryItem: counts and the friendship
 * buttons), the diary cards (CardItem) and the empty-state title (TitleItem).
 */
class ProfileAdapter : PagingDataAdapter<ProfileFeedItem, RecyclerView.ViewHolder>(ProfileFeedItem.diffCallback) {

    /** The own profile's actions (ProfileFragment). */
    interface Listener {
        fun onLikeClick(item: ProfileFeedItem.CardItem)
        /**
         * Reached from clickListener.onHeaderClick, in the same step as
         * ItemListener.onAddDiaryClick.
         */
        fun onCreateClick()
        /**
         * A tap on a card's text row, paired with ItemListener.onDiaryClick.
         */
        fun onCardClick(item: ProfileFeedItem.CardItem)
        fun onLikesClick(item: ProfileFeedItem.CardItem)
        /**
         * Gets the count passed to clickListener.onCommentsClick; another user's profile gets the
         * same count as onChildrenClick.
         */
        fun onCountClick(count: Int)
        /**
         * A long press on a card row; the handler returns true, which consumes the press, so no
         * ordinary click follows.
         */
        fun onMoreClick(item: ProfileFeedItem.CardItem)
        /**
         * Called on every bind of a card row, so a card scrolled back into view is reported again.
         */
        fun onCardShown(item: ProfileFeedItem.CardItem)
        /**
         * Both clickListener.onEntryOpen and a tap on the empty-state title row lead here.
         */
        fun onEmptyActionClick()
        /**
         * Gets the count from clickListener.onLikesClick; onFriendsClick below gets the count from
         * onViewsClick.
         */
        fun onFollowersClick(count: Int)
        fun onFriendsClick(count: Int)
    }

    /** Another user's profile: its cards and counts (UserProfileFragment). */
    interface ItemListener {
        fun onLikeClick(item: ProfileFeedItem.CardItem)
        fun onEmptyClick()
        fun onDiaryClick(item: ProfileFeedItem.CardItem)
        fun onLikesClick(item: ProfileFeedItem.CardItem)
        /**
         * Gets the count from clickListener.onCommentsClick, the same event as the own profile's
         * onCountClick.
         */
        fun onChildrenClick(count: Int)
        fun onFriendsClick(count: Int)
        fun onFollowersClick(count: Int)
        /**
         * From clickListener.onHeaderClick, alongside Listener.onCreateClick.
         */
        fun onAddDiaryClick()
        fun onCardShown(item: ProfileFeedItem.CardItem)
        /**
         * A long press on a card row, alongside Listener.onMoreClick.
         */
        fun onCardMenuClick(item: ProfileFeedItem.CardItem)
    }

    /** Another user's profile: the friendship buttons of its header (UserProfileFragment). */
    interface ActionListener {
        /**
         * Each friendship action is reached from one callback method: onActionClick requests
         * friendship, onChangeAction accepts, onToggleAction blocks, onRemoveAction dismisses,
         * onAddAction reports and onOpenAction sends a message.
         */
        fun onRequestFriendship()
        fun onAcceptClick()
        fun onBlockClick()
        fun onDismissClick()
        fun onReportClick()
        fun onSendMessageClick()
    }

    /** What the header holder's rows report their clicks to (app/ui/handlers' profile listeners). */
    interface ClickListener {
        fun onHeaderClick()
        fun onEntryOpen()
        fun onCommentsClick(count: Int)
        fun onLikesClick(count: Int)
        fun onViewsClick(count: Int)
    }

    /** What the header holder's buttons report to (app/ui/handlers' profile listeners). */
    interface Callback {
        fun onActionClick()
        fun onAddAction()
        fun onChangeAction()
        fun onOpenAction()
        fun onRemoveAction()
        fun onToggleAction()
    }

    /**
     * All three start null and are read when an event happens, so they can be set after the
     * adapter is attached.
     */
    var listener: Listener? = null
    var itemListener: ItemListener? = null
    var actionListener: ActionListener? = null

    // The header's rows: comments (rowFourth) = children, views (rowSecond) = friends, likes (rowThird) = followers.
    private val clickListener = object : ClickListener {
        // Each event goes to both Listener and ItemListener; whichever of them are set receive it.
        override fun onHeaderClick() { listener?.onCreateClick(); itemListener?.onAddDiaryClick() }
        override fun onEntryOpen() { listener?.onEmptyActionClick(); itemListener?.onEmptyClick() }
        override fun onCommentsClick(count: Int) { listener?.onCountClick(count); itemListener?.onChildrenClick(count) }
        override fun onLikesClick(count: Int) { listener?.onFollowersClick(count); itemListener?.onFollowersClick(count) }
        override fun onViewsClick(count: Int) { listener?.onFriendsClick(count); itemListener?.onFriendsClick(count) }
    }

    // The header's friendship buttons (another user's profile).
    private val callback = object : Callback {
        override fun onActionClick() { actionListener?.onRequestFriendship() }
        override fun onAddAction() { actionListener?.onReportClick() }
        override fun onChangeAction() { actionListener?.onAcceptClick() }
        override fun onOpenAction() { actionListener?.onSendMessageClick() }
        override fun onRemoveAction() { actionListener?.onDismissClick() }
        override fun onToggleAction() { actionListener?.onBlockClick() }
    }

    /** One text row: the empty-state title, or a diary card's title (its data-bound card row waits on BraveVanActionsBinding). */
    private class TextHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * A null placeholder falls into the else branch and gets CARD, so an unloaded position is laid
     * out as a text row with view type 1.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is ProfileFeedItem.DiaryItem -> HEADER
        is ProfileFeedItem.TitleItem -> TITLE
        else -> CARD
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // Only HEADER gets the data-bound holder; TITLE and CARD both make a bare TextView. The
        // casts in onBindViewHolder hold only while getItemViewType and this mapping agree.
        HEADER -> ProfileActionHolder(parent, clickListener, callback)
        else -> TextHolder(TextView(parent.context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is ProfileFeedItem.DiaryItem -> bindHeader(holder as ProfileActionHolder, item)
            is ProfileFeedItem.TitleItem -> (holder as TextHolder).text.run {
                setText(item.titleRes)
                // A tap on the title row does the same as clickListener.onEntryOpen.
                setOnClickListener { listener?.onEmptyActionClick(); itemListener?.onEmptyClick() }
            }
            is ProfileFeedItem.CardItem -> bindCard(holder as TextHolder, item)
            null -> Unit
        }
    }

    // The header's rows and buttons get app/ui/handlers' listeners, which report to the holder's clickListener and callback.
    private fun bindHeader(holder: ProfileActionHolder, item: ProfileFeedItem.DiaryItem) {
        val binding = holder.binding
        binding.setProfile(item)
        // New handler objects are set on each bind; the row handlers also get the item, while the
        // button handlers get only the holder.
        binding.rowFirst.setOnClickListener(ProfileEntryClickListener(holder, item))
        binding.titleText.setOnClickListener(ProfileHeaderClickListener(holder))
        binding.rowSecond.setOnClickListener(ProfileEntryViewsClickListener(holder, item))
        binding.rowThird.setOnClickListener(ProfileEntryCountClickListener(holder, item))
        binding.rowFourth.setOnClickListener(ProfileEntryOpenClickListener(holder, item))
        val buttons = binding.headerView
        buttons.saveButton.setOnClickListener(ProfileActionClickListener(holder))
        buttons.editButton.setOnClickListener(ProfileChangeAvatarClickListener(holder))
        buttons.deleteButton.setOnClickListener(ProfileAvatarToggleClickListener(holder))
        buttons.logoutButton.setOnClickListener(ProfileAvatarRemoveClickListener(holder))
        buttons.shareButton.setOnClickListener(PregnancyAddClickListener(holder))
        buttons.helpButton.setOnClickListener(ProfileOpenClickListener(holder))
        // Applies the profile now, so a recycled header does not show the previous profile for a
        // frame.
        binding.executePendingBindings()
    }

    private fun bindCard(holder: TextHolder, item: ProfileFeedItem.CardItem) {
        // Shows the title when the card has one, else its body; a null card, or a card with
        // neither, sets null, which TextView shows as empty text.
        holder.text.text = item.card?.title ?: item.card?.body
        holder.text.setOnClickListener { listener?.onCardClick(item); itemListener?.onDiaryClick(item) }
        holder.text.setOnLongClickListener { listener?.onMoreClick(item); itemListener?.onCardMenuClick(item); true }
        listener?.onCardShown(item)
        itemListener?.onCardShown(item)
    }

    /**
     * The values only need to be distinct: getItemViewType returns them and onCreateViewHolder
     * switches on them.
     */
    private companion object {
        const val HEADER = 0
        const val CARD = 1
        const val TITLE = 2
    }
}
