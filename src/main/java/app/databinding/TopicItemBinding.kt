/*
 * Binds a forum topic row to a SyneVanQuery.Entry and a click listener. setItem sets bit 1,
 * setClickListener sets bit 2, and invalidateAll replaces the flags with 4. executeBindings reads
 * the bits under the lock, recomputes the row from the item when bit 1 or 4 is set, and reattaches
 * the listener when bit 2 or 4 is set. The title is parsed as HTML, the date line combines the
 * elapsed time with a comment count, and three icons follow the sticky, new-message and closed
 * states.
 */
package app.databinding

import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ads2.formatElapsed
import app.group.topics.SyneVanQuery
import app.model.input.TopicStatus
import nl24.baby.android.R

class TopicItemBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
ClickHandlerBinding(bindingComponent, root, 0) {

  /**
   * No id-only views exist here, so mapBindings gets no id table and all seven slots come straight
   * from the layout.
   */
  constructor(root: View, @Nullable bindingComponent: DataBindingComponent?) :
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null))

  @JvmField
  var mDirtyFlags: Long = -1
  @JvmField
  val container: LinearLayout
  @JvmField
  val dateView: TextView
  @JvmField
  val titleView: TextView
  @JvmField
  val leftIcon: ImageView
  @JvmField
  val bookmarkIcon: ImageView
  @JvmField
  val closedIcon: ImageView

  override fun setItem(@Nullable item: SyneVanQuery.Entry?) {
    mItem = item
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 1L
    }
    notifyPropertyChanged(77)
    super.requestRebind()
  }

  override fun setClickListener(@Nullable clickListener: View.OnClickListener?) {
    mClickListener = clickListener
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 2L
    }
    notifyPropertyChanged(13)
    super.requestRebind()
  }

  public override fun executeBindings() {
    var mDirtyFlags: Long
    synchronized(this) {
      mDirtyFlags = this.mDirtyFlags
      this.mDirtyFlags = 0L
    }
    val item = mItem
    val onClickListener = mClickListener
    // Mask 5 matches a dirty item or a full invalidate.
    val itemFlags = mDirtyFlags and 5L
    var message: String? = null
    var hasMessage: Boolean
    var stickyVisibility: Int
    var newVisibility: Int
    var closedVisibility: Int
    if (itemFlags != 0L) {
      val isSticky: Boolean
      val topicStatus: TopicStatus?
      if (item != null) {
        isSticky = item.isSticky
        topicStatus = item.status
        message = item.name
      } else {
        isSticky = false
        topicStatus = null
      }
      if (itemFlags != 0L) {
        mDirtyFlags = mDirtyFlags or (if (isSticky) 64L else 32L)
      }
      // New messages exist when the last message is later than the follower last saw
      val follower = item?.follower
      var hasNewMessages = false
      if (item != null && follower != null) {
        val seenAt = follower.lastSeenAt
        // A lastMessageAt later than lastSeenAt gives a positive compareTo and shows the
        // new-message icon. Equal times or a missing follower leave it hidden.
        hasNewMessages = item.lastMessageAt.compareTo(seenAt) > 0
      }
      if ((mDirtyFlags and 5L) != 0L) {
        mDirtyFlags = mDirtyFlags or (if (hasNewMessages) 1024L else 512L)
      }
      stickyVisibility = if (isSticky) View.VISIBLE else View.GONE
      val isClosed = topicStatus == TopicStatus.CLOSED
      hasMessage = message != null
      newVisibility = if (hasNewMessages) View.VISIBLE else View.GONE
      if ((mDirtyFlags and 5L) != 0L) {
        mDirtyFlags = mDirtyFlags or (if (isClosed) 16L else 8L)
      }
      if ((mDirtyFlags and 5L) != 0L) {
        // Bit 256 records a non-null name and gates the HTML parse below, so this path never
        // passes a null name to fromHtml.
        mDirtyFlags = mDirtyFlags or (if (hasMessage) 256L else 128L)
      }
      closedVisibility = if (isClosed) View.VISIBLE else View.GONE
    } else {
      closedVisibility = View.VISIBLE
      newVisibility = View.VISIBLE
      message = null
      stickyVisibility = View.VISIBLE
      hasMessage = false
    }
    val clickFlags = mDirtyFlags and 6L
    val text: Spanned? = if ((mDirtyFlags and 256L) != 0L) Html.fromHtml(message) else null
    val titleFlags = mDirtyFlags and 5L
    // A null name gives a null title.
    val title: CharSequence? = if (titleFlags != 0L) {
      (if (hasMessage) text else null)
    } else null
    // The listener is reattached only on bit 2 or the invalidate bit.
    if (clickFlags != 0L) {
      container.setOnClickListener(onClickListener)
    }
    if (titleFlags != 0L) {
      TextViewBindingAdapter.setText(titleView, title)
      val textView = this.dateView
      // Without an item the date line and the icons keep what they show.
      val topic = item ?: return
      val elapsed = formatElapsed(textView.getContext(), topic.lastMessageAt)
      // When formatElapsed returns null, the just-now text is used. Otherwise the elapsed text
      // fills the time-ago string.
      val string = if (elapsed == null) {
        textView.getContext().getString(R.string.time_just_now)
      } else {
        textView.getContext().getString(R.string.alert_time_ago, elapsed)
      }
      // The count is messageCount plus one. For example, 4 becomes 5, which chooses the plural
      // form and fills it in.
      val count = topic.messageCount + 1
      val format = String.format("%s, %s", string, textView.getContext().getResources().getQuantityString(R.plurals.communityCommentCount, count, count))
      textView.setText(format)
      leftIcon.setVisibility(newVisibility)
      bookmarkIcon.setVisibility(stickyVisibility)
      closedIcon.setVisibility(closedVisibility)
    }
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) { if (this.mDirtyFlags != 0L) return true }
    return false
  }

  /**
   * Replacing the flags instead of OR-ing them requests one full pass.
   */
  override fun invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 4
    }
    requestRebind()
  }

  /**
   * No observable fields are registered, so changes arrive only through the setters.
   */
  public override fun onFieldChange(localFieldId: Int, obj: Any, fieldId: Int): Boolean {
    return false
  }

  /**
   * 77 routes to setItem and 13 to setClickListener. Any other id returns false.
   */
  override fun setVariable(variableId: Int, @Nullable obj: Any?): Boolean {
    if (77 == variableId) {
      setItem(obj as SyneVanQuery.Entry?)
    } else if (13 != variableId) {
      return false
    } else {
      setClickListener(obj as View.OnClickListener?)
    }
    return true
  }

  /**
   * Assigns the named views from fixed slots, clears their layout tags and schedules the first
   * full bind.
   */
  init {
    (bindings[0] as LinearLayout).setTag(null)
    val linearLayout: LinearLayout = bindings[1] as LinearLayout
    container = linearLayout
    linearLayout.setTag(null)
    val textView: TextView = bindings[2] as TextView
    titleView = textView
    textView.setTag(null)
    val textView2: TextView = bindings[3] as TextView
    dateView = textView2
    textView2.setTag(null)
    val imageView: ImageView = bindings[4] as ImageView
    leftIcon = imageView
    imageView.setTag(null)
    val imageView2: ImageView = bindings[5] as ImageView
    bookmarkIcon = imageView2
    imageView2.setTag(null)
    val imageView3: ImageView = bindings[6] as ImageView
    closedIcon = imageView3
    imageView3.setTag(null)
    setRootTag(root)
    invalidateAll()
  }
}
