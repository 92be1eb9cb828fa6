/*
 * Hosts the report flow. It sets up the toolbar with an up arrow and inflates the report
 * navigation graph. It copies the topic id and the optional message id from the launching intent
 * into the graph as argument defaults, then installs the graph on the nav host.
 */
package nl24.baby.android

import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.injection.HiltReportActivity

class ReportActivity : HiltReportActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_report)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostTopicContainerView) as NavHostFragment
        val navController = navHostFragment.findNavController()
        val inflater = navController.navInflater
        val topicCreateNavGraph = inflater.inflate(R.navigation.report_navigation)
        // The graph is only set when a topic id was passed
        val groupId = intent?.getStringExtra("intent_topic_id") ?: return
        // Defaults added to the graph reach its destinations as arguments; the message id is only
        // added when the intent carries one.
        topicCreateNavGraph.addArgument("intent_topic_id", NavArgument.Builder().setDefaultValue(groupId).build())
        intent?.getStringExtra("nl24.baby.android.message_id")?.let { messageId ->
            topicCreateNavGraph.addArgument("nl24.baby.android.message_id", NavArgument.Builder().setDefaultValue(messageId).build())
        }
        // Installed after both addArgument calls, so the start destination is created with the
        // defaults already in place.
        navController.setGraph(topicCreateNavGraph, null)
    }
}
