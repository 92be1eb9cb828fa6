package app.feed.screen

/** Selects a child of the feed's child picker by id (SelectChildReference). */
typealias ChildCallback = (String) -> Unit

/** Closes the feed's child picker (CancelSelectingReference): a tap on the picker's backdrop. */
typealias BabyNameSuggestionsLambda = () -> Unit
