package model

/** The schema enum of a diary tag's time unit (DiaryGetTagsQuery.DiaryTag.unit); g8.DiaryTimeSpanAdapter reads it as DiaryTimeUnit. */
typealias DiaryTagUnit = app.model.input.DiaryTimeUnit
