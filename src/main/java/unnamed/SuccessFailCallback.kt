package unnamed

/** A request's outcome: [success] with the result, or [fail] with the reason. */
open class SuccessFailCallback<T>(val success: (T?) -> Unit, val fail: (Any?) -> Unit)
