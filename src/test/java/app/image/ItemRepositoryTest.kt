/*
 * Builds HerChildren lists of unborns, children and starchildren with fixed fields and passes them
 * to ItemRepository.toItems. It checks the resulting ChildProfile list: its order, the type of
 * each item and how several unborns merge into one pregnancy. Each helper sets __typename and the
 * matching inline fragment together and leaves the other fragments null.
 */
package app.image

import android.app.Application
import app.R
import app.graphql.adapter4.ChildProfile as ChildFragment
import app.graphql.adapter4.HerChildren
import app.model.input.Gender
import app.network.ApolloHolder
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The children list built from a profile's children: starchildren, then children, then one pregnancy for all unborns. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItemRepositoryTest {

    /**
     * Every unborn shares this due date, so the merge is checked without any difference in dates.
     */
    private val due = LocalDate.of(2027, 3, 1)

    /**
     * Each unborn's avatar url is "u-" followed by its id, which lets the test tell which unborn
     * lent the pregnancy its avatar.
     */
    private fun unborn(id: String, name: String?) = HerChildren.Child("Unborn",
        ChildFragment("Unborn", id, null, ChildFragment.OnUnborn(id, due, name, Gender.FEMALE, true, "u-$id"), null, null))

    private fun child(id: String) = HerChildren.Child("Child",
        ChildFragment("Child", id, null, null, ChildFragment.OnChild(id, LocalDate.of(2024, 1, 2), null, "Kid", Gender.MALE, false, null), null))

    private fun starchild(id: String) = HerChildren.Child("Starchild",
        ChildFragment("Starchild", id, null, null, null, ChildFragment.OnStarchild(id, "Star", null, null, Gender.OTHER, false, null)))

    @Test
    fun unbornsBecomeOnePregnancyAfterStarchildrenAndChildren() {
        // The input mixes the kinds as unborn, child, unborn, starchild, unborn. The expected
        // order s1, c1, u1 shows that toItems groups by kind, not by input position.
        val items = ItemRepository(ApolloHolder).toItems(HerChildren(listOf(unborn("u2", "B"), child("c1"), unborn("u1", "A"), starchild("s1"), unborn("u3", null))))

        assertEquals(listOf("s1", "c1", "u1"), items.map { it.id })
        assertTrue(items[0] is ChildProfile.Starchild)
        assertTrue(items[1] is ChildProfile.Child)
        val pregnancy = items[2] as ChildProfile.Pregnancy
        // The smallest id keys the pregnancy and lends it its avatar; names skip the null one.
        assertEquals("B, A", pregnancy.name)
        assertEquals("u-u1", pregnancy.avatarInfo?.url)
        // Three unborns give the twin placeholder; the next test shows that a single unborn gives
        // the plain expecting placeholder.
        assertEquals(R.drawable.ic_avatar_default_expecting_twin, pregnancy.avatarInfo?.placeholderResId)
        // Inside the pregnancy, the unborns keep their input order u2, u1, u3, even though u1 keys
        // the pregnancy.
        assertEquals(listOf("u2", "u1", "u3"), pregnancy.unborns.map { it.id })
    }

    @Test
    fun oneUnnamedUnbornGivesAnUnnamedSinglePregnancyAndNoChildrenGiveNothing() {
        val repository = ItemRepository(ApolloHolder)
        val pregnancy = repository.toItems(HerChildren(listOf(unborn("u1", null)))).single() as ChildProfile.Pregnancy
        // With its only unborn unnamed, the pregnancy's name is null rather than an empty string.
        assertNull(pregnancy.name)
        assertEquals(R.drawable.ic_avatar_default_expecting, pregnancy.avatarInfo?.placeholderResId)

        // A null children list gives an empty list, not an exception.
        assertEquals(emptyList<ChildProfile>(), repository.toItems(HerChildren(null)))
    }
}
