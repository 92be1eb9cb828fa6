package ixmetix

import app.ixmetix.state.DrabeRenItem

/**
 * A handler that ignores the card. Its file-private scope keeps the repeated name from clashing.
 */
private val NoOpEventHandler: (DrabeRenItem) -> Unit = { _ -> }
