package model

/** A diary tag's time unit (WEEK or MONTH) as the tag selection reads it: the schema enum DiaryTimeUnit. */
typealias TagUnit = app.model.input.DiaryTimeUnit
