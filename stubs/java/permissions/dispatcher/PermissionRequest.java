// Stand-in for the library PermissionsDispatcher 2.x (permissions.dispatcher), written for this
// app: the request a rationale continues or drops.
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
