package actions

import android.view.View
import nl24.baby.android.PregnancyFragment

/**
 * The add button under the pregnancy form's foetus rows (PregnancyFragment passes kind 2): adds an empty foetus row,
 * as the form does itself when it opens without a due date.
 */
class SaveClickListener(private val fragment: PregnancyFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.addPlaceholderItem()
    }
}
