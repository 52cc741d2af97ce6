package app.perf.session;

import android.os.Parcel;
import android.os.Parcelable;

import fh.d_2;
import fh.h_2;

import app.ui.keys.c_2;

import gh.k_2;
import gh.l_2;

import java.util.List;
import java.util.UUID;

import mh.w_2;

import dranetec.SessionSamplingRateFlag;

/** Data class holding a performance session: its id, its timer and whether it is sampled. */
public final class PerfSession implements Parcelable {

  public final String sessionId;
  public final h_2 sessionDetails;
  /**
   * Starts false; only create() or the Parcel constructor sets it.
   */
  public boolean sampled = false;

  public static final Creator<PerfSession> CREATOR =
      new Creator<PerfSession>() {
        @Override
        public PerfSession createFromParcel(Parcel in) {
          return new PerfSession(in);
        }

        @Override
        public PerfSession[] newArray(int size) {
          return new PerfSession[size];
        }
      };

  /**
   * The caller must decide sampling; this constructor always leaves sampled false.
   */
  public PerfSession(String sessionId, c_2 gaugeManager) {
    this.sessionId = sessionId;
    sessionDetails = new h_2();
  }

  /**
   * Creates an array of ProtoSessions. The first sampled session found after the first entry is
   * swapped to the front. Returns null for an empty list.
   *
   * @param perfSessions A List of {@link PerfSession} objects to convert.
   */
  public static k_2[] toProtoArray(List<PerfSession> perfSessions) {
    k_2 sample;
    // Callers must handle null for an empty list, not an empty array.
    if (perfSessions.isEmpty()) {
      return null;
    }
    k_2[] protoSessions = new k_2[perfSessions.size()];
    k_2 first = perfSessions.get(0).toProto();
    boolean containsSampled = false;
    // Starts at 1 because entry 0 is held in first so it can be swapped out. Example: [A, B, C]
    // with only B sampled gives [B, A, C].
    for (int i = 1; i < perfSessions.size(); i++) {
      sample = perfSessions.get(i).toProto();
      // Only the first sampled session after index 0 moves to the front; later sampled ones keep
      // their slots.
      if (!containsSampled && perfSessions.get(i).sampled) {
        protoSessions[0] = sample;
        protoSessions[i] = first;
        containsSampled = true;
      } else {
        protoSessions[i] = sample;
      }
    }
    // No swap happened, so the first session keeps index 0.
    if (!containsSampled) {
      protoSessions[0] = first;
    }
    return protoSessions;
  }

  public PerfSession(Parcel in) {
    this.sessionId = in.readString();
    // Read order must match writeToParcel: id, sampled byte, then details.
    this.sampled = (in.readByte() != 0);
    this.sessionDetails = (h_2) in.readParcelable(h_2.class.getClassLoader());
  }

  /** Creates a perf session. */
  public static PerfSession create() {
    // Remove the dashes from the random UUID.
    String sessionId = UUID.randomUUID().toString().replace("-", "");
    PerfSession perfSession = new PerfSession(sessionId, new c_2());
    wg.a_2 configSource = wg.a_2.e();
    // If the configSource is disabled, always set sampled to false.
    if (!configSource.p()) {
      perfSession.sampled = false;
      return perfSession;
    }
    double sessionSampleResult = Math.random();

    SessionSamplingRateFlag sessionSamplingRateFlag;
    // Creates the shared flag once under the class lock, so concurrent callers see one instance.
    synchronized (SessionSamplingRateFlag.class) {
      if (SessionSamplingRateFlag.instance == null) {
        SessionSamplingRateFlag.instance = new SessionSamplingRateFlag();
      }
      sessionSamplingRateFlag = SessionSamplingRateFlag.instance;
    }
    float samplingRate;

    // Use the first valid sampling rate from the configs, else 0.01.
    d_2<Float> serverSamplingRate = configSource.h(sessionSamplingRateFlag);
    // The server rate is a percentage, so 5 becomes 0.05; device and default rates are already
    // fractions. Each candidate is used only if q() accepts it.
    if (serverSamplingRate.c()
        && configSource.q(serverSamplingRate.b().floatValue() / 100f)) {
      samplingRate = serverSamplingRate.b().floatValue() / 100f;
    } else {
      d_2<Float> deviceSamplingRate = configSource.k(sessionSamplingRateFlag);
      if (deviceSamplingRate.c()
          && configSource.q(deviceSamplingRate.b().floatValue())) {
        // Cache this sampling rate.
        configSource.c.c(
            "com.google.firebase.perf.SessionSamplingRate", deviceSamplingRate.b().floatValue());
        samplingRate = deviceSamplingRate.b().floatValue();
      } else {
        d_2<Float> defaultSamplingRate = configSource.b(sessionSamplingRateFlag);
        if (defaultSamplingRate.c()
            && configSource.q(defaultSamplingRate.b().floatValue())) {
          samplingRate = defaultSamplingRate.b().floatValue();
        } else {
          samplingRate = 0.01f;
        }
      }
    }

    // Math.random() is in [0, 1), so the 0.01 fallback samples about 1 session in 100 and a rate
    // of 0 never samples.
    if (sessionSampleResult < samplingRate) {
      perfSession.sampled = true;
    } else {
      perfSession.sampled = false;
    }
    return perfSession;
  }

  /** Converts to its Proto equivalent. */
  public k_2 toProto() {
    w_2.a_2 sessionBuilder = k_2.K();
    sessionBuilder.s();
    k_2.G((k_2) sessionBuilder.C, sessionId);
    // Unsampled sessions carry only the id; sampled ones also carry GAUGES_AND_SYSTEM_EVENTS.
    if (sampled) {
      l_2 eventType = l_2.GAUGES_AND_SYSTEM_EVENTS;
      sessionBuilder.s();
      k_2.H((k_2) sessionBuilder.C, eventType);
    }
    return (k_2) sessionBuilder.q();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(sessionId);
    // Write order must stay in step with the Parcel constructor.
    dest.writeByte((byte) (sampled ? 1 : 0));
    dest.writeParcelable(sessionDetails, 0);
  }
}
