// Stand-in: Firebase In-App Messaging's Action model under the name the code uses: what a tap on a
// message opens.
package fiammodel;

public final class MessageAction {
    public final String actionUrl;

    public MessageAction(String actionUrl) {
        this.actionUrl = actionUrl;
    }
}
