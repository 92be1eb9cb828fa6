package nl24.baby.android.feature.topic.details

import app.message.model.MessageModels

/** The topic's messages with an ad slot after every tenth row (see InsertAdsUpdated). */
internal fun List<ListItem>.insertAdsUpdated(viewModel: TopicDetailsViewModel, request: MessageModels.MessageDetails) =
    InsertAdsUpdated(ArrayList(this), viewModel, request)()

private class InsertAdsUpdated(
    private val items: ArrayList<ListItem>,
    private val viewModel: TopicDetailsViewModel,
    private val request: MessageModels.MessageDetails
) {

    operator fun invoke(): List<ListItem> {
        // Builds a new list and leaves the input list unchanged.
        val newItems = ArrayList<ListItem>()
        items.forEachIndexed { i, item ->
            newItems.add(item)

            // An ad follows the items at index 1, 11, 21, ...
            if (i % 10 == 1) {
                // A null ad leaves that slot empty; number records the source index, e.g. 25 items
                // give at most 3 ads.
                viewModel.adRepository.selectMessagesAd(request.topicId)?.let {
                    newItems.add(ListItem.Ad(ad = it, index = i))
                }
            }
        }

        return newItems
    }

}
