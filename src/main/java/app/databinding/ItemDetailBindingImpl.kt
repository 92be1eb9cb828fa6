/*
 * Binds a topic detail screen's views from seven variables: secondaryAction, enabled,
 * selectedItem, option, title, primaryAction and detailItem. Each setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose mask overlaps them. The 0x80 bit set by invalidateAll is part
 * of every mask, so it forces a full bind. Most views are driven by option, the topic. When
 * enabled is true, the no_discussion string replaces the topic content in both text views.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spanned
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton
import app.imageloader.DateTimeBindings
import app.imageloader.ImageBindings
import app.imageloader.ViewBindings
import app.imageloader.ViewVisibilityBindings
import collections.EmptyLists
import app.graphql2.ReadTopicQuery
import app.image.ImageInfo
import app.ads2.ClickableSpanHandler
import app.ads2.CommunityDomains
import app.model.input.Badge
import app.model.input.ImageStatus
import app.model.input.TopicStatus
import java.time.ZonedDateTime
import nl24.baby.android.R

/**
 * The base class receives the views at bindings indexes 3, 7, 8, 9, 13, 14, 15 and 16. This class
 * takes indexes 0 to 2, 4 to 6 and 10 to 12 itself.
 */
class ItemDetailBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ProfileFormBaseBinding(
    bindingComponent,
    root,
    bindings[7] as MaterialButton?,
    bindings[13] as ImageButton?,
    bindings[14] as Button?,
    bindings[15] as ImageButton?,
    bindings[3] as ImageView?,
    bindings[16] as LinearLayout?,
    bindings[8] as TextView?,
    bindings[9] as ImageView?
) {

    // The base binding's text view under the name the summary binding uses.
    private val summaryView: TextView get() = statusText

    /**
     * Registers one view id at bindings index 16, so that view is found by its id when the layout
     * is mapped.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131362314, 16)
        }
    }

    // dirty flag bits: 0x1 secondaryAction, 0x2 enabled, 0x4 selectedItem, 0x8 option,
    // 0x10 title, 0x20 primaryAction, 0x40 detailItem, 0x80 invalidate all
    @JvmField
    var mDirtyFlags: Long = -1L

    // views
    @JvmField
    val mboundView1: TextView
    @JvmField
    val mboundView10: TextView
    @JvmField
    val mboundView11: TextView
    /**
     * Holds the tag chips and is emptied on every option bind.
     */
    @JvmField
    val mboundView12: FlexboxLayout
    @JvmField
    val mboundView2: ImageView
    @JvmField
    val mboundView4: TextView
    @JvmField
    val mboundView5: TextView
    @JvmField
    val mboundView6: TextView

    /**
     * Maps 17 views from the inflated root into the array used by the primary constructor,
     * applying the id map from sViewsWithIds.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds)
    )

    /**
     * Resets each mapped view's tag to null once it is stored, then tags the root and schedules
     * the first full bind.
     */
    init {
        avatarView.setTag(null)
        closeButton.setTag(null)
        cancelButton.setTag(null)
        helpButton.setTag(null)
        iconView.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        mboundView1 = bindings[1] as TextView
        mboundView1.setTag(null)
        mboundView10 = bindings[10] as TextView
        mboundView10.setTag(null)
        mboundView11 = bindings[11] as TextView
        mboundView11.setTag(null)
        mboundView12 = bindings[12] as FlexboxLayout
        mboundView12.setTag(null)
        mboundView2 = bindings[2] as ImageView
        mboundView2.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as TextView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as TextView
        mboundView6.setTag(null)
        summaryView.setTag(null)
        submitButton.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Replaces any pending bits with 0x80 alone. This is enough, because every mask in
     * executeBindings includes 0x80 and so every view rebinds.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    /**
     * Reports true before the first bind as well, because mDirtyFlags starts at -1 and the init
     * block then sets it to 0x80.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Returns false for an unknown id and leaves all state alone. A value of the wrong type for a
     * known id makes the cast throw.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (80 == variableId) {
            setSecondaryAction(variable as ImageInfo?)
        } else if (6 == variableId) {
            setEnabled(variable as Boolean?)
        } else if (53 == variableId) {
            setSelectedItem(variable as ClickableSpanHandler?)
        } else if (77 == variableId) {
            setOption(variable as ReadTopicQuery.Topic?)
        } else if (81 == variableId) {
            setTitle(variable as String?)
        } else if (78 == variableId) {
            setPrimaryAction(variable as ImageInfo?)
        } else if (19 == variableId) {
            setDetailItem(variable as CommunityDomains?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Every setter follows the same order: store the field, then set its bit under the lock, then
     * notify and request a rebind. Because the field is written first, the bind that sees the bit
     * also reads the new value.
     */
    override fun setSecondaryAction(secondaryAction: ImageInfo?) {
        mSecondaryAction = secondaryAction
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(80)
        super.requestRebind()
    }

    override fun setEnabled(enabled: Boolean?) {
        mEnabled = enabled
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    override fun setSelectedItem(selectedItem: ClickableSpanHandler?) {
        mSelectedItem = selectedItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(53)
        super.requestRebind()
    }

    override fun setOption(option: ReadTopicQuery.Topic?) {
        mOption = option
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(77)
        super.requestRebind()
    }

    override fun setTitle(title: String?) {
        mTitle = title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(81)
        super.requestRebind()
    }

    override fun setPrimaryAction(primaryAction: ImageInfo?) {
        mPrimaryAction = primaryAction
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(78)
        super.requestRebind()
    }

    override fun setDetailItem(detailItem: CommunityDomains?) {
        mDetailItem = detailItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Takes and clears the dirty bits under the lock, so a setter called during the bind marks
     * work for the next pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val secondaryAction = mSecondaryAction
        val enabled = mEnabled
        val selectedItem = mSelectedItem
        val option = mOption
        val title = mTitle
        val primaryAction = mPrimaryAction
        val detailItem = mDetailItem

        // Mask 0xce covers enabled, selectedItem, option, detailItem and the full bind. For
        // example, setEnabled(true) alone gives dirty 0x2, which sets 0x2000 here and 0x20000
        // below. Both text views then receive the no_discussion string.
        val enabledFlags = dirtyFlags and 0xceL
        val isEnabled: Boolean
        if (enabledFlags != 0L) {
            // A null enabled unboxes to false.
            isEnabled = ViewDataBinding.safeUnbox(enabled)
            if (enabledFlags != 0L) {
                if (isEnabled) {
                    dirtyFlags = dirtyFlags or 0x2000L
                } else {
                    // Bit 0x1000 marks "not enabled". It later lets the summary take the raw topic
                    // content.
                    dirtyFlags = dirtyFlags or 0x1000L
                }
            }
            // Bit 0x10000 is set only when option, enabled or the full bind changed and enabled is
            // false. It gates the HTML conversion of the content.
            if ((dirtyFlags and 0x8aL) != 0L) {
                if (isEnabled) {
                    dirtyFlags = dirtyFlags or 0x20000L
                } else {
                    dirtyFlags = dirtyFlags or 0x10000L
                }
            }
        } else {
            isEnabled = false
        }

        // Topic-derived values are computed only when option changed or a full bind is running.
        // Otherwise they get placeholders, which the option-view block never reads because it
        // checks the same 0x88 mask.
        val optionFlags = dirtyFlags and 0x88L
        val isOpen: Boolean
        val likeDrawable: Drawable?
        val images: List<ReadTopicQuery.Image?>?
        val isClosed: Boolean
        val likeCount: Int
        val tag: ReadTopicQuery.Tag?
        val badge: Badge?
        val followBackgroundColor: Int
        val followTextColor: Int
        val optionIsNull: Boolean
        val groupName: String?
        val followText: String?
        val created: ZonedDateTime?
        if (optionFlags != 0L) {
            val group: ReadTopicQuery.Group?
            val like: ReadTopicQuery.Like?
            val user: ReadTopicQuery.User?
            val status: TopicStatus?
            val follow: ReadTopicQuery.Follower?
            if (option != null) {
                // These are the fields read from the topic. A null topic leaves every field null
                // and sets likeCount to 0.
                images = option.images
                likeCount = option.likeCount
                group = option.group
                like = option.like
                created = option.insertedAt
                status = option.status
                user = option.user
                follow = option.follower
                tag = option.tag
            } else {
                group = null
                user = null
                status = null
                like = null
                images = null
                created = null
                tag = null
                likeCount = 0
                follow = null
            }
            optionIsNull = option == null
            if (optionFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (optionIsNull) 2097152L else 1048576L)
            }
            groupName = group?.name
            val hasLike = like != null
            // A null status makes both isClosed and isOpen false.
            isClosed = status == TopicStatus.CLOSED
            isOpen = status == TopicStatus.OPEN
            val hasFollow = follow != null
            if ((dirtyFlags and 0x88L) != 0L) {
                dirtyFlags = dirtyFlags or (if (hasLike) 2048L else 1024L)
            }
            if ((dirtyFlags and 0x88L) != 0L) {
                dirtyFlags = dirtyFlags or (if (hasFollow) 557568L else 278784L)
            }
            badge = user?.badge
            // The toggle icon for closeButton shows whether the topic has a like.
            if (hasLike) {
                likeDrawable = AppCompatResources.getDrawable(closeButton.context, R.drawable.ic_toggle_on)
            } else {
                likeDrawable = AppCompatResources.getDrawable(closeButton.context, R.drawable.ic_toggle_off)
            }
            // Following swaps the colors. A follower gives on_brand_accent text on a brand_accent
            // background, while no follower gives the reverse.
            if (hasFollow) {
                followTextColor = ViewDataBinding.getColorFromResource(avatarView, R.color.on_brand_accent)
            } else {
                followTextColor = ViewDataBinding.getColorFromResource(avatarView, R.color.brand_accent)
            }
            followBackgroundColor =
                ViewDataBinding.getColorFromResource(avatarView, if (hasFollow) R.color.brand_accent else R.color.on_brand_accent)
            // The button text switches between unsubscribe_topic and follow_button.
            if (hasFollow) {
                followText = avatarView.resources.getString(R.string.unsubscribe_topic)
            } else {
                followText = avatarView.resources.getString(R.string.follow_button)
            }
        } else {
            badge = null
            likeDrawable = null
            followBackgroundColor = 0
            tag = null
            created = null
            followText = null
            followTextColor = 0
            isOpen = false
            isClosed = false
            groupName = null
            images = null
            likeCount = 0
            optionIsNull = false
        }

        val titleFlags = dirtyFlags and 0x90L
        val primaryActionFlags = dirtyFlags and 0xa0L
        val summary: String?
        val contentSpanned: Spanned?
        if ((dirtyFlags and 0x11000L) != 0L) {
            if ((dirtyFlags and 0x10000L) != 0L) {
                // The topic content is parsed as HTML into a Spanned for mboundView1. A null topic
                // or null content gives null.
                contentSpanned = option?.content?.let { Html.fromHtml(it) }
            } else {
                contentSpanned = null
            }
            // The raw content string is kept for the summary, which converts it to HTML itself
            // when it binds.
            if ((dirtyFlags and 0x1000L) != 0L && option != null) {
                summary = option.content
            } else {
                summary = null
            }
        } else {
            summary = null
            contentSpanned = null
        }

        val bindOptionFlags = dirtyFlags and 0x88L
        val showIcon: Boolean
        if (bindOptionFlags != 0L) {
            // The icon is shown when there is no topic, or when the topic's status is OPEN.
            showIcon = if (optionIsNull) true else isOpen
        } else {
            showIcon = false
        }

        val summaryFlags = dirtyFlags and 0xceL
        val summaryText: String?
        if (summaryFlags != 0L) {
            // The summary rebinds when enabled, selectedItem, option or detailItem changes.
            summaryText = if (isEnabled) summaryView.resources.getString(R.string.no_discussion) else summary
        } else {
            summaryText = null
        }

        val contentFlags = dirtyFlags and 0x8aL
        // Mask 0x8a rebinds mboundView1 only on option, enabled or a full bind.
        val contentText: CharSequence? =
            if (contentFlags != 0L) (if (isEnabled) mboundView1.resources.getString(R.string.no_discussion) else contentSpanned) else null

        if (bindOptionFlags != 0L) {
            TextViewBindingAdapter.setText(submitButton, followText)
            submitButton.setTextColor(followTextColor)
            submitButton.setBackgroundColor(followBackgroundColor)
            ImageViewBindingAdapter.setImageDrawable(closeButton, likeDrawable)
            // The like count button is clickable only for an open topic. Its text is the count, so
            // a likeCount of 12 shows "12".
            cancelButton.isClickable = isOpen
            cancelButton.text = likeCount.toString()
            // The help button is visible only for a closed topic.
            ViewVisibilityBindings.setVisible(helpButton, isClosed)

            val copyrightView = mboundView10
            // Only the first image is checked. A null image list falls back to EmptyLists.EMPTY,
            // which gives no first image and so hides the notice.
            val firstImage = (images ?: EmptyLists.EMPTY).firstOrNull()
            val isCopyright = if (firstImage != null) {
                firstImage.status == ImageStatus.COPYRIGHT_INFRINGEMENT
            } else {
                false
            }
            val imageStatus = firstImage?.status
            val copyrightText = when (imageStatus) {
                ImageStatus.COPYRIGHT_INFRINGEMENT -> R.string.image_copyright_notice
                else -> R.string.image_removed_notice
            }
            copyrightView.visibility = if (isCopyright) View.VISIBLE else View.GONE
            copyrightView.setText(copyrightText)

            TextViewBindingAdapter.setText(mboundView11, groupName)

            // one inflated chip per tag name
            val chipGroup = mboundView12
            // Clearing first stops repeated binds from adding duplicate chips.
            chipGroup.removeAllViews()
            if (tag != null) {
                // A topic has at most one tag, so at most one chip is added.
                val names = listOf(tag.name)
                val context = chipGroup.context
                // An inflated view that is not a TextView is dropped rather than added.
                for (name in names) {
                    // The inflated view has no parent, so it gets the container's default layout
                    // params when it is added.
                    val inflater = context.getSystemService("layout_inflater") as LayoutInflater
                    val chip = inflater.inflate(R.layout.item_topic_tag, null)
                    val chipView = chip as? TextView
                    if (chipView != null) {
                        chipView.text = name
                        chipGroup.addView(chipView)
                    }
                }
            }

            ViewVisibilityBindings.setVisible(mboundView2, showIcon)
            // The badge comes from the topic's user. With no user, or no topic, null is passed.
            ViewBindings.setBadge(mboundView5, badge)
            // The time is shown relative to the topic's insertedAt value.
            DateTimeBindings.setDateTimeAgo(mboundView6, created)
        }
        // Mask 0xa0 rebinds iconView on primaryAction or a full bind.
        if (primaryActionFlags != 0L) {
            ImageBindings.bindImageInfo(iconView, primaryAction)
        }
        if (contentFlags != 0L) {
            TextViewBindingAdapter.setText(mboundView1, contentText)
        }
        // Mask 0x90 means that setTitle alone, dirty 0x10, updates only mboundView4.
        if (titleFlags != 0L) {
            TextViewBindingAdapter.setText(mboundView4, title)
        }
        if (summaryFlags != 0L) {
            val summaryTextView = summaryView
            // A null summary text leaves the view's previous text in place.
            if (summaryText != null) {
                // Binding a non-null summary requires selectedItem to be set, or the non-null
                // assertion throws.
                val clickableSpan = selectedItem!!
                // Newlines become line breaks before parsing, so "a\nb" is rendered on two lines.
                summaryTextView.text = HtmlCompat.fromHtml(summaryText.replace("\n", "<br />"), 0)
                // The link handler and detailItem are attached after the text is set, so that they
                // apply to the new text.
                ViewBindings.bindLinks(summaryTextView, clickableSpan, detailItem)
            }
        }
        // Mask 0x81 rebinds avatarView only on secondaryAction or a full bind.
        if ((dirtyFlags and 0x81L) != 0L) {
            ImageBindings.bindImageInfo(avatarView, secondaryAction)
        }
    }
}
