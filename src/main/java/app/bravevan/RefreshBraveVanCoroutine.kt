package app.bravevan

import nl24.baby.android.activity.main.fragment.diary_card.BraveVanViewModel
import nl24.baby.android.models.toFriendHeader
import nl24.baby.android.models.toModel

suspend internal fun refreshBraveVanCoroutine(viewModel: BraveVanViewModel, braveVanId: String) {


    val braveVan = viewModel.loadBraveVan(braveVanId = braveVanId)

    val diaryRepository = viewModel.diaryRepository

    // A null result from fetchBraveVan sets both the card and header LiveData to null rather than
    // keeping the old values.
    viewModel.braveVanLiveData.value = braveVan?.toModel(
        diaryRepository,
    )


    viewModel.diaryHeaderLiveData.value = braveVan?.toFriendHeader(
        diaryRepository,
        viewModel.cardRepository,
    )


}
