/*
 * Registers an observer on the owner's lifecycle when the disposable effect starts, and returns a
 * LifecycleObserverDisposable holding that owner and the same observer instance.
 */
package app.feed.screen

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import nl24.baby.android.activity.main.fragment.feed.TodayViewModel

public class FeedLifecycleEffect(
  private val lifecycleOwner: LifecycleOwner,
  private val viewModel: TodayViewModel,
) : (DisposableEffectScope) -> DisposableEffectResult {
  public override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
    // A new observer is created on each effect start, so each registration pairs with its own
    // returned result.
    val pauseObserver = ViewModelResumeObserver(viewModel)
    lifecycleOwner.lifecycle.addObserver(pauseObserver)
    return LifecycleObserverDisposable(lifecycleOwner, pauseObserver)
  }
}
