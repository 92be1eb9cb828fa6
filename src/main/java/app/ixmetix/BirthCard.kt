package app.ixmetix

import app.ixmetix.state.DrabeRenItem

/** The repository's name for a birth-card design; toBirthCard makes one from a feed card. */
typealias BirthCard = DrabeRenItem
