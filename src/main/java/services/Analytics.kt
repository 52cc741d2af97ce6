package services

/**
 * The app's analytics under the name the feed screens use.
 */
typealias Analytics = app.analytics.Analytics
