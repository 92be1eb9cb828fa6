/*
 * Renders the details screen for one baby name from a NameDetailsState using Jetpack Compose.
 * BabyNameDetailsView builds a Scaffold whose top bar shows the name, a back button and, once data
 * is loaded, a share button. The body switches on the state to show a spinner, an error message or
 * the scrollable Content. Content stacks card-style blocks in a fixed order; each block reads one
 * field of the loaded details and emits nothing when that input is empty or blank. Colours and
 * text styles come from the LocalColors and LocalTypography composition locals.
 */
package ralrimex.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import app.R
import app.ralrimex.state.BabyNameInfo
import app.ralrimex.state.Gender
import app.ralrimex.state.NameDetailsState
import app.theme.LocalColors
import app.theme.LocalTypography
import app.theme.Typography
import com.patrykandpatrick.vico.compose.axis.horizontal.rememberBottomAxis
import com.patrykandpatrick.vico.compose.axis.vertical.rememberStartAxis
import com.patrykandpatrick.vico.compose.chart.Chart
import com.patrykandpatrick.vico.compose.chart.line.lineChart
import com.patrykandpatrick.vico.compose.chart.line.lineSpec
import com.patrykandpatrick.vico.compose.chart.scroll.rememberChartScrollSpec
import com.patrykandpatrick.vico.core.axis.Axis
import com.patrykandpatrick.vico.core.axis.AxisItemPlacer
import com.patrykandpatrick.vico.core.axis.formatter.DecimalFormatAxisValueFormatter
import com.patrykandpatrick.vico.core.chart.layout.HorizontalLayout
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.patrykandpatrick.vico.core.component.text.textComponent
import com.patrykandpatrick.vico.core.entry.FloatEntry
import com.patrykandpatrick.vico.core.entry.entryModelOf
import com.patrykandpatrick.vico.core.scroll.InitialScroll
import java.math.RoundingMode

/**
 * OptIn is required because CenterAlignedTopAppBar and its colour defaults are experimental in
 * Material 3. onShare receives the loaded name and onNavigateUp is called from the back button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun BabyNameDetailsView(
  state: NameDetailsState,
  onShare: (String) -> Unit,
  onNavigateUp: () -> Unit
) {
  // Kept across recompositions by remember. It is read and written only by the back button below,
  // and once true it stays true for as long as this composable stays in the composition.
  var shareEnabled by remember { mutableStateOf(false) }

  Scaffold(
    containerColor = LocalColors.current.primary,
    topBar = {
      CenterAlignedTopAppBar(
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
          containerColor = LocalColors.current.primary
        ),
        title = {
          Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 6.dp),
            horizontalAlignment = CenterHorizontally
          ) {
            // The title stays empty while loading or after an error, so the bar keeps its layout
            // until a name exists.
            Text(
              text = when (state) {
                is NameDetailsState.Loading, is NameDetailsState.Error -> ""
                is NameDetailsState.Loaded -> state.babyNameDetails.name
              },
              color = LocalColors.current.primaryText,
              style = LocalTypography.current.heading4
            )
          }
        },
        navigationIcon = {
          IconButton(onClick = {
            // Navigate up only once, even on repeated taps
            if (!shareEnabled) {
              // The flag is set before onNavigateUp runs, so a second tap that arrives while this
              // screen is still on display finds it true and is ignored.
              shareEnabled = true
              onNavigateUp()
            }
          }) {
            Icon(
              imageVector = Icons.AutoMirrored.Filled.ArrowBack,
              contentDescription = stringResource(R.string.top_bar_back),
              tint = LocalColors.current.quaternary
            )
          }
        },
        actions = {
          if (state is NameDetailsState.Loaded) {
            // The share action exists only in the Loaded state and passes the displayed name to
            // the caller, not the full details object.
            IconButton(onClick = { onShare(state.babyNameDetails.name) }) {
              Icon(
                imageVector = Icons.Filled.Share,
                contentDescription = null,
                tint = LocalColors.current.quaternary
              )
            }
          }
        },
      )
    },
  ) { innerPadding ->
    val modifier = Modifier.padding(innerPadding)
    // The when covers all three states, and the Scaffold's innerPadding keeps every body below the
    // top bar.
    when (state) {
      is NameDetailsState.Loading -> Loading(modifier = modifier)
      is NameDetailsState.Error -> Error(modifier = modifier)
      is NameDetailsState.Loaded -> Content(modifier = modifier, state = state)
    }
  }
}

@Composable
fun Loading(modifier: Modifier) {
  // Fills the area under the top bar so the spinner is centred in the visible space.
  Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
    CircularProgressIndicator(color = LocalColors.current.tertiary)
  }
}

@Composable
fun Error(modifier: Modifier) {
  // minLines = 2 reserves two lines of height even for a short message. LineBreak.Heading balances
  // line lengths for large, centred text.
  Box(modifier = modifier.fillMaxSize().padding(12.dp), contentAlignment = Alignment.Center) {
    Text(
      text = stringResource(R.string.baby_names_error_placeholder),
      textAlign = TextAlign.Center,
      minLines = 2,
      style = LocalTypography.current.heading1.copy(lineBreak = LineBreak.Heading),
      color = LocalColors.current.primaryText
    )
  }
}

@Composable
fun Content(modifier: Modifier, state: NameDetailsState.Loaded) {
  val detail = state.babyNameDetails
  // Padding comes before verticalScroll, so the 12 dp inset stays fixed while the content inside
  // it scrolls.
  Column(
    modifier = modifier.fillMaxWidth().padding(12.dp).verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.spacedBy(12.dp),
    horizontalAlignment = CenterHorizontally
  ) {
    // IntrinsicSize.Max makes the row as tall as its tallest child. With fillMaxHeight in
    // ImageBlock, both cards get the same height, and the two weight(1f) values split the width
    // evenly.
    Row(
      modifier = Modifier.height(IntrinsicSize.Max),
      horizontalArrangement = Arrangement.spacedBy(12.dp),
      verticalAlignment = CenterVertically
    ) {
      GenderBlock(modifier = Modifier.weight(1f), gender = detail.gender)
      PopularityBlock(modifier = Modifier.weight(1f), popularity = detail.popularity)
    }
    // The blocks below return early on empty input and then emit no node, so spacedBy adds no gap
    // for a missing section.
    TextBlock(R.string.baby_name_origins_title, detail.origins)
    TextBlock(R.string.baby_name_meanings_title, detail.meanings)
    ChartBlock(detail.gender, detail.yearCounts)
    HtmlBlock(R.string.baby_name_description_title, detail.description)
    HtmlBlock(R.string.baby_name_history_title, detail.history)
    HtmlBlock(R.string.baby_name_usage_title, detail.usage)
  }
}

@Composable
fun GenderBlock(modifier: Modifier, gender: Gender) {
  // Each when must be exhaustive because it is used as an expression. A new Gender value therefore
  // fails to compile until both its label and its image are mapped here.
  ImageBlock(
    modifier = modifier,
    title = stringResource(R.string.baby_name_gender_title),
    subtitle = when (gender) {
      Gender.Unisex -> stringResource(R.string.gender_unisex)
      Gender.Boy -> stringResource(R.string.gender_boy)
      Gender.Girl -> stringResource(R.string.gender_girl)
    },
    imageRes = when (gender) {
      Gender.Unisex -> R.drawable.baby_names_unisex
      Gender.Boy -> R.drawable.baby_names_boy
      Gender.Girl -> R.drawable.baby_names_girl
    }
  )
}

@Composable
fun PopularityBlock(
  modifier: Modifier,
  popularity: BabyNameInfo.NameStats.NameStatsDetail.Popularity
) {
  ImageBlock(
    modifier = modifier,
    title = stringResource(R.string.baby_name_popularity_title),
    subtitle = if (popularity.rank == 0) {
      stringResource(R.string.gender_non_specific)
    } else {
      pluralStringResource(
        R.plurals.baby_name_popularity_subtitle,
        popularity.rank,
        popularity.count,
        popularity.rank
      )
    },
    imageRes = R.drawable.baby_names_ranking
  )
}

@Composable
fun ImageBlock(
  modifier: Modifier,
  title: String,
  subtitle: String,
  @DrawableRes imageRes: Int
) {
  Column(
    modifier = modifier
      .fillMaxHeight()
      .clip(RoundedCornerShape(12.dp))
      .background(LocalColors.current.cardBackground)
      .padding(12.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.Start
  ) {
    // weight(1f) gives the text column all the height left after the 64 dp image. This pins the
    // image to the bottom of each card even when the two subtitles wrap to different line counts.
    Column(
      modifier = Modifier.fillMaxWidth().weight(1f),
      verticalArrangement = Arrangement.spacedBy(4.dp),
      horizontalAlignment = Alignment.Start
    ) {
      // The title is uppercased in code, so the string resource can be stored in normal case.
      Text(
        modifier = Modifier.fillMaxWidth(),
        text = title.uppercase(),
        style = LocalTypography.current.caption,
        color = LocalColors.current.tertiary
      )
      Text(
        modifier = Modifier.fillMaxWidth(),
        text = subtitle,
        style = TextStyle(
          fontFamily = Typography.fontFamily,
          fontSize = 18.sp,
          fontWeight = FontWeight.Normal,
          fontStyle = FontStyle.Normal,
          lineHeight = 1.3.em
        ),
        color = LocalColors.current.primaryText
      )
    }

    Image(
      painter = painterResource(id = imageRes),
      contentDescription = null,
      modifier = Modifier.fillMaxWidth().height(64.dp)
    )
  }
}

@Composable
fun TextBlock(
  @StringRes titleRes: Int,
  items: List<String>
) {
  // An empty list emits no card at all. Otherwise the items are joined with a comma and a space,
  // so [Latin, Greek] becomes "Latin, Greek".
  if (items.isEmpty()) return

  Column(
    modifier = Modifier
      .fillMaxSize()
      .clip(RoundedCornerShape(12.dp))
      .background(LocalColors.current.cardBackground)
      .padding(12.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
    horizontalAlignment = Alignment.Start
  ) {
    Text(
      modifier = Modifier.fillMaxWidth(),
      text = stringResource(titleRes).uppercase(),
      style = LocalTypography.current.caption,
      color = LocalColors.current.tertiary
    )
    Text(
      modifier = Modifier.fillMaxWidth(),
      text = items.joinToString(", "),
      style = TextStyle(
        fontFamily = Typography.fontFamily,
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        lineHeight = 1.3.em
      ),
      color = LocalColors.current.primaryText
    )
  }
}

@Composable
fun HtmlBlock(
  @StringRes titleRes: Int,
  text: String?
) {
  // Null, empty and whitespace-only text all skip the card.
  if (text == null || text.isBlank()) {
    return
  }

  Column(
    modifier = Modifier
      .fillMaxSize()
      .clip(RoundedCornerShape(12.dp))
      .background(LocalColors.current.cardBackground)
      .padding(horizontal = 12.dp, vertical = 24.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
    horizontalAlignment = Alignment.Start
  ) {
    Text(
      modifier = Modifier.fillMaxWidth(),
      text = stringResource(titleRes),
      style = LocalTypography.current.heading4,
      color = LocalColors.current.primaryText
    )
    // Trailing newlines are removed first so the text does not end with blank space. Each
    // remaining newline then becomes two <br> tags, which gives a blank line between paragraphs,
    // before HtmlCompat parses the markup. For example, "A\nB\n\n" becomes "A<br><br>B" and
    // renders as A, a blank line, then B. toString drops the parsed spans, so tags such as bold
    // only lose their styling.
    Text(
      modifier = Modifier.fillMaxWidth(),
      text = text
        .replace("\n+$".toRegex(), "")
        .replace("\n", "<br><br>")
        .let {
          HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        .toString(),
      style = LocalTypography.current.paragraph1,
      color = LocalColors.current.primaryText
    )
  }
}

@Composable
fun ChartBlock(gender: Gender, years: List<BabyNameInfo.NameStats.NameStatsDetail.YearCount>) {
  // With no yearly data there is nothing to plot, so the card is skipped.
  if (years.isEmpty()) {
    return
  }

  // The context is captured here because the textComponent builder lambdas are not composable and
  // cannot read LocalContext themselves. It is needed to load the font.
  val context = LocalContext.current
  val series1 = mutableListOf<FloatEntry>()
  val series2 = mutableListOf<FloatEntry>()
  // The gender decides which series get points. Unisex fills both series, Boy fills only series1
  // and Girl fills only series2. For example, Girl with three years leaves series1 empty and puts
  // three points in series2.
  years.forEach { yearCount ->
    if (gender == Gender.Unisex || gender == Gender.Boy) {
      series1.add(FloatEntry(x = yearCount.year, y = yearCount.boys))
    }
    if (gender == Gender.Unisex || gender == Gender.Girl) {
      series2.add(FloatEntry(x = yearCount.year, y = yearCount.girls))
    }
  }

  Column(
    modifier = Modifier
      .fillMaxSize()
      .clip(RoundedCornerShape(12.dp))
      .background(LocalColors.current.cardBackground)
      .padding(12.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
    horizontalAlignment = Alignment.Start
  ) {
    Text(
      modifier = Modifier.fillMaxWidth(),
      text = stringResource(R.string.baby_names_chart_label).uppercase(),
      style = LocalTypography.current.caption,
      color = LocalColors.current.tertiary
    )
    // lineSpecs are matched to the entryModelOf series by position, so the first spec draws the
    // boys series and the second draws the girls series. An empty series draws no line.
    Chart(
      chart = lineChart(
        lines = listOf(
          lineSpec(lineColor = Color(0xFFAAA3F7), lineThickness = 2.dp, pointSize = 6.dp),
          lineSpec(lineColor = Color(0xFFF5AA94), lineThickness = 2.dp, pointSize = 6.dp)
        )
      ),
      model = entryModelOf(series1, series2),
      modifier = Modifier.fillMaxWidth().aspectRatio(1.64f),
      startAxis = rememberStartAxis(
        label = textComponent {
          color = 0xFFA3A3A3.toInt()
          textSizeSp = 7f
          typeface = ResourcesCompat.getFont(context, R.font.inter)
        },
        axis = LineComponent(color = 0xFFF0F0F0.toInt(), thicknessDp = 1f),
        tickLength = 0.dp,
        guideline = LineComponent(color = 0xFFF0F0F0.toInt(), thicknessDp = 1f),
        itemPlacer = remember { AxisItemPlacer.Vertical.default(maxItemCount = 5) },
        valueFormatter = DecimalFormatAxisValueFormatter("# ;\u2212# ", RoundingMode.CEILING),
      ),
      bottomAxis = rememberBottomAxis(
        label = textComponent {
          color = 0xFFA3A3A3.toInt()
          textSizeSp = 6f
          typeface = ResourcesCompat.getFont(context, R.font.inter)
        },
        axis = LineComponent(color = 0xFFF0F0F0.toInt(), thicknessDp = 1f),
        tickLength = 0.dp,
        guideline = LineComponent(color = 0xFFF0F0F0.toInt(), thicknessDp = 1f),
        sizeConstraint = Axis.SizeConstraint.Auto(minSizeDp = 18f),
        labelRotationDegrees = -60f,
      ),
      chartScrollSpec = rememberChartScrollSpec(initialScroll = InitialScroll.End),
      isZoomEnabled = false,
      horizontalLayout = HorizontalLayout.FullWidth(12f, 12f),
    )
  }
}
