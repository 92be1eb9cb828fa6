package fragments

/** The BraveVan fragment's data (DiaryCreateCardMutation.BraveVan.braveVan), as g8.BraveVanDataAdapter reads it with BraveVanAdapter2. */
typealias BraveVan = app.graphql.adapter4.BraveVan
