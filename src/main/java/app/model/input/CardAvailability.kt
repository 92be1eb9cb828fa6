package app.model.input

/** The birth card's status enum under the name BirthCardFeed gives it (BirthCardMapper reads it as BirthCardStatus). */
typealias CardAvailability = BirthCardStatus
