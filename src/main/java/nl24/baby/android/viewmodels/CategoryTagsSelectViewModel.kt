/*
 * Loads category groups with their tags and tracks which tags are checked on a filter sheet. Pages
 * of entries arrive through appendTags and build up in selectedTagGroups, while tagList holds the
 * checked tags. tagsFlow joins the two into TopicGroup rows for display. At start, the checked
 * tags are the ones whose ids appear in the saved topics filter, matched against the first list of
 * entries.
 */
package nl24.baby.android.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.model.TopicGroup
import app.viewmodel.coroutines.CategoryTagsReadJob
import com.apollographql.apollo.api.Optional
import app.ads2.SortAndFilterSettings
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.network.ApolloHolder
import app.network.ErrorMessageMapper
import app.graphql2.ReadCategoriesWithTagsQuery.Entry
import app.graphql2.ReadCategoriesWithTagsQuery.OnCategory
import app.graphql2.ReadCategoriesWithTagsQuery.Tag
import app.model.input.ChatStateEnum
import app.model.input.GroupOrder
import app.model.input.GroupStatusEnum
import app.model.input.ListGroupsInput
import app.model.input.PageItemsMode
import app.model.input.PaginationInput

class CategoryTagsSelectViewModel(
    val settings: SortAndFilterSettings,
    val client: ApolloHolder,
) : ViewModel() {
    val selectedCategory = MutableLiveData<OnCategory>()
    val tagList = MutableLiveData<List<Tag>>()
    val uiState = MutableLiveData<ErrorMessageMapper>()
    val isLoading = MutableLiveData<Boolean>().apply {
        value = false
    }
    private val selectedTagGroups = MutableLiveData<List<Entry>>()
    var pageIndex = 1

    /**
     * combine emits only after both sources have a value, so nothing is shown until entries and
     * the initial tag list are both set. A tag counts as selected when tagList contains an equal
     * Tag.
     */
    val tagsFlow =
        selectedTagGroups.asFlow().filterNotNull().combine(tagList.asFlow()) { groups, tags ->

            groups.mapNotNull {
                it.onCategory
            }.map {
                // A category with null tags becomes a group with no options, and null tags inside
                // the list are dropped.
                TopicGroup(id = it.id, title = it.name, options = (it.tags ?: emptyList()).filterNotNull().map {
                    TopicGroup.CategorySelection(
                        id = it.id,
                        label = it.name,
                        state = when (it.status) {
                            // Any other status shows as Disabled.
                            GroupStatusEnum.ENABLED -> TopicGroup.CategorySelection.CategorySelectionState.Enabled
                            else -> TopicGroup.CategorySelection.CategorySelectionState.Disabled
                        },
                        selected = tags.contains(it)
                    )
                })
            }
        }

    /** A tap on a tag of the filter sheet: checks it, or unchecks it when it is checked. */
    fun toggleTag(selection: TopicGroup.CategorySelection) = app.injection.CategoryTagSelectionHandler(this).invoke(selection)

    /**
     * A null list is ignored and leaves pageIndex unchanged. Otherwise pageIndex moves on and the
     * new entries are added after those already held.
     */
    fun appendTags(topicsList: List<Entry>?) {
        if (topicsList == null) {
            return
        }

        pageIndex++

        val itemsSize = topicsList.size
        val tempList = ArrayList<Entry>()
        selectedTagGroups.value?.let { list ->
            tempList.addAll(list)
        }
        tempList.addAll(topicsList)
        // postValue applies the list later on the main thread, so reading selectedTagGroups.value
        // right after this call can still give the old list.
        selectedTagGroups.postValue(tempList)
    }

    init {
        isLoading.value = true
        val groupsInput = ListGroupsInput(
            groupTypes = Optional.Present(listOf(ChatStateEnum.CATEGORY)),
            orderBy = GroupOrder.POSITION_DESC
        )

        // Asks for page pageIndex, which is 1 at this point, with 20 entries per page.
        val pageInput = PaginationInput(
            page = Optional.Present(pageIndex),
            pageSize = Optional.Present(20),
            variant = Optional.Present(PageItemsMode.ENTRIES_ONLY)
        )

        viewModelScope.launch {
            CategoryTagsReadJob(
                groupsInput,
                pageInput,
                this@CategoryTagsSelectViewModel
            )
        }

        viewModelScope.launch {
            // first() suspends until the saved filter emits. A null filter counts as no saved ids,
            // so no tag starts checked.
            val categories = settings.topicsFilterFlow.first() ?: emptyList()

            // Only the first posted list of entries is used, so tags on later pages never start
            // out checked.
            val tags = selectedTagGroups.asFlow().first()!!
                .mapNotNull {
                    it.onCategory
                }
                .map {
                    it.tags ?: emptyList()
                }
                .flatten().filterNotNull().filter {
                    categories.contains(it.id)
                }
            tagList.value = tags
        }
    }
}
