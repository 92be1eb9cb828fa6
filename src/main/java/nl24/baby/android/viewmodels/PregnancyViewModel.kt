/*
 * Holds the state of a pregnancy edit screen and sends create, update and delete requests for
 * unborn records through an Apollo GraphQL client. The UI fills the item list, due date, avatar
 * image and expanded flag, then calls one of the suspend mutation methods. Each mutation runs on
 * the IO dispatcher and bypasses the cache. A successful mutation clears the whole Apollo store.
 * Any failure, including GraphQL errors and avatar upload errors, is published through errorState.
 * The placeholder avatar switches to the twin drawable whenever the list holds more than one item.
 */
package nl24.baby.android.viewmodels

import android.graphics.Bitmap
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics2.ActionEvent
import app.analytics2.AnalyticsSink
import app.graphql2.CreateUnbornMutation
import app.graphql2.DeleteUnbornMutation
import app.graphql2.UpdateUnbornMutation
import app.image.Foetus
import app.image.ImageInfo
import app.model.input.CreateUnbornInput
import app.model.input.FileType
import app.model.input.Gender
import app.model.input.StatusType
import app.model.input.UpdateUnbornInput
import app.network.ApolloHolder
import app.network.ErrorMessageMapper
import app.register.ParticipationSource
import app.upload.ImageUploader
import app.util.format.GenderMapper
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import diary.repository.DiaryImageService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.LocalDate
import java.util.UUID
import nl24.baby.android.R

@StabilityInferred(parameters = 0)
class PregnancyViewModel(
    private val repository: ImageUploader,
    private val api: ApolloHolder,
    val imageRepository: DiaryImageService,
    private val joinSuggestedGroupsRepository: ParticipationSource,
    val eventSender: AnalyticsSink,
) : ViewModel() {
    /**
     * Backing list for items; the public getter returns this same mutable instance, so writes
     * through items also reach _items.
     */
    private val _items = MutableLiveData<List<Foetus>>(emptyList())
    val items: MutableLiveData<List<Foetus>>
        get() = _items
    /**
     * Collects the non-null ids of items removed by removeItem; nothing in this class clears or
     * reads it.
     */
    val removedNames = ArrayList<String>()

    val isEnabled = MutableLiveData<Boolean>().apply { value = true }
    val isBusy = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Defaults to 32 weeks after the day the view model is created.
     */
    val dueDate = MutableLiveData<LocalDate>().apply { value = LocalDate.now().plusWeeks(32) }

    val pregnancyName = MutableLiveData<String?>(null)

    // Placeholder drawable depends on the number of items; the tint is a colour resource
    val childProfile = MutableLiveData(
        ImageInfo(
            entity = FileType.CHILD_AVATAR,
            placeholderResId = if ((items.value?.size ?: 0) > 1) R.drawable.ic_avatar_default_expecting_twin else R.drawable.ic_avatar_default_expecting,
            placeholderTintColorResId = R.color.on_brand_accent,
        )
    )
    val parentRole = MutableLiveData<Gender>().apply { value = Gender.OTHER }

    val photoResult = MutableLiveData<StatusType>()

    private val _pendingState = MutableLiveData<ErrorMessageMapper>()
    val pendingState: LiveData<ErrorMessageMapper>
        get() = _pendingState

    private val _errorState = MutableLiveData<ErrorMessageMapper>()
    val errorState: LiveData<ErrorMessageMapper>
        get() = _errorState

    val isSaving = MutableLiveData<Boolean>(false)
    val isExpanded = MutableLiveData(true)

    /**
     * Creates an unborn record from item and the screen state. On success it uploads the avatar if
     * one was picked, joins the birth club and tracks the add.
     */
    suspend fun createPregnancy(item: Foetus) {
        val image = childProfile.value?.image

        // With no due date it returns without a request or an error state.
        val dueDate = dueDate.value ?: return
        // The expanded flag is what gets sent as the newsletter opt-in.
        val isNewsletter = isExpanded.value ?: false
        val gender = GenderMapper.labelResToGender(item.genderId)
        val name = item.name

        // The record id is a fresh random UUID generated on the client, so each call creates a
        // separate record.
        val mutation = CreateUnbornMutation(
            CreateUnbornInput(
                dueDate = dueDate,
                gender = gender,
                id = UUID.randomUUID().toString(),
                name = if (name == null) Optional.Absent else Optional.Present(name),
                newsletter = Optional.Present(isNewsletter)
            )
        )

        try {
            // Only the network call runs on IO. The code after it resumes on the caller's context,
            // which must be the main thread because _errorState.value is assigned directly.
            val response = withContext(Dispatchers.IO) {
                api.apolloClient.mutation(mutation).fetchPolicy(FetchPolicy.NetworkOnly).execute()
            }

            // GraphQL errors are turned into an ApolloException carrying only the first error's
            // message, so they reach the first catch block.
            if (response.hasErrors()) {
                throw ApolloException(response.errors.orEmpty().first().message)
            }

            // If the response carries no child id, the avatar, club join and tracking are skipped,
            // but the cache is still cleared below.
            response.data?.createUnborn?.child?.id?.let { id ->
                if (image != null) uploadAvatar(id, image)
                joinSuggestedGroupsRepository.joinBirthClub(id)
                eventSender.track(
                    ActionEvent.PregnancyAdd(
                        dueDate = this@PregnancyViewModel.dueDate.value,
                    )
                )
            }

            // Delete apollo cache
            api.apolloClient.apolloStore.clearAll()
        } catch (exception: ApolloException) {
            // ApolloException is caught before the generic Exception, so GraphQL and transport
            // failures are not logged with printStackTrace.
            ErrorMessageMapper().apply {
                errorText = exception.localizedMessage
                _errorState.value = this
            }
        } catch (exception: Exception) {
            // Cancellation is passed on; other failures are logged and published as error state.
            if (exception is CancellationException) throw exception
            exception.printStackTrace()
            ErrorMessageMapper().apply {
                errorText = exception.localizedMessage
                _errorState.value = this
            }
        }
    }

    /**
     * Deletes the unborn record with this id. The delete is tracked only after the server reports
     * no errors and the cache has been cleared.
     */
    suspend fun unlinkPregnancy(id: String) {
        val mutation = DeleteUnbornMutation(
            id = id,
        )
        try {
            val response = withContext(Dispatchers.IO) {
                api.apolloClient.mutation(mutation).fetchPolicy(FetchPolicy.NetworkOnly).execute()
            }

            if (response.hasErrors()) {
                throw ApolloException(response.errors.orEmpty().first().message)
            }

            // Delete apollo cache
            api.apolloClient.apolloStore.clearAll()

            eventSender.track(ActionEvent.PregnancyDelete)
        } catch (exception: ApolloException) {
            ErrorMessageMapper().apply {
                errorText = exception.localizedMessage
                _errorState.value = this
            }
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            exception.printStackTrace()
            ErrorMessageMapper().apply {
                errorText = exception.localizedMessage
                _errorState.value = this
            }
        }
    }

    /**
     * Updates an existing record with the same fields that create sends. It only uploads the
     * avatar afterwards, without a club join or analytics event.
     */
    suspend fun updatePregnancy(item: Foetus) {
        val image = childProfile.value?.image
        // An item without a server id sends nothing.
        val groupId = item.id ?: return

        val dueDate = dueDate.value ?: return
        val isNewsletter = isExpanded.value ?: false
        val gender = GenderMapper.labelResToGender(item.genderId)
        val name = item.name

        // Due date, gender and newsletter are always sent as present values, so they are always
        // overwritten. A null name is sent as absent.
        val mutation = UpdateUnbornMutation(
            UpdateUnbornInput(
                dueDate = Optional.Present(dueDate),
                gender = Optional.Present(gender),
                id = groupId,
                name = if (name == null) Optional.Absent else Optional.Present(name),
                newsletter = Optional.Present(isNewsletter)
            )
        )

        try {
            val response = withContext(Dispatchers.IO) {
                api.apolloClient.mutation(mutation).fetchPolicy(FetchPolicy.NetworkOnly).execute()
            }

            if (response.hasErrors()) {
                throw ApolloException(response.errors.orEmpty().first().message)
            }

            response.data?.updateUnborn?.child?.id?.let { id ->
                if (image != null) uploadAvatar(id, image)
            }

            // Delete apollo cache
            api.apolloClient.apolloStore.clearAll()
        } catch (exception: ApolloException) {
            ErrorMessageMapper().apply {
                errorText = exception.localizedMessage
                _errorState.value = this
            }
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            exception.printStackTrace()
            ErrorMessageMapper().apply {
                errorText = exception.localizedMessage
                _errorState.value = this
            }
        }
    }

    /**
     * Appends a blank item that defaults to the other-gender option and refreshes the placeholder
     * avatar for the new count.
     */
    fun addPlaceholderItem() {
        // Resource id of the default gender option
        val newItem = Foetus(R.id.gender_other_text_view, null, null)
        // A new list is built so that observers receive a different instance from the previous
        // value.
        val updatedList = ArrayList<Foetus>()
        items.value?.let { updatedList.addAll(it) }
        updatedList.add(newItem)
        // postValue applies later on the main thread, so items.value may still show the old list
        // right after this call.
        _items.postValue(updatedList)

        childProfile.postValue(
            childProfile.value?.apply {
                // The count comes from updatedList rather than _items, because _items may not be
                // updated yet. With one existing item, 2 > 1 selects the twin drawable.
                this.placeholderResId = if (updatedList.size > 1) {
                    R.drawable.ic_avatar_default_expecting_twin
                } else {
                    R.drawable.ic_avatar_default_expecting
                }
            }
        )
    }

    /**
     * position must be a valid index into the current list, otherwise removeAt throws.
     */
    fun removeItem(position: Int) {
        val items = items.value ?: return
        items.toMutableList().apply {
            this.removeAt(position).id?.let { removedNames.add(it) }
            // setValue is synchronous, so the size check below sees the shortened list. For
            // example, removing one of two items leaves 1, which selects the single drawable.
            this@PregnancyViewModel._items.value = this
        }
        childProfile.postValue(
            childProfile.value?.apply {
                this.placeholderResId = if ((_items.value?.size ?: 0) > 1) {
                    R.drawable.ic_avatar_default_expecting_twin
                } else {
                    R.drawable.ic_avatar_default_expecting
                }
            }
        )
    }

    fun toggleExpanded() {
        // A null value counts as false, so the first toggle sets it to true.
        isExpanded.value = !(isExpanded.value ?: false)
    }

    /**
     * Upload failures are published through errorState and reported through the return value, which
     * both callers ignore.
     */
    private suspend fun uploadAvatar(groupId: String, image: Bitmap): Boolean {
        try {
            // The same id is passed as both of the first two arguments.
            repository.uploadImage(
                groupId,
                groupId,
                image,
                FileType.CHILD_AVATAR,
                true
            )
            return true
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            ErrorMessageMapper().apply {
                errorText = exception.localizedMessage
                _errorState.value = this
            }
            return false
        }
    }
}
