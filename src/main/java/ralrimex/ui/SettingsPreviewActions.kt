/*
 * Nine internal singletons implementing () -> Unit; being objects, each is one shared instance, so
 * the same reference is passed at every call site and two uses of one name are always identical.
 */
package ralrimex.ui

// The no-op handlers that SettingsViewSingletons' sample settings views pass; each does nothing.
internal object NoOpAction4 : () -> Unit { override fun invoke() {} }
internal object NoOpUnitAction : () -> Unit { override fun invoke() {} }
internal object amIAlive2 : () -> Unit { override fun invoke() {} }
internal object NoOpAction5 : () -> Unit { override fun invoke() {} }
internal object NoOpLambda : () -> Unit { override fun invoke() {} }
internal object NoOpFunction : () -> Unit { override fun invoke() {} }
internal object NoOpCallback : () -> Unit { override fun invoke() {} }
internal object NoOpBlock : () -> Unit { override fun invoke() {} }
internal object EmailIconProvider : () -> Unit { override fun invoke() {} }
