// Stand-in: Firebase In-App Messaging's FirebaseInAppMessagingDisplay (firebase-inappmessaging is not
// on the class path): the display a campaign message is handed to, with its callbacks.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(kg.h_2 message, vf.q_2 callbacks);
}
