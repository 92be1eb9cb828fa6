/*
 * Keeps the state of a child profile form in LiveData fields, uploads a picked avatar bitmap, and
 * turns that state into GraphQL input objects. The companion builders each read name, birthDate,
 * iconResId and enabled from the model passed in, and gender always comes from GenderMapper
 * applied to iconResId. avatarPath links the pieces: it is the local id and image id of the upload
 * and the id of both update inputs. It must be set before uploadAvatar, createAvatarRequest or
 * createUpdateRequest can succeed.
 */
package nl24.baby.android.viewmodels

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics2.AnalyticsSink
import app.image.ImageInfo
import app.model.input.CreateChildInput
import app.model.input.CreateStarchildInput
import app.model.input.FileType
import app.model.input.StatusType
import app.model.input.UpdateChildInput
import app.model.input.UpdateStarchildInput
import app.network.ApolloHolder
import app.network.ErrorMessageMapper
import app.register.ParticipationSource
import app.upload.ImageUploader
import app.util.format.GenderMapper
import graphql.Optional
import diary.repository.DiaryImageService
import java.time.LocalDate
import java.util.UUID
import nl24.baby.android.R

class ChildViewModel(
    private val uploader: ImageUploader,
    val client: ApolloHolder,
    val imageRepository: DiaryImageService,
    val joinSuggestedGroupsRepository: ParticipationSource,
    val eventSender: AnalyticsSink,
) : ViewModel() {

    /**
     * While null, uploadAvatar returns false and both update builders return null.
     */
    var avatarPath: String? = null
    var saving = false

    val busy = MutableLiveData<Boolean>()
    val birthDate = MutableLiveData<LocalDate>()
    val name = MutableLiveData<String>()
    // resource id
    val iconResId = MutableLiveData<Int>(R.id.gender_other_text_view)
    val enabled = MutableLiveData<Boolean>(true)
    val submitting = MutableLiveData<Boolean>()
    val error = MutableLiveData<ErrorMessageMapper>()

    val uploadState = MutableLiveData<StatusType>()
    val errors = MutableLiveData<ErrorMessageMapper>()

    // placeholder drawable and hint color are resource ids
    val avatarUi = MutableLiveData<ImageInfo>(
        ImageInfo(
            entity = FileType.CHILD_AVATAR,
            placeholderResId = R.drawable.ic_avatar_default_child,
            placeholderTintColorResId = R.color.on_brand_accent,
        )
    )

    val avatarBitmap = MutableLiveData<Bitmap?>(null)

    /**
     * The bitmap is posted to avatarBitmap before the upload, so it shows even when avatarPath is
     * null or the upload throws. Returns true only when a path exists and uploadImage returns
     * without an exception; any Exception yields false.
     */
    suspend fun uploadAvatar(bitmap: Bitmap): Boolean {
        return try {
            avatarBitmap.postValue(bitmap)
            avatarPath?.let {
                uploader.uploadImage(
                    localId = it,
                    imageId = it,
                    bitmap = bitmap,
                    entity = FileType.CHILD_AVATAR,
                    cache = true
                )
                true
            } ?: false

        } catch (e: Exception) {
            false
        }
    }

    companion object {
        /**
         * Name is sent as Absent when unset, which leaves it out of the update instead of sending
         * a value.
         */
        fun createAvatarRequest(model: ChildViewModel) : UpdateStarchildInput? {
            val path = model.avatarPath ?: return null
            return UpdateStarchildInput(
                gender = Optional.Present(GenderMapper.labelResToGender(model.iconResId.value)),
                id = path,
                name = model.name.value?.let { Optional.Present(it) } ?: Optional.Absent
            )
        }

        /**
         * Returns null when avatarPath, birthDate or name is missing; newsletter falls back to
         * false when enabled has no value.
         */
        fun createUpdateRequest(model: ChildViewModel) : UpdateChildInput? {
            val path = model.avatarPath ?: return null
            return UpdateChildInput(
                dateOfBirth = Optional.Present(model.birthDate.value ?: return null),
                gender = Optional.Present(GenderMapper.labelResToGender(model.iconResId.value)),
                id = path,
                name = Optional.Present(model.name.value ?: return null),
                newsletter = Optional.Present(model.enabled.value ?: false)
            )
        }

        /**
         * Never returns null: an unset name becomes an empty string, and each call makes a new
         * random id.
         */
        fun createNameUpdateRequest(model: ChildViewModel) : CreateStarchildInput {
            return CreateStarchildInput(
                gender = GenderMapper.labelResToGender(model.iconResId.value),
                name = model.name.value ?: "",
                id = UUID.randomUUID().toString()
            )
        }

        fun createChildRequest(model: ChildViewModel): CreateChildInput? {
            // Each call draws a new random UUID as the child id, even when the result is then null
            // because the birth date or name is missing.
            val familyBirthdayGroupId = UUID.randomUUID().toString()
            return CreateChildInput(
                dateOfBirth = model.birthDate.value ?: return null,
                gender = GenderMapper.labelResToGender(model.iconResId.value),
                id = familyBirthdayGroupId,
                name = model.name.value ?: return null,
                newsletter = Optional.Present(model.enabled.value ?: false)
            )
        }
    }
}
