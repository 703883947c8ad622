// Stand-in for PermissionsDispatcher's runtime (not served here): a permission request waiting for
// the go-ahead, after the rationale was shown.
package permissions.dispatcher

interface PermissionRequest {
    fun proceed()
}
