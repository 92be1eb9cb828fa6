package util

/** app.util.ToastHelper under the name UserProfileFragment and TopicCreateContentInformationFragment import. */
typealias ToastHelper = app.util.ToastHelper
