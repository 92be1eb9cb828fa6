package checklistdata

/** The injection's name for the checklist mapper. */
typealias ChecklistMapper = app.checklist.mapper.ChecklistMapper

/** The injection's name for what the checklist item repository is handed beside the client. */
typealias ChecklistStore = app.checklist.mapper.ChecklistApi
