package nl24.baby.android.activity.main.fragment.feed

/** Opens a link of a feed card. */
typealias OpenUriReference = (String) -> Unit

/** Opens a link of an article list item. */
typealias OpenUriCallbackReference = (String) -> Unit

/** Opens the moments of a day of the feed. */
typealias NavigateToDayLambda = (Int) -> Unit

/** Opens a forum topic by id. */
typealias NavigateToTopicLambda = (String) -> Unit

/** Opens the 3-D viewer for a pelrivo model id. */
typealias PelrivoNavigator = (String) -> Unit

/** Opens the week/day header details for a header title and a child id. */
typealias NavigateToHeaderDetailsReference = (String, String) -> Unit

/** Selects a child in the feed's child picker. */
typealias ChildSelectedHandler = (app.image.ChildProfile) -> Unit

/** Opens the add-child screen. */
typealias GoToAddChildReference = () -> Unit

/** Opens the selected child's pregnancy (when it is one) for editing. */
typealias EditPregnancyReference = (app.image.ChildProfile?) -> Unit

/** Asks to update the selected child's status (a pregnancy near or past its due date). */
typealias UpdateChildStatusReference = (app.image.ChildProfile?) -> Unit

/** Shows the feed's snackbar (TodayViewModel.snackbarEvents). */
typealias ShowSnackbarAction = () -> Unit
