package directions

/**
 * The way from a diary card's photo to the growth viewer of the card's child (user, child, card type), as the friends'
 * diary feed names it: the same directions as the card screen's (the friends feed declares the same action).
 */
typealias WriteDirection = app.bravevan.ActionBraveVanFragmentToDorraRoViewerFragment
