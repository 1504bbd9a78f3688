package app.analytics.tracker

/**
 * Page name of an Activity or Fragment, read at run time (see PageNameUtils).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class PageTrack(val currentPage: String)
