package app.checklist.mapper

/** Handed to DefaultChecklistRepository; the checklists are mapped by ChecklistFindAllFlow. */
class ChecklistMapper
