/*
 * Builds, once when CardFragments is first touched, a read-only tree of y_2 lists that describes,
 * for each kind of feed card, which named values it carries and what nests beneath them. The root,
 * cardTypePossibleTypes, opens with five entries common to all cards and then holds one t_2 entry
 * for each of fourteen card type names, each pointing at that card's fields list. Those fields
 * lists point in turn at small sponsor and author lists and, for the article list, poll and
 * carousel cards, at item lists. The init block assigns leaves before the lists that embed them,
 * and every unused argument slot shares one empty list.
 */
package app.feed.card

import T.s_2
import T.t_2
import T.u_2
import T.y_2
import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.ArticleItemType
import app.model.input.AuthorType
import app.model.input.CampaignName2
import app.model.input.CarouselItemEntityType
import app.model.input.Icon
import app.model.input.IdType
import app.model.input.IntType
import app.model.input.ListIcon
import app.model.input.PollQuestionType
import app.model.input.SponsorType
import app.model.input.StringType
import app.model.input.Target2
import arguments.ArgumentsBuilder

@StabilityInferred(
   parameters = 0
)
/**
 * All 47 properties are read-only lists, each assigned exactly once in init and none computed
 * lazily. The first access to any of them runs the whole init block, which builds the full tree at
 * once, including every entry that reads AvatarSelections_selections or ItemSummaryFields.fields.
 */
public final object CardFragments {
   /**
    * Every sponsor and author list in this object has the same two-entry shape: a __typename entry
    * wrapped by u_2.b, then a t_2 entry whose name and one-element list repeat the same type name.
    * Each card keeps its own instance rather than sharing one, so editing one card's list leaves
    * the other cards unchanged.
    */
   public final val textCardSponsorSelections: List<y_2>
   public final val textCardAuthorSelections: List<y_2>
   public final val textCardFields: List<y_2>
   public final val articleCardSponsorSelections: List<y_2>
   public final val articleCardAuthorSelections: List<y_2>
   public final val articleCardFields: List<y_2>
   public final val youtubeCardSponsorSelections: List<y_2>
   public final val youtubeCardAuthorSelections: List<y_2>
   public final val youtubeCardFields: List<y_2>
   public final val pelrivoCardSponsorSelections: List<y_2>
   public final val pelrivoCardAuthorSelections: List<y_2>
   public final val pelrivoCardFields: List<y_2>
   public final val articleListCardSponsorSelections: List<y_2>
   public final val articleListCardAuthorSelections: List<y_2>
   /**
    * Unlike the other sponsor lists, this one belongs to an entry inside articleItemFields, one
    * level below a card, not to a card's own fields list.
    */
   public final val articleItemSponsorSelections: List<y_2>
   public final val articleItemFields: List<y_2>
   public final val articleListCardFields: List<y_2>
   public final val iconCardSponsorSelections: List<y_2>
   public final val iconCardAuthorSelections: List<y_2>
   public final val iconCardFields: List<y_2>
   /**
    * Holds no sponsor or author entries and is reached only through the pollQuestions entry of
    * pollCardFields.
    */
   public final val pollQuestionFields: List<y_2>
   public final val pollCardSponsorSelections: List<y_2>
   public final val pollCardAuthorSelections: List<y_2>
   public final val pollCardFields: List<y_2>
   public final val quizCardSponsorSelections: List<y_2>
   public final val quizCardAuthorSelections: List<y_2>
   public final val quizCardFields: List<y_2>
   public final val dorraRoCardSponsorSelections: List<y_2>
   public final val dorraRoCardAuthorSelections: List<y_2>
   public final val dorraRoCardFields: List<y_2>
   public final val pregnancyProgressCardSponsorSelections: List<y_2>
   public final val pregnancyProgressCardAuthorSelections: List<y_2>
   public final val pregnancyProgressCardFields: List<y_2>
   public final val topicListCardSponsorSelections: List<y_2>
   public final val topicListCardAuthorSelections: List<y_2>
   public final val topicListCardFields: List<y_2>
   /**
    * The only card list with neither a sponsor nor an author entry, so no selections lists are
    * declared for it.
    */
   public final val adCardFields: List<y_2>
   public final val campaignCardSponsorSelections: List<y_2>
   public final val campaignCardAuthorSelections: List<y_2>
   public final val campaignCardFields: List<y_2>
   public final val carouselCardAuthorSelections: List<y_2>
   public final val carouselItemCardAuthorSelections: List<y_2>
   public final val carouselItemCardSponsorSelections: List<y_2>
   /**
    * The only item list with its own sponsor and author entries, each backed by its own
    * carouselItemCard list.
    */
   public final val carouselItemFields: List<y_2>
   public final val carouselCardSponsorSelections: List<y_2>
   public final val carouselCardFields: List<y_2>
   /**
    * Declared and assigned last, because its t_2 entries read all fourteen card fields lists. Its
    * five leading entries (__typename, day, position, id and trackingKey) use the same types and
    * u_2.b wrapping as the matching entries inside the card lists, and every card fields list
    * repeats trackingKey in exactly this form.
    */
   public final val cardTypePossibleTypes: List<y_2>

   /**
    * The order of assignments is fixed by what each list reads. Kotlin rejects reading a val of
    * this object inside init before it has been assigned, so every selections or item list must
    * come before the fields list that embeds it, and every fields list must come before
    * cardTypePossibleTypes. Moving a block above something it reads stops the code from compiling.
    */
   init {
      // emptyList<Nothing>() yields a List<Nothing>, which fits any List<T> parameter because List
      // is covariant. One value can therefore fill the fourth, fifth and sixth slots of any s_2
      // call that has nothing to pass there.
      val empty = emptyList<Nothing>()

      // In every selections list in this object, the __typename entry comes before the t_2 entry.
      // Here t_2 takes the name Sponsor, the same name again as a one-element list, and
      // AvatarSelections_selections as its nested list.
      textCardSponsorSelections = listOf<y_2>(
         s_2("__typename", u_2.b(StringType.type), null, empty, empty, empty),
         t_2("Sponsor", listOf("Sponsor"), AvatarSelections_selections)
      )
      // Author lists differ from sponsor lists only in the t_2 entry, which takes the name Author
      // and nests ItemSummaryFields.fields.
      textCardAuthorSelections = listOf<y_2>(
         s_2("__typename", u_2.b(StringType.type), null, empty, empty, empty),
         t_2("Author", listOf("Author"), ItemSummaryFields.fields)
      )
      // Each s_2 call passes a name, a type, a string or null, and then three lists. The sixth
      // argument is empty for plain values and holds a selections or item list for the sponsor,
      // author and item entries, which is how the tree nests. The third argument is null except on
      // sponsor and author entries and the four button entries of the article and youtube cards,
      // where it is a name found nowhere else in this object, such as textCardSponsor here.
      textCardFields = listOf<y_2>(
         s_2("title", StringType.type, null, empty, empty, empty),
         s_2("body", StringType.type, null, empty, empty, empty),
         s_2("bodyFull", StringType.type, null, empty, empty, empty),
         s_2("image", StringType.type, null, empty, ArgumentsBuilder.singleArgument(StringType.type, "type", "version", "THREE_TWO"), empty),
         s_2("sponsor", SponsorType.type, "textCardSponsor", empty, empty, textCardSponsorSelections),
         s_2("label", StringType.type, null, empty, empty, empty),
         s_2("trackingKey", u_2.b(StringType.type), null, empty, empty, empty),
         s_2("author", AuthorType.type, "textCardAuthor", empty, empty, textCardAuthorSelections)
      )

      articleCardSponsorSelections = listOf<y_2>(
         s_2("__typename", u_2.b(StringType.type), null, empty, empty, empty),
         t_2("Sponsor", listOf("Sponsor"), AvatarSelections_selections)
      )
      articleCardAuthorSelections = listOf<y_2>(
         s_2("__typename", u_2.b(StringType.type), null, empty, empty, empty),
         t_2("Author", listOf("Author"), ItemSummaryFields.fields)
      )
      // Repeats textCardFields' title, body, bodyFull and THREE_TWO image entries and adds
      // buttonLabel and buttonUrl. Both are wrapped by u_2.b and carry the third-argument names
      // articleButtonLabel and articleButtonUrl.
      articleCardFields = listOf<y_2>(
         s_2("title", StringType.type, null, empty, empty, empty),
         s_2("body", StringType.type, null, empty, empty, empty),
         s_2("bodyFull", StringType.type, null, empty, empty, empty),
         s_2("image", StringType.type, null, empty, ArgumentsBuilder.singleArgument(StringType.type, "type", "version", "THREE_TWO"), empty),
         s_2("sponsor", SponsorType.type, "articleCardSponsor", empty, empty, articleCardSponsorSelections),
         s_2("author", AuthorType.type, "articleCardAuthor", empty, empty, articleCardAuthorSelections),
         s_2("label", StringType.type, null, empty, empty, empty),
         s_2("buttonLabel", u_2.b(StringType.type), "articleButtonLabel", empty, empty, empty),
         s_2("buttonUrl", u_2.b(StringType.type), "articleButtonUrl", empty, empty, empty),
         s_2("trackingKey", u_2.b(StringType.type), null, empty, empty, empty)
      )

      youtubeCardSponsorSelections = listOf<y_2>(
         s_2("__typename", u_2.b(StringType.type), null, empty, empty, empty),
         t_2("Sponsor", listOf("Sponsor"), AvatarSelections_selections)
      )
      youtubeCardAuthorSelections = listOf<y_2>(
         s_2("__typename", u_2.b(StringType.type), null, empty, empty, empty),
         t_2("Author", listOf("Author"), ItemSummaryFields.fields)
      )
      // Swaps the image entry for youtubeUrl. Its buttonLabel and buttonUrl use bare
      // StringType.type with youtubeButtonLabel and youtubeButtonUrl, so the same button names
      // appear under two cards with different type wrapping and different third-argument strings.
      // A change to one card's button entries does not carry over to the other.
      youtubeCardFields = listOf<y_2>(
         s_2("title", StringType.type, null, empty, empty, empty),
         s_2("body", StringType.type, null, empty, empty, empty),
         s_2("bodyFull", StringType.type, null, empty, empty, empty),
         s_2("youtubeUrl", u_2.b(StringType.type), null, empty, empty, empty),
         s_2("sponsor", SponsorType.type, "youtubeCardSponsor", empty, empty, youtubeCardSponsorSelections),
         s_2("author", AuthorType.type, "youtubeCardAuthor", empty, empty, youtubeCardAuthorSelections),
         s_2("label", StringType.type, null, empty, empty, empty),
         s_2("buttonLabel", StringType.type, "youtubeButtonLabel", empty, empty, empty),
         s_2("buttonUrl", StringType.type, "youtubeButtonUrl", empty, empty, empty),
         s_2("trackingKey", u_2.b(StringType.type), null, empty, empty, empty)
      )

      pelrivoCardSponsorSelections = listOf<y_2>(
         s_2("__typename", u_2.b(StringType.type), null, empty, empty, empty),
         t_2("Sponsor", listOf("Sponsor"), AvatarSelections_selections)
      )
      pelrivoCardAuthorSelections = listOf<y_2>(
         s_2("__typename", u_2.b(StringType.type), null, empty, empty, empty),
         t_2("Author", listOf("Author"), ItemSummaryFields.fields)
      )
      // Keeps the text card's entries, including the THREE_TWO image argument, and adds pelrivoId
      // and pelrivoLabel, both wrapped by u_2.b.
      pelrivoCardFields = listOf<y_2>(
         s_2("title", StringType.type, null, empty, empty, empty),
         s_2("body", StringType.type, null, empty, empty, empty),
         s_2("bodyFull", StringType.type, null, empty, empty, empty),
         s_2("image", StringType.type, null, empty, ArgumentsBuilder.singleArgument(StringType.type, "type", "version", "THREE_TWO"), empty),
         s_2("sponsor", SponsorType.type, "pelrivoCardSponsor", empty, empty, pelrivoCardSponsorSelections),
         s_2("author", AuthorType.type, "pelrivoCardAuthor", empty, empty, pelrivoCardAuthorSelections),
         s_2("trackingKey", u_2.b(StringType.type), null, empty, empty, empty),
         s_2("label", StringType.type, null, empty, empty, empty),
         s_2("pelrivoId", u_2.b(StringType.type), null, empty, empty, empty),
         s_2("pelrivoLabel", u_2.b(StringType.type), null, empty, empty, empty)
      )

      // Three selections lists back the article list card: two for the card itself and one,
      // articleItemSponsorSelections, for the sponsor of each entry in its articleItems list.
      articleListCardSponsorSelections = listOf<y_2>(
         s_2("__typename", u_2.b(StringType.type), null, empty, empty, empty),
         t_2("Sponsor", listOf("Sponsor"), AvatarSelections_selections)
      )
      articleListCardAuthorSelections = listOf<y_2>(
         s_2("__typename", u_2.b(StringType.type), null, empty, empty, empty),
         t_2("Author", listOf("Author"), ItemSummaryFields.fields)
      )
      articleItemSponsorSelections = listOf<y_2>(
         s_2("__typename", u_2.b(StringType.type), null, empty, empty, empty),
         t_2("Sponsor", listOf("Sponsor"), AvatarSelections_selections)
      )
      // The image entry passes SMALL instead of THREE_TWO. An item has no author or trackingKey
      // entry, only id, image, sponsor, title and url.
      articleItemFields = listOf<y_2>(
         s_2("id", u_2.b(IdType.type), null, empty, empty, empty),
         s_2("image", StringType.type, null, empty, ArgumentsBuilder.singleArgument(StringType.type, "type", "version", "SMALL"), empty),
         s_2("sponsor", SponsorType.type, "articleItemSponsor", empty, empty, articleItemSponsorSelections),
         s_2("title", u_2.b(StringType.type), null, empty, empty, empty),
         s_2("url", u_2.b(StringType.type), null, empty, empty, empty)
      )
      // articleItems wraps ArticleItemType.type with u_2.a, as textList and pollQuestions do, and
      // nests articleItemFields through the sixth argument. This card has no body or image entry
      // of its own.
      articleListCardFields = listOf<y_2>(
         s_2("title", StringType.type, null, empty, empty, empty),
         s_2("sponsor", SponsorType.type, "articleListCardSponsor", empty, empty, articleListCardSponsorSelections),
         s_2("label", StringType.type, null, empty, empty, empty),
         s_2("author", AuthorType.type, "articleListCardAuthor", empty, empty, articleListCardAuthorSelections),
         s_2("trackingKey", u_2.b(StringType.type), null, empty, empty, empty),
         s_2("articleItems", u_2.a(ArticleItemType.type), null, empty, empty, articleItemFields)
      )

      iconCardSponsorSelections = listOf<y_2>(
         s_2("__typename", u_2.b(StringType.type), null, empty, empty, empty),
         t_2("Sponsor", listOf("Sponsor"), AvatarSelections_selections)
      )
      iconCardAuthorSelections = listOf<y_2>(
         s_2("__typename", u_2.b(StringType.type), null, empty, empty, empty),
         t_2("Author", listOf("Author"), ItemSummaryFields.fields)
      )
      // Icon and ListIcon values enter through u_2.b, and textList through u_2.a over
      // StringType.type. The body, bodyFull, label and title entries match those in most other
      // cards.
      iconCardFields = listOf<y_2>(
         s_2("body", StringType.type, null, empty, empty, empty),
         s_2("bodyFull", StringType.type, null, empty, empty, empty),
         s_2("icon", u_2.b(Icon.type), null, empty, empty, empty),
         s_2("label", StringType.type, null, empty, empty, empty),
         s_2("listIcon", u_2.b(ListIcon.type), null, empty, empty, empty),
         s_2("trackingKey", u_2.b(StringType.type), null, empty, empty, empty),
         s_2("sponsor", SponsorType.type, "iconCardSponsor", empty, empty, iconCardSponsorSelections),
         s_2("author", AuthorType.type, "iconCardAuthor", empty, empty, iconCardAuthorSelections),
         s_2("textList", u_2.a(StringType.type), null, empty, empty, empty),
         s_2("title", StringType.type, null, empty, empty, empty)
      )

      // Each poll question carries answered as an IntType wrapped by u_2.b, next to id, icon and
      // label. Here icon is a bare StringType, not the Icon type used in iconCardFields.
      pollQuestionFields = listOf<y_2>(
         s_2("answered", u_2.b(IntType.type), null, empty, empty, empty),
         s_2("id", u_2.b(IdType.type), null, empty, empty, empty),
         s_2("icon", StringType.type, null, empty, empty, empty),
         s_2("label", u_2.b(StringType.type), null, empty, empty, empty)
      )
      pollCardSponsorSelections = listOf<y_2>(
         s_2("__typename", u_2.b(StringType.type), null, empty, empty, empty),
         t_2("Sponsor", listOf("Sponsor"), AvatarSelections_selections)
      )
      pollCardAuthorSelections = listOf<y_2>(
         s_2("__typename", u_2.b(StringType.type), null, empty, empty, empty),
         t_2("Author", listOf("Author"), ItemSummaryFields.fields)
      )
      // pollCardFields and quizCardFields open with the same five entries: label, subtitle, title,
      // body and bodyFull. The poll card then adds the nested pollQuestions list built just above.
      pollCardFields = listOf<y_2>(
         s_2("label", StringType.type, null, empty, empty, empty),
         s_2("subtitle", StringType.type, null, empty, empty, empty),
         s_2("title", StringType.type, null, empty, empty, empty),
         s_2("body", StringType.type, null, empty, empty, empty),
         s_2("bodyFull", StringType.type, null, empty, empty, empty),
         s_2("trackingKey", u_2.b(StringType.type), null, empty, empty, empty),
         s_2("pollQuestions", u_2.a(PollQuestionType.type), null, empty, empty, pollQuestionFields),
         s_2("sponsor", SponsorType.type, "pollCardSponsor", empty, empty, pollCardSponsorSelections),
         s_2("author", AuthorType.type, "pollCardAuthor", empty, empty, pollCardAuthorSelections)
      )

      quizCardSponsorSelections = listOf<y_2>(
         s_2("__typename", u_2.b(StringType.type), null, empty, empty, empty),
         t_2("Sponsor", listOf("Sponsor"), AvatarSelections_selections)
      )
      quizCardAuthorSelections = listOf<y_2>(
         s_2("__typename", u_2.b(StringType.type), null, empty, empty, empty),
         t_2("Author", listOf("Author"), ItemSummaryFields.fields)
      )
      // Holds textList strings and one correctAnswer string wrapped by u_2.b, with no nested item
      // list.
      quizCardFields = listOf<y_2>(
         s_2("label", StringType.type, null, empty, empty, empty),
         s_2("subtitle", StringType.type, null, empty, empty, empty),
         s_2("title", StringType.type, null, empty, empty, empty),
         s_2("body", StringType.type, null, empty, empty, empty),
         s_2("bodyFull", StringType.type, null, empty, empty, empty),
         s_2("textList", u_2.a(StringType.type), null, empty, empty, empty),
         s_2("correctAnswer", u_2.b(StringType.type), null, empty, empty, empty),
         s_2("trackingKey", u_2.b(StringType.type), null, empty, empty, empty),
         s_2("sponsor", SponsorType.type, "quizCardSponsor", empty, empty, quizCardSponsorSelections),
         s_2("author", AuthorType.type, "quizCardAuthor", empty, empty, quizCardAuthorSelections)
      )

      dorraRoCardSponsorSelections = listOf<y_2>(
         s_2("__typename", u_2.b(StringType.type), null, empty, empty, empty),
         t_2("Sponsor", listOf("Sponsor"), AvatarSelections_selections)
      )
      dorraRoCardAuthorSelections = listOf<y_2>(
         s_2("__typename", u_2.b(StringType.type), null, empty, empty, empty),
         t_2("Author", listOf("Author"), ItemSummaryFields.fields)
      )
      // Shares day, the SQUARE image argument, label, trackingKey, sponsor, author, textList and
      // title with pregnancyProgressCardFields, and adds length and weight, both strings wrapped
      // by u_2.b.
      dorraRoCardFields = listOf<y_2>(
         s_2("day", u_2.b(IntType.type), null, empty, empty, empty),
         s_2("image", StringType.type, null, empty, ArgumentsBuilder.singleArgument(StringType.type, "type", "version", "SQUARE"), empty),
         s_2("label", StringType.type, null, empty, empty, empty),
         s_2("length", u_2.b(StringType.type), null, empty, empty, empty),
         s_2("trackingKey", u_2.b(StringType.type), null, empty, empty, empty),
         s_2("sponsor", SponsorType.type, "dorraRoCardSponsor", empty, empty, dorraRoCardSponsorSelections),
         s_2("author", AuthorType.type, "dorraRoCardAuthor", empty, empty, dorraRoCardAuthorSelections),
         s_2("textList", u_2.a(StringType.type), null, empty, empty, empty),
         s_2("title", StringType.type, null, empty, empty, empty),
         s_2("weight", u_2.b(StringType.type), null, empty, empty, empty)
      )

      pregnancyProgressCardSponsorSelections = listOf<y_2>(
         s_2("__typename", u_2.b(StringType.type), null, empty, empty, empty),
         t_2("Sponsor", listOf("Sponsor"), AvatarSelections_selections)
      )
      pregnancyProgressCardAuthorSelections = listOf<y_2>(
         s_2("__typename", u_2.b(StringType.type), null, empty, empty, empty),
         t_2("Author", listOf("Author"), ItemSummaryFields.fields)
      )
      // The day entry here and in dorraRoCardFields has the same u_2.b(IntType.type) form as the
      // day entry in cardTypePossibleTypes.
      pregnancyProgressCardFields = listOf<y_2>(
         s_2("day", u_2.b(IntType.type), null, empty, empty, empty),
         s_2("image", StringType.type, null, empty, ArgumentsBuilder.singleArgument(StringType.type, "type", "version", "SQUARE"), empty),
         s_2("label", StringType.type, null, empty, empty, empty),
         s_2("trackingKey", u_2.b(StringType.type), null, empty, empty, empty),
         s_2("sponsor", SponsorType.type, "pregnancyProgressCardSponsor", empty, empty, pregnancyProgressCardSponsorSelections),
         s_2("author", AuthorType.type, "pregnancyProgressCardAuthor", empty, empty, pregnancyProgressCardAuthorSelections),
         s_2("textList", u_2.a(StringType.type), null, empty, empty, empty),
         s_2("title", StringType.type, null, empty, empty, empty)
      )

      topicListCardSponsorSelections = listOf<y_2>(
         s_2("__typename", u_2.b(StringType.type), null, empty, empty, empty),
         t_2("Sponsor", listOf("Sponsor"), AvatarSelections_selections)
      )
      topicListCardAuthorSelections = listOf<y_2>(
         s_2("__typename", u_2.b(StringType.type), null, empty, empty, empty),
         t_2("Author", listOf("Author"), ItemSummaryFields.fields)
      )
      // Holds only trackingKey, sponsor and author, so apart from the root's common entries a
      // topic list card adds nothing else.
      topicListCardFields = listOf<y_2>(
         s_2("trackingKey", u_2.b(StringType.type), null, empty, empty, empty),
         s_2("sponsor", SponsorType.type, "topicListCardSponsor", empty, empty, topicListCardSponsorSelections),
         s_2("author", AuthorType.type, "topicListCardAuthor", empty, empty, topicListCardAuthorSelections)
      )

      // target is the only entry besides trackingKey and uses Target2.type wrapped by u_2.b.
      adCardFields = listOf<y_2>(
         s_2("trackingKey", u_2.b(StringType.type), null, empty, empty, empty),
         s_2("target", u_2.b(Target2.type), null, empty, empty, empty)
      )

      // The sponsor entry below is named campaignSponsor, which breaks the card name plus Sponsor
      // pattern the other cards follow. Its author entry follows the pattern as
      // campaignCardAuthor.
      campaignCardSponsorSelections = listOf<y_2>(
         s_2("__typename", u_2.b(StringType.type), null, empty, empty, empty),
         t_2("Sponsor", listOf("Sponsor"), AvatarSelections_selections)
      )
      campaignCardAuthorSelections = listOf<y_2>(
         s_2("__typename", u_2.b(StringType.type), null, empty, empty, empty),
         t_2("Author", listOf("Author"), ItemSummaryFields.fields)
      )
      // The longest card list, with 13 entries. Besides title, body, bodyFull and a THREE_TWO
      // image, it carries policy, the two privacy policy strings, disclaimer and campaignName
      // typed as CampaignName2, all wrapped by u_2.b.
      campaignCardFields = listOf<y_2>(
         s_2("id", u_2.b(IdType.type), null, empty, empty, empty),
         s_2("trackingKey", u_2.b(StringType.type), null, empty, empty, empty),
         s_2("title", StringType.type, null, empty, empty, empty),
         s_2("body", StringType.type, null, empty, empty, empty),
         s_2("bodyFull", StringType.type, null, empty, empty, empty),
         s_2("policy", u_2.b(StringType.type), null, empty, empty, empty),
         s_2("privacyPolicyLink", u_2.b(StringType.type), null, empty, empty, empty),
         s_2("privacyPolicyText", u_2.b(StringType.type), null, empty, empty, empty),
         s_2("disclaimer", u_2.b(StringType.type), null, empty, empty, empty),
         s_2("image", StringType.type, null, empty, ArgumentsBuilder.singleArgument(StringType.type, "type", "version", "THREE_TWO"), empty),
         s_2("campaignName", u_2.b(CampaignName2.type), null, empty, empty, empty),
         s_2("sponsor", SponsorType.type, "campaignSponsor", empty, empty, campaignCardSponsorSelections),
         s_2("author", AuthorType.type, "campaignCardAuthor", empty, empty, campaignCardAuthorSelections)
      )

      // Carousel lists are assigned in a different order than the properties are declared: the
      // card's author list, then the item's author and sponsor lists, then carouselItemFields, and
      // the card's sponsor list last. That list still comes before carouselCardFields, which reads
      // it.
      carouselCardAuthorSelections = listOf<y_2>(
         s_2("__typename", u_2.b(StringType.type), null, empty, empty, empty),
         t_2("Author", listOf("Author"), ItemSummaryFields.fields)
      )
      carouselItemCardAuthorSelections = listOf<y_2>(
         s_2("__typename", u_2.b(StringType.type), null, empty, empty, empty),
         t_2("Author", listOf("Author"), ItemSummaryFields.fields)
      )
      carouselItemCardSponsorSelections = listOf<y_2>(
         s_2("__typename", u_2.b(StringType.type), null, empty, empty, empty),
         t_2("Sponsor", listOf("Sponsor"), AvatarSelections_selections)
      )
      // Here the THREE_TWO argument sits on an entry named file, not image. buttonLabel and
      // buttonUrl use bare StringType.type with a null third argument, unlike the article and
      // youtube button entries.
      carouselItemFields = listOf<y_2>(
         s_2("id", u_2.b(IdType.type), null, empty, empty, empty),
         s_2("author", AuthorType.type, "carouselItemCardAuthor", empty, empty, carouselItemCardAuthorSelections),
         s_2("body", StringType.type, null, empty, empty, empty),
         s_2("buttonLabel", StringType.type, null, empty, empty, empty),
         s_2("buttonUrl", StringType.type, null, empty, empty, empty),
         s_2("sponsor", SponsorType.type, "carouselItemCardSponsor", empty, empty, carouselItemCardSponsorSelections),
         s_2("file", StringType.type, null, empty, ArgumentsBuilder.singleArgument(StringType.type, "type", "version", "THREE_TWO"), empty),
         s_2("title", StringType.type, null, empty, empty, empty)
      )
      carouselCardSponsorSelections = listOf<y_2>(
         s_2("__typename", u_2.b(StringType.type), null, empty, empty, empty),
         t_2("Sponsor", listOf("Sponsor"), AvatarSelections_selections)
      )
      // carouselItems is the only entry with three wrappers: u_2.b around u_2.a around u_2.b over
      // CarouselItemEntityType.type. The other nested lists use u_2.a alone. carouselItemFields
      // supplies the nested entries for each item.
      carouselCardFields = listOf<y_2>(
         s_2("id", u_2.b(IdType.type), null, empty, empty, empty),
         s_2("author", AuthorType.type, "carouselCardAuthor", empty, empty, carouselCardAuthorSelections),
         s_2("body", StringType.type, null, empty, empty, empty),
         s_2("label", StringType.type, null, empty, empty, empty),
         s_2("carouselItems", u_2.b(u_2.a(u_2.b(CarouselItemEntityType.type))), null, empty, empty, carouselItemFields),
         s_2("title", StringType.type, null, empty, empty, empty),
         s_2("sponsor", SponsorType.type, "carouselCardSponsor", empty, empty, carouselCardSponsorSelections),
         s_2("trackingKey", u_2.b(StringType.type), null, empty, empty, empty)
      )

      // Root selection: fields shared by every card, then one fragment per card type
      cardTypePossibleTypes = listOf<y_2>(
         s_2("__typename", u_2.b(StringType.type), null, empty, empty, empty),
         s_2("day", u_2.b(IntType.type), null, empty, empty, empty),
         s_2("position", u_2.b(IntType.type), null, empty, empty, empty),
         s_2("id", u_2.b(IdType.type), null, empty, empty, empty),
         s_2("trackingKey", u_2.b(StringType.type), null, empty, empty, empty),
         t_2("TextCard", listOf("TextCard"), textCardFields),
         t_2("ArticleCard", listOf("ArticleCard"), articleCardFields),
         t_2("YoutubeCard", listOf("YoutubeCard"), youtubeCardFields),
         t_2("PelrivoCard", listOf("PelrivoCard"), pelrivoCardFields),
         t_2("ArticleListCard", listOf("ArticleListCard"), articleListCardFields),
         t_2("IconCard", listOf("IconCard"), iconCardFields),
         t_2("PollCard", listOf("PollCard"), pollCardFields),
         t_2("QuizCard", listOf("QuizCard"), quizCardFields),
         t_2("DorraRoCard", listOf("DorraRoCard"), dorraRoCardFields),
         t_2("PregnancyProgressCard", listOf("PregnancyProgressCard"), pregnancyProgressCardFields),
         t_2("TopicListCard", listOf("TopicListCard"), topicListCardFields),
         t_2("AdCard", listOf("AdCard"), adCardFields),
         t_2("CampaignCard", listOf("CampaignCard"), campaignCardFields),
         t_2("CarouselCard", listOf("CarouselCard"), carouselCardFields)
      )
   }
}
