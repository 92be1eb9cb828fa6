package nl24.baby.android.friends

/**
 * What the friendship-link screens call to leave: the fragment hands in its navigateUp.
 */
typealias NavigateUpAction = () -> Unit
