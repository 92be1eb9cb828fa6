/*
 * Groups list entries for slot reuse by their ListItem subclass.
 */
package ralrimex.ui

import app.ralrimex.state.ListItem

internal val ItemContentType = { item: ListItem -> item::class }
