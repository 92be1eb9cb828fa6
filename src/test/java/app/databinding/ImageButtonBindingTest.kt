/*
 * Inflates layout_baby_growth_fact with a plain LayoutInflater and wraps the root directly in
 * ImageButtonBindingImpl, bypassing DataBindingUtil. It then checks the edit button's visibility
 * for an unset, a true and a false showEditButton, reusing one binding throughout.
 */
package app.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import nl24.baby.android.BR
import nl24.baby.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The growth-fact row (layout_baby_growth_fact): its edit button shows only for a true flag. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageButtonBindingTest {

    private fun bind(): ImageButtonBindingImpl {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.layout_baby_growth_fact, null)
        // Builds the binding straight from an already inflated root, so the mapper is not
        // involved.
        return ImageButtonBindingImpl(root, null)
    }

    @Test
    fun editButtonIsHiddenUnlessTheFlagIsTrue() {
        val binding = bind()
        // Before the flag is ever set the button is GONE, the same as for false; only a true value
        // shows it.
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.button.visibility)

        binding.setVariable(BR.showEditButton, true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.button.visibility)

        // Going back to false hides the button again, so the binding does not keep the button
        // visible once it has been shown.
        binding.setVariable(BR.showEditButton, false)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.button.visibility)
    }
}
