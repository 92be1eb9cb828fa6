package app.feed.card

import com.apollographql.apollo3.api.CompiledSelection

/** The fields of the Tag fragment on DiaryTagEntity ({ id displayName }), as in the diary-tag operations. */
object DiaryTagFragments {
    val diaryTagEntitySelections: List<CompiledSelection> get() = UserSummarySelections_userNameSelections
}
