package diary.repository

/**
 * Every result is typed Any?, so callers must cast it to the type they expect.
 */
interface BraveVanDataSource {
    suspend fun fetchBraveVan(braveVanId: String): Any?

    suspend fun setSynced(synced: Boolean): Any?

    suspend fun deleteBraveVan(braveVanId: String): Any?
}
