/*
 * Wraps a string-to-string map of in-app assets.
 */
package inapp

class InAppAssets(
    val assets:Map<String,String>
)
