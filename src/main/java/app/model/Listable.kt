package app.model

/**
 * Data model for an item of any type
 * */
interface Listable : FeedItem
