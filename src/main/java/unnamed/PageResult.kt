package unnamed

/** One page of a list: whether it loaded, whether it starts the list afresh, its page number and items. */
class PageResult<T>(
    val isSuccess: Boolean,
    val isRefresh: Boolean,
    val page: Int,
    val list: List<T>?
)
