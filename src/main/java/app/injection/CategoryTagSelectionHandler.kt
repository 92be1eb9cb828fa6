/*
 * Toggles a category tag in the view model's tag list. The selection becomes a Tag, which is added
 * when absent and removed when present. The LiveData then receives a new list.
 */
package app.injection

import app.graphql2.ReadCategoriesWithTagsQuery.Tag
import app.model.TopicGroup.CategorySelection
import app.model.input.GroupStatusEnum
import kotlin.jvm.internal.Lambda
import nl24.baby.android.viewmodels.CategoryTagsSelectViewModel

internal class CategoryTagSelectionHandler(private val receiver: CategoryTagsSelectViewModel) : Lambda<Unit>(1), (CategorySelection) -> Unit {
    override fun invoke(selection: CategorySelection) {
        // Any state other than Enabled maps to DISABLED.
        val status = if (selection.state == CategorySelection.CategorySelectionState.Enabled) GroupStatusEnum.ENABLED else GroupStatusEnum.DISABLED
        val tag = Tag(selection.label, selection.id, status)
        val liveData = receiver.tagList
        // A null current value counts as an empty list, so the first selection yields a
        // one-element list.
        val list = liveData.value.orEmpty()
        // The copy leaves the old list untouched, and setting value on LiveData must happen on the
        // main thread.
        liveData.value = list.toMutableList().also {
            if (tag !in list) {
                it.add(tag)
            } else {
                it.remove(tag)
            }
        }
    }
}
