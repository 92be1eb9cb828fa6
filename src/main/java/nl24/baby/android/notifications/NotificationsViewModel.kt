package nl24.baby.android.notifications

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.graphql.adapter4.NotificationSettings
import app.image.ChildProfile
import app.image.ItemRepository
import app.model.Result
import diary.repository.NotificationSettingsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicReference

/**
 * The push-notification preferences: loads the user's settings and children's newsletters, and
 * saves each change on the server; the screen shows what the server stored.
 */
class NotificationsViewModel(
    val background: CoroutineDispatcher,
    val notificationManager: NotificationManagerCompat,
    val notificationSettingsRepository: NotificationSettingsRepository,
    val childrenRepository: ItemRepository,
) : ViewModel() {
    val mutableState = MutableStateFlow<NotificationsUiState>(NotificationsUiState.LoadingState)

    val state: StateFlow<NotificationsUiState> get() = mutableState

    val uiState: StateFlow<NotificationsUiState> get() = mutableState

    private val pendingSettings = AtomicReference<NotificationSettings?>(null)

    private val saveLock = Mutex()

    init {
        viewModelScope.launch(background) { LoadNotificationsCoroutine(this@NotificationsViewModel).run(this) }
    }

    /** The system switch may change outside the app; read again on every resume. */
    fun checkPermissions() {
        mutableState.update {
            if (it is NotificationsUiState.LoadedState) {
                it.copy(permissionsEnabled = notificationManager.areNotificationsEnabled())
            } else it
        }
    }

    /** Saves the flags; the state takes the server's answer, and keeps the old flags if saving failed. */
    fun updateNotificationSettings(settings: NotificationSettings) {
        viewModelScope.launch(background) {
            saveLock.withLock {
                val saved = notificationSettingsRepository.update(settings)
                if (saved is Result.Success) {
                    mutableState.update {
                        if (it is NotificationsUiState.LoadedState) it.copy(notifications = saved.data) else it
                    }
                }
                pendingSettings.compareAndSet(settings, null)
            }
        }
    }

    fun updateNewsletter(child: ChildProfile, enabled: Boolean) {
        viewModelScope.launch(background) {
            childrenRepository.updateItems(child, enabled)
            val children = childrenRepository.fetchNetworkItems()
            mutableState.update {
                if (it is NotificationsUiState.LoadedState) it.copy(children = children) else it
            }
        }
    }

    fun toggleNewsletter(child: ChildProfile) = updateNewsletter(child, !child.newsletter)

    fun toggleFriendRequest() = toggle { it.copy(notifyNewFriendshipRequest = !it.notifyNewFriendshipRequest) }

    fun toggleFriendUpdate() = toggle { it.copy(notifyFriendUpdates = !it.notifyFriendUpdates) }

    fun toggleChatMessage() = toggle { it.copy(notifyNewChatMessage = !it.notifyNewChatMessage) }

    fun toggleDiaryLike() = toggle { it.copy(notifyNewBraveVanLike = !it.notifyNewBraveVanLike) }

    fun toggleTools() = toggle { it.copy(notifyToolsEvents = !it.notifyToolsEvents) }

    /** A tap before the settings are loaded does nothing. */
    private fun toggle(change: (NotificationSettings) -> NotificationSettings) {
        (mutableState.value as? NotificationsUiState.LoadedState)?.let {
            val next = change(pendingSettings.get() ?: it.settings)
            pendingSettings.set(next)
            updateNotificationSettings(next)
        }
    }
}
