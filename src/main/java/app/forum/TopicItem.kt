/*
 * Pairs a forum topic with its blocked flag and its TimeAgo value.
 */
package app.forum

import app.ads2.TimeAgo
import app.graphql.adapter4.BabyTopic

data class TopicItem(val topic: BabyTopic, val isBlocked: Boolean, val timeAgo: TimeAgo)
