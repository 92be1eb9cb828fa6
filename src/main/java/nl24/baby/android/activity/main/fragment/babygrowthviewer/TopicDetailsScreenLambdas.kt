package nl24.baby.android.activity.main.fragment.babygrowthviewer

/** The growth viewer's close action (a [NavigateBackAction]). */
typealias TopicDetailsScreenLambdas = () -> Unit
