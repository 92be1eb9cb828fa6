/*
 * Hosts the topic creation flow. It records a TappedAddTopic action and attaches a destination
 * listener. It then inflates the topic creation graph, adds the group id from the intent as a
 * default argument when one is present, and installs the graph. Up navigation pops the nav stack
 * and finishes the activity once nothing is left to pop.
 */
package nl24.baby.android

import app.analytics2.ActionEvent
import app.analytics2.AnalyticsSink
import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import app.injection.HiltTopicCreateActivity
import app.injection.TopicCreateDestinationListener
import javax.inject.Inject

class TopicCreateActivity : HiltTopicCreateActivity() {

    @Inject
    lateinit var eventSender: AnalyticsSink

    /**
     * Looked up on every call rather than stored in a field.
     */
    fun navHostFragment() = supportFragmentManager.findFragmentById(R.id.navHostTopicContainerView) as NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_topic_create)

        setSupportActionBar(findViewById(R.id.toolbar))
        // Tracked in onCreate, so it fires again whenever the activity is recreated.
        eventSender.track(ActionEvent.TappedAddTopic)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Added before setGraph, so the listener is also told about the start destination.
        navHostFragment().navController.addOnDestinationChangedListener(TopicCreateDestinationListener(this))

        val inflater = navHostFragment().navController.navInflater
        val topicCreateNavGraph = inflater.inflate(R.navigation.topic_create_navigation)
        val groupId = intent?.getStringExtra("nl24.baby.android.group_id")
        if (groupId != null) {
            topicCreateNavGraph.addArgument("nl24.baby.android.group_id", NavArgument.Builder().setDefaultValue(groupId).build())
        }
        navHostFragment().navController.setGraph(topicCreateNavGraph, null)
    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp returns false at the graph's start destination, and finishing then closes the
        // flow. Returning true marks up as handled in both cases.
        if (!navHostFragment().navController.navigateUp()) {
            finish()
        }
        return true
    }
}
