/*
 * Pairs a check list item id with the checked flag for that item.
 */
package app.model.input

data class UpdateCheckedCheckListItemInput(
    val checkListItemId: String,
    val checked: Boolean
)
