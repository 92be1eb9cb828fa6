/*
 * Turns one DiaryFeedCard into the display models declared in BraveVanUiModel: a header for the
 * user's own card, a friend header for someone else's card, and the card body. Every function
 * reads the card's child through myChild. It branches on which of onChild, onUnborn or onStarchild
 * is set, testing onChild first, and hands the card's dateAt to the AgeTextFormatter for age or
 * pregnancy text. The functions share no state and each reads only the card, so callers may use
 * any of them alone or in any order.
 */
package nl24.baby.android.models

import app.ads2.AgeTextFormatter
import app.ads2.ResourceStringProvider
import app.graphql.adapter4.DiaryFeedCard
import app.image.ImageInfo
import nl24.baby.android.R
import app.model.input.FileType as AvatarType
import java.time.format.DateTimeFormatter
import java.util.Locale

// Converts a diary feed card into card UI models

fun DiaryFeedCard.toHeader(
    dateFormatter: AgeTextFormatter,
    resourceProvider: ResourceStringProvider
): BraveVanUiModel.BraveVanHeader {
    val child = this.child.myChild
    val atDate = this.dateAt
    val asChild = child.onChild
    // True only when the child has a birth date and the card's date is strictly earlier than it; a
    // missing birth date counts as not before birth.
    val isBeforeBirth = asChild?.dateOfBirth?.let { atDate.isBefore(it) } ?: false
    // A born child whose card predates the birth gets the same belly icon as an unborn child. The
    // first two cases together cover every non-null asChild, so the unborn and starchild cases are
    // reached only without one.
    val placeholderResId = when {
        asChild != null && isBeforeBirth -> R.drawable.ic_onboarding_belly
        asChild != null && !isBeforeBirth -> R.drawable.torso
        child.onUnborn != null -> R.drawable.ic_onboarding_belly
        child.onStarchild != null -> R.drawable.torso_angel_logo
        else -> R.drawable.torso
    }
    val avatarInfo = ImageInfo(
        parentId = child.id,
        entity = AvatarType.CHILD_AVATAR,
        placeholderResId = placeholderResId,
        url = child.avatar,
        placeholderTintColorResId = R.color.md_blue_grey_300
    )
    // Title is non-null, so a card with none of the three child kinds gets an empty string. A
    // starchild without a name and an unborn child fall back to default strings from the provider.
    val title = when {
        asChild != null -> asChild.childName
        child.onStarchild != null -> {
            child.onStarchild.starchildName
                ?: resourceProvider.getString(R.string.starchild_name_default)
        }

        child.onUnborn != null -> resourceProvider.getString(R.string.child_unborn_default)

        else -> ""
    }
    // Only a born child or an unborn child gets age text at the card's date; the born case also
    // passes the due date to formatAgeAt.
    val subtitle = when {
        asChild != null -> {
            asChild.let {
                dateFormatter.formatAgeAt(
                    birth = it.dateOfBirth,
                    dueDate = it.dueDateChild,
                    date = atDate
                )
            }
        }

        child.onUnborn != null -> {
            child.onUnborn.let {
                dateFormatter.formatPregnancyWeeksAt(
                    dueDate = it.dueDate,
                    date = atDate
                )
            }
        }

        // No subtitle for starchild
        else -> null
    }
    return BraveVanUiModel.BraveVanHeader(
        title = title,
        subtitle = subtitle,
        avatar = avatarInfo
    )
}

/**
 * Builds the card body, finding the card's kind by which of the five card fragments is non-null.
 */
fun DiaryFeedCard.toModel(
    dateFormatter: AgeTextFormatter
): BraveVanUiModel.BraveVanModel {
    val child = this.child.myChild
    // Each tag is built only for its own card kind, so at most one of the two is set when a card
    // has a single kind.
    val symptomInfo = onSymptomBraveVan?.let {
        BraveVanUiModel.BraveVanTag(
            id = it.tag.tag.id,
            name = it.tag.feedName
        )
    }
    val milestoneInfo = onMilestoneBraveVan?.let {
        BraveVanUiModel.BraveVanTag(
            id = it.tag.tag.id,
            name = it.tag.feedName
        )
    }
    // Tests the kinds in the order symptom, milestone, belly picture, child picture, event. A null
    // image list becomes an empty list. A null entry still yields an ImageInfo, with every field
    // taken from it left null.
    val images = when {
        onSymptomBraveVan != null -> onSymptomBraveVan.images?.map {
            ImageInfo(
                parentId = it?.id,
                entity = AvatarType.DIARY_IMAGE_FILE,
                url = it?.file,
                status = it?.status,
                imageWidthPixels = it?.width,
                imageHeightPixels = it?.height
            )
        } ?: emptyList()

        onMilestoneBraveVan != null -> onMilestoneBraveVan.images?.map {
            ImageInfo(
                parentId = it?.id,
                entity = AvatarType.DIARY_IMAGE_FILE,
                url = it?.file,
                status = it?.status,
                imageWidthPixels = it?.width,
                imageHeightPixels = it?.height
            )
        } ?: emptyList()

        onBellyPictureBraveVan != null -> onBellyPictureBraveVan.images?.map {
            ImageInfo(
                parentId = it?.id,
                entity = AvatarType.DIARY_IMAGE_FILE,
                url = it?.file,
                status = it?.status,
                imageWidthPixels = it?.width,
                imageHeightPixels = it?.height
            )
        } ?: emptyList()

        onChildPictureBraveVan != null -> onChildPictureBraveVan.images?.map {
            ImageInfo(
                parentId = it?.id,
                entity = AvatarType.DIARY_IMAGE_FILE,
                url = it?.file,
                status = it?.status,
                imageWidthPixels = it?.width,
                imageHeightPixels = it?.height
            )
        } ?: emptyList()

        onEventBraveVan != null -> onEventBraveVan.images?.map {
            ImageInfo(
                parentId = it?.id,
                entity = AvatarType.DIARY_IMAGE_FILE,
                url = it?.file,
                status = it?.status,
                imageWidthPixels = it?.width,
                imageHeightPixels = it?.height
            )
        } ?: emptyList()

        else -> emptyList()
    }
    // Counts the raw list, null entries included, so a list holding one image and one null gives
    // 2, matching the size of images above. A null list becomes 0 through the trailing elvis.
    val imagesCount = when {
        onSymptomBraveVan != null -> {
            onSymptomBraveVan.images?.size
        }

        onBellyPictureBraveVan != null -> {
            onBellyPictureBraveVan.images?.size
        }

        onChildPictureBraveVan != null -> {
            onChildPictureBraveVan.images?.size
        }

        onEventBraveVan != null -> {
            onEventBraveVan.images?.size
        }

        onMilestoneBraveVan != null -> {
            onMilestoneBraveVan.images?.size
        }

        else -> 0
    } ?: 0
    // Only belly and child picture cards get their own value; symptom, milestone, event and
    // unknown cards all map to Other.
    val verticalImage = when {
        onBellyPictureBraveVan != null -> {
            BraveVanUiModel.VerticalImage.BellyPicture
        }

        onChildPictureBraveVan != null -> {
            BraveVanUiModel.VerticalImage.ChildPicture
        }

        else -> {
            BraveVanUiModel.VerticalImage.Other
        }
    }
    val atDate = this.dateAt
    val asChild = child.onChild
    // Born children and starchildren both go through formatBetween, each with its own birth and
    // due date fields. An unborn child's age counts from the due date alone. No match gives null,
    // stored later as an empty string.
    val pregnantDurationOrAge = when {
        asChild != null -> {
            asChild.let {
                dateFormatter.formatBetween(
                    from = it.dateOfBirth,
                    dueDate = it.dueDateChild,
                    to = atDate
                )
            }
        }

        child.onUnborn != null -> child.onUnborn.let {
            dateFormatter.formatPregnancyAge(it.dueDate, atDate)
        }

        child.onStarchild != null -> {
            child.onStarchild.let {
                dateFormatter.formatBetween(
                    from = it.dateOfBirthStarchild,
                    dueDate = it.dueDateStarchild,
                    to = atDate
                )
            }
        }

        else -> null
    }
    // Uses the plural variant of each call above with the same arguments, so this unit text pairs
    // with pregnantDurationOrAge case by case.
    val unitPregnantOrAge = when {
        asChild != null -> {
            asChild.let {
                dateFormatter.formatBetweenPlural(
                    from = it.dateOfBirth,
                    dueDate = it.dueDateChild,
                    to = atDate
                )
            }
        }

        child.onUnborn != null -> {
            child.onUnborn.let {
                dateFormatter.formatPregnancyAgePlural(it.dueDate, atDate)
            }
        }

        child.onStarchild != null -> {
            child.onStarchild.let {
                dateFormatter.formatBetweenPlural(
                    from = it.dateOfBirthStarchild,
                    dueDate = it.dueDateStarchild,
                    to = atDate
                )
            }
        }

        else -> null
    }
    // Full weekday name, unpadded day, short month name and four-digit year. No locale is passed,
    // so the device's default locale picks the names.
    val formatter = DateTimeFormatter.ofPattern("EEEE, d MMM yyyy")
    val dateStr = atDate.format(formatter)
    // likedByMe depends only on whether like is present, not on its contents.
    return BraveVanUiModel.BraveVanModel(
        id = this.id,
        symptomTag = symptomInfo,
        milestoneTag = milestoneInfo,
        title = this.title,
        body = this.body,
        dateAt = dateStr,
        likeCount = this.likeCount,
        likedByMe = this.like != null,
        imageInfos = images,
        imageCount = imagesCount,
        verticalImage = verticalImage,
        pregnantDurationOrAge = pregnantDurationOrAge ?: "",
        unitPregnantOrAge = unitPregnantOrAge ?: "",
        childId = child.id
    )
}

/**
 * Builds the header for another user's card, splitting the author line into the child's name, a
 * localized phrase and the username.
 */
fun DiaryFeedCard.toFriendHeader(
    dateFormatter: AgeTextFormatter,
    resourceProvider: ResourceStringProvider
): BraveVanUiModel.BraveVanFriendHeader {
    val child = this.child.myChild
    val atDate = this.dateAt
    val asChild = child.onChild
    // Same placeholder choice as in toHeader, made from the child rather than the user.
    val isBeforeBirth = asChild?.dateOfBirth?.let { atDate.isBefore(it) } ?: false
    val placeholderResId = when {
        asChild != null && isBeforeBirth -> R.drawable.ic_onboarding_belly
        asChild != null && !isBeforeBirth -> R.drawable.torso
        child.onUnborn != null -> R.drawable.ic_onboarding_belly
        child.onStarchild != null -> R.drawable.torso_angel_logo
        else -> R.drawable.torso
    }
    // A user without an avatar gets a fixed default image URL instead of a placeholder resource.
    val userAvatar = ImageInfo(
        parentId = this.user.id,
        entity = AvatarType.USER_AVATAR,
        url = this.user.avatar ?: "https://images.community.example/user-default-avatars/9.png"
    )
    val childAvatar = ImageInfo(
        parentId = child.id,
        entity = AvatarType.CHILD_AVATAR,
        placeholderResId = placeholderResId,
        url = child.avatar,
        placeholderTintColorResId = R.color.md_blue_grey_300
    )
    // Only born children and starchildren have a name in front; the starchild name itself may
    // still be null.
    val prefix = when {
        asChild != null -> asChild.childName
        child.onStarchild != null -> child.onStarchild.starchildName
        child.onUnborn != null -> null
        else -> null
    }
    val insertion = when {
        asChild != null -> resourceProvider.getString(R.string.van_your_child)

        child.onStarchild != null -> {
            // Without a starchild name in front, the text starts with a capital
            if (child.onStarchild.starchildName == null) {
                // Locale.ROOT makes the capital independent of the device language.
                resourceProvider.getString(R.string.van_your_starchild)
                    .replaceFirstChar { it.uppercase(Locale.ROOT) }
            } else {
                resourceProvider.getString(R.string.van_your_starchild)
            }
        }

        child.onUnborn != null -> resourceProvider.getString(R.string.van_your_unborn)

        else -> null
    }
    // The username always fills the last part, whatever the child kind.
    val appendix = this.user.username
    // Same rules as the header subtitle, computed from the same child and date.
    val subtitle = when {
        asChild != null -> {
            asChild.let {
                dateFormatter.formatAgeAt(
                    birth = it.dateOfBirth,
                    dueDate = it.dueDateChild,
                    date = atDate
                )
            }
        }

        child.onUnborn != null -> {
            child.onUnborn.let {
                dateFormatter.formatPregnancyWeeksAt(
                    dueDate = it.dueDate,
                    date = atDate
                )
            }
        }

        // No subtitle for starchild
        else -> null
    }
    return BraveVanUiModel.BraveVanFriendHeader(
        userId = this.user.id,
        prefix = prefix,
        insertion = insertion,
        appendix = appendix,
        subtitle = subtitle,
        avatarUser = userAvatar,
        avatarChild = childAvatar
    )
}
