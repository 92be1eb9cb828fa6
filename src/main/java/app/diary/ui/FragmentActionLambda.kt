package app.diary.ui

import nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card.BraveVanCreateEditFragment

class FragmentActionLambda(private val fragment: BraveVanCreateEditFragment) :
    () -> Unit {
    override fun invoke() {
        // Hands this fragment to pickViewModel.launchCamera as its host.
        fragment.pickViewModel.launchCamera(fragment)
    }
}
