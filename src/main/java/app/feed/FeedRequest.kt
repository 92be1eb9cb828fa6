package app.feed

/**
 * A request for one page of feed items (PageRepository.fetchPage); no caller reads fields of it yet.
 */
class FeedRequest
