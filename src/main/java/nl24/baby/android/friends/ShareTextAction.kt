package nl24.baby.android.friends

/** What the share-link screen does with a created invitation link: the fragment shares it as text. */
typealias ShareTextAction = (String) -> Unit
