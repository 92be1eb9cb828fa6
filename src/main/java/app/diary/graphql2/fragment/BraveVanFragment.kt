package app.diary.graphql2.fragment

/** The BraveVan fragment's data (DiaryUpdateCardMutation.BraveVan.braveVan), as g8.UpdateBraveVanDataAdapter reads it with BraveVanAdapter2. */
typealias BraveVanFragment = app.graphql.adapter4.BraveVan
