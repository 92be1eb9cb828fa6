/*
 * Connects a topic detail screen's views to a TopicDetailViewModel through Android data binding,
 * where each observed LiveData is given a slot number and a change in slot n marks dirty bit 1 shl
 * n. setViewModel, invalidateAll and onFieldChange only OR bits into mDirtyFlags under a lock and
 * ask for a rebind. executeBindings later takes and clears those flags in one step, reads only the
 * live data whose bits are set, and pushes the results into the matching views. Text typed into
 * the message field goes back through textChangeListener into the view model's messageInput, and
 * because that live data is observed in slot 1, it marks the field for a rebind again.
 */
package app.databinding

import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.imageloader.ImageBindings
import app.imageloader.ViewVisibilityBindings
import app.imageloader.VisibilityAnimatorListener
import app.imageloader.VisibilityBindings
import com.google.android.material.textfield.TextInputEditText
import app.image.ImageInfo
import app.model.input.TopicStatus
import nl24.baby.android.activity.main.fragment.topic_detail.TopicDetailViewModel
import nl24.baby.android.R

/**
 * The private constructor receives the array filled by mapBindings; slots 9, 13, 15, 18, 17, 6 and
 * 10 are passed to the base binding in its constructor order, and init picks the remaining views
 * out of the same array.
 */
class TopicDetailBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : TopicDetailBinding(
    bindingComponent,
    root,
    bindings[9] as TextInputEditText,
    bindings[13] as TextView,
    bindings[15] as RecyclerView,
    bindings[18] as Button,
    bindings[17] as ImageButton,
    bindings[6] as ImageButton,
    bindings[10] as ImageButton
) {

    /**
     * mapBindings walks the view tree under root and fills an array of 20 slots; views listed in
     * viewIdMap are placed in their slot by view id.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdMap)
    )

    // Writes the edited message text back into the view model.
    val textChangeListener = InverseBindingListener {
        // getTextString reads the field's current text as a String, so the stored value matches
        // what the user sees.
        val textString: String = TextViewBindingAdapter.getTextString(this.messageInput)
        val viewModel: TopicDetailViewModel? = this.mViewModel

        // With no view model set, or a null messageInput live data, the edit is not stored
        // anywhere.
        if (viewModel != null) {
            val messageInput = viewModel.messageInput

            if (messageInput != null) {
                messageInput.value = textString
            }
        }
    }

    /**
     * Each write to this field, and the read-and-clear in executeBindings, runs under
     * synchronized(this), so a bit set during a rebind is kept for the next pass; init's
     * invalidateAll replaces the starting value with 0x200, and bits from 0x400 up are only ever
     * set on executeBindings' local copy.
     */
    var mDirtyFlags: Long = -1L
    val rootLayout: LinearLayout
    val progressBar: ProgressBar
    val titleText: TextView
    val refreshProgress: ProgressBar
    val authorText: TextView
    val timeText: TextView
    val avatarImage: ImageView
    val likeLayout: LinearLayout
    val commentLayout: LinearLayout
    val coverImage: ImageView
    // The attachments button is the base binding's bound galleryButton (slot 6).
    private val messageInputAttachments: ImageButton get() = galleryButton

    init {
        // Each bound view's tag is cleared once mapBindings has found that view.
        this.messageInput.tag = null
        (bindings[0] as RelativeLayout).tag = null
        rootLayout = bindings[1] as LinearLayout
        rootLayout.tag = null
        progressBar = bindings[11] as ProgressBar
        progressBar.tag = null
        titleText = bindings[12] as TextView
        titleText.tag = null
        refreshProgress = bindings[14] as ProgressBar
        refreshProgress.tag = null
        authorText = bindings[2] as TextView
        authorText.tag = null
        timeText = bindings[3] as TextView
        timeText.tag = null
        avatarImage = bindings[4] as ImageView
        avatarImage.tag = null
        likeLayout = bindings[5] as LinearLayout
        likeLayout.tag = null
        commentLayout = bindings[7] as LinearLayout
        commentLayout.tag = null
        coverImage = bindings[8] as ImageView
        coverImage.tag = null
        this.emptyLabel.tag = null
        this.messageInputAttachments.tag = null
        this.voiceButton.tag = null
        // setRootTag ties this binding to its root view so the binding can be looked up from the
        // view later.
        setRootTag(root)
        // Setting 0x200 alone is enough for a full first bind, because every section mask in
        // executeBindings includes 0x200.
        invalidateAll()
    }

    /**
     * The 0x100 bit is part of every 0x3xx section mask, so a new view model makes executeBindings
     * read all observed live data again and move each observer to the new objects.
     */
    override fun setViewModel(viewModel: TopicDetailViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        // 87 is the binding id of the view model variable
        this.notifyPropertyChanged(87)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Flags are copied and zeroed together under the lock; any change that arrives after this
        // point sets fresh bits and triggers another pass.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.mViewModel
        var topicMissing = false
        var messageInputString: String? = null
        var editingDraftValue: ImageInfo? = null
        var messageContent: String? = null
        var hasReply = false
        var messagePosting: Boolean? = null
        var noDraftImage = false
        var isSendingValue: Boolean? = null
        var topicClosed = false
        var messageInputNotBlank = false
        var attachmentsDrawable: Drawable? = null
        var username: String? = null
        var hasDraftImage = false
        var showVoiceButton = false
        var voiceButtonDrawable: Drawable? = null
        var codeStatus: TopicStatus? = null
        var draftVisible = false
        var draftMessageValue: ImageInfo? = null
        var noEditingDraft = false
        // Bits 0x1..0x80 follow the observed live data, 0x100 the view model, 0x200 a full rebind
        if (dirtyFlags and 0x3ffL != 0L) {
            // With no view model or no topic value, topicMissing is true and codeStatus stays
            // null, so topicClosed comes out false.
            if (dirtyFlags and 0x301L != 0L) {
                val topicData = viewModel?.topicLiveData
                updateLiveDataRegistration(0, topicData)
                val topicModel = topicData?.value
                codeStatus = topicModel?.status
                topicMissing = topicModel == null

                if (dirtyFlags and 0x301L != 0L) {
                    if (topicMissing) {
                        dirtyFlags = dirtyFlags or 0x800L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400L
                    }
                }

                topicClosed = codeStatus == TopicStatus.CLOSED
            }

            if (dirtyFlags and 0x302L != 0L) {
                val messageInputData = viewModel?.messageInput
                updateLiveDataRegistration(1, messageInputData)
                if (messageInputData != null) {
                    messageInputString = messageInputData.value
                }

                // trim with it <= ' ' strips spaces and control characters at both ends, so "   "
                // counts as blank and " hi " does not; a null input also counts as blank.
                val trimmedInput = messageInputString?.trim { it <= ' ' }
                messageInputNotBlank = (trimmedInput?.length ?: 0) > 0

                if (dirtyFlags and 0x302L != 0L) {
                    dirtyFlags =
                        dirtyFlags or if (messageInputNotBlank) 0x2000L else 0x1000L
                }

                // The button shows the paper plane icon when there is text to send and the voice
                // icon otherwise.
                voiceButtonDrawable = AppCompatResources.getDrawable(
                    this.voiceButton.context,
                    if (messageInputNotBlank) R.drawable.im_paper_plane else R.drawable.ic_voice
                )
            }

            if (dirtyFlags and 0x304L != 0L) {
                val editingDraftData = viewModel?.editingDraft
                updateLiveDataRegistration(2, editingDraftData)
                editingDraftValue = editingDraftData?.value
                noEditingDraft = editingDraftValue == null
            }

            if (dirtyFlags and 0x308L != 0L) {
                val draftVisibleData = viewModel?.isDraftVisible
                updateLiveDataRegistration(3, draftVisibleData)
                // safeUnbox turns a null value into false, so the empty label is treated as hidden
                // until the live data holds true.
                draftVisible = ViewDataBinding.safeUnbox(draftVisibleData?.value)
            }

            if (dirtyFlags and 0x310L != 0L) {
                val draftMessageData = viewModel?.draftMessage
                updateLiveDataRegistration(4, draftMessageData)
                draftMessageValue = draftMessageData?.value
                val draftBitmap: Bitmap? = draftMessageValue?.image
                // A draft whose image is null is handled the same as having no draft at all; both
                // the comment layout and the attachments icon follow this single test.
                hasDraftImage = draftBitmap != null
                noDraftImage = draftBitmap == null

                if (dirtyFlags and 0x310L != 0L) {
                    dirtyFlags = dirtyFlags or if (noDraftImage) 0x8000L else 0x4000L
                }

                if (noDraftImage) {
                    attachmentsDrawable = AppCompatResources.getDrawable(
                        this.messageInputAttachments.context,
                        R.drawable.ic_attachment_add
                    )
                } else {
                    attachmentsDrawable = AppCompatResources.getDrawable(
                        this.messageInputAttachments.context,
                        R.drawable.ic_attachment_added
                    )
                }
            }

            if (dirtyFlags and 0x320L != 0L) {
                val messageData = viewModel?.replyTo
                updateLiveDataRegistration(5, messageData)
                val replyToValue = messageData?.value
                messageContent = replyToValue?.content
                val replyUser = replyToValue?.user
                // Any non-null replyTo counts as a reply, even one whose user is null, in which
                // case username stays null.
                hasReply = replyToValue != null
                username = replyUser?.username
            }

            if (dirtyFlags and 0x340L != 0L) {
                val postingData = viewModel?.isSending
                updateLiveDataRegistration(6, postingData)
                messagePosting = postingData?.value
            }

            if (dirtyFlags and 0x380L != 0L) {
                val sendingData = viewModel?.isSending
                updateLiveDataRegistration(7, sendingData)
                isSendingValue = sendingData?.value
                // The voice button is shown while isSending is null or false.
                showVoiceButton = !ViewDataBinding.safeUnbox(isSendingValue)
            }
        }

        // Worked cases: a present OPEN topic gives true; a present CLOSED topic gives false, so
        // titleText is shown while likeLayout goes gone; a missing topic gives true, hiding
        // titleText while likeLayout stays shown because topicClosed is false.
        var topicOpenOrMissing =
            dirtyFlags and 0x400L != 0L && codeStatus == TopicStatus.OPEN
        if (dirtyFlags and 0x301L != 0L) {
            if (topicMissing) {
                topicOpenOrMissing = true
            }
        } else {
            topicOpenOrMissing = false
        }

        if (dirtyFlags and 0x302L != 0L) {
            // TextViewBindingAdapter.setText returns without touching the field when the text is
            // already equal, so the value written back by textChangeListener does not reset the
            // cursor.
            TextViewBindingAdapter.setText(this.messageInput, messageInputString)
            // Sending is enabled only while the trimmed input is non-blank.
            this.voiceButton.isEnabled = messageInputNotBlank
            ImageViewBindingAdapter.setImageDrawable(this.voiceButton, voiceButtonDrawable)
        }

        // The watcher is attached only on a full rebind (0x200), not on each text change;
        // setTextWatcher swaps out a watcher it set earlier instead of stacking a second one.
        if (dirtyFlags and 0x200L != 0L) {
            TextViewBindingAdapter.setTextWatcher(
                this.messageInput, null, null,
                null, textChangeListener
            )
        }

        if (dirtyFlags and 0x320L != 0L) {
            // With no reply, rootLayout is hidden and both authorText and timeText are set to
            // null.
            VisibilityBindings.setVisible(this.rootLayout, hasReply)
            TextViewBindingAdapter.setText(this.authorText, username)
            TextViewBindingAdapter.setText(this.timeText, messageContent)
        }

        if (dirtyFlags and 0x380L != 0L) {
            // The progress bar follows isSending while the voice button follows its negation, so
            // when isSending is false the button shows and the bar does not.
            VisibilityBindings.setVisible(this.progressBar, isSendingValue)
            VisibilityBindings.setVisible(this.voiceButton, showVoiceButton)
        }

        if (dirtyFlags and 0x301L != 0L) {
            ViewVisibilityBindings.setIsGone(this.titleText, topicOpenOrMissing)
            ViewVisibilityBindings.setIsGone(this.likeLayout, topicClosed)
        }

        if (dirtyFlags and 0x340L != 0L) {
            VisibilityBindings.setVisible(this.refreshProgress, messagePosting)
        }

        if (dirtyFlags and 0x304L != 0L) {
            // avatarImage shows the image of the draft being edited and is gone when there is no
            // such draft.
            ImageBindings.bindImageInfo(this.avatarImage, editingDraftValue)
            ViewVisibilityBindings.setIsGone(this.avatarImage, noEditingDraft)
        }

        if (dirtyFlags and 0x310L != 0L) {
            VisibilityBindings.setVisible(this.commentLayout, hasDraftImage)
            ImageBindings.bindImageInfo(this.coverImage, draftMessageValue)
            // Once a draft image exists, the attachments button is disabled and switches to the
            // added icon; with no image it is enabled and shows the add icon.
            this.messageInputAttachments.isEnabled = noDraftImage
            ImageViewBindingAdapter.setImageDrawable(
                this.messageInputAttachments,
                attachmentsDrawable
            )
        }

        if (dirtyFlags and 0x308L != 0L) {
            // Slides the empty label in or out, continuing from a running animation if one is pending
            val view: View = this.emptyLabel
            val targetVisibility = if (draftVisible) View.VISIBLE else View.GONE
            // When this tag holds an Int, it stands for a visibility that has not yet been applied
            // and is used instead of view.visibility as the current state.
            val pendingTag = view.getTag(2131362185)
            val pendingVisibility = pendingTag as? Int
            val currentVisibility = pendingVisibility ?: view.visibility
            if (currentVisibility != targetVisibility) {
                val wasVisible = currentVisibility == View.VISIBLE
                val willBeVisible = targetVisibility == View.VISIBLE
                // The view is made visible before animating so that hiding can also be seen
                // sliding out.
                view.visibility = View.VISIBLE
                val startOffset = if (wasVisible) 50.0f else -50.0f
                // When a pending visibility is found, the slide starts from the view's present y;
                // otherwise it starts at plus or minus 50. Example: going from GONE to VISIBLE
                // with nothing pending animates y from -50 to 50.
                val startY = if (pendingVisibility != null) view.y else startOffset
                val endY = if (willBeVisible) 50.0f else -50.0f
                val animator = ObjectAnimator.ofFloat(view, View.Y, startY, endY)
                // With auto-cancel on, starting this animator cancels any running ObjectAnimator
                // on the same view and property, so two quick changes do not fight.
                animator.setAutoCancel(true)
                // The listener receives the target visibility together with the view.
                animator.addListener(VisibilityAnimatorListener(targetVisibility, view))
                animator.start()
            }
        }
    }

    /**
     * Returns true while any dirty bit is left, which includes the time between invalidateAll in
     * init and the first executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration, and fieldId 0 is the
     * whole-value change that LiveData reports; each slot n sets bit 1 shl n, for example slot 3
     * sets 0x8, which wakes the draftVisible section. Returning true asks for a rebind, and any
     * other fieldId or slot returns false and is ignored.
     */
    override fun onFieldChange(localFieldId: Int, any: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                any as LiveData<*>
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                any as MutableLiveData<*>
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }
            2 -> {
                any as MutableLiveData<*>
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                    }
                    return true
                }
                return false
            }
            3 -> {
                any as MutableLiveData<*>
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x8L
                    }
                    return true
                }
                return false
            }
            4 -> {
                any as MutableLiveData<*>
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                    }
                    return true
                }
                return false
            }
            5 -> {
                any as MutableLiveData<*>
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x20L
                    }
                    return true
                }
                return false
            }
            6 -> {
                any as MutableLiveData<*>
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x40L
                    }
                    return true
                }
                return false
            }
            7 -> {
                any as MutableLiveData<*>
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x80L
                    }
                    return true
                }
                return false
            }
            else -> return false
        }
    }

    /**
     * Only variable id 87 is accepted; any other id leaves the binding unchanged and returns
     * false.
     */
    override fun setVariable(variableId: Int, any: Any?): Boolean {
        var variableSet = true
        if (87 == variableId) {
            setViewModel(any as TopicDetailViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {

        // View ids of the views bound by index only
        val viewIdMap = SparseIntArray().apply {
            // Each entry maps a view id to its slot in the array that mapBindings fills.
            put(2131362556, 15)
            put(2131362385, 16)
            put(2131362562, 17)
            put(2131362561, 18)
            put(2131362692, 19)
        }
    }
}
