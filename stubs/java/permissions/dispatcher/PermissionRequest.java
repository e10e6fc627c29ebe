// Stand-in for org.permissionsdispatcher:permissionsdispatcher (not served): resumes a request after a rationale.
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();
}
