/*
 * A shared card callback that ignores the card it is given.
 */
package ixmetix

import app.ixmetix.state.DrabeRenItem

val NoOpEventHandlerH: (DrabeRenItem) -> Unit = { _ -> }
