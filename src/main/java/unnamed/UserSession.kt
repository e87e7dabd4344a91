package unnamed

/** The signed-in user of this device. */
class UserSession private constructor() {

    var userId: String? = null

    fun clear() {
        userId = null
    }

    companion object {
        @JvmStatic
        val instance = UserSession()
    }
}
