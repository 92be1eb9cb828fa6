package ralrimex.ui

// The name cards' shape and layers under the names BabyNameSuggestionsPage gives them: the same as the birth-card
// deck's (ixmetix) and the variant outline beside them.

/** The card's corner pattern for its variant. */
typealias BabyNameCardShape = VariantOutlineShape

/** The back card: scaled and lifted by how far the front card is dragged. */
typealias CardOffsetGraphicsLayer = ixmetix.ScaleLayerBlock

/** The front card: follows the drag offsets and tilts around its bottom centre. */
typealias ConversationFlow = ixmetix.RotationLayerBlock
