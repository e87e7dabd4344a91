package unnamed

/** A callback with no argument. */
typealias NoArgFunction<R> = () -> R

/** A callback with one argument. */
typealias OneArgFunction<A, R> = (A) -> R
