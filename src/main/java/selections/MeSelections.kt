package selections

/** The selections of me { __typename ...MyChildren } (DiaryGetChildrenQuery): meSelections. */
typealias MeSelections = app.graphql.diary.CurrentUserSelections
