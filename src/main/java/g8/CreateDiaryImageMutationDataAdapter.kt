package g8

import com.apollographql.apollo3.api.Adapter
import app.diary.graphql2.BraveVanAddImageMutation

/**
 * Typed on the mutation class itself, not on its Data or CreateDiaryImage.
 */
public class CreateDiaryImageMutationDataAdapter :
    Adapter<BraveVanAddImageMutation>
