/*
 * Loads one page of forum topics for a paging caller. invoke builds a ForumTopicsQuery from the
 * constructor's filters and the requested page, then runs it through the view model's apiClient.
 * It returns the next page number together with the topics read from the reply.
 */
package app.forum

import T.L_2
import Z.g
import app.graphql.adapter4.BabyTopic
import app.model.input.EnumValue
import app.model.input.SortOption
import com.apollographql.apollo3.exception.ApolloException
import nl24.baby.android.activity.main.fragment.forum.ForumViewModel
import topic.query.ForumTopicsQuery

@Suppress("UNCHECKED_CAST")
class FetchTopicsContinuation(private val category: String?, private val sort: SortOption, private val forumId: String?, private val tagIds: List<String>?, private val viewModel: ForumViewModel) {

    suspend operator fun invoke(page:Int?): Pair<Int?, List<BabyTopic>> {
        // The type is only sent when no category is given
        var type: EnumValue? = null
        if (category == null) {
            type = EnumValue.CATEGORY
        }
        // category is passed as userId and forumId as search, and a null page asks for page 1.
        val queryValues = ForumTopicsQuery(
            orderBy = sort,
            search = L_2.a(forumId),
            userId = L_2.a(category),
            groupType = L_2.a(type),
            tagIds = L_2.a(tagIds),
            page = page ?: 1,
            )

        val response = viewModel.apiClient.coroutine(queryValues, g.NetworkOnly)

        val data = if (!response.b()) response.c as ForumTopicsQuery.Data? else throw ApolloException((response.d ?: emptyList()).first().a)
        if(data == null) throw NullPointerException()

        // A missing data, topics or entries value throws NullPointerException, while null entries
        // and entries without a topic are dropped.
        val topicItems = data.topics ?: throw NullPointerException()

        val entries = topicItems.entries?.mapNotNull { it?.topic }?: throw NullPointerException()

        var newPage : Int? = null

        // Only a full page of 30 topics points to a next page
        if (entries.size >= 30) {
            // The count is taken after nulls are dropped: 30 usable topics take
            // pagination.nextPage, while 29 leave the returned page null.
            newPage = topicItems.pagination.nextPage
        }

        return newPage to entries
    }
}
