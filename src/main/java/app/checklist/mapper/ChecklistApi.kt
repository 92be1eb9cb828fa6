package app.checklist.mapper

/** Handed to DefaultChecklistItemRepository with the Apollo client; it holds no state of its own. */
class ChecklistApi
