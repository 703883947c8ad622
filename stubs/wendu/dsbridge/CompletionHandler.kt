// Stand-in for DSBridge (not served here): how a native method answers a JavaScript call.
package wendu.dsbridge

interface CompletionHandler<T> {
    fun complete(retValue: T)

    fun complete()
}
