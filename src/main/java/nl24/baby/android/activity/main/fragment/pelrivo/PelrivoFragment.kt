/*
 * Builds a full-size WebView inside the fragment's layout container and configures its settings
 * and clients. It wires the WebView into a viewer object from com.pelrivo.humansdk, along with
 * option maps and empty collections, and then passes that viewer the id read from the fragment
 * arguments. The same WebView is also stored in i0_2.a and in the webView field. onDestroyView
 * undoes this by clearing i0_2.a if it still holds this WebView, detaching it and destroying it.
 */
package nl24.baby.android.activity.main.fragment.pelrivo

import O.d_2
import T5.i0_2
import V2.q_2
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import base.BaseFragment
import com.pelrivo.humansdk.g
import com.pelrivo.humansdk.h
import com.pelrivo.humansdk.i
import com.pelrivo.humansdk.j
import com.pelrivo.humansdk.l
import com.pelrivo.humansdk.m_2
import com.pelrivo.humansdk.n_2
import app.databinding.ProgressLayoutBinding
import nl24.baby.android.R

/**
 * PelrivoFragment - in dit fragment wordt de pelrivo viewer geinjecteert.
 */
class PelrivoFragment : BaseFragment() {

    /**
     * Set only at the end of onCreateView, so reading it before setup finishes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ProgressLayoutBinding

    /**
     * Kept so onDestroyView can clean up; it stays null when onCreateView failed before the
     * WebView was created.
     */
    private var webView: WebView? = null

    // Kotlin logica, initialiseren van de fragment layout.
    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding: ProgressLayoutBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_pelrivo,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner

        // Haal het pelrivo id op uit de fragment arguments.
        val pelriVoId = (arguments?.getString("nl24.baby.android.pelrivo_id")
            ?: throw Exception("Missing pelrivo id"))

        // If the argument is absent, the throw above ends onCreateView before any WebView exists,
        // so onDestroyView has nothing to release.
        val options = HashMap<n_2, Boolean>()

        // De opties geven aan welke controle elementen van de pelrivo viewer getoond worden.
        options[n_2.all] = false
        options[n_2.tour] = true
        options[n_2.tools] = true
        options[n_2.info] = true
        options[n_2.animation] = true

        // Maak het viewer object
        val viewer = i()
        viewer.b = null
        Handler(Looper.getMainLooper())
        viewer.e = false
        val scene = j()
        scene.a = ""
        scene.b = ArrayList()
        scene.c = HashMap()
        HashMap<Any, Any>()
        scene.e = ArrayList()
        scene.f = ArrayList()
        scene.g = ArrayList()
        viewer.f = scene
        val objects = l()
        objects.a = HashMap()
        objects.b = ArrayList()
        viewer.g = objects
        val registration = q_2()
        registration.a = HashMap()
        registration.b = ArrayList()
        viewer.h_2 = registration
        val uiOptions = m_2()
        uiOptions.a = HashMap()
        viewer.i = uiOptions
        val preferences = d_2()
        HashMap<Any, Any>()
        viewer.j = preferences

        // Injecteer de viewer in de container element
        val viewerContainer = binding.container
        viewer.d = viewerContainer.context
        // The WebView is built from the container's context and fills the container through
        // MATCH_PARENT on both axes.
        viewer.a = WebView(viewer.d)
        viewer.a.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        viewerContainer.addView(viewer.a)
        viewerContainer.invalidate()
        viewer.i.a = options

        // Instellingen van de WebView waarin de viewer draait
        val settings = viewer.a.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        // Together with clearCache(true) below, which also deletes disk files, this makes the
        // WebView fetch its content from the network on each load.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.mediaPlaybackRequiresUserGesture = false
        settings.allowFileAccess = true
        viewer.a.setBackgroundColor(Color.TRANSPARENT)
        viewer.a.visibility = View.VISIBLE
        // Pages in this WebView reach the object passed here under the global name
        // HumanKitAndroid.
        viewer.a.addJavascriptInterface(viewer.c_2(viewer.d), "HumanKitAndroid")
        viewer.a.clearCache(true)
        viewer.a.webViewClient = g(viewer)
        // Remote debugging is enabled only in debuggable builds, and the setting applies to every
        // WebView in the process.
        if ((viewer.d.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        viewer.a.webChromeClient = h(viewer)
        // onDestroyView clears this reference only while it still points to this instance, so a
        // WebView stored here later by another fragment is left in place.
        i0_2.a = viewer.a
        webView = viewer.a
        viewer.c()

        // Laad het model met het pelrivo id
        viewer.b = this
        viewer.b(pelriVoId)

        // Assigned only after every setup step succeeds, so an exception above leaves the binding
        // uninitialized.
        this.binding = binding
        val view = binding.root

        return view
    }

    override fun onDestroyView() {
        webView?.let {
            // Identity comparison (===) is used because only this exact WebView instance may be
            // released.
            if (i0_2.a === it) i0_2.a = null
            (it.parent as? ViewGroup)?.removeView(it)
            // The WebView is removed from its parent first because a WebView should be detached
            // from the view hierarchy before destroy.
            it.destroy()
        }
        // Clearing the field stops a repeated onDestroyView from touching a WebView that is
        // already destroyed.
        webView = null
        super.onDestroyView()
    }

}
