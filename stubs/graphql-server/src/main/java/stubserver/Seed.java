// Stand-in for the app's backend (see GraphQLServer): the editorial records it starts with.
package stubserver;

import java.time.LocalDate;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The stand-in's starting content: the editorial records that the real backend keeps (groups and tags, feed cards,
 * pregnancy week and child age headers, diary tags, baby names, birth cards, checklists). Users and everything they make start empty.
 */
final class Seed {
    static final String[] GROUP_TYPES = {"BirthClub", "ButterflyGarden", "Category", "Miscarriage", "SimpleGroup", "WishToConceiveClub"};
    static final String[] NOTIFICATION_TYPES = {"AcceptPartnerRequestNotification", "BabyNameMatchNotification", "BirthCardMatchNotification",
            "CreateChatMessageNotification", "CreateBraveVanNotification", "BraveVanLikeNotification", "FriendshipNotification",
            "PartnerSwipingCardsNotification", "PartnerSwipingNamesNotification", "UnbornToChildNotification"};
    static final String[] BRAVE_VAN_TYPES = {"BellyPictureBraveVan", "ChildPictureBraveVan", "EventBraveVan", "MilestoneBraveVan", "SymptomBraveVan"};
    static final String[] CARD_TYPES = {"TextCard", "PollCard", "CampaignCard", "AdCard", "PelrivoCard"};

    private Seed() { }

    /** A born child's header for the week or month [offset], [year] years after its birth: "1 year and 2 months". */
    private static void childHeader(Backend s, int position, String unit, int offset, int year) {
        String age = (year > 0 ? year + (year == 1 ? " year and " : " years and ") : "") + offset
                + ("WEEK".equals(unit) ? " week" : " month") + (offset == 1 ? "" : "s");
        s.put("ChildFeedHeader", "header-child-" + (year > 0 ? year + "-" : "") + unit.toLowerCase(Locale.ROOT) + "-" + offset, "position", position,
                "unit", unit, "offset", offset, "year", year, "developmentTitle", "Your baby at " + age,
                "developmentSubtitle", "What your baby does at " + age, "contentIntroduction", "Your baby at " + age + ".", "contentList", List.of());
    }

    /** BIRTH_CLUB for a BirthClub record, and so on: the group type names that ListGroupsInput.groupTypes takes. */
    static String groupType(Map<String, Object> group) {
        return group == null ? null : upperSnake(String.valueOf(group.get("__typename")));
    }

    /** MILESTONE -> MilestoneBraveVan, BELLY_PICTURE -> BellyPictureBraveVan. */
    static String braveVanType(String type) {
        StringBuilder b = new StringBuilder();
        for (String part : String.valueOf(type).toLowerCase(Locale.ROOT).split("_")) {
            if (!part.isEmpty()) b.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        String name = b + "BraveVan";
        return List.of(BRAVE_VAN_TYPES).contains(name) ? name : "EventBraveVan";
    }

    /** FRIENDSHIP_REQUEST from FriendshipRequest. */
    static String upperSnake(String name) { return name.replaceAll("([a-z])([A-Z])", "$1_$2").toUpperCase(Locale.ROOT); }

    /** The name's gender (FEMALE, MALE or OTHER) that an input gender (GIRLS, BOYS or BOYS_AND_GIRLS) asks for. */
    static String nameGender(String input) {
        return input == null || input.contains("AND") ? "OTHER" : input.startsWith("G") ? "FEMALE" : "MALE";
    }

    /** Whether a name of gender FEMALE, MALE or OTHER fits an input gender (BOYS, GIRLS or BOYS_AND_GIRLS). */
    static boolean genderFits(String input, String name) {
        return input == null || name == null || input.contains("AND") || name.equals("OTHER") || nameGender(input).equals(name);
    }

    private static byte[] placeholder;

    /** A solid 64x64 PNG that stands in for the seeded content's pictures. */
    static synchronized byte[] placeholder() {
        if (placeholder == null) {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, 0x9FC5E8);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(img, "png", out);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            placeholder = out.toByteArray();
        }
        return placeholder;
    }

    static void ratingStatus(Backend s, Map<String, Object> item, String f) {
        item.put("babyNameRatingStatus".replace("babyName", f), (Backend.Fn) env -> {
            Map<String, Object> r = s.get(f + "Rating-" + item.get("id") + "-" + s.me(env));
            return r == null ? null : r.get("status");
        });
    }

    static void fill(Backend s) {
        int year = LocalDate.now().getYear();
        for (int m = 0; m < 24; m++) {
            String month = String.format("%d-%02d", year + m / 12, m % 12 + 1);
            group(s, "BirthClub", "birthclub-" + month, "Birth club " + month).put("month", month);
        }
        group(s, "ButterflyGarden", "butterfly-garden", "Butterfly garden");
        group(s, "Miscarriage", "miscarriage", "Pregnancy loss");
        group(s, "WishToConceiveClub", "wish-to-conceive", "Wish to conceive");
        group(s, "SimpleGroup", "twins", "Twins and multiples");
        Map<String, Object> cat = group(s, "Category", "category-health", "Health");
        cat.put("tags", List.of(s.put("Tags", "tag-sleep", "name", "Sleep", "status", "ENABLED"), s.put("Tags", "tag-food", "name", "Food", "status", "ENABLED")));
        group(s, "Category", "category-talk", "Talk").put("tags", List.of(s.put("Tags", "tag-chat", "name", "Chat", "status", "ENABLED")));

        for (int day = 0; day < 280; day += 7) {
            s.put("TextCard", "card-text-" + day, "day", day, "position", 0, "title", "Day " + day, "label", "TIP", "trackingKey", "text-" + day,
                    "body", "What happens around day " + day + ".", "bodyFull", "What happens around day " + day + ", in full.");
        }
        Map<String, Object> poll = s.put("PollCard", "card-poll-14", "day", 14, "position", 1, "title", "How do you feel?", "trackingKey", "poll-14");
        List<Map<String, Object>> questions = List.of(s.put("PollQuestions", "poll-14-a", "label", "Great"), s.put("PollQuestions", "poll-14-b", "label", "Tired"));
        for (Map<String, Object> q : questions) {
            q.put("answered", (Backend.Fn) env -> s.all("PollAnswer").filter(a -> q.get("id").equals(a.get("pollQuestionId"))).count());
        }
        poll.put("pollQuestions", questions);
        for (int week = 4; week <= 42; week++) {
            s.put("PregnantFeedHeader", "header-week-" + week, "week", week, "unit", "WEEK", "offset", week, "year", 0,
                    "developmentTitle", "Week " + week, "developmentSubtitle", "Your baby in week " + week, "fruitTitle", "Size",
                    "fruitSize", (week * 12 / 10) + " cm", "contentIntroduction", "Week " + week + " of your pregnancy.", "contentList", List.of());
        }
        // A born child's headers in the order its details page pages through them: its first weeks, then its months,
        // then its years with the months beyond them.
        int position = 0;
        for (int week = 0; week <= 12; week++) childHeader(s, position++, "WEEK", week, 0);
        for (int month = 3; month <= 11; month++) childHeader(s, position++, "MONTH", month, 0);
        for (int years = 1; years <= 3; years++) {
            for (int month = 0; month <= 11; month++) childHeader(s, position++, "MONTH", month, years);
        }
        Map<String, Object> sponsor = s.put("Sponsor", "sponsor-house", "name", "Baby shop");
        s.put("CampaignCard", "card-campaign-7", "day", 7, "position", 1, "title", "Free baby box", "campaignName", "BABY_BOX", "trackingKey", "campaign-7",
                "body", "A box of samples for the first weeks.", "policy", "We send the box to your address.", "disclaimer", "While stocks last.",
                "privacyPolicyLink", "https://shop.example/privacy", "privacyPolicyText", "Privacy");
        s.put("PelrivoCard", "card-pelrivo-0", "day", 0, "position", 1, "title", "Your baby in 3-D", "label", "3-D", "trackingKey", "pelrivo-0",
                "body", "Turn the model with a finger.", "pelrivoId", "model-heart", "pelrivoLabel", "Explore in 3-D");
        poll.put("sponsor", sponsor); // gql: the sponsored poll card (feed-card sponsor fragment)
        s.put("AdArticle", "ad-article", "name", "Spring sale", "trackingKey", "spring-sale", "maxImpressionsPerDay", 3, "weight", 2,
                "displayAt", List.of("FEED"), "label", "AD", "title", "Spring sale", "body", "Everything for the nursery.",
                "buttonLabel", "Shop", "buttonUrl", "https://shop.example/spring", "sponsor", sponsor);
        s.put("AdCard", "card-ad-15", "day", 15, "position", 0, "trackingKey", "ad-15", "target", "CHILD"); // the feed's ad slot: the app fills it from the Ads query
        s.put("AdHtmlEmbed", "ad-embed", "name", "Newsletter", "trackingKey", "newsletter", "maxImpressionsPerDay", 0, "weight", 1,
                "displayAt", List.of("FEED", "MESSAGES"), "content", "<p>Sign up for the weekly letter</p>", "width", 320, "height", 100, "sponsor", sponsor);
        s.put("AdImage", "ad-image", "name", "Car seats", "trackingKey", "car-seats", "maxImpressionsPerDay", 3, "weight", 1, "displayAt",
                List.of("MESSAGES"), "url", "https://shop.example/car-seats", "sponsor", sponsor).put("image", (Backend.Fn) env -> s.imageUrl("ad-image")); // between a topic's replies
        String[][] tags = {{"SYMPTOM", "Nausea"}, {"SYMPTOM", "Back pain"}, {"MILESTONE", "First smile"}, {"MILESTONE", "First steps"}, {"EVENT", "Ultrasound"}};
        for (int i = 0; i < tags.length; i++) {
            s.put("DiaryTagEntity", "diary-tag-" + i, "type", tags[i][0], "displayName", tags[i][1], "feedName", tags[i][1], "start", 0, "stop", 52, "unit", "WEEK");
        }

        String[][] names = {{"Emma", "FEMALE"}, {"Noah", "MALE"}, {"Julia", "FEMALE"}, {"Liam", "MALE"}, {"Mila", "FEMALE"}, {"Luca", "MALE"}, {"Sam", "OTHER"}, {"Tess", "FEMALE"}};
        for (String[] n : names) {
            Map<String, Object> r = s.put("BabyNameEntity", "name-" + n[0].toLowerCase(Locale.ROOT), "name", n[0], "gender", n[1], "type", "REGULAR",
                    "originTags", List.of("Latin"), "meaningTags", List.of(), "originAndMeaningSummary", n[0] + " is a popular name.",
                    "babyNamePopularity", Map.of("boysCount", 0, "girlsCount", 0, "popularityBoys", 0, "popularityGirls", 0, "year", year - 1));
            ratingStatus(s, r, "babyName");
        }
        for (int i = 1; i <= 8; i++) {
            String id = "birthcard-" + i, page = "https://cards.example/birth-cards/" + id;
            Map<String, Object> c = s.put("BirthCardEntity", id, "birthCardId", id, "title", "Birth card " + i, "size", "SQUARE",
                    "status", "AVAILABLE", "tags", i % 2 == 0 ? "classic" : "modern", "images", (Backend.Fn) env -> List.of(s.imageUrl(id)), "coverUrl", (Backend.Fn) env -> s.imageUrl(id),
                    "url", page, "detailViewUrl", page + "/detail", "editUrl", page + "/edit", "shareUrl", page + "/share");
            ratingStatus(s, c, "birthCard");
        }

        String[][] lists = {{"Hospital bag", "Pyjamas", "Baby clothes", "Car seat"}, {"Baby room", "Cot", "Changing table"}};
        for (int l = 0; l < lists.length; l++) {
            String listId = "checklist-" + l;
            Map<String, Object> list = s.put("CheckList", listId, "name", lists[l][0], "checkListItemCount", lists[l].length - 1);
            list.put("icon", (Backend.Fn) env -> s.imageUrl(listId));
            list.put("userCheckedCount", (Backend.Fn) env -> s.all("Checked").filter(c -> listId.equals(c.get("listId")) && s.mine(c, env)).count());
            for (int i = 1; i < lists[l].length; i++) {
                String itemId = listId + "-item-" + i;
                Map<String, Object> item = s.put("CheckListItem", itemId, "checkListId", listId, "position", i, "name", lists[l][i],
                        "contentOne", lists[l][i] + ": why and when.");
                item.put("userChecked", (Backend.Fn) env -> s.checked(itemId, s.me(env)));
            }
        }
    }

    private static Map<String, Object> group(Backend s, String type, String id, String name) {
        Map<String, Object> g = s.put(type, id, "name", name, "slug", id, "content", "The " + name + " group.");
        g.put("image", (Backend.Fn) env -> s.imageUrl(id));
        g.put("memberCount", (Backend.Fn) env -> s.all("Member").filter(m -> id.equals(m.get("groupId"))).count());
        g.put("topicCount", (Backend.Fn) env -> s.all("Topic").filter(t -> t.get("group") == g).count());
        g.put("member", (Backend.Fn) env -> s.get("member-" + id + "-" + s.me(env)));
        return g;
    }
}
