package unnamed

/** Whether the app runs with a fresh (first-start) configuration. */
object ConfigManager {
    @JvmStatic
    fun setNewConfig(isNew: Boolean) {
        AppConfig.putBoolean("KEY_NEW_CONFIG", isNew)
    }
}
