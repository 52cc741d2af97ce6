// Stand-in: Firebase In-App Messaging's TriggeringCondition proto (a campaign shows on a built-in
// trigger or on an analytics event) under the name the code uses.
package triggers;

public final class Trigger {
    /** The built-in triggers. */
    public enum Type { UNKNOWN_TRIGGER, APP_LAUNCH, ON_FOREGROUND }

    /** The analytics event a campaign shows on. */
    public static final class Event {
        private final String name;

        public Event(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private final Type type;
    private final Event event;

    public Trigger(Type type, Event event) {
        this.type = type;
        this.event = event;
    }

    public Type getType() {
        return type;
    }

    public Event getEvent() {
        return event;
    }
}
