/*
 * Gets TopicCreateViewModel from the app's dependency graph and binds it to
 * fragment_topic_create_tag_or_group_select through TopicCreateBinding2. It then changes one model
 * value at a time and checks which panels, lists, spinners and status text are visible. The bind
 * helper does the shared setup: it sets a lifecycle owner that stays resumed, sets the model and
 * runs a first pass. Each test calls bind itself and gets a new model and binding, so no values
 * carry over from one test to the next.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.injection.DependencyContainer
import app.injection.SingletonComponentImpl
import app.injection.ViewModelCImpl
import nl24.baby.android.BabyApplication
import nl24.baby.android.R
import nl24.baby.android.viewmodels.TopicCreateViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The topic-create group/tag picker (fragment_topic_create_tag_or_group_select) as its binding shows the
 * app's TopicCreateViewModel: the selected tab picks the panel, loading swaps the lists for spinners, and
 * the "nothing here" text shows only for a loaded empty group list.
 */
@RunWith(RobolectricTestRunner::class)
class TopicCreateSelectBindingTest {

    /**
     * The binding observes the model's values through this owner, which is RESUMED from
     * construction onward, so every change reaches the views.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    private fun bind(): Pair<TopicCreateBinding2, TopicCreateViewModel> {
        val app = ApplicationProvider.getApplicationContext<BabyApplication>()
        val container = app.componentManager.generatedComponent() as DependencyContainer
        // The lookup key is the view model's fully qualified class name. If the class is renamed,
        // the map yields null and the !! throws here.
        val model = ViewModelCImpl(container, SingletonComponentImpl(container), SavedStateHandle())
            .getViewModelKeys()["nl24.baby.android.viewmodels.TopicCreateViewModel"]!!.get() as TopicCreateViewModel
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme))
        val binding: TopicCreateBinding2 =
            DataBindingUtil.inflate(inflater, R.layout.fragment_topic_create_tag_or_group_select, null, false)
        binding.lifecycleOwner = owner
        binding.setViewModel(model)
        // The first pass runs before returning, so every test starts from a fully bound layout.
        binding.executePendingBindings()
        // Returned as a pair so each test can destructure both the binding it checks and the model
        // it changes.
        return binding to model
    }

    @Test
    fun theSelectedTabPicksThePanel() {
        val (binding, model) = bind()
        // Tab 0 shows emptyPanel and hides contentPanel; tab 1 does the reverse.
        model.tabIndex.value = 0
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.emptyPanel.visibility)
        assertEquals(View.GONE, binding.contentPanel.visibility)

        model.tabIndex.value = 1
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.emptyPanel.visibility)
        assertEquals(View.VISIBLE, binding.contentPanel.visibility)

        // Index 2 matches neither panel, and both are hidden; neither panel acts as a fallback for
        // an unknown tab.
        model.tabIndex.value = 2
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.emptyPanel.visibility)
        assertEquals(View.GONE, binding.contentPanel.visibility)
    }

    @Test
    fun loadingSwapsTheListsForSpinners() {
        val (binding, model) = bind()
        // While loading, emptyProgress shows and both lists are hidden.
        model.loading.value = true
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.emptyProgress.visibility)
        assertEquals(View.GONE, binding.firstList.visibility)
        assertEquals(View.GONE, binding.secondList.visibility)

        // The false case checks only contentProgress and firstList, so emptyProgress and
        // secondList are not pinned down once loading ends.
        model.loading.value = false
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.contentProgress.visibility)
        assertEquals(View.VISIBLE, binding.firstList.visibility)
    }

    @Test
    fun theEmptyTextShowsOnlyForALoadedEmptyGroupList() {
        val (binding, model) = bind()
        // A null group list is treated as not loaded yet, so the status text stays hidden.
        model.groups.value = null
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.statusText.visibility)

        // The only change is from null to an empty list, so the text showing here comes from that
        // difference alone.
        model.groups.value = emptyList()
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.statusText.visibility)
    }
}
