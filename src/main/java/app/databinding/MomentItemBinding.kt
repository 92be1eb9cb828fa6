/*
 * Binds one group row to a ReadGroupQuery.Group and a nullable favorite flag. setItem sets dirty
 * bit 1, setIsFavorite sets bit 2, and invalidateAll replaces the flags with 4. executeBindings
 * reads and clears the bits under the lock, then recomputes only the views whose bits are set.
 * Item bits drive the avatar, title, counts, subtitle text and the join/leave button, while
 * favorite bits drive the favorite icon and whether the subtitle is shown. Nothing is observed, so
 * rebinding starts only from the setters or invalidateAll.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.graphql2.ReadGroupQuery
import app.imageloader.GroupImageBindings
import app.imageloader.ViewVisibilityBindings
import com.google.android.material.button.MaterialButton
import nl24.baby.android.R

/**
 * The parent receives the favorite image button, the group layout from the id map and the action
 * button, all taken from fixed slots of the mapped array.
 */
class MomentItemBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
FavoriteButtonBinding(bindingComponent, root, bindings[6] as ImageButton,
    bindings[8] as LinearLayout, bindings[3] as MaterialButton) {

  constructor(root: View, @Nullable bindingComponent: DataBindingComponent?) :
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds))

  @JvmField
  var mDirtyFlags: Long = -1
  @JvmField
  val avatarView: ImageView
  @JvmField
  val countView: TextView
  @JvmField
  val subtitleView: TextView
  @JvmField
  val titleView: TextView
  @JvmField
  val totalView: TextView

  /**
   * The group is stored before bit 1 is set so the scheduled pass reads it. 27 is the id that
   * setVariable routes here.
   */
  override fun setItem(@Nullable item: ReadGroupQuery.Group?) {
    mItem = item
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 1L
    }
    notifyPropertyChanged(27)
    super.requestRebind()
  }

  override fun setIsFavorite(@Nullable favorite: Boolean?) {
    mIsFavorite = favorite
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 2L
    }
    notifyPropertyChanged(35)
    super.requestRebind()
  }

  public override fun executeBindings() {
    var mDirtyFlags: Long
    synchronized(this) {
      mDirtyFlags = this.mDirtyFlags
      this.mDirtyFlags = 0L
    }
    val group = mItem
    val favorite = mIsFavorite
    // Mask 5 matches bit 1 or the invalidate bit 4, the only cases in which the group's fields are
    // read.
    val itemFlags = mDirtyFlags and 5L
    val name: String?
    val content: String?
    val image: String?
    val memberText: String?
    val topicText: String?
    val backgroundColor: Int
    val textColor: Int
    val buttonText: String?
    if (itemFlags != 0L) {
      name = group?.name
      val member = group?.member
      // A null group or count falls back to 0. Each count is passed twice to getQuantityString,
      // once to choose the plural form and once as its format argument.
      val memberCount = group?.memberCount ?: 0
      content = group?.content
      val topicCount = group?.topicCount ?: 0
      // The first group variant that carries an image wins
      image = group?.onBirthClub?.image
          ?: group?.onSimpleGroup?.image
          ?: group?.onButterflyGarden?.image
          ?: group?.onWishToConceiveClub?.image
          ?: group?.onMiscarriage?.image
      // Membership depends only on whether member is present. Its contents are not read here.
      val isMember = member != null
      countView.getResources().getQuantityString(R.plurals.group_member_count, memberCount, memberCount)
      memberText = countView.getResources().getQuantityString(R.plurals.group_member_count, memberCount, memberCount)
      totalView.getResources().getQuantityString(R.plurals.group_topic_count, topicCount, topicCount)
      topicText = totalView.getResources().getQuantityString(R.plurals.group_topic_count, topicCount, topicCount)
      if (itemFlags != 0L) {
        mDirtyFlags = mDirtyFlags or (if (isMember) 1104L else 552L)
      }
      val button = actionButton
      // Members and non-members swap colors: R.color.on_brand_accent is the background for non-members and the
      // text color for members.
      backgroundColor = if (isMember) ViewDataBinding.getColorFromResource(button, R.color.brand_accent)
      else ViewDataBinding.getColorFromResource(button, R.color.on_brand_accent)
      textColor = if (isMember) ViewDataBinding.getColorFromResource(actionButton, R.color.on_brand_accent)
      else ViewDataBinding.getColorFromResource(actionButton, R.color.brand_neutral_slate)
      val resources = actionButton.getResources()
      // Members get the leave text and everyone else gets the join text.
      val textId = if (isMember) R.string.group_leave
      else R.string.group_join
      buttonText = resources.getString(textId)
    } else {
      buttonText = null
      memberText = null
      topicText = null
      textColor = 0
      backgroundColor = 0
      image = null
      name = null
      content = null
    }
    // Mask 6 matches bit 2 or the invalidate bit 4.
    val favoriteFlags = mDirtyFlags and 6L
    val drawable: Drawable?
    val notFavorite: Boolean
    if (favoriteFlags != 0L) {
      // safeUnbox turns a null flag into false, so an unset favorite shows favorite_border and
      // hides subtitleView.
      val isFavorite: Boolean = ViewDataBinding.safeUnbox(favorite)
      if (favoriteFlags != 0L) {
        mDirtyFlags = mDirtyFlags or (if (isFavorite) 256L else 128L)
      }
      drawable = if (isFavorite) AppCompatResources.getDrawable(backButton.getContext(), R.drawable.favorite)
      else AppCompatResources.getDrawable(backButton.getContext(), R.drawable.favorite_border)
      notFavorite = ViewDataBinding.safeUnbox(!isFavorite)
    } else {
      drawable = null
      notFavorite = false
    }
    // The favorite icon goes on backButton. subtitleView is hidden for non-favorites, while its
    // text still comes from the group's content below.
    if ((mDirtyFlags and 6L) != 0L) {
      ImageViewBindingAdapter.setImageDrawable(backButton, drawable)
      ViewVisibilityBindings.setIsGone(subtitleView, notFavorite)
    }
    // The item views update together. Because invalidateAll's 4 matches both masks, the first pass
    // sets every view.
    if ((mDirtyFlags and 5L) != 0L) {
      GroupImageBindings.setGroupImageUrl(avatarView, image)
      TextViewBindingAdapter.setText(titleView, name)
      TextViewBindingAdapter.setText(countView, memberText)
      TextViewBindingAdapter.setText(totalView, topicText)
      TextViewBindingAdapter.setText(subtitleView, content)
      TextViewBindingAdapter.setText(actionButton, buttonText)
      actionButton.setTextColor(textColor)
      actionButton.setBackgroundColor(backgroundColor)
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
   * 27 routes to setItem and 35 to setIsFavorite. Any other id returns false.
   */
  override fun setVariable(variableId: Int, @Nullable obj: Any?): Boolean {
    if (27 == variableId) {
      setItem(obj as ReadGroupQuery.Group?)
    } else if (35 != variableId) {
      return false
    } else {
      setIsFavorite(obj as Boolean?)
    }
    return true
  }

  companion object {
    @Nullable
    @JvmField
    val sViewsWithIds: SparseIntArray

    init {
      val sparseIntArray = SparseIntArray()
      sViewsWithIds = sparseIntArray
      // groupLayout has an id but no binding expression. It sits in slot 8 and is passed to the
      // parent.
      sparseIntArray.put(R.id.groupLayout, 8)
    }
  }

  /**
   * Assigns the named views from fixed slots, clears their layout tags and schedules the first
   * full bind.
   */
  init {
    backButton.setTag(null)
    (bindings[0] as LinearLayout).setTag(null)
    val imageView: ImageView = bindings[1] as ImageView
    avatarView = imageView
    imageView.setTag(null)
    val textView: TextView = bindings[2] as TextView
    titleView = textView
    textView.setTag(null)
    val textView2: TextView = bindings[4] as TextView
    countView = textView2
    textView2.setTag(null)
    val textView3: TextView = bindings[5] as TextView
    totalView = textView3
    textView3.setTag(null)
    val textView4: TextView = bindings[7] as TextView
    subtitleView = textView4
    textView4.setTag(null)
    actionButton.setTag(null)
    setRootTag(root)
    invalidateAll()
  }
}
