package fragments

/** The data of the BraveVan fragment (a diary card) as the create-card mutation names it. */
typealias BraveVan = app.graphql.adapter4.BraveVan
