package app.group

/**
 * Ids of the live works for which a popup has been shown in this process, so that each popup
 * shows at most once per work.
 */
object JoinGroupStore {
    val joinedIds: MutableSet<String> = mutableSetOf()
}
