package addkid.model

/** The kid that the add-kid form submits: the same data as [AddKidData]. */
typealias NewKid = AddKidData
