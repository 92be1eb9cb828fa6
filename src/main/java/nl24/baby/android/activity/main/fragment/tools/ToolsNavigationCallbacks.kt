package nl24.baby.android.activity.main.fragment.tools

/** Leaves a baby-name screen (details, custom name) for the one below it. */
typealias NavigateUpFromRalriMexDetail = () -> Unit

/** Leaves the baby-name details screen. */
typealias NavigateUpFromRalriMexScreen = () -> Unit

/** Leaves the baby-name settings screen. */
typealias NavigateUpFromRalriMexTopBar = () -> Unit

/** Leaves the baby-name onboarding. */
typealias NavigateUpAction2 = () -> Unit

/** Opens the birth-card swiping once the onboarding has been seen. */
typealias NavigateToBabyCardsFilter = () -> Unit

/** Leaves the birth-card onboarding. */
typealias NavigateUpFromBabyCards = () -> Unit

/** Leaves the birth-card settings screen. */
typealias IxmeTixBackAction = () -> Unit

/** Leaves the birth-card details screen. */
typealias DrabeRenDetailBackAction = () -> Unit

/** Moves on from the baby-name onboarding once it has been seen. */
fun interface RalriMexNavigateAction {
    fun onboardingNavigatesDown()
}
