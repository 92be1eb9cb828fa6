package main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import coil.imageLoader
import coil.request.ImageRequest
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import nl24.baby.android.R
import nl24.baby.android.activity.main.MainActivity

/**
 * Puts the signed-in user's avatar on the bottom navigation's profile tab, and keeps the user's id and region in the
 * injected LocaleSettings (tag, locale), where the chat screens and user profiles look for the signed-in user and the app
 * locale check (MainActivity's region-switch prompt) hears the region. On a fresh start it waits for the profile that
 * refreshViewModels loads; after a recreation the profile already loaded shows too.
 */
suspend fun MainActivity.observeMeForAvatar(isFreshStart: Boolean) {
    val users = if (isFreshStart) profileViewModel.selectedUser.drop(1) else profileViewModel.selectedUser
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        users.onEach { me -> if (me != null) localeSettings.apply { tag = me.id; locale = me.locale } }.mapNotNull { it?.avatar }.distinctUntilChanged().collect { url ->
            val request = ImageRequest.Builder(this@observeMeForAvatar).data(url).build()
            val avatar = imageLoader.execute(request).drawable ?: return@collect
            findViewById<BottomNavigationView>(R.id.bottom_nav_view)?.menu?.findItem(R.id.cardsOverviewFragment)?.icon = avatar
        }
    }
}
