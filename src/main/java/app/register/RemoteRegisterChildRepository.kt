/*
 * Records a wish to conceive, an unborn child or a born child through GraphQL mutations and maps
 * each outcome to a LoadState2. After a child or unborn child is created, the id the server
 * returns is handed to the ParticipationSource to join a birth club. Then
 * Z.p_2.b(apolloClient).b() runs before the result is mapped. Errors inside each try become a
 * LoadState2 rather than an exception.
 */
package app.register

import addkid.model.AddKidData
import addkid.model.LoadState2
import app.model2.SelectedDateState
import app.graphql2.CreateChildMutation
import app.graphql2.CreateUnbornMutation
import app.graphql2.UpdateBioMutation
import app.model.input.CreateChildInput
import app.model.input.CreateUnbornInput
import app.model.input.Gender
import app.model.input.UpdateUserInput
import java.time.LocalDate
import java.util.UUID

class RemoteRegisterChildRepository(
    private val apolloClient: S.b_2,
    private val joinSuggestedGroupsRepository: ParticipationSource,
) : SignUpKidSource {

    override suspend fun storeWishToConceive(): LoadState2 {
        return try {
            val input = UpdateUserInput(
                wishToConceive = T.W_2.b_2(true)
            )
            val response = S.a_2(
                apolloClient,
                UpdateBioMutation(input)
            ).d()
            if (response.b()) LoadState2.LoadStateLoading else LoadState2.LoadStateSuccess
        } catch (e: Exception) {
            LoadState2.LoadStateLoading
        }
    }

    override suspend fun storeUnborn(date: SelectedDateState): LoadState2 {
        // LocalDate.of throws DateTimeException for an impossible date such as month 2, day 30. It
        // runs outside the try, so the exception reaches the caller.
        val localDate = LocalDate.of(date.year, date.month, date.day)
        // The id is made on the client. Each call creates a fresh UUID, so a retry sends a
        // different id.
        val childId = UUID.randomUUID().toString()

        // An unborn child is always sent with Gender.OTHER, and name and newsletter both take
        // T.W_2.a_2.
        val input = CreateUnbornInput(
            dueDate = localDate,
            gender = Gender.OTHER,
            id = childId,
            newsletter = T.W_2.a_2,
            name = T.W_2.a_2
        )

        return try {
            val response = S.a_2(
                apolloClient,
                CreateUnbornMutation(input)
            ).d()

            // The birth-club join happens only when the response carries a created child id. It
            // runs before Z.p_2, inside the try, so an exception thrown from it skips the rest of
            // the call.
            val createdChildId = response.c?.createUnborn?.child?.id
            if (createdChildId != null) {
                joinSuggestedGroupsRepository.joinBirthClub(createdChildId)
            }

            Z.p_2.b(apolloClient).b()
            if (response.b()) LoadState2.LoadStateLoading else LoadState2.LoadStateError
        } catch (e: Exception) {
            LoadState2.LoadStateLoading
        }
    }

    override suspend fun storeKidData(data: AddKidData): LoadState2 {
        val date = data.selectedDate
        // As in storeUnborn, an invalid day, month or year throws here, outside the try.
        val localDate = LocalDate.of(date.year, date.month, date.day)
        // The first two declared genders map to male and female, all others to other
        val gender = when (data.gender.ordinal) {
            0 -> Gender.MALE
            1 -> Gender.FEMALE
            else -> Gender.OTHER
        }
        // A new UUID is made for each call, and data.name is passed through unchanged.
        val childId = UUID.randomUUID().toString()

        val input = CreateChildInput(
            dateOfBirth = localDate,
            gender = gender,
            id = childId,
            newsletter = T.W_2.a_2,
            name = data.name
        )

        return try {
            val response = S.a_2(
                apolloClient,
                CreateChildMutation(input)
            ).d()

            val createdChildId = response.c?.createChild?.child?.id
            if (createdChildId != null) {
                joinSuggestedGroupsRepository.joinBirthClub(createdChildId)
            }

            Z.p_2.b(apolloClient).b()
            if (response.b()) LoadState2.LoadStateLoading else LoadState2.LoadStateIdle
        } catch (e: Exception) {
            LoadState2.LoadStateLoading
        }
    }
}
