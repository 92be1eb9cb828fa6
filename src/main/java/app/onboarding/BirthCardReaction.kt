package app.onboarding

/**
 * The user's reaction to a swiped birth card or baby name. The repositories name the three rated
 * reactions in upper case too; those names stand for the same entries.
 */
enum class BirthCardReaction {
    Like,
    Dislike,
    SuperLike,
    None;

    companion object {
        val LIKE = Like
        val DISLIKE = Dislike
        val SUPERLIKE = SuperLike
    }
}
