/*
 * Calls setDateOfBirthOrExpected on one TextView and reads the text back after each call. It
 * checks what a pregnancy, a born child, a starchild and no child at all show, with every date
 * relative to today.
 */
package app.imageloader

import android.app.Application
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.image.ChildProfile
import app.model.input.Gender
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/** The date_of_birth_or_expected adapter: the age or pregnancy week a child row shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChildBindingAdaptersTest {

    /**
     * One view serves every call, so the null case can only pass if the adapter clears text left
     * by an earlier call.
     */
    private val view = TextView(ApplicationProvider.getApplicationContext<Application>())
    private val today = LocalDate.now()
    private val gender = Gender.FEMALE

    private fun shown(child: ChildProfile?): String {
        ChildBindingAdapters.setDateOfBirthOrExpected(view, child)
        return view.text.toString()
    }

    private fun born(date: LocalDate) = ChildProfile.Child("c1", "Noor", null, false, gender, null, date)

    @Test
    fun aPregnancyShowsTheWeekCountedBackFromAFortyWeekTerm() {
        // The due date is 20 days ahead. On a 280-day term that is 260 days along, which is 37
        // whole weeks.
        val pregnancy = ChildProfile.Pregnancy("p1", null, null, false, gender, today.plusDays(20), null, arrayListOf())
        assertEquals("37 weeks", shown(pregnancy))
    }

    @Test
    fun aChildShowsTheLargestWholeUnitOfItsAge() {
        // Fourteen months shows as 1 year, so the leftover months are dropped. Below a year the
        // adapter falls back to months, and below a month to weeks.
        assertEquals("1 year", shown(born(today.minusMonths(14))))
        assertEquals("5 months", shown(born(today.minusMonths(5))))
        assertEquals("2 weeks", shown(born(today.minusWeeks(2))))
    }

    @Test
    fun aStarchildWinsOverItsDatesAndNoChildShowsNothing() {
        // The starchild has both a future date and today set, yet shows the fixed star text, so
        // its type is checked before any date.
        val starchild = ChildProfile.Starchild("s1", "Sam", null, false, gender, today.plusDays(20), today)
        assertEquals("Star child", shown(starchild))
        assertEquals("", shown(null))
    }
}
