package schema

/** The compiled type of the diary tag unit enum, as app.graphql.diary.DiaryTagsSelections names it. */
object DiaryTagUnitType {
    val type = app.model.input.DiaryTimeUnit.type
}
