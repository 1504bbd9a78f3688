package app.works.service

/**
 * Reached through "/works/service" (com.zenlarel.avalon.home.WorksServiceImpl).
 */
interface LikeService {

    /**
     * @param likedBySelf the state before the tap: true unlikes, false likes
     * @param callback the new like count, or -1 on failure
     */
    fun toggleLike(workId: String, likedBySelf: Boolean, callback: (likeCount: Int) -> Unit)
}
