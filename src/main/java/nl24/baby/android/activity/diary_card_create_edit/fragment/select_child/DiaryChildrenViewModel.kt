/*
 * Loads the user's children from the GraphQL API and derives two observable lists from view model
 * state: rows for the child picker and the diary moments allowed for the chosen child. A network
 * load writes childrenLiveData, which a mediator maps into ChildListItem rows. Setting
 * selectedChild makes a second mediator rebuild momentOptions. Load failures end in an empty list,
 * so the picker shows no children rather than an error.
 */
package nl24.baby.android.activity.diary_card_create_edit.fragment.select_child

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.image.ChildProfile
import app.image.ItemRepository
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import dagger.hilt.android.lifecycle.HiltViewModel
import app.feed.screen.FeedPreferences
import app.diary.graphql2.DiaryGetChildrenQuery
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.ApiCallCoroutine
import app.network.ApolloHolder
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment.DiaryMomentItem
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment.DiaryMoments

@HiltViewModel
class DiaryChildrenViewModel @Inject constructor(
    client: ApolloHolder,
    childrenRepository: ItemRepository,
    diaryRepository: FeedPreferences
) : ViewModel() {
    private val childrenRepository: ItemRepository
    internal val diaryRepository: FeedPreferences
    /**
     * Starts empty so observers see an empty list until the first load finishes.
     */
    internal val childrenLiveData: MutableLiveData<List<ChildProfile>> = MutableLiveData(emptyList())

    /**
     * Null until a child is picked; null maps to no moments.
     */
    val selectedChild: MutableLiveData<ChildProfile> = MutableLiveData<ChildProfile>(null)

    val childItems: MediatorLiveData<List<ChildListItem>>

    val momentOptions: MediatorLiveData<List<DiaryMomentItem>>

    init {

        this.childrenRepository = childrenRepository
        this.diaryRepository = diaryRepository


        // Started before the mediators exist. The result still reaches them, because a mediator
        // reads its source's current value whenever it becomes active.
        refreshChildren()

        val childListItems = MediatorLiveData<List<ChildListItem>>()
        childListItems.setValue(emptyList<ChildListItem>())

        // A null list is treated as empty. Each profile becomes one ChildItem, kept in load order.
        childListItems.addSource(this.childrenLiveData) { children: List<ChildProfile>? ->

            val child = children ?: emptyList<ChildProfile>()

            val childItemList: MutableList<ChildListItem> =
                ArrayList<ChildListItem>(child.size)
            for (childProfile in child) {
                childItemList.add(ChildListItem.ChildItem(childProfile))
            }

            childListItems.setValue(childItemList)
        }

        this.childItems = childListItems


        val momentListItems = MediatorLiveData<List<DiaryMomentItem>>()
        momentListItems.setValue(emptyList<DiaryMomentItem>())

        // The available moments depend on the kind of the selected child
        momentListItems.addSource(this.selectedChild) { it: ChildProfile? ->
            val diaryMoments: Iterable<DiaryMoments> =
                when (it) {
                    is ChildProfile.Child -> listOf(
                        DiaryMoments.EVENT,
                        DiaryMoments.BABY_PICTURE,
                        DiaryMoments.MILESTONE_CHILD
                    )

                    is ChildProfile.Pregnancy -> listOf(
                        DiaryMoments.EVENT,
                        DiaryMoments.BELLY_PICTURE,
                        DiaryMoments.MILESTONE_PREGNANCY,
                        DiaryMoments.SYMPTOM
                    )

                    is ChildProfile.Starchild -> listOf(DiaryMoments.EVENT)

                    else -> emptyList<DiaryMoments>()
                }

            // Example: a Pregnancy profile yields four moment rows with EVENT first, while a
            // Starchild yields only EVENT.
            val diaryMomentItems: MutableList<DiaryMomentItem> =
                mutableListOf()

            for (moment in diaryMoments) {
                diaryMomentItems.add(DiaryMomentItem.MomentItem(moment))
            }

            momentListItems.setValue(diaryMomentItems)
        }

        this.momentOptions = momentListItems
    }

    /**
     * Runs the children query on the IO dispatcher with NetworkOnly, so it always asks the network
     * rather than the cache. A response with errors is turned into an ApolloException carrying the
     * first error's message. The catch below turns that into an empty list, just as it does for
     * transport failures.
     */
    private suspend fun loadChildren(): List<ChildProfile> {

        try {
            val response = withContext(
                Dispatchers.IO,
                ApiCallCoroutine(
                    DiaryGetChildrenQuery(),
                    FetchPolicy.NetworkOnly,
                    null
                )
            )

            if (response.hasErrors()) {
                val firstError = response.errors.orEmpty().first()

                throw ApolloException(
                    firstError.message
                )
            }

            val data = response.data

            // Missing data or a missing me object also gives an empty list. Otherwise the
            // repository maps myChildren to profiles.
            val me = data?.me ?: return emptyList()
            return childrenRepository.toItems(me.myChildren)

        } catch (e: ApolloException) {
            return emptyList()
        }
    }

    /**
     * Each call starts its own coroutine in viewModelScope, cancelled when the view model is
     * cleared. If calls overlap, whichever finishes last sets the list.
     */
    fun refreshChildren() {
        viewModelScope.launch {
            childrenLiveData.value = loadChildren()
        }
    }
}
