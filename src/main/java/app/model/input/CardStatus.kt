package app.model.input

/** The birth card's size enum under the name BirthCardFeed gives it (BirthCardMapper reads it as BirthCardSize). */
typealias CardStatus = BirthCardSize
