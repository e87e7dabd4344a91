package unnamed

/** The user's answer to a permission request dialog. */
interface PermissionCallback {
    fun onDenied()
    fun onAccepted()
}
