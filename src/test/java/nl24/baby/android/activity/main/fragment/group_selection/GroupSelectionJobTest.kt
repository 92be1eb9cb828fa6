package diary.repository

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.network.ApolloHolder
import community.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J41: the groups the user joined are listed; the chosen one shows (the first is chosen until then); a group left is gone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GroupSelectionJobTest {
    private val standIn = StandIn()
    @get:Rule val folder = TemporaryFolder()

    @After fun stop() = standIn.close()

    @Test
    fun joinedGroupsAreListedTheChosenOneShowsAndALeftOneIsGone() = runBlocking {
        val (me, _) = standIn.signUp("groups@example.org")
        standIn.join(me, "twins")
        standIn.join(me, "wish-to-conceive")
        ApolloHolder.apolloClient = standIn.client(me)
        val groups: BraveVanService =
            TokenRepository(ApolloHolder, PreferenceDataStoreFactory.create { folder.newFile("groups.preferences_pb").also { it.delete() } })

        assertEquals(listOf("twins", "wish-to-conceive"), groups.getPage(null)!!.entries!!.map { it!!.id })
        assertEquals("twins" to "Twins and multiples", groups.getPageCount())
        groups.removeImage("wish-to-conceive")
        assertEquals("wish-to-conceive" to "Wish to conceive", groups.getPageCount())

        groups.fetchBraveVanById("twins")
        assertEquals(listOf("wish-to-conceive"), groups.getPage(null)!!.entries!!.map { it!!.id })
    }
}
