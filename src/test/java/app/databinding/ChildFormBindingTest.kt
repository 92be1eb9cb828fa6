/*
 * Builds a ChildViewModel from the app's dependency graph and binds it to fragment_child under a
 * lifecycle owner that stays resumed. It then checks that values travel both ways between the
 * model's name and enabled values and the included form's text input and switch. Each change is
 * followed by executePendingBindings, because the binding otherwise applies changes later and the
 * assertions would read the old state.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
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
import nl24.baby.android.viewmodels.ChildViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The child form (fragment_child) binds the app's ChildViewModel both ways: the mapper wires the
 * included form's inverse listeners, so a typed name and a flipped switch reach the view model, and
 * the view model's values reach the form's views.
 */
@RunWith(RobolectricTestRunner::class)
class ChildFormBindingTest {

    /**
     * The binding watches the model's values through this owner. The owner is put in RESUMED when
     * it is created and never changes state, so updates are delivered for the whole test.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun nameAndSwitchGoBothWays() {
        val app = ApplicationProvider.getApplicationContext<BabyApplication>()
        val container = app.componentManager.generatedComponent() as DependencyContainer
        // The view model is looked up in the provider map by its fully qualified class name. If
        // ChildViewModel is renamed or moved, the lookup returns null and the !! throws before any
        // binding runs.
        val model = ViewModelCImpl(container, SingletonComponentImpl(container), SavedStateHandle())
            .getViewModelKeys()["nl24.baby.android.viewmodels.ChildViewModel"]!!.get() as ChildViewModel
        val binding: ChildFormBinding = DataBindingUtil.inflate(
            LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme)), R.layout.fragment_child, null, false
        )
        binding.lifecycleOwner = owner
        binding.setViewModel(model)
        // Runs the first binding pass, so each later check sees only the effect of the change just
        // before it.
        binding.executePendingBindings()

        model.name.value = "Noah"
        binding.executePendingBindings()
        assertEquals("Noah", binding.contentBinding.textInput.text.toString())

        // setText fires the text input's change listener, which the inverse binding uses to write
        // the new text back into model.name.
        binding.contentBinding.textInput.setText("Mila")
        binding.executePendingBindings()
        assertEquals("Mila", model.name.value)

        // Flipping whatever state the switch has, instead of setting a fixed value, keeps the
        // check valid whatever default the model gives enabled.
        binding.contentBinding.toggle.isChecked = !binding.contentBinding.toggle.isChecked
        binding.executePendingBindings()
        assertEquals(binding.contentBinding.toggle.isChecked, model.enabled.value)
    }
}
