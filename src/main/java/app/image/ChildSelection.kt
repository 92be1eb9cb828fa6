package app.image

/**
 * Find the child with [childId] in [children] and return them.
 * If childId is not found then:
 *  - If a pregnancy is found, that is returned;
 *  - Otherwise the child with the most recent date of birth is returned.
 *  - If there are no children (with a date of birth) then the first STARCHILD is returned.
 * If there are no [children] then null is returned.
 */
fun findChild(childId: String?, children: List<ChildProfile>): ChildProfile? {
    // id is non-null, so a null childId never matches and always falls through.
    val selected = children.find { it.id == childId }
    if (selected != null) {
        return selected
    }
    val fallbackChild = children.find { it is ChildProfile.Pregnancy }
    return fallbackChild
        ?: children.filterIsInstance<ChildProfile.Child>().maxByOrNull { it.dateOfBirth }
        ?: children.firstOrNull()
}
