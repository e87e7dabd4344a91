package unnamed

/** The outcome of the Alipay sign-in. */
interface AlipaySignInListener {
    fun onSignInSuccess()
    fun onSignInFailed(errorStr: String?)
}
