/*
 * Clears the filter sheet's selection by emptying the view model's tag list.
 */
package nl24.baby.android

class ClearTagsAction(private val fragment: TopicFilterFragment) : () -> Unit {
    override fun invoke() {
        with(fragment.viewModel) {
            tagList.value = emptyList()
        }
    }
}
