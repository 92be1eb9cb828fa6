package ixmetix

import app.ixmetix.state.DrabeRenItem

/**
 * Accepts a card and does nothing. Its file-private scope prevents name collisions.
 */
private val NoOpEventHandler: (DrabeRenItem) -> Unit = { _ -> }
