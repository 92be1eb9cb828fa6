package app.coroutines

/** The dispatcher that checklist work is moved to, off the main thread. */
typealias BackgroundDispatcher = kotlinx.coroutines.CoroutineDispatcher
