/*
 * Binds a listing card's reaction, count, toggles, images and texts to its views. Most of those
 * views are taken from the mapped slots and handed to the base binding. Each setter stores its
 * value, ORs its own bit into mDirtyFlags under the lock and requests a rebind. executeBindings
 * snapshots and clears those bits and derives drawables, visibilities, padding and line limits
 * only for the inputs that changed. It then writes only to views whose mask meets the snapshot.
 * Bit 0x2000, set by invalidateAll, is part of every mask, so a full refresh rewrites every bound
 * view. The enabled and expanded inputs combine to decide the description's line limit and cover
 * overlay.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ads2.ClickableSpanHandler
import app.ads2.CommunityDomains
import app.graphql.adapter4.Message
import app.image.ImageInfo
import app.imageloader.DateTimeBindings
import app.imageloader.ImageBindings
import app.imageloader.ViewBindings
import app.imageloader.ViewVisibilityBindings
import app.imageloader.VisibilityBindings
import app.model.input.Badge
import app.model.input.ImageStatus
import java.time.ZonedDateTime
import nl24.baby.android.R

/**
 * The base binding receives the views in slots 1, 5, 7 to 13 and 15 to 22. This class keeps slots
 * 0, 2, 3, 4, 6 and 14 for itself, which makes 23 slots in all, matching the count passed to
 * mapBindings.
 */
@Suppress("DEPRECATION")
class ListingItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ProfileCardBinding(
    bindingComponent,
    root,
    bindings[19] as LinearLayout,
    bindings[15] as ImageButton,
    bindings[16] as Button,
    bindings[21] as ImageButton,
    bindings[20] as ImageButton,
    bindings[7] as Button,
    bindings[11] as ImageButton,
    bindings[1] as ImageView,
    bindings[17] as CardView,
    bindings[5] as LinearLayout,
    bindings[18] as LinearLayout,
    bindings[10] as ImageView,
    bindings[13] as ImageView,
    bindings[12] as TextView,
    bindings[8] as TextView,
    bindings[9] as TextView,
    bindings[22] as View
) {
    /**
     * The bits are: 0x1 reaction, 0x4 expanded, 0x8 subtitle, 0x10 title, 0x20 visible, 0x40 like
     * state, 0x80 enabled, 0x100 item, 0x200 selected, 0x400 author, 0x800 follow state, 0x1000
     * count and 0x2000 full refresh. The value is -1 until init calls invalidateAll.
     */
    var mDirtyFlags: Long = -1
    val titleView: TextView
    val subtitleView: TextView
    val price: TextView
    val timestamp: TextView
    /**
     * This card, from slot 6, is the view that gets the description cover overlay as its
     * foreground.
     */
    val cover: CardView
    // The base binding's views under the names this pass uses (the own titleView/subtitleView/cover above hide them).
    private val descriptionTitle: TextView get() = (this as ProfileCardBinding).titleView
    private val descriptionSubtitle: TextView get() = (this as ProfileCardBinding).subtitleView
    /**
     * This is the view whose maxLines the enabled and expanded logic sets.
     */
    private val descriptionText: TextView get() = (this as ProfileCardBinding).countView
    private val descriptionCover: ImageView get() = (this as ProfileCardBinding).cover

    /**
     * mapBindings fills a 23-slot array. sViewsWithIds supplies the entries that land in slots 17
     * to 22.
     */
    constructor(root : View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds))

    init {
        likeButton.tag = null
        replyButton.tag = null
        followButton.tag = null
        bookmarkButton.tag = null
        avatar.tag = null
        actionRow.tag = null
        badge.tag = null
        (bindings[0] as FrameLayout).tag = null
        titleView = bindings[14] as TextView
        titleView.tag = null
        subtitleView = bindings[2] as TextView
        subtitleView.tag = null
        price = bindings[3] as TextView
        price.tag = null
        timestamp = bindings[4] as TextView
        timestamp.tag = null
        cover = bindings[6] as CardView
        cover.tag = null
        descriptionCover.tag = null
        descriptionTitle.tag = null
        descriptionSubtitle.tag = null
        descriptionText.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2000L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) true else false
        }
    }

    /**
     * Each recognized id is handed to its setter and returns true. Any other id returns false and
     * leaves all state as it is.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (39 == variableId) {
            setReaction(variable as Message?)
        }
        else if (34 == variableId) {
            variable as Boolean?
        }
        else if (45 == variableId) {
            setItem(variable as ImageInfo?)
        }
        else if (83 == variableId) {
            setSubtitle(variable as String?)
        }
        else if (41 == variableId) {
            setCount(variable as Int?)
        }
        else if (36 == variableId) {
            setVisible(variable as Boolean?)
        }
        else if (59 == variableId) {
            setTitle(variable as String?)
        }
        else if (57 == variableId) {
            setExpanded(variable as Boolean?)
        }
        else if (58 == variableId) {
            setEnabled(variable as Boolean?)
        }
        else if (19 == variableId) {
            setFollowState(variable as CommunityDomains?)
        }
        else if (47 == variableId) {
            setAuthor(variable as ImageInfo?)
        }
        else if (53 == variableId) {
            setLikeState(variable as ClickableSpanHandler?)
        }
        else if (38 == variableId) {
            setSelected(variable as Boolean?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Every setter follows the same steps: store the value, mark its own bit under the lock,
     * notify its id, then request a rebind.
     */
    override fun setReaction(reaction: Message?) {
        this.mReaction = reaction
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(39)
        super.requestRebind()
    }
    override fun setItem(item: ImageInfo?) {
        this.mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(45)
        super.requestRebind()
    }
    override fun setSubtitle(subtitle: String?) {
        this.mSubtitle = subtitle
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(83)
        super.requestRebind()
    }
    override fun setCount(count: Int?) {
        this.mCount = count
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000L
        }
        notifyPropertyChanged(41)
        super.requestRebind()
    }
    override fun setVisible(visible: Boolean?) {
        this.mVisible = visible
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(36)
        super.requestRebind()
    }
    override fun setTitle(title: String?) {
        this.mTitle = title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(59)
        super.requestRebind()
    }
    override fun setExpanded(expanded: Boolean?) {
        this.mExpanded = expanded
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }
    override fun setEnabled(enabled: Boolean?) {
        this.mEnabled = enabled
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(58)
        super.requestRebind()
    }
    override fun setFollowState(followState: CommunityDomains?) {
        this.mFollowState = followState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    override fun setAuthor(author: ImageInfo?) {
        this.mAuthor = author
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        notifyPropertyChanged(47)
        super.requestRebind()
    }
    override fun setLikeState(likeState: ClickableSpanHandler?) {
        this.mLikeState = likeState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(53)
        super.requestRebind()
    }
    override fun setSelected(select: Boolean?) {
        this.mSelected = select
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(38)
        super.requestRebind()
    }


    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var reactionDef : Message?
        var reactionDef1 : Message.User? = null
        var reactionDef2 : Message.ReplyTo? = null
        var reactionDef3 = 0L
        var reactionDef4 : ZonedDateTime? = null
        var reactionDef5 = false
        var reactionDef7 : List<Message.Image>? = null
        var reactionDef8 : Badge? = null

        var expandedDef : Boolean?
        var subtitleDef : String?
        var titleDef : String?
        var visibleDef : Boolean?
        var visibileButtonVisibility = View.VISIBLE
        var expandableDrawableBookmark : Drawable? = null
        var isNotSelectedVisibility  = false
        var visibleBckgDrawable : Drawable? = null
        var visibleBooleanDef  = false
        var enabledDef : Boolean?

        var visibleDrawable : Drawable? = null
        var selectedDef : Boolean?
        var authorDef : ImageInfo?
        var imageInfo : ImageInfo?
        var isNotExpandedTitleVisibility  = false
        var subtitleLikeDef : ClickableSpanHandler?
        var subtitleFollowDef : CommunityDomains?
        var countDef : Int?
        var descriptionMaxLines = 0
        var replyDimension = 0f

        /* dirty var step 1*/
        synchronized(this) {
            // Copying and clearing under the lock keeps bits that setters mark during this pass
            // for the next pass.
            reactionDef3 = mDirtyFlags
            mDirtyFlags = 0
        }
        reactionDef = mReaction

        expandedDef = mExpanded
        // titleDef holds mSubtitle and subtitleDef holds mTitle. As a result, the title reaches
        // followButton under bit 0x10 and the subtitle reaches subtitleView under bit 0x8.
        titleDef = mSubtitle
        subtitleDef = mTitle
        visibleDef = mVisible
        subtitleLikeDef = mLikeState
        enabledDef = mEnabled
        imageInfo = mItem
        selectedDef = mSelected
        authorDef = mAuthor
        subtitleFollowDef = mFollowState
        countDef = mCount

        /* dirty var step 2*/

        if (reactionDef3 and 0x2001L != 0L) {
            if (reactionDef != null) {
                reactionDef1 = reactionDef.user
                reactionDef2 = reactionDef.replyTo
                reactionDef4 = reactionDef.insertedAt
                reactionDef7 = reactionDef.images
            }
            reactionDef8 = if (reactionDef1 != null) reactionDef1.badge else null
            reactionDef5 = reactionDef2 == null

            if (reactionDef3 and 0x2001L != 0L) {
                reactionDef3 = if (reactionDef5) reactionDef3 or 0x2000000L else reactionDef3 or 0x1000000L
            }
            if (reactionDef5) {
                // Only a reaction without replyTo gets this dimension. Otherwise replyDimension
                // stays 0, and the title's top padding is set to 0 later in the pass.
                replyDimension = descriptionTitle.resources.getDimension(R.dimen.listing_reply_padding_top)
            }
        }

        if (reactionDef3 and 0x2020L != 0L) {
            // safeUnbox turns null into false, so an unset visible value shows the ic_toggle_off
            // drawable on likeButton.
            val isVisible = ViewDataBinding.safeUnbox(visibleDef)
            if (reactionDef3 and 0x2020L != 0L) {
                reactionDef3 = if (isVisible) reactionDef3 or 0x20000L else reactionDef3 or 0x10000L
            }
            visibleDrawable = if (isVisible) AppCompatResources.getDrawable(
                likeButton.context,
                R.drawable.ic_toggle_on
            ) else
                AppCompatResources.getDrawable(
                    likeButton.context,
                    R.drawable.ic_toggle_off
                )
        }

        if (reactionDef3 and 0x2084L != 0L) {
            // Enabled is read whenever enabled or expanded changed, because both feed the line
            // limit below. A null enabled counts as false.
            visibleBooleanDef = ViewDataBinding.safeUnbox(enabledDef)
            if (reactionDef3 and 0x2080L != 0L) {
                reactionDef3 = if (visibleBooleanDef) reactionDef3 or 0x200000L else reactionDef3 or 0x100000L
            }
            if (reactionDef3 and 0x2084L != 0L) {
                // Bit 0x400000 is added only when enabled is false, and that bit gates the
                // expanded read below.
                reactionDef3 = if (visibleBooleanDef) reactionDef3 or 0x800000L else reactionDef3 or 0x400000L
            }
            if (reactionDef3 and 0x2080L != 0L) {
                // When enabled is true, the badge is visible and the bookmark icon is
                // ic_bookmark_on. When it is false, the badge is GONE and the icon is
                // ic_bookmark_off.
                visibileButtonVisibility = if (visibleBooleanDef) View.VISIBLE else View.GONE
                if (reactionDef3 and 0x2080L != 0L) {
                    reactionDef3 = if (!visibleBooleanDef) reactionDef3 or 0x80000L else reactionDef3 or 0x40000L
                }
                expandableDrawableBookmark = AppCompatResources.getDrawable(bookmarkButton.context,
                    if (!visibleBooleanDef) R.drawable.ic_bookmark_off else R.drawable.ic_bookmark_on)
            }
        }

        if (reactionDef3 and 0x2200L != 0L) {
            isNotSelectedVisibility = !ViewDataBinding.safeUnbox(selectedDef)
        }

        // only evaluated when the item is not enabled
        if (reactionDef3 and 0x400000L != 0L) {
            isNotExpandedTitleVisibility = !ViewDataBinding.safeUnbox(expandedDef)
        }

        if (reactionDef3 and 0x2084L != 0L) {
            // Trace: enabled true gives true whatever expanded is. Enabled false with expanded
            // false or null also gives true. Enabled false with expanded true gives false.
            if (visibleBooleanDef) {
                isNotExpandedTitleVisibility = true
            }
            if (reactionDef3 and 0x2084L != 0L) {
                reactionDef3 = if (isNotExpandedTitleVisibility) reactionDef3 or 0x8008000L else reactionDef3 or 0x4004000L
            }
            // True gives unlimited lines and no overlay. False gives one line with
            // bg_description_cover as the card foreground.
            descriptionMaxLines = if (isNotExpandedTitleVisibility) Int.MAX_VALUE else 1
            visibleBckgDrawable = if (isNotExpandedTitleVisibility) null else AppCompatResources.getDrawable(cover.context,
                R.drawable.bg_description_cover)
        }

        /* step 3*/

        if (reactionDef3 and 0x2020L != 0L) {
            ImageViewBindingAdapter.setImageDrawable(likeButton, visibleDrawable)
        }

        if (reactionDef3 and 0x3000L != 0L) {
            // A null count shows "0".
            replyButton.text = (countDef ?: 0).toString()
        }

        if (reactionDef3 and 0x2010L != 0L) {
            TextViewBindingAdapter.setText(this.followButton, subtitleDef)
        }

        if (reactionDef3 and 0x2080L != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.bookmarkButton, expandableDrawableBookmark)
            badge.visibility = visibileButtonVisibility
        }

        if (reactionDef3 and 0x2004L != 0L) {
            // The bookmark button's visibility follows expanded, while its icon follows enabled.
            VisibilityBindings.setVisible(this.bookmarkButton, expandedDef)
        }

        if (reactionDef3 and 0x2100L != 0L) {
            // The avatar follows item (0x100), while descriptionCover below follows author
            // (0x400).
            ImageBindings.bindImageInfo(avatar, imageInfo)
        }

        if (reactionDef3 and 0x2001L != 0L) {
            // The gone flag is true when the reaction has no reply target, which includes a null
            // reaction.
            ViewVisibilityBindings.setIsGone(actionRow, reactionDef5)

            val firstImage = reactionDef7.orEmpty().firstOrNull()
            val isCopyrightInfringement = firstImage != null && firstImage.status == ImageStatus.COPYRIGHT_INFRINGEMENT
            val noticeText = when (firstImage?.status) {
                ImageStatus.COPYRIGHT_INFRINGEMENT -> R.string.image_copyright_notice
                else -> R.string.image_removed_notice
            }
            this.titleView.setVisibility(if (isCopyrightInfringement) View.VISIBLE else View.GONE)
            this.titleView.setText(noticeText)

            // price receives the user's badge, which may be null. timestamp receives insertedAt,
            // which may also be null.
            ViewBindings.setBadge(this.price, reactionDef8)

            DateTimeBindings.setDateTimeAgo(this.timestamp, reactionDef4)

            val lD = descriptionTitle.layoutParams
            // Only the top padding changes, to replyDimension truncated to whole pixels. Setting
            // the same layout params object again requests a new layout.
            descriptionTitle.setPadding(descriptionTitle.paddingLeft, replyDimension.toInt(), descriptionTitle.paddingRight, descriptionTitle.paddingBottom)
            descriptionTitle.setLayoutParams(lD)
        }

        if (reactionDef3 and 0x2008L != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, titleDef)
        }

        if (reactionDef3 and 0x2084L != 0L) {
            this.cover.foreground = visibleBckgDrawable
            this.descriptionText.maxLines = descriptionMaxLines
        }

        if (reactionDef3 and 0x2400L != 0L) {
            ImageBindings.bindImageInfo(this.descriptionCover, authorDef)
        }

        if (reactionDef3 and 0x2840L != 0L) {
            // Links are rebound when the like state or follow state changes, but only if the like
            // state is non-null. Otherwise the title keeps its current links.
            if (subtitleLikeDef != null) {
                ViewBindings.bindLinks(descriptionTitle, subtitleLikeDef, subtitleFollowDef)
            }
        }

        if (reactionDef3 and 0x2200L != 0L) {
            // descriptionSubtitle gets selected as given, which may be null. descriptionText gets
            // its negation with null counted as false, so a null selected hands it true.
            VisibilityBindings.setVisible(descriptionSubtitle, selectedDef)
            VisibilityBindings.setVisible(descriptionText, isNotSelectedVisibility)
        }
    }

    companion object {
        /**
         * Each key maps to a slot index in the array that mapBindings fills. The views in slots 17
         * to 22 are found through this table and passed to the base constructor.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            sViewsWithIds!!.put(2131362300, 17)
            sViewsWithIds.put(2131362314, 18)
            sViewsWithIds.put(2131361853, 19)
            sViewsWithIds.put(2131362012, 20)
            sViewsWithIds.put(2131362005, 21)
            sViewsWithIds.put(2131362640, 22)
        }
    }
}
