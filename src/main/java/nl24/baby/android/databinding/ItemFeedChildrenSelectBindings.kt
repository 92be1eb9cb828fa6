package nl24.baby.android.databinding

/** The child picker header row (layout item_feed_children_select_header). */
typealias ItemFeedChildrenSelectHeaderBinding = app.databinding.SimpleBindingBase

/** One child row of the picker (layout item_feed_children_select_child; the mapper makes RadioItemBinding). */
typealias ItemFeedChildrenSelectChildBinding = app.databinding.RadioItemBinding

/** The picker's add-child button (layout item_feed_children_select_add_child_button). */
typealias ItemFeedChildrenSelectAddChildButtonBinding = app.databinding.ButtonBinding
