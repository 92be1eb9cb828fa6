/*
 * Builds the sectioned tag list for the diary tag picker and loads the tags it is built from. The
 * five LiveData fields are the inputs, and models combines them, rebuilding every section whenever
 * any input changes. The list starts with a current section, holding the unused tags whose range
 * covers today's pregnancy week or month. One section then follows for each distinct start/stop
 * range, in ascending order. loadTags fetches from the network only and turns Apollo failures into
 * an empty list.
 */
package nl24.baby.android.activity.diary_card_create_edit.fragment.select_tag

import android.graphics.Point
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import dagger.hilt.android.lifecycle.HiltViewModel
import app.diary.graphql2.DiaryGetTagsQuery
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.TreeSet
import javax.inject.Inject
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import app.model.input.ConversationFilterType
import app.model.input.ListDiaryTagsInput
import model.TagUnit
import app.network.ApolloHolder
import nl24.baby.android.R

@HiltViewModel
class BraveVanSelectTagViewModel @Inject constructor(
    client: ApolloHolder,
) : ViewModel() {
    /**
     * Inputs of models; each starts as null, which models treats as not yet known.
     */
    val tagOptions = MutableLiveData<List<DiaryGetTagsQuery.DiaryTag>?>(null)
    val previousTagIds = MutableLiveData<List<String>?>(null)
    val tagTitle = MutableLiveData<String?>(null)
    val endDate = MutableLiveData<LocalDate?>(null)
    val startDate = MutableLiveData<LocalDate?>(null)
    /**
     * Re-emits whenever any of the five fields changes, and each emission is a newly built list of
     * sections rather than an edit of the previous one.
     */
    val models: Flow<List<BraveVanTagItem>> = combine(
        tagOptions.asFlow(),
        previousTagIds.asFlow(),
        tagTitle.asFlow(),
        endDate.asFlow(),
        startDate.asFlow()
    ) { tags, previousTagIds, title, endDate, startDate ->
        when {
            // Nothing is shown until tags and previous ids are set and at least one of the two
            // dates is known.
            tags == null || previousTagIds == null || (endDate == null && startDate == null) -> emptyList<BraveVanTagItem>()
            else -> {
                // The comparator orders by start, then by stop, so each distinct frame keeps its
                // own section. For example, (4,8), (4,12) and (1,3) become [(1,3), (4,8), (4,12)].
                val labels = tags
                    .map { Point(it.start, it.stop) }
                    .toCollection(TreeSet<Point> { one, two -> if (one.x != two.x) one.x.compareTo(two.x) else one.y.compareTo(two.y) })

                val groups = ArrayList<BraveVanTagItem>()

                // Keeps the tags whose range holds today's position and that are not in
                // previousTagIds; every kept tag also appears again in its own frame section
                // below.
                val currentTags = tags.filter { tag ->
                    // With an end date the week/month is counted back from 40 weeks / 9 months, otherwise up from the start date
                    val currentSelected = when (tag.unit) {
                        TagUnit.WEEK -> {
                            if (endDate != null) {
                                // The days left until the end date are turned into weeks, rounded
                                // up and subtracted from 40: 66 days left gives 9.43, which rounds
                                // to 10, so week 30.
                                40 - ceil(
                                    ChronoUnit.DAYS.between(
                                        LocalDate.now(),
                                        endDate
                                    ) / 7.0
                                ).toInt()
                            } else if (startDate != null) {
                                (ChronoUnit.WEEKS.between(startDate, LocalDate.now())).toInt()
                            } else {
                                return@filter false
                            }
                        }

                        TagUnit.MONTH -> {
                            if (endDate != null) {
                                // With an end date three whole months away this gives month 6.
                                9 - ChronoUnit.MONTHS.between(LocalDate.now(), endDate).toInt()
                            } else if (startDate != null) {
                                (ChronoUnit.MONTHS.between(startDate, LocalDate.now())).toInt()
                            } else {
                                return@filter false
                            }
                        }

                        else -> -1
                    }

                    // A tag matches when start + 1 <= current < stop, so a tag with start 4 and
                    // stop 8 matches weeks 5, 6 and 7; units other than week or month use -1 as
                    // their position.
                    return@filter tag.tag.id !in previousTagIds && (tag.start + 1) <= currentSelected && currentSelected < tag.stop
                } as ArrayList<DiaryGetTagsQuery.DiaryTag>

                // The current section comes first and uses 0 for both bounds, since it spans no
                // single range.
                if (currentTags.isNotEmpty()) {
                    groups.add(
                        BraveVanTagItem.TagSection(
                            titleRes = R.string.labels_current,
                            minWeeks = 0,
                            maxWeeks = 0,
                            tags = currentTags,
                            selectedTagId = title,
                            previousTagIds = previousTagIds
                        )
                    )
                }

                // labelsForFrame always has at least one element, because each frame came from a
                // tag, so first() has an element. That tag's unit picks the title, and other units
                // leave the title null.
                labels.forEach { frame ->
                    val labelsForFrame =
                        tags.filter { it.start == frame.x && it.stop == frame.y } as ArrayList<DiaryGetTagsQuery.DiaryTag>
                    groups.add(
                        BraveVanTagItem.TagSection(
                            titleRes = when (labelsForFrame.first().unit) {
                                TagUnit.WEEK -> R.string.labels_of_pregnancy_week

                                TagUnit.MONTH -> R.string.labels_of_pregnancy_month

                                else -> null
                            },
                            minWeeks = frame.x,
                            maxWeeks = frame.y,
                            tags = labelsForFrame,
                            selectedTagId = title,
                            previousTagIds = previousTagIds
                        )
                    )
                }

                groups
            }
        }
    }

    /**
     * Asks for tags of the given filter type, sending usedForChildId only when it is not null. The
     * request skips the cache and runs on the IO dispatcher. A response with errors is thrown as
     * an ApolloException carrying the first message and, like any other ApolloException, yields an
     * empty list. Null data and null entries are dropped.
     */
    suspend fun loadTags(type: ConversationFilterType, usedForChildId: String?): List<DiaryGetTagsQuery.DiaryTag> {
        val query = DiaryGetTagsQuery(
            listDiaryTags = ListDiaryTagsInput(
                type = Optional.Present(type),
                usedForChildId = if (usedForChildId == null) Optional.Absent else Optional.Present(usedForChildId)
            )
        )
        return try {
            val response = withContext(Dispatchers.IO) {
                ApolloHolder.getApolloClient()
                    .query(query)
                    .fetchPolicy(FetchPolicy.NetworkOnly)
                    .execute()
            }
            if (response.hasErrors()) {
                throw ApolloException(response.errors.orEmpty().first().message)
            }
            response.data
                ?.diaryTags
                ?.filterNotNull()
                .orEmpty()
        } catch (e: ApolloException) {
            emptyList()
        }
    }
}
