// Stand-in: Firebase In-App Messaging's MessageType (firebase-inappmessaging, not served): the layout
// kinds a campaign message can have.
package com.google.firebase.inappmessaging.model;

public enum MessageType {
  UNSUPPORTED,
  MODAL,
  IMAGE_ONLY,
  BANNER,
  CARD
}
