/*
 * Adapts a single owner to several callbacks: a group image activity result that opens a post, a
 * positional page mapper, an error consumer that clears a cached value, and a task continuation
 * that forwards outcomes to a CompletionSource. Each method casts owner to its own type, so one
 * instance fits only the roles its owner matches.
 */
package app.compose.runtime

import android.app.Activity
import android.net.Uri
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.paging.PositionalDataSource
import function.Consumer
import nl24.baby.android.activity.main.fragment.group.GroupFragment
import tasks.CompletionSource
import tasks.Task
import tasks.TaskContinuation

class GroupImageResultHandler(
    @JvmField val owner: Any,
) : ActivityResultCallback<ActivityResult>, Function<Any?, Any?>, Consumer<Throwable>, TaskContinuation<Any?, Any?> {
    override fun onActivityResult(result: ActivityResult) {
        val fragment = owner as GroupFragment
        // Results that are not RESULT_OK, or that lack intent_topic_id, are dropped without any
        // effect.
        if (result.resultCode == Activity.RESULT_OK && result.data?.hasExtra("intent_topic_id") == true) {
            // as? Uri yields null when the image extra is absent or is not a Uri, so
            // navigateToPost can receive a null image.
            val imageUri = result.data!!.getParcelableExtra<Parcelable>("nl24.baby.android.ARGUMENT_IMAGE_URI") as? Uri
            val topicId = result.data!!.getStringExtra("intent_topic_id")!!
            fragment.navigateToPost(topicId, imageUri)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): Any? = PositionalDataSource.mapPositionalPage(owner as Function<Any?, Any?>, input as List<Any?>)

    override fun accept(t: Throwable) {
        (owner as BabyGender).cachedValue = null
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? = task.succeeded().let { truthy ->
        val src = owner as CompletionSource<Any?>
        when {
            truthy -> src.complete(task.value())
            task.failure() != null -> src.fail(task.failure())
            else -> Unit
        }
        null
    }
}
