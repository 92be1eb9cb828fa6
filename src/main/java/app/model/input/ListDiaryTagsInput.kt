package app.model.input

/**
 *
 * @param type Type filter
 * @param usedForChildId ID of the child the tags are used for
 */
data class ListDiaryTagsInput(
  val type: T.Optional<ConversationFilterType> = T.Optional.Absent,
  val usedForChildId: T.Optional<String> = T.Optional.Absent
)
