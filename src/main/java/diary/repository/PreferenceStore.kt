package diary.repository

import app.diary.graphql3.ImagesForChildQuery

/**
 * getValue has a non-null return type, so it must return a String even for unset keys.
 */
interface PreferenceStore {

    suspend fun fetchImageUrl(
        userId: String,
        childId: String,
    ): ImagesForChildQuery.DiaryCardsFeed?

    suspend fun uploadImage(
        userId: String,
        childId: String,
        imageUrl: String,
    ): ImagesForChildQuery.DiaryCardsFeed?

    fun getValue(prefKey: String): String

    fun setValue(
        prefKey: String,
        userValue: String,
    )
}
