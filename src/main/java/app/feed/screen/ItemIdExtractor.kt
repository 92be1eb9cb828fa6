package app.feed.screen

import app.image.ChildProfile

/**
 * Maps a ChildProfile to its id, typed Any for the lazy list's key selector.
 */
internal object ItemIdExtractor : (ChildProfile) -> Any {
    override fun invoke(child: ChildProfile): Any = child.id
}
