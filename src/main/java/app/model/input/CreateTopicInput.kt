package app.model.input

/**
 * Arguments for creating a topic
 *
 * @param content The content of this topic.
 * @param groupId The id of the group.
 * @param id The ID of the topic.
 * @param images Images embedded in the topic.
 * @param name The name of this topic.
 * @param tagIds Forum tags that belong to this topic.
 */
@Suppress("unused")
class CreateTopicInput(
    val content: String,
    val groupId: String,
    val id: String,
    val images: T.W_2<List<CreateImageInput>?>,
    val name: String,
    val tagIds: T.W_2<List<String>?>
) {
    /**
     * Every constructor field is compared, including the images and tagIds wrappers. A difference
     * in any one field makes two inputs unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateTopicInput) return false
        if (content != other.content) return false
        if (groupId != other.groupId) return false
        if (id != other.id) return false
        if (images != other.images) return false
        if (name != other.name) return false
        if (tagIds != other.tagIds) return false
        return true
    }

    /**
     * Folds fields in declaration order with multiplier 31. Reordering changes the hash values but
     * keeps them consistent with equals.
     */
    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + groupId.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + images.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + tagIds.hashCode()
        return result
    }

    override fun toString(): String =
        "CreateTopicInput(content=${content}, groupId=${groupId}, id=${id}, images=${images}, name=${name}, tagIds=${tagIds})"
}
