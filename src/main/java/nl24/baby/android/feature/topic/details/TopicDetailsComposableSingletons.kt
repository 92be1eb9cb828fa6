/*
 * Holds the composable content blocks for the topic details screen as fields of one object, so
 * every caller shares one lambda instance per field. The early fields are small slot contents: the
 * top-bar title and icons, loading list items, button labels and icons, and the image error slot.
 * The later fields come in pairs. The first of each pair builds a sample Message or TopicContent
 * from fixed data with no-op callbacks. The second wraps that field in a Surface and reads it only
 * when it composes.
 */
package nl24.baby.android.feature.topic.details

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import app.message.model.Attachment
import app.message.model.Message as Messages
import app.message.model.SortOrder
import app.message.model.MessageModels as Topics
import app.message.model.TopicRef as Users
import nl24.baby.android.R
import nl24.baby.android.theme.TwentyFourBabyTheme
import java.time.ZonedDateTime

/**
 * Every field is a read-only val that captures no state, so one instance can serve every call
 * site. Each body only renders and keeps nothing between compositions.
 */
public object TopicDetailsComposableSingletons {
  /**
   * Top-bar title slot: the forum title string, drawn with the top-bar content color and the title
   * style from the app theme.
   */
  public val `lambda-1`:
      @Composable
      () -> Unit =
          @Composable {
            Text(
                stringResource(R.string.forum_title),
                color = TwentyFourBabyTheme.colors.topBarContent,
                style = TwentyFourBabyTheme.typography.topBarTitle
            )
          }

  /**
   * Top-bar icon slot tinted with the same topBarContent color as the title, so both follow one
   * theme color.
   */
  public val `lambda-2`:
      @Composable
      () -> Unit =
          @Composable {
            Icon(
                painter = painterResource(R.drawable.ic_baseline_forum_24),
                contentDescription = stringResource(R.string.cd_topic_image),
                tint = TwentyFourBabyTheme.colors.topBarContent
            )
          }

  /**
   * Second top-bar icon, with its own content description for accessibility and the same tint as
   * the other top-bar items.
   */
  public val `lambda-3`:
      @Composable
      () -> Unit =
          @Composable {
            Icon(
                painter = painterResource(R.drawable.ic_baseline_question_answer_24),
                contentDescription = stringResource(R.string.cd_replies),
                tint = TwentyFourBabyTheme.colors.topBarContent
            )
          }

  /**
   * A null contentDescription marks this icon as decorative, so accessibility services skip it. No
   * tint is given, so Icon falls back to the current LocalContentColor.
   */
  public val `lambda-4`:
      @Composable
      () -> Unit = @Composable { Icon(painter = painterResource(R.drawable.ic_close), contentDescription = null) }

  /**
   * The LazyItemScope receiver lets a lazy list place this as an item; the body only shows
   * Loading.
   */
  public val `lambda-5`: @Composable LazyItemScope.() -> Unit = @Composable {
      Loading()
  }

  /**
   * Has the same body as lambda-5 but is kept as a separate field and instance.
   */
  public val `lambda-6`: @Composable LazyItemScope.() -> Unit = @Composable {
      Loading()
  }

  /**
   * The RowScope receiver fits a button content slot, which lays its children out in a Row. The
   * label uses buttonLabel2, the style shared by the other button labels here.
   */
  public val `lambda-7`:
      @Composable
      RowScope.() -> Unit =
          @Composable {
            Text(stringResource(R.string.show_all_attachments), style =
                TwentyFourBabyTheme.typography.buttonLabel2
            )
          }

  /**
   * Lays out an 18dp icon, an 8dp spacer and then the label in the button's Row, so the text
   * starts 26dp after the row's start.
   */
  public val `lambda-8`:
      @Composable
      RowScope.() -> Unit =
          @Composable {
            Icon(
                painter = painterResource(R.drawable.ic_twnetyfour_baby_topic),
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
            Spacer(Modifier.width(8.dp))
            Text(stringResource(R.string.reply_to_topic), style =
                TwentyFourBabyTheme.typography.buttonLabel2
            )
          }

  /**
   * A share icon with no description and no tint, so its color comes from the surrounding content
   * color.
   */
  public val `lambda-9`:
      @Composable
      () -> Unit = @Composable { Icon(painter = painterResource(R.drawable.ic_share), contentDescription = null) }

  /**
   * Reads the label by a raw integer resource id rather than an R constant; the text still uses
   * buttonLabel2 like the other labels.
   */
  public val `lambda-10`:
      @Composable
      () -> Unit =
          @Composable {
            Text(stringResource(2132017403), style =
                TwentyFourBabyTheme.typography.buttonLabel2
            )
          }

  /**
   * The painter is also loaded by a raw integer id, and the null description makes the icon
   * decorative.
   */
  public val `lambda-11`:
      @Composable
      () -> Unit = @Composable { Icon(painter = painterResource(2131230949), contentDescription = null) }

  /**
   * Follows the pattern of lambda-10: a button label string fetched by integer id in buttonLabel2.
   */
  public val `lambda-12`:
      @Composable
      () -> Unit =
          @Composable {
            Text(stringResource(2132018103), style =
                TwentyFourBabyTheme.typography.buttonLabel2
            )
          }

  /**
   * Icon that pairs with lambda-12, also loaded by integer id and drawn without a tint.
   */
  public val `lambda-13`:
      @Composable
      () -> Unit = @Composable { Icon(painter = painterResource(2131231009), contentDescription = null) }

  /**
   * Sized to 18dp, the same size as the icon in lambda-8, so icons in these buttons stay one size.
   */
  public val `lambda-14`:
      @Composable
      () -> Unit =
          @Composable {
            Icon(
                painter = painterResource(2131230940),
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
          }

  // Error slot of the SubcomposeAsyncImage
  public val `lambda-15`:
      @Composable
      SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = @Composable { InvalidImage() }

  public val `lambda-16`:
      @Composable
      () -> Unit = @Composable {
                    // ZonedDateTime.now() runs each time this body composes. The timestamps
                    // therefore follow the clock, and the message and reply times can differ
                    // slightly.
                    Message(
                        message = Messages.FullMessage(
                            "messageId",
            ZonedDateTime.now(),
            emptyList(),
            "The goddamn content",
            Users.User(
                "userId",
                "username",
                false,
                "avatar",
                Users.UserRole.ADMIN),
            Messages.PartialMessage(
                "replyId",
                ZonedDateTime.now(),
                listOf(Attachment.RemoteAttachment.Unavailable.Copyrighted),
                "the content of the reply",
                false,
                Users.ReplyAuthor(
                    "replyingUserId",
                    "Replier",
                    false)),
            false,
            true,
            3),
                        isSelected = false,
                        onReply = { },
                        onSelect = { },
                        onLike = { },
                        onAttachmentClick = { },
                        onImageClick = { },
                        onLinkClick = { },
                        onUserClick = { },
                        onTopicClick = { },
                        onAction = {}
                    )


          }

  /**
   * Frames lambda-16 in a Surface. The background modifier comes before padding, so the container
   * color also fills the 16dp band around the message.
   */
  public val `lambda-17`:
      @Composable
      () -> Unit =
          @Composable {
            Surface(Modifier
                    .background(TwentyFourBabyTheme.colors.containerBackground)
                    .padding(16.dp), content = `lambda-16`)

          }

  /**
   * Matches lambda-16 except in two points. The reply carries an uploaded image attachment sized
   * 1080 by 1920 with a remote URI, and the boolean after the reply text is true.
   */
  public val `lambda-18`:
      @Composable
      () -> Unit = @Composable {

            // Uri.parse only parses the string and does no I/O while this sample is built.
            Message(
                message = Messages.FullMessage(
                    "messageId",
        ZonedDateTime.now(),
        emptyList(),
        "The goddamn content",
        Users.User(
            "userId",
            "username",
            false,
            "avatar",
            Users.UserRole.ADMIN),
        Messages.PartialMessage(
            "replyId",
            ZonedDateTime.now(),
            listOf(Attachment.RemoteAttachment.Pending.Uploaded(
                "replyImageId",
                1080,
                1920,
                Uri.parse(
                    "https://media.istockphoto.com/id/487967763/nl/foto/ham-and-mushroom-pizza.jpg?s=2048x2048&w=is&k=20&c=x_2GBOPe5ru1LTar5KoYMvq8LI45Giwvy60G5AnYrtQ="))),
            "the content of the reply",
            true,
            Users.ReplyAuthor(
                "replyingUserId",
                "Replier",
                false)),
        false,
        true,
        3),
                isSelected = false,
                onReply = { },
                onSelect = { },
                onLike = { },
                onAttachmentClick = { },
                onImageClick = { },
                onLinkClick = { },
                onUserClick = { },
                onTopicClick = { },
                onAction = {})

          }

  /**
   * Wraps lambda-18 with the same background-then-padding order as lambda-17.
   */
  public val `lambda-19`:
      @Composable
      () -> Unit =
          @Composable {
            Surface(Modifier
                    .background(TwentyFourBabyTheme.colors.containerBackground)
                    .padding(16.dp), content = `lambda-18`)
          }

  /**
   * Matches lambda-18 except that the boolean after the reply text is false, so the pair shows
   * both values of that flag with the same image.
   */
  public val `lambda-20`:
      @Composable
      () -> Unit = @Composable {

            Message(
                message = Messages.FullMessage(
                    "messageId",
        ZonedDateTime.now(),
        emptyList(),
        "The goddamn content",
        Users.User(
            "userId",
            "username",
            false,
            "avatar",
            Users.UserRole.ADMIN),
        Messages.PartialMessage(
            "replyId",
            ZonedDateTime.now(),
            listOf(Attachment.RemoteAttachment.Pending.Uploaded(
                "replyImageId",
                1080,
                1920,
                Uri.parse(
                    "https://media.istockphoto.com/id/487967763/nl/foto/ham-and-mushroom-pizza.jpg?s=2048x2048&w=is&k=20&c=x_2GBOPe5ru1LTar5KoYMvq8LI45Giwvy60G5AnYrtQ="))),
            "the content of the reply",
            false,
            Users.ReplyAuthor(
                "replyingUserId",
                "Replier",
                false)),
        false,
        true,
        3),
                isSelected = false,
                onReply = { },
                onSelect = { },
                onLike = { },
                onAttachmentClick = { },
                onImageClick = { },
                onLinkClick = { },
                onUserClick = { },
                onTopicClick = { },
                onAction = {})

          }

  /**
   * Wraps lambda-20 in the same way as the other two message frames.
   */
  public val `lambda-21`:
      @Composable
      () -> Unit =
          @Composable {
            Surface(Modifier
                    .background(TwentyFourBabyTheme.colors.containerBackground)
                    .padding(16.dp), content = `lambda-20`)

          }

  /**
   * Sample topic for TopicContent. The author has a null role where the message samples use ADMIN,
   * the follow status is UNFOLLOWED, and the two counts are 12 and 134.
   */
  public val `lambda-22`:
      @Composable
      () -> Unit =
          @Composable {


            // The sort order is fixed at ASCENDING, and all ten callbacks are empty lambdas, so
            // nothing in the preview reacts to input.
            TopicContent(
                topic = Topics.MessageDetails(
                    "id",
                    "Topic Title",
                    listOf("baby", "milk"),
                    Users.User(
                        "userId",
                        "username",
                        false,
                        "theavatar",
                        null),
                    ZonedDateTime.now(),
                    emptyList(),
                    "Topic Contnet Goes Here",
                    false,
                    true,
                    true,
                    Topics.FollowStatus.UNFOLLOWED,
                    true,
                    12,
                    134,
                    "shareUrl"),
                onTopicRef = { },
                onUnfollow = { },
                onLike = { },
                onShare = { },
                onFollow = { },
                onDismiss = { },
                onRetry = { },
                sortOrder = SortOrder.ASCENDING,
                onClick = { },
                onListAction = { },
                onUri = { })

          }

  public val `lambda-23`:
      @Composable
      () -> Unit =
          @Composable {
            // Unlike the message wrappers, padding comes first here and the color is passed as the
            // Surface color. The 16dp band outside the Surface therefore shows the parent's color,
            // not containerBackground.
            Surface(
                modifier = Modifier.padding(16.dp),
                color = TwentyFourBabyTheme.colors.containerBackground,
                content = `lambda-22`)

          }
}
