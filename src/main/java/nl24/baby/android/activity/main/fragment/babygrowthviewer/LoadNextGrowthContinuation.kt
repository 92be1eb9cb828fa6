/*
 * Loads the next page of diary cards for the viewer's user, child and card type and turns them
 * into photo messages appended to the view model's state. Each card adds one message per belly or
 * baby photo with a file, and all of them share the card's child name, avatar, dates and age
 * texts. The state is then marked as no longer loading, and as ended when fewer cards came back
 * than were requested.
 */
package nl24.baby.android.activity.main.fragment.babygrowthviewer

import app.model.input.DiaryCardsCursor
import kotlinx.coroutines.flow.update
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.babygrowthviewer.ArticleDetails.ChatMessage

internal suspend fun DorraRoViewerViewModel.loadNextGrowthContinuation(
    pageSize: Int,
    babyParams: DiaryCardsCursor?
) {
    // A null result counts as an empty page, which marks the end because 0 is below any positive
    // pageSize.
    val images = imageRepository.loadChildImages(
        args.userId,
        args.childId,
        pageSize,
        args.cardType,
        babyParams
    ).orEmpty()

    // Messages are counted per photo while the end check below counts cards, so 18 requested cards
    // that yield 40 photos still leave isEndReached false.
    val list = ArrayList<ChatMessage>()
    images.map { item ->
        val child = item.child
        val pregnancy = child.unbornProfile
        val baby = child.childProfile
        val profile = child.starchildProfile

        // A pregnancy without a name gets the default text, other missing names stay empty
        val name = when {
            pregnancy != null -> pregnancy.name
                ?: dependencies.context.getString(R.string.spec_pregnantNumber)
            baby != null -> baby.childName
            else -> profile?.name ?: ""
        }

        // A card with only a pregnancy profile takes that profile's due date but the starchild
        // profile's birth date; a baby profile supplies only the birth date.
        val dueDate = if (pregnancy != null) pregnancy.dueDateUnborn else profile?.dueDate
        val birthDate = if (baby != null) baby.dateOfBirth else profile?.dateOfBirthStarchild

        val childParams = child.avatar.orEmpty()

        val childInfo = ChatMessage.ChildInfo(name, childParams)
        val dateInfo = ChatMessage.DateInfo(item.id, item.dateAt, item.insertedAt)

        val mapper = dependencies.repository

        // Belly photos of a card come before its baby photos
        item.bellyPictureBraveVan?.images?.forEach {
            // Null entries and entries with no file add no message.
            if (it?.file != null) {
                list.add(
                    ChatMessage(
                        ChatMessage.ImageRef(it.file, null),
                        childInfo,
                        ChatMessage.ImageSource.BELLY,
                        dateInfo,
                        mapper.formatAgeAt(birthDate, dueDate, item.dateAt),
                        mapper.formatBetween(birthDate, dueDate, item.dateAt),
                    )
                )
            }
        }
        item.childPictureBraveVan?.images?.forEach {
            if (it?.file != null) {
                list.add(
                    ChatMessage(
                        ChatMessage.ImageRef(it.file, null),
                        childInfo,
                        ChatMessage.ImageSource.BABY,
                        dateInfo,
                        mapper.formatAgeAt(birthDate, dueDate, item.dateAt),
                        mapper.formatBetween(birthDate, dueDate, item.dateAt),
                    )
                )
            }
        }
    }

    // New messages are appended after those already loaded. Example: pageSize 20 and 15 new
    // cards give isEndReached true.
    stateFlow.update { article ->
        // A page shorter than the requested size means there is nothing left to load
        return@update ArticleDetails(
            isLoading = false,
            isEndReached = images.size < pageSize,
            items = article.items + list
        )
    }
}
