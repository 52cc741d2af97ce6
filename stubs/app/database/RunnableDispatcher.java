// Stand-in: Firebase In-App Messaging's DeveloperListenerManager click task under the name the code
// uses: tells one registered listener that the message was clicked, with the action.
package app.database;

import fiammodel.InAppMessage;
import fiammodel.MessageAction;
import inappmessaging.ListenerManager;

public final class RunnableDispatcher implements Runnable {
    public final ListenerManager.Registration registration;
    public final InAppMessage message;
    public final MessageAction action;
    public final int kind;

    public RunnableDispatcher(ListenerManager.Registration registration, InAppMessage message, MessageAction action,
            int kind) {
        this.registration = registration;
        this.message = message;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        registration.listener.messageClicked(message, action);
    }
}
