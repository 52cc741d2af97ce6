// Stand-in: the fixed values of a request (the app's id and project) under the name the code uses.
package app.requests;

public final class RequestParams {
    public final String appId;
    public final String projectId;

    public RequestParams(String appId, String projectId) {
        this.appId = appId;
        this.projectId = projectId;
    }
}
