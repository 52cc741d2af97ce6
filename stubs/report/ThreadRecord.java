// Stand-in: Crashlytics' report thread (CrashlyticsReport.Session.Event.Application.Execution.Thread)
// and its builder under the name the code uses, with the frames of its stack.
package report;

import java.util.Objects;

public final class ThreadRecord {
    public final String name;
    public final int importance;
    public final FixedList<Frame> frames;

    ThreadRecord(String name, int importance, FixedList<Frame> frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    /**
     * Fields are assigned directly with no null check, unlike Crashlytics' generated builder,
     * whose setters throw NullPointerException as soon as they get null; here a missing or null
     * value only shows up when build throws.
     */
    public static final class Builder {
        public String name;
        public Integer importance;
        public FixedList frames;

        /** The thread; IllegalStateException naming the properties still missing. */
        @SuppressWarnings("unchecked")
        public ThreadRecord build() {
            String missing = "";
            if (name == null) {
                missing += " name";
            }
            if (importance == null) {
                missing += " importance";
            }
            if (frames == null) {
                missing += " frames";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ThreadRecord(name, importance, (FixedList<Frame>) frames);
        }
    }

    /** One frame of a thread's stack. */
    public static final class Frame {
        public final long pc;
        public final String symbol;
        public final String file;
        public final long offset;
        public final int importance;

        public Frame(long pc, String symbol, String file, long offset, int importance) {
            this.pc = pc;
            this.symbol = Objects.requireNonNull(symbol, "Null symbol");
            this.file = file;
            this.offset = offset;
            this.importance = importance;
        }
    }
}
