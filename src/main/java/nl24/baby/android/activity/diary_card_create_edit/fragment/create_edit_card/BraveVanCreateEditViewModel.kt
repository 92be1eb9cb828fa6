/*
 * Holds the state of the diary card create/edit screen. Construction reads childId, diaryMoment
 * and id from the saved state into navArgs. The init block then loads either the child's dates for
 * a new card (no id) or an existing card (with id). Both paths replace parts of uiState through
 * copy and clear isLoading. Views read state, and they receive the diary moment through moments
 * once the child has loaded.
 */
package nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card

import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bravevan.createedit.BraveVanCreateEditActivityArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import app.diary.ui.DescriptorFieldProvider
import app.diary.ui.DescriptorIdSelector
import app.diary.ui.DescriptorUriMapper
import bravevan.EntryFieldProvider
import app.diary.ui.EntryIdSelector
import app.diary.ui.EntryUriMapper
import bravevan.FileFieldProvider
import app.diary.ui.FileIdSelector
import app.diary.ui.FileUriMapper
import bravevan.ImageFieldProvider
import app.diary.ui.ImageIdSelector
import app.diary.ui.ImageUriMapper
import app.diary.ui.ImageUriRegistrar
import app.diary.ui.ListForEachHelper
import bravevan.VideoFieldProvider
import app.diary.ui.VideoIdSelector
import app.diary.ui.VideoUriMapper
import graphql.DiaryCardResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment.DiaryMoments
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment.DiaryMoments.BABY_PICTURE
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment.DiaryMoments.BELLY_PICTURE
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment.DiaryMoments.EVENT
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment.DiaryMoments.MILESTONE_CHILD
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment.DiaryMoments.MILESTONE_PREGNANCY
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment.DiaryMoments.SYMPTOM
import diary.repository.BraveVanRepository
import app.network.ErrorMessageMapper
import java.io.Serializable
import java.time.LocalDate

@HiltViewModel
class BraveVanCreateEditViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  val braveVanRepository: BraveVanRepository,
  private val listBuilder: ListForEachHelper,
) : ViewModel() {
  /**
   * childId and cardId are null when their keys are absent, which selects the new-card path in
   * init. diaryMoment falls back to MILESTONE_CHILD.
   */
  val navArgs = BraveVanCreateEditActivityArgs(
    childId = if (savedStateHandle.contains("childId")) savedStateHandle["childId"] else null,
    diaryMoment = savedStateHandle.readDiaryMoment(),
    cardId = if (savedStateHandle.contains("id")) savedStateHandle["id"] else null,
  )

  /**
   * Starts with isLoading true, empty text and today's date, and stays that way until one of the
   * loaders updates it.
   */
  val uiState = MutableStateFlow(
    BraveVanCreateEditState(
      isLoading = true,
      title = "",
      content = "",
      diaryTag = null,
      date = LocalDate.now(),
      diaryMoment = navArgs.diaryMoment,
      imageFilePathsLocal = listOf(),
      imageFilePathsRemote = listOf(),
      dateOfBirth = null,
      dueDate = null,
      childId = navArgs.childId,
    )
  )
  val state = uiState.asStateFlow()

  /**
   * This has no replay or buffer, so a moment emitted while nothing collects is dropped. A
   * collector has to subscribe before loadMoments emits.
   */
  val momentEvents = MutableSharedFlow<DiaryMoments>()
  val moments = momentEvents.asSharedFlow()
  val entries = mutableMapOf<String, String>()
  val items = ArrayList<String>()


  /**
   * && binds tighter than ||, so the image rule only applies to BELLY_PICTURE and BABY_PICTURE.
   * For example, BABY_PICTURE with imageCount 0 gives false, while EVENT with 0 images, a title
   * and a date gives true.
   */
  fun canSave(): Boolean = with(uiState.value) {
    title.isNotBlank() && date != null && (diaryMoment != BELLY_PICTURE && diaryMoment != BABY_PICTURE || imageCount > 0)
  }


  /**
   * An absent key gives MILESTONE_CHILD. A key that is present but holds null throws
   * IllegalArgumentException.
   */
  private fun SavedStateHandle.readDiaryMoment(): DiaryMoments {
    if (!contains("diaryMoment")) return MILESTONE_CHILD

    // This checks the type and not the stored value, and it throws unless DiaryMoments is
    // Parcelable or Serializable.
    if (!Parcelable::class.java.isAssignableFrom(DiaryMoments::class.java) &&
      !Serializable::class.java.isAssignableFrom(DiaryMoments::class.java)
    ) {
      throw UnsupportedOperationException(DiaryMoments::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }

    return get<DiaryMoments>("diaryMoment")
      ?: throw IllegalArgumentException("Argument \"diaryMoment\" is marked as non-null but was passed a null value")
  }

  suspend fun loadMoments() {
    // Without a childId the method returns here and isLoading stays true.
    val id = uiState.value.childId ?: return
    val data = braveVanRepository.findChildForBraveVanById(id)

    // A null lookup result leaves both dates null, but loading still finishes.
    val dateOfBirth = data?.onChild?.dateOfBirth
    val dueDate = data?.onUnborn?.dueDate

    uiState.update {
      it.copy(
        isLoading = false,
        dateOfBirth = dateOfBirth,
        dueDate = dueDate,
      )
    }
    // The emit comes after the update, so a collector that reacts by reading state already sees
    // the loaded dates.
    momentEvents.emit(uiState.value.diaryMoment)
  }

  /**
   * Loads an existing card into the form. If findById returns null, every field takes its
   * fallback: empty title and body, null date and child, MILESTONE_CHILD and no remote images.
   */
  suspend fun loadEntryData(id: String) {
    // Get data
    val card = braveVanRepository.findById(id)

    val list = ArrayList<Uri>()
    // The same list is later stored as imageFilePathsRemote, so whatever the registrar collects
    // from the five providers becomes the card's remote images.
    val registrar = ImageUriRegistrar(list, this)

    // Fill photo messages
    if (card != null) {
      listBuilder.forEachSafely(FileFieldProvider(card), FileUriMapper, FileIdSelector, registrar)
      listBuilder.forEachSafely(ImageFieldProvider(card), ImageUriMapper, ImageIdSelector, registrar)
      listBuilder.forEachSafely(VideoFieldProvider(card), VideoUriMapper, VideoIdSelector, registrar)
      listBuilder.forEachSafely(DescriptorFieldProvider(card), DescriptorUriMapper, DescriptorIdSelector, registrar)
      listBuilder.forEachSafely(EntryFieldProvider(card), EntryUriMapper, EntryIdSelector, registrar)
    }

    // A symptom tag takes priority over a milestone tag.
    val item = card?.onSymptomBraveVan?.tag?.tag
      ?: card?.onMilestoneBraveVan?.tag?.tag

    val title = card?.title ?: ""
    val content = card?.body ?: ""
    val diaryTag = item?.run {
      BraveVanCreateEditState.Tag(
        id = this.id,
        name = displayName,
      )
    }
    val date = card?.dateAt
    val dateOfBirth = card?.child?.myChild?.onChild?.dateOfBirth
    val dueDate = card?.child?.myChild?.onUnborn?.dueDate
    val childId = card?.child?.myChild?.id
    // The first matching variant wins. A milestone becomes MILESTONE_PREGNANCY when its child is
    // unborn and MILESTONE_CHILD otherwise.
    val diaryMoment = when {
      card?.onEventBraveVan != null -> EVENT
      card?.onSymptomBraveVan != null -> SYMPTOM
      card?.onBellyPictureBraveVan != null -> BELLY_PICTURE
      card?.onChildPictureBraveVan != null -> BABY_PICTURE
      card?.onMilestoneBraveVan != null -> {
        // card is smart-cast to non-null here, since onMilestoneBraveVan matched.
        if (card.child.myChild.onUnborn != null) MILESTONE_PREGNANCY else MILESTONE_CHILD
      }
      else -> MILESTONE_CHILD
    }


    // imageFilePathsLocal is not listed here, so photos picked before the load finished are kept.
    uiState.update {
      it.copy(
        isLoading = false,
        title = title,
        content = content,
        diaryTag = diaryTag,
        date = date,
        diaryMoment = diaryMoment,
        imageFilePathsRemote = list,
        dateOfBirth = dateOfBirth,
        dueDate = dueDate,
        childId = childId,
      )
    }
  }

  /**
   * This block sits after navArgs and uiState, which Kotlin initializes in declaration order, so
   * both exist when the coroutine reads them.
   */
  init {
    viewModelScope.launch {
      when (val id = navArgs.cardId) {
        null -> loadMoments()

        else -> loadEntryData(id)
      }
    }
  }

  val event = MutableLiveData<ErrorMessageMapper>()
  val progress = MutableStateFlow(0)
  val saveResult = MutableLiveData<Pair<DiaryCardResult?, Boolean>>()

  /** Adds the photos picked from the gallery to the card's local images. */
  fun handlePicked(uris: List<Uri>) = uiState.update { it.copy(imageFilePathsLocal = it.imageFilePathsLocal + uris) }
}
