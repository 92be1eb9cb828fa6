package graphql

/** The diary card a create or update answers with (BraveVanRepository.add/update), as the create/edit screen holds it. */
typealias DiaryCardResult = app.graphql.adapter4.BraveVan
