// Stand-in: Firebase Messaging's TopicOperation (an operation and its topic, stored as
// "operation!topic"); the Firebase class is package-private.
package app.phone.queue;

public final class PhoneRequest {
    public final String operation;
    public final String topic;

    public PhoneRequest(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
    }
}
