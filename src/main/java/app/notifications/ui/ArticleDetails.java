package app.notifications.ui;

/** Implemented by the activity component for the notification detail screens, which inject nothing. */
public interface ArticleDetails {
}
