// Stand-in: Firebase In-App Messaging's CampaignImpressionList message under the name the code uses:
// the impressions recorded so far, in order.
package impressions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import proto.ProtoMessage;

public final class ImpressionList extends ProtoMessage {
  private final List<Impression> impressions;

  public ImpressionList(List<Impression> impressions) {
    this.impressions = new ArrayList<>(impressions);
  }

  public List<Impression> getAlreadySeenCampaignsList() {
    return Collections.unmodifiableList(impressions);
  }

  @Override
  protected ImpressionList copy() {
    return new ImpressionList(impressions);
  }

  public static ProtoMessage.ProtoBuilder newBuilder(ImpressionList prototype) {
    return new ProtoMessage.ProtoBuilder(prototype);
  }

  /** Appends the impression to the list a builder is changing. */
  public static void addImpression(ImpressionList list, Impression impression) {
    list.impressions.add(impression);
  }
}
