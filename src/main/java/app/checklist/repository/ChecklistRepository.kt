package app.checklist.repository

/** The injection's name for the checklist item repository. */
typealias ChecklistRepository = DefaultChecklistItemRepository
