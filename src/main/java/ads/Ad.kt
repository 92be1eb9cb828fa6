package ads

/** The house ad of the topic lists and details (ListItem.AdItem, the topic-details ad slots): app.ads.model.Ad. */
typealias Ad = app.ads.model.Ad
