package app.feed.screen

/** Selects a child of the feed's child picker by id (SelectChildReference). */
typealias ChildCallback = (String) -> Unit

/** Closes the feed's child picker (CancelSelectingReference): a tap on the picker's backdrop. */
typealias BabyNameSuggestionsLambda = () -> Unit

/** Reports a click on a feed card's link: the card's tracking key and its sponsor's name, if any. */
typealias StringSponsorCallback = (String, String?) -> Unit

/** Reports a feed card shown or used: the card's tracking key and its sponsor's name, if any. */
typealias CampaignTextBlock = (String, String?) -> Unit

/** A tap on a feed header (PregnantHeaderHandler): the header and the selected child. */
typealias FeedSlotCallbackB = (app.model.StageItem, app.image.ChildProfile?) -> Unit

/** A feed header's info page shown (TodayHeaderActionHandler): the page and the selected child. */
typealias FeedSlotCallbackC = (app.model.StageItem.StageInfo, app.image.ChildProfile?) -> Unit

/** A campaign card's join (CampaignSelectHandler). */
typealias FeedSlotCallbackD = (app.model.CampaignData) -> Unit

/** Binds a feed ad into its view (AdViewBinder). */
typealias AdCardCallback = AdViewBinder
