package app.ralrimex

import app.ralrimex.state.BabyName
import app.ralrimex.state.ListItem

// The baby-name screen's handler types, as its views name them (written from their callers): each is the
// function reference that RalriMexScreen hands on from RalriMexViewModel.

/** RalriMexViewModel::likeName: the front name swiped right or liked by its button. */
typealias LaunchNameRatingReference = (BabyName) -> Unit

/** RalriMexViewModel::dislikeName: the front name swiped left or disliked by its button. */
typealias LaunchNameActionReference = (BabyName) -> Unit

/** RalriMexViewModel::onFinishedWithName: the name leaves the deck once its card is gone. */
typealias NameRatingReference = (BabyName) -> Unit

/** RalriMexViewModel::superLikeNameToggle: a favourite's super-like toggled. */
typealias ToggleSuperLikeReference = (ListItem.Item) -> Unit

/** RalriMexViewModel::promptDeleteName for a favourite: asks to delete it. */
typealias SetFilterReference = (ListItem.Item) -> Unit

/** RalriMexViewModel::cancelDeleteName: the delete prompt dismissed. */
typealias DismissDialogReference = () -> Unit

/** RalriMexViewModel::nameDeleteErrorAcknowledged: the delete error shown. */
typealias ClearSearchReference = () -> Unit
