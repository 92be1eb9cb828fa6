package nl24.baby.android.activity.profile_edit.fragment.profile_edit

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import app.analytics2.AnalyticsSink
import app.data.LocalStore
import app.graphql2.ReadMeProfileQuery
import app.image.ChildProfile
import app.image.ImageInfo
import app.image.ItemRepository
import app.locale.LocaleMapper
import app.model.input.FileType
import app.network.ApiCallCoroutine
import app.network.ApolloHolder
import app.network.ErrorMessageMapper
import app.upload.ImageUploader
import app.upload.LocalImageCache
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileEditViewModel(
    private val adRepository: LocalStore,
    private val eventSender: AnalyticsSink,
    private val imageUploader: ImageUploader,
    client: ApolloHolder,
    private val childrenRepository: ItemRepository,
    val localeMapper: LocaleMapper,
) : ViewModel() {

    val errors: MutableLiveData<ErrorMessageMapper> = MutableLiveData()

    val updateStatus: MutableLiveData<ErrorMessageMapper> = MutableLiveData()

    val isSaving: MutableLiveData<Boolean> = MutableLiveData(false)
    val isUploading: MutableLiveData<Boolean> = MutableLiveData(false)

    val user = liveData {
        emit(loadUser())
    } as MediatorLiveData<ReadMeProfileQuery.Me?>

    private suspend fun loadUser(): ReadMeProfileQuery.Me? {
        return try {
            val response =
                withContext(
                    Dispatchers.IO,
                    ApiCallCoroutine(ReadMeProfileQuery(), FetchPolicy.NetworkOnly),
                )
            // Only the first GraphQL error is rethrown, so it reaches the catch below and is shown
            // through errors.
            if (response.hasErrors()) {
                val apolloError = response.errors.orEmpty().first()
                throw ApolloException(apolloError.message)
            }
            response.data?.me
        } catch (e: ApolloException) {
            errors.value = ErrorMessageMapper(0).apply {
                errorText = e.localizedMessage
            }
            null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A null user or missing avatar gets the default avatar URL.
     */
    val avatar = user.map { data ->
        ImageInfo(
            data?.id,
            FileType.USER_AVATAR,
            avatar = data?.avatar ?: "https://images.example/user-default-avatars/9.png",
        )
    } as MediatorLiveData<ImageInfo>

    val children: LiveData<List<ChildProfile>> = user.map {
        // A failed load yields an empty child list rather than null.
        if (it != null) {
            childrenRepository.toItems(it.myChildren)
        } else {
            emptyList()
        }
    }

    suspend fun uploadAvatar(bitmap: Bitmap): Boolean {
        try {
            // Before the user has loaded there is no id, so nothing is uploaded.
            val userId = user.value?.id ?: return false
            imageUploader.uploadImage(
                parentId = userId,
                entityId = userId,
                bitmap = bitmap,
                type = FileType.USER_AVATAR,
                folder = true
            )
        } catch (e: Exception) {
            return false
        }
        return true
    }

    fun updateAvatar(bitmap: Bitmap?) {
        val data = avatar.value

        data?.bitmap = bitmap
        // Clearing the bitmap falls back to the default avatar URL.
        if (bitmap == null && data != null) {
            data.avatar = "https://images.example/user-default-avatars/9.png"
        }

        // Evicts the cached image for this id and type so the new avatar is not served stale.
        LocalImageCache.remove(data?.id, data?.type)
        // Reassigning the same mutated object is what notifies observers; changing its fields
        // alone does not.
        avatar.value = data
    }
}
