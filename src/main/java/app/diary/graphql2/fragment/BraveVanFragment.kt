package app.diary.graphql2.fragment

/** The data of the BraveVan fragment (a diary card) as the update-card mutation names it. */
typealias BraveVanFragment = app.graphql.adapter4.BraveVan
