/*
 * Holds the state of the profile edit screen. It loads the "me" profile through a network-only
 * GraphQL query, and the avatar image info and the child list are derived from that user LiveData
 * by map, so both follow every reload. Avatar changes upload the bitmap or go back to the default
 * URL, and bio edits are sent as a mutation. Query and mutation failures show up as
 * ErrorMessageMapper values in errors.
 */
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.graphql2.UpdateBioMutation
import app.model.input.UpdateUserInput
import graphql.Optional

class ProfileEditViewModel(
    private val adRepository: LocalStore,
    private val eventSender: AnalyticsSink,
    private val imageUploader: ImageUploader,
    client: ApolloHolder,
    private val childrenRepository: ItemRepository,
    val localeMapper: LocaleMapper,
) : ViewModel() {

    /**
     * Filled by loadUser and updateBio with the ApolloException's localized message; other
     * exception types never reach it.
     */
    val errors: MutableLiveData<ErrorMessageMapper> = MutableLiveData()

    val updateStatus: MutableLiveData<ErrorMessageMapper> = MutableLiveData()

    val isSaving: MutableLiveData<Boolean> = MutableLiveData(false)
    val isUploading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * The liveData block runs loadUser once, when the value is first observed. The cast to
     * MediatorLiveData makes the value settable, which userFlow relies on to push a fresh load.
     */
    val user = liveData {
        emit(loadUser())
    } as MediatorLiveData<ReadMeProfileQuery.Me?>

    /**
     * Runs the query on Dispatchers.IO with NetworkOnly, so the cache is bypassed. It returns null
     * on any failure, so observers see a missing user rather than an exception.
     */
    private suspend fun loadUser(): ReadMeProfileQuery.Me? {
        return try {
            val response =
                withContext(
                    Dispatchers.IO,
                    ApiCallCoroutine(ReadMeProfileQuery(), FetchPolicy.NetworkOnly),
                )
            // Only the first GraphQL error is turned into an ApolloException, so the catch below
            // reports its message through errors.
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
     * A null user or missing avatar gets the default avatar URL, and the placeholder where it does not load.
     */
    val avatar = user.map { data ->
        ImageInfo(
            parentId = data?.id,
            entity = FileType.USER_AVATAR,
            url = data?.avatar ?: "https://images.example/user-default-avatars/9.png",
            placeholderResId = nl24.baby.android.R.drawable.avatar_placeholder,
        )
    } as MediatorLiveData<ImageInfo>

    /**
     * A null user, for example after a failed load, maps to an empty list.
     */
    val children: LiveData<List<ChildProfile>> = user.map {
        if (it != null) {
            childrenRepository.toItems(it.myChildren)
        } else {
            emptyList()
        }
    }

    /**
     * The user id serves as both localId and imageId. The method returns false when no user has
     * loaded yet or when the upload throws.
     */
    suspend fun uploadAvatar(bitmap: Bitmap): Boolean {
        try {
            val userId = user.value?.id ?: return false
            imageUploader.uploadImage(
                localId = userId,
                imageId = userId,
                bitmap = bitmap,
                entity = FileType.USER_AVATAR,
                cache = true
            )
        } catch (e: Exception) {
            return false
        }
        return true
    }

    /**
     * If avatar has no value yet, data is null and nothing changes on screen. Reassigning the same
     * object still notifies observers, and removing the cache entry first makes them draw the new
     * image instead of a cached one.
     */
    fun updateAvatar(bitmap: Bitmap?) {
        val data = avatar.value

        data?.image = bitmap
        if (bitmap == null && data != null) {
            data.url = "https://images.example/user-default-avatars/9.png"
        }

        LocalImageCache.remove(data?.parentId, data?.entity)
        avatar.value = data
    }

    /** Read when the profile screen opens and when it comes back from a child or parent edit screen: loads the user anew. */
    val userFlow: Job
        get() = viewModelScope.launch { user.value = loadUser() }

    /** The phone number the phone field hands to the verification screen; the profile query carries none. */
    val phoneNumber = MutableLiveData<String?>()
    val phoneNumberIso = MutableLiveData<String?>()

    /**
     * Saves the bio (the bio field does when it loses focus). isSaving is true while the update runs; a refusal
     * lands in errors.
     */
    suspend fun updateBio(bio: String) {
        // setValue is used here, so this must run on the main thread.
        isSaving.value = true
        try {
            val response = withContext(
                Dispatchers.IO,
                ApiCallCoroutine(UpdateBioMutation(UpdateUserInput(bio = Optional.Present(bio))), FetchPolicy.NetworkOnly),
            )
            if (response.hasErrors()) throw ApolloException(response.errors.orEmpty().first().message)
        } catch (e: ApolloException) {
            errors.value = ErrorMessageMapper(0).apply { errorText = e.localizedMessage }
        } finally {
            // Runs even when a non-Apollo exception propagates to the caller, so the saving flag
            // never stays stuck.
            isSaving.value = false
        }
    }
}
