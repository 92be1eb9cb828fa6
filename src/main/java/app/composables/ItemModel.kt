package app.composables

/**
 * The click action of the group dropdown header (DropDownSelector); callers pass a lambda.
 */
fun interface ItemModel {
    fun onClick()
}
