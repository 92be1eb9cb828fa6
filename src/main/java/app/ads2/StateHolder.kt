package app.ads2

import kotlinx.coroutines.flow.MutableStateFlow

class StateHolder {
    val pageState = MutableStateFlow<String?>(null)
    val dialogState = MutableStateFlow<String?>(null)
    val clickState = MutableStateFlow<String?>(null)
    val errorState = MutableStateFlow<String?>(null)
    val loadingState = MutableStateFlow<String?>(null)
    val sortState = MutableStateFlow<String?>(null)

    /** A group the user joined (true) or left (false), for the lists that show it. */
    val memberUpdates = MutableStateFlow<Pair<String, Boolean>?>(null)
}
