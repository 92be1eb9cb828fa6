package app.model.input

/**
 * Equality compares only topicId, and equal topicIds always give equal hashes.
 */
data class CreateFollowerInput(val topicId: String) {
    // pushEnabled is always sent as true, so it is part of the hash and the string form
    override fun hashCode(): Int = true.hashCode() * 31 + topicId.hashCode()

    override fun toString(): String = "CreateFollowerInput(pushEnabled=true, topicId=$topicId)"
}
