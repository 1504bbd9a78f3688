package com.zenlarel.avalon.model

/**
 * One page of a list. links.next is the query of the next page; loadMore is set by the caller so
 * observers can tell an appended page from a first one.
 */
data class ListDataResp<T>(
    var data: ArrayList<T>? = null,
    val links: Links? = null,
    val total_count: Int = 0
) {
    var loadMore: Boolean = false

    /**
     * An empty page that only carries the loadMore flag.
     */
    constructor(loadMore: Boolean) : this() {
        this.loadMore = loadMore
    }

    fun nextQuery(): String? = links?.next

    fun noMoreData(): Boolean = links?.next.isNullOrEmpty()
}
