package feedback

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import nl24.baby.android.R

/**
 * The feedback page's one tap target (FeedbackFragment passes kind 0): opens the feedback form's URL in the browser,
 * as the general page's feedback row does.
 */
class FeedbackClickListener(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.feedback))))
    }
}
