package ixmetix

import app.ixmetix.state.DrabeRenItem

/**
 * A handler that drops its card. Its private scope avoids clashes with other files.
 */
private val NoOpEventHandler: (DrabeRenItem) -> Unit = { _ -> }
