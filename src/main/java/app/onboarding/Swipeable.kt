/*
 * isSuperLike is true only when an item's action equals BirthCardReaction.SuperLike.
 */
package app.onboarding

interface Swipeable {
  val action: BirthCardReaction

  object SwipeableHelper {
    fun isSuperLike(swipeable: Swipeable) = swipeable.action == BirthCardReaction.SuperLike
  }
}
