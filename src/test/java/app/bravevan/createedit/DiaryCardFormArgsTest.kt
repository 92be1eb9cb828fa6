package app.bravevan.createedit

import android.app.Application
import android.os.Bundle
import app.diary.moments.ToBraveVanCreateAction
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment.DiaryMoments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The hand-off from the moment sheet to the diary card form: what the sheet's action packs
 * is what the form reads, and the form's defaults and refusals.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiaryCardFormArgsTest {

    @Test
    fun formReadsWhatTheMomentSheetSends() {
        val args = BraveVanCreateEditActivityArgs.fromBundle(ToBraveVanCreateAction("child-1", DiaryMoments.SYMPTOM, null).arguments)
        assertEquals("child-1", args.childId)
        assertEquals(DiaryMoments.SYMPTOM, args.diaryMoment)
        assertNull(args.cardId)
    }

    @Test
    fun missingMomentFallsBackToChildMilestone() {
        assertEquals(DiaryMoments.MILESTONE_CHILD, BraveVanCreateEditActivityArgs.fromBundle(Bundle()).diaryMoment)
    }

    @Test(expected = IllegalArgumentException::class)
    fun nullMomentIsRefused() {
        BraveVanCreateEditActivityArgs.fromBundle(Bundle().apply { putSerializable("diaryMoment", null) })
    }
}
