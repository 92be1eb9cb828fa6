package app.ads2

/**
 * Gets the slug of a tapped community link and what it points at: a group or birth club, or a topic in
 * the forum, a group or a birth club (app.links.LinkClickMethod tells them apart by the link's path).
 */
interface ClickableSpanHandler {
    enum class GroupKind {
        FORUM_TOPIC,
        GROUP_TOPIC,
        GROUP,
        BIRTHCLUB_TOPIC,
        BIRTH_CLUB;

        /** The names the message screens use for the same kinds. */
        companion object {
            val TOPIC = FORUM_TOPIC
            val USER = GROUP_TOPIC
            val PARENTING_USER = BIRTHCLUB_TOPIC
            val PARENTING = BIRTH_CLUB
        }
    }

    fun onClick(slug: String, type: GroupKind)

    /** The name the link bindings hand on to (ViewBindings.bindLinks). */
    fun handleSlug(slug: String, type: GroupKind) = onClick(slug, type)
}
