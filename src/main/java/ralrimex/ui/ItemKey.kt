package ralrimex.ui

import app.ralrimex.state.ListItem
import app.ralrimex.state.ListItem.Header
import app.ralrimex.state.ListItem.Item

// Stable key for the paged favorites list
internal val ItemKey: (ListItem) -> String = { when (it) { is Header -> it.gender.toString(); is Item -> "${it.babyName.id}-${it.babyName.gender}" } }
