package app.live.room

/**
 * Codes that the live room service ("/mlvbroom/service") passes to its callbacks' onError. They
 * are negative so that they never equal a code from the room server.
 */
object LiveErrorCodes {
    private const val NO_ROOM = -1000
    private const val INVALID_ROOM = -1001

    /**
     * The room's IM group could not be joined: the live has not started yet, or has closed.
     */
    fun noRoom(): Int = NO_ROOM

    /**
     * The room id is empty.
     */
    fun invalidRoom(): Int = INVALID_ROOM
}
