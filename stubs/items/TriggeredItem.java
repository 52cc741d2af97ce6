// Stand-in: Firebase In-App Messaging's campaign content (ThickContent proto) as far as its triggers
// go, under the name the code uses.
package items;

import java.util.List;

import triggers.Trigger;

public final class TriggeredItem {
    private final boolean testCampaign;
    private final List<Trigger> triggers;

    public TriggeredItem(boolean testCampaign, List<Trigger> triggers) {
        this.testCampaign = testCampaign;
        this.triggers = triggers;
    }

    /** Test campaigns show on every foreground, whatever their triggers. */
    public boolean showsOnForeground() {
        return testCampaign;
    }

    public List<Trigger> getTriggers() {
        return triggers;
    }
}
