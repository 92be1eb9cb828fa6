package app.ads2

/** The row kinds of the topic detail list, each with the view type number its adapter reports. */
enum class ItemViewType(val viewType: Int) {
    LOADING_ITEM(0),
    MESSAGE_ITEM(1),
    TOPIC_ITEM(2),
    AD_ITEM(3),
    ORDER_ITEM(4),
}
