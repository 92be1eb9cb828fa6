/*
 * Shows a JavaScript-enabled web view whose client gets the progress bar, the view model's
 * selectedName and the domain helper. onCreateView inflates and stores the binding and observes
 * selectedName to toggle the action bar's up arrow, then onViewCreated adds a back-key listener.
 * Menu items go back in web history or share the current name. The binding exists only between
 * onCreateView and onDestroyView, so the handlers do nothing when it is null.
 */
package nl24.baby.android

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import app.ads2.CommunityDomains
import app.ads2.CustomWebViewClient
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink
import app.databinding.RalriMexBinding
import app.injection.RalriMexFragmentBase
import app.injection.WebViewBackKeyListener
import app.model.input.UserLocale
import javax.inject.Inject
import nl24.baby.android.viewmodels.RalriMexViewModel

@Suppress("unused")
class RalriMexFragment : RalriMexFragmentBase() {

	private val viewModelLazy = viewModels<RalriMexViewModel>()
	private var binding: RalriMexBinding? = null

	@Inject
	lateinit var domainHelper: CommunityDomains

	@Inject
	lateinit var eventSender: AnalyticsSink

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
		// invoked.
		setHasOptionsMenu(true)
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(app.databinding.R.menu.menu_baby_names, menu)
		super.onCreateOptionsMenu(menu, inflater)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// onCreateView has already stored the binding, so the web view exists here.
		binding?.webView?.let { webView ->
			webView.setOnKeyListener(WebViewBackKeyListener(webView = webView))
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = RalriMexBinding.inflate(inflater, container, false).also {
		binding = it
		val viewModel = viewModelLazy.value
		it.webView.apply {
			webViewClient = CustomWebViewClient(
				it.progressBar,
				viewModel.selectedName,
				domainHelper,
			)
			settings.run {
				javaScriptEnabled = true
			}
		}
		it.viewModel = viewModel

		viewModelLazy.value.selectedName.observe(viewLifecycleOwner) { title ->
			if (title != null) {
				// The up arrow is hidden only when the value equals the locale's landing URL; for
				// example, with DE_DE and the names-de URL it is hidden. Locales other than DE_DE
				// and NL_BE use the names-nl URL.
				val onRalriMexUrl = title == when (domainHelper.locale) {
					UserLocale.DE_DE -> "https://www.names-de.example/namen/?utm_source=app&utm_medium=app"
					UserLocale.NL_BE -> "https://www.names-be.example/namen/?utm_source=app&utm_medium=app"
					else -> "https://www.names-nl.example/namen/?utm_source=app&utm_medium=app"
				}
				(activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(!onRalriMexUrl)
				// Rebuilds the menu after each non-null value.
				activity?.invalidateOptionsMenu()
			}
		}
	}.root

	override fun onDestroyView() {
		// Drops the view references, so later menu callbacks return false.
		binding = null
		super.onDestroyView()
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		val webView = binding?.webView
		return when {
			webView == null -> false
			// Consumes Up by going back in web history; with no history it defers to super.
			item.itemId === android.R.id.home -> {
				when {
					webView.canGoBack() -> true.also {
						webView.goBack()
					}
					else -> super.onOptionsItemSelected(item)
				}
			}
			item.itemId === app.databinding.R.id.action_share_name -> {
				val title = viewModelLazy.value.selectedName.value
				when {
					// A null name returns false and starts no chooser.
					title != null -> true.also {
						startActivity(Intent.createChooser(Intent().apply {
							action = Intent.ACTION_SEND
							putExtra(Intent.EXTRA_TEXT, title)
							type = "text/plain"
						}, null))
					}
					else -> false
				}
			}
			else -> super.onOptionsItemSelected(item)
		}
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, not only the first.
		eventSender.trackScreen(AnalyticsEvent.BABY_NAMES, RalriMexFragment::class.java.name)
	}
}
