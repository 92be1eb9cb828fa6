package app.model

/**
 * One category of the topic filter sheet and its selectable options (the sheet's files import it
 * as TagCategory and FilterTopicState too); the category's options are also read as `categories`.
 */
data class TopicGroup(
    val id: String,
    val title: String,
    val options: List<CategorySelection>
) {
    val categories: List<CategorySelection> get() = options

    data class CategorySelection(
        val id: String,
        val label: String,
        val state: CategorySelectionState,
        val selected: Boolean
    ) {
        enum class CategorySelectionState { Enabled, Disabled }
    }
}
