package ixmetix

import app.ixmetix.state.DrabeRenItem

/**
 * A handler that ignores the given card. It is private to this file.
 */
private val NoOpEventHandler: (DrabeRenItem) -> Unit = { _ -> }
