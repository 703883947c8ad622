// Stand-in for DSBridge (not served here): receives what a JavaScript handler returned.
package wendu.dsbridge

fun interface OnReturnValue<T> {
    fun onValue(retValue: T)
}
