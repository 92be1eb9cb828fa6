package ixmetix

import app.ixmetix.state.DrabeRenItem

/**
 * Takes a card and does nothing. Being private, it stays within this file.
 */
private val NoOpEventHandler: (DrabeRenItem) -> Unit = { _ -> }
