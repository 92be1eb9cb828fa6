package app.model.input

import T.W_2

/**
 * Generated equals compares childId only, so the custom hash stays consistent.
 */
data class ActiveTopicsByChildInput(val childId: W_2<String>) {
    /**
     * limit=5 is text only; the class has no limit property.
     */
    override fun toString() = "ActiveTopicsByChildInput(childId=$childId, limit=5)"

    // The fixed limit of 5 takes part in the hash
    override fun hashCode() = childId.hashCode() * 31 + 5.hashCode()
}
