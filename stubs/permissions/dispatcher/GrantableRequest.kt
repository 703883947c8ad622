// Stand-in for PermissionsDispatcher's runtime (not served here): a request that also carries the
// action to run once the permission is granted.
package permissions.dispatcher

interface GrantableRequest : PermissionRequest {
    fun grant()
}
