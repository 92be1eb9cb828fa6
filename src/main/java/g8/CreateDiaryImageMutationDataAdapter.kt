package g8

import T.Adapter
import app.diary.graphql2.BraveVanAddImageMutation

/**
 * Typed on the mutation class itself, not on its Data or CreateDiaryImage.
 */
public class CreateDiaryImageMutationDataAdapter :
    Adapter<BraveVanAddImageMutation>
