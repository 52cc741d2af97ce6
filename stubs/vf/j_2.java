// Stand-in: Firebase In-App Messaging's EventType (the engagement metrics' event kind) under the name
// the code uses.
package vf;

public enum j_2 {
    UNKNOWN_EVENT_TYPE,
    IMPRESSION_EVENT_TYPE,
    CLICK_EVENT_TYPE
}
