/*
 * Puts add-kid state into loading, checks eligibility off the calling context and then branches on
 * the status. Success saves the wish to conceive and tracks TryToConceive. Error marks the unborn
 * child as created and tracks a trimester event based on the stored due date. Idle clears the
 * error and tracks an age-band event based on the stored kid data. Loading records a submission
 * error. Each branch updates saved state under addKidState before it tracks anything.
 */
package app.register

import addkid.model.AddKidData
import addkid.model.LoadState2
import app.analytics.AnalyticsEvent
import app.model2.SelectedDateState
import app.util.updateSavedState
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.withContext
import app.locale.Country
import nl24.baby.android.ui.view.register.RegisterChildViewModel

suspend fun submitChildData(viewModel: RegisterChildViewModel, locale: Country) {
    // The loading update is applied before the eligibility call, so it is already in place while
    // that call runs.
    viewModel.savedStateHandle.updateSavedState("addKidState", setLoadingState)
    // Only checkEligibility runs on viewModel.background. The branches resume in the caller's
    // context.
    val status = withContext(viewModel.background) { viewModel.checkEligibility() }
    val localeCode = locale.code
    if (status == LoadState2.LoadStateSuccess) {
        viewModel.savedStateHandle.updateSavedState("addKidState", FlagUpdateLambdaC)
        val analyticsEvent = AnalyticsEvent.SignUpRegisterConfirmSuccess.TryToConceive(localeCode)
        val data = viewModel.childDataSource
        data.tracking.track(analyticsEvent)
        return
    }
    if (status == LoadState2.LoadStateError) {
        viewModel.savedStateHandle.updateSavedState("addKidState", FlagUpdateLambdaB)
        val storedDueDate: Any? = viewModel.savedStateHandle["dueDate"]
        // A missing dueDate throws IllegalArgumentException here. A value of another type fails
        // the cast on the next line.
        requireNotNull(storedDueDate) { "Required value was null." }
        val date = storedDueDate as SelectedDateState
        val dataSource = viewModel.childDataSource
        val day = date.day
        val month = date.month
        // LocalDate.of throws DateTimeException for an impossible day or month.
        val dueDate = LocalDate.of(date.year, month, day)
        val now = dataSource.clock.today
        val daysUntilDue = ChronoUnit.DAYS.between(now, dueDate).toDouble()
        // Pregnancy week counted back from the 40-week due date
        val pregnancyWeek = 40 - Math.ceil(daysUntilDue / 7).toInt()
        // Bands: weeks below 14 are the first trimester, 14–27 the second, 28–42 the third, and 43
        // or more (for example 22 days past due) give None.
        val event = if (pregnancyWeek < 14) {
            AnalyticsEvent.SignUpRegisterConfirmSuccess.FirstTrimester(localeCode)
        } else if (pregnancyWeek < 28) {
            AnalyticsEvent.SignUpRegisterConfirmSuccess.SecondTrimester(localeCode)
        } else if (pregnancyWeek < 43) {
            AnalyticsEvent.SignUpRegisterConfirmSuccess.ThirdTrimester(
                localeCode
            )
        } else {
            AnalyticsEvent.SignUpRegisterConfirmSuccess.None(localeCode)
        }
        dataSource.tracking.track(event)
        return
    }
    if (status == LoadState2.LoadStateIdle) {
        viewModel.savedStateHandle.updateSavedState("addKidState", clearErrorState)
        val storedKidData: Any? = viewModel.savedStateHandle["kidData"]
        requireNotNull(storedKidData) { "Required value was null." }
        val kidData = storedKidData as AddKidData
        val dataSource = viewModel.childDataSource
        val birthday = kidData.selectedDate
        val day = birthday.day
        val month = birthday.month
        val birthDate = LocalDate.of(birthday.year, month, day)
        val now = dataSource.clock.today
        // WEEKS.between truncates. A child born 130 days ago counts as 18 weeks, which is Baby. A
        // future birth date gives a negative count and falls into Newborn.
        val ageInWeeks = ChronoUnit.WEEKS.between(birthDate, now).toInt()
        // Bands: 0–17 weeks is Newborn, 18–52 is Baby, 53–104 is Toddler, and 105 or more is Kid.
        val event = if (ageInWeeks < 18) {
            AnalyticsEvent.SignUpRegisterConfirmSuccess.Newborn(localeCode)
        } else if (ageInWeeks < 53) {
            AnalyticsEvent.SignUpRegisterConfirmSuccess.Baby(localeCode)
        } else if (ageInWeeks < 105) {
            AnalyticsEvent.SignUpRegisterConfirmSuccess.Toddler(localeCode)
        } else {
            AnalyticsEvent.SignUpRegisterConfirmSuccess.Kid(localeCode)
        }
        val tracking = dataSource.tracking
        tracking.track(event)
        return
    }
    if (status == LoadState2.LoadStateLoading) {
        // The Loading status ends loading with the submission error flag set and sends no
        // analytics event.
        viewModel.savedStateHandle.updateSavedState("addKidState", FlagUpdateLambdaA)
    }
}
