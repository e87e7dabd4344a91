package unnamed

/** A request's outcome as one block: the result, or null when the request failed. */
class ApiCallback<T>(block: (T?) -> Unit) : SuccessFailCallback<T>(block, { block(null) })
