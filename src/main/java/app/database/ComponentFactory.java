/*
 * Bundles many unrelated callbacks into one class whose int kind picks what each interface method
 * does: database and cursor reads, app-info strings, rebuilding objects from Bundle entries,
 * choosing container extractors, notifying a player listener, reading report JSON and ranking
 * codecs. Every method switches on kind, and a kind a method has no case for falls into that
 * method's default branch, so an instance gives meaningful results only from the methods its kind
 * was built for. The shared instances are created once in the static block, and since kind is
 * final and is the only field, they hold no changing state.
 */
package app.database;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import ads.AdSchedule;
import arch.ValueFunction;
import codec.CodecInfo;
import codec.CodecSelector;
import collect.ArrayBackedList;
import collect.FixedList;
import common.Fallbacks;
import drm.DrmData;
import drm.DrmFlags;
import drm.SessionProvider;
import encoding.PayloadEncoding;
import events.EventHub;
import eventstore.EventStore;
import extractor.ContainerExtractor;
import extractor.ExtractorDefaults;
import extractor.ExtractorSource;
import flac.FlacDemuxer;
import com.google.android.exoplayer2.metadata.Metadata;
import mp3.Mp3Demuxer;
import mp4.FragmentedMp4Demuxer;
import playback.StallTimeoutException;
import playerutil.BundleHelper;
import playerutil.DeviceInfo;
import playerutil.Listeners;
import reports.ReportJson;
import selection.SelectionSettings;
import selection.TrackSelector;
import source.TrackSet;
import sqlite.SqlDatabase;
import sqlite.Statement;
import ts.AdtsDemuxer;
import ts.TsDemuxer;
import v4.Pipeline;
import versions.LibraryVersions;
import video.ColorSpec;

import com.google.android.exoplayer2.f0_2;
import com.google.android.exoplayer2.x_2;
import com.google.firebase.FirebaseCommonRegistrar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

public final class ComponentFactory implements ValueFunction, Pipeline.Step, EventStore.CursorFunction,
        com.google.android.exoplayer2.f_2.a_2, Listeners.Event, SessionProvider.Reference, ExtractorSource,
        CodecSelector.Ranking, EventHub.Subscriber, LibraryVersions.ValueReader, ReportJson.Parser {
    /**
     * One shared instance per kind value, and the number in each name matches the value passed to
     * the constructor below; kinds with switch cases but no constant here, such as 11, 18 and 25,
     * can only be reached through the public constructor.
     */
    public static final ComponentFactory kindZero;
    public static final ComponentFactory kindOne;
    public static final ComponentFactory kindTwo;
    public static final ComponentFactory kindFour;
    public static final ComponentFactory kindFive;
    public static final ComponentFactory kindSix;
    public static final ComponentFactory kindSeven;
    public static final ComponentFactory kindEight;
    public static final ComponentFactory kindNine;
    public static final ComponentFactory kindTen;
    public static final ComponentFactory kindTwelve;
    public static final ComponentFactory kindThirteen;
    public static final ComponentFactory kindFourteen;
    public static final ComponentFactory kindFifteen;
    public static final ComponentFactory kindSixteen;
    public static final ComponentFactory kindSeventeen;
    public static final ComponentFactory kindNineteen;
    public static final ComponentFactory kindTwenty;
    public static final ComponentFactory kindTwentyOne;
    public static final ComponentFactory kindTwentyTwo;
    public static final ComponentFactory kindTwentyThree;
    public static final ComponentFactory kindTwentyFour;
    public static final ComponentFactory kindTwentySeven;
    public static final ComponentFactory kindTwentyEight;
    public static final ComponentFactory kindTwentyNine;
    // Selects which of the bundled callbacks this instance performs.
    public final int kind;

    static {
        kindZero = new ComponentFactory(0);
        kindOne = new ComponentFactory(1);
        kindTwo = new ComponentFactory(2);
        kindFour = new ComponentFactory(4);
        kindFive = new ComponentFactory(5);
        kindSix = new ComponentFactory(6);
        kindSeven = new ComponentFactory(7);
        kindEight = new ComponentFactory(8);
        kindNine = new ComponentFactory(9);
        kindTen = new ComponentFactory(10);
        kindTwelve = new ComponentFactory(12);
        kindThirteen = new ComponentFactory(13);
        kindFourteen = new ComponentFactory(14);
        kindFifteen = new ComponentFactory(15);
        kindSixteen = new ComponentFactory(16);
        kindSeventeen = new ComponentFactory(17);
        kindNineteen = new ComponentFactory(19);
        kindTwenty = new ComponentFactory(20);
        kindTwentyOne = new ComponentFactory(21);
        kindTwentyTwo = new ComponentFactory(22);
        kindTwentyThree = new ComponentFactory(23);
        kindTwentyFour = new ComponentFactory(24);
        kindTwentySeven = new ComponentFactory(27);
        kindTwentyEight = new ComponentFactory(28);
        kindTwentyNine = new ComponentFactory(29);
    }

    /**
     * Kinds 0 and 1 hand the call to the database or statement object; kinds 4 and 5 read from
     * SQLite; every other kind treats the argument as a Cursor.
     */
    @Override
    public final Object apply(final Object o) {
        switch (kind) {
            case 0:
                return ((SqlDatabase) o).readProperty();
            case 1:
                return ((Statement) o).runForResult();
            case 4: {
                SQLiteDatabase database = (SQLiteDatabase) o;
                PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
                // The join keeps only transport contexts that have at least one row in events, and
                // distinct makes a context with several events appear once; the rows are turned
                // into a list by DatabaseCallbacks.transportContextsReader.
                return (List) EventStore.readCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), DatabaseCallbacks.transportContextsReader);
            }
            case 5: {
                Cursor cursor = (Cursor) o;
                PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
                // Reads column 0 of the first row as a Long and falls back to 0 when the cursor
                // has no rows, so an empty result and a stored 0 look the same.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
            }
            default:
                // Returns whether the cursor could advance, which on a fresh cursor means whether
                // the query produced any row.
                return ((Cursor) o).moveToNext();
        }
    }

    /**
     * Both branches return the empty string when the wanted value is missing rather than null.
     */
    @Override
    public final String installerSource(final Object o) {
        String fallback = "";
        switch (kind) {
            case 27: {
                // Kind 27 reports the app's targetSdkVersion as a decimal string, for example 33
                // becomes "33".
                ApplicationInfo applicationInfo = ((Context) o).getApplicationInfo();
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : fallback;
            }
            default: {
                Context context = (Context) o;
                // Any other kind looks up which package installed this app; a null answer, as for
                // a sideloaded install, yields the empty string.
                String installerPackageName = context.getPackageManager()
                        .getInstallerPackageName(context.getPackageName());
                return installerPackageName != null ? FirebaseCommonRegistrar.b(installerPackageName) : fallback;
            }
        }
    }

    /**
     * Rebuilds an object from a Bundle according to kind; each case reads fixed keys and
     * substitutes a default when a key is absent. Any Throwable, checked or not, leaves through
     * sneakyThrow unchanged.
     */
    @Override
    public final com.google.android.exoplayer2.f_2 d(final Bundle bundle) {
        try {
            int index = 0;
            switch (kind) {
                case 7:
                    return new com.google.android.exoplayer2.j_2(bundle);
                case 9: {
                    com.google.android.exoplayer2.n_2 initialDefaults = com.google.android.exoplayer2.n_2.h0;
                    com.google.android.exoplayer2.n_2.a_2 builder = new com.google.android.exoplayer2.n_2.a_2();
                    if (bundle != null) {
                        ClassLoader classLoader = BundleHelper.class.getClassLoader();
                        int sdkLevel = DeviceInfo.SDK_LEVEL;
                        bundle.setClassLoader(classLoader);
                    }
                    // Each field is read under key e(n) and, when missing, falls back to the
                    // matching field of the shared default instance h0.
                    String id = bundle.getString(com.google.android.exoplayer2.n_2.e(0));
                    com.google.android.exoplayer2.n_2 defaults = com.google.android.exoplayer2.n_2.h0;
                    String defaultId = defaults.B;
                    builder.a = id == null ? defaultId : id;
                    String label = bundle.getString(com.google.android.exoplayer2.n_2.e(1));
                    String defaultLabel = defaults.C;
                    builder.b = label == null ? defaultLabel : label;
                    String language = bundle.getString(com.google.android.exoplayer2.n_2.e(2));
                    String defaultLanguage = defaults.D;
                    builder.c = language == null ? defaultLanguage : language;
                    builder.d = bundle.getInt(com.google.android.exoplayer2.n_2.e(3), defaults.E);
                    builder.e = bundle.getInt(com.google.android.exoplayer2.n_2.e(4), defaults.F);
                    builder.f = bundle.getInt(com.google.android.exoplayer2.n_2.e(5), defaults.G);
                    builder.g = bundle.getInt(com.google.android.exoplayer2.n_2.e(6), defaults.H);
                    String codecs = bundle.getString(com.google.android.exoplayer2.n_2.e(7));
                    String defaultCodecs = defaults.J;
                    builder.h = codecs == null ? defaultCodecs : codecs;
                    Metadata metadata = (Metadata) bundle.getParcelable(com.google.android.exoplayer2.n_2.e(8));
                    Metadata defaultMetadata = defaults.K;
                    builder.i = metadata == null ? defaultMetadata : metadata;
                    String containerMimeType = bundle.getString(com.google.android.exoplayer2.n_2.e(9));
                    String defaultContainerMimeType = defaults.L;
                    builder.j = containerMimeType == null ? defaultContainerMimeType : containerMimeType;
                    String sampleMimeType = bundle.getString(com.google.android.exoplayer2.n_2.e(10));
                    String defaultSampleMimeType = defaults.M;
                    builder.k = sampleMimeType == null ? defaultSampleMimeType : sampleMimeType;
                    builder.l = bundle.getInt(com.google.android.exoplayer2.n_2.e(11), defaults.N);
                    // Variable-length data is stored under keys f(0), f(1) and so on; the loop
                    // collects them in order and stops at the first missing index. With entries at
                    // f(0) and f(1) but not f(2), the list gets two arrays; an entry at f(3) would
                    // be ignored because of the gap.
                    ArrayList initializationData = new ArrayList<>();
                    while (true) {
                        byte[] byteArray = bundle.getByteArray(com.google.android.exoplayer2.n_2.f(index));
                        if (byteArray == null) {
                            builder.m = initializationData;
                            builder.n = (DrmData) bundle.getParcelable(com.google.android.exoplayer2.n_2.e(13));
                            // The remaining fields are read only after the loop ends, and the
                            // builder is passed whole to the constructor.
                            String subsampleOffsetKey = com.google.android.exoplayer2.n_2.e(14);
                            com.google.android.exoplayer2.n_2 formatDefaults = com.google.android.exoplayer2.n_2.h0;
                            builder.o = bundle.getLong(subsampleOffsetKey, formatDefaults.Q);
                            builder.p = bundle.getInt(com.google.android.exoplayer2.n_2.e(15), formatDefaults.R);
                            builder.q = bundle.getInt(com.google.android.exoplayer2.n_2.e(16), formatDefaults.S);
                            builder.r = bundle.getFloat(com.google.android.exoplayer2.n_2.e(17), formatDefaults.T);
                            builder.s = bundle.getInt(com.google.android.exoplayer2.n_2.e(18), formatDefaults.U);
                            builder.t = bundle.getFloat(com.google.android.exoplayer2.n_2.e(19), formatDefaults.V);
                            builder.u = bundle.getByteArray(com.google.android.exoplayer2.n_2.e(20));
                            builder.v = bundle.getInt(com.google.android.exoplayer2.n_2.e(21), formatDefaults.X);
                            builder.w = (ColorSpec) BundleHelper.fromNullableBundle(ColorSpec.FACTORY,
                                    bundle.getBundle(com.google.android.exoplayer2.n_2.e(22)));
                            builder.x = bundle.getInt(com.google.android.exoplayer2.n_2.e(23), formatDefaults.Z);
                            builder.y = bundle.getInt(com.google.android.exoplayer2.n_2.e(24), formatDefaults.a0);
                            builder.z = bundle.getInt(com.google.android.exoplayer2.n_2.e(25), formatDefaults.b0);
                            builder.A = bundle.getInt(com.google.android.exoplayer2.n_2.e(26), formatDefaults.c0);
                            builder.B = bundle.getInt(com.google.android.exoplayer2.n_2.e(27), formatDefaults.d0);
                            builder.C = bundle.getInt(com.google.android.exoplayer2.n_2.e(28), formatDefaults.e0_2);
                            builder.D = bundle.getInt(com.google.android.exoplayer2.n_2.e(29), formatDefaults.f0);
                            return new com.google.android.exoplayer2.n_2(builder);
                        }
                        initializationData.add(byteArray);
                        index++;
                    }
                }
                case 10:
                    // Three longs and two floats under keys c(0) to c(4); each long defaults to
                    // -9223372036854775807 and each float to -3.4028235E38 when its key is absent.
                    return new com.google.android.exoplayer2.q_2.f_2(bundle.getLong(com.google.android.exoplayer2.q_2.f_2.c(0),
                            -9223372036854775807L),
                            bundle.getLong(com.google.android.exoplayer2.q_2.f_2.c(1), -9223372036854775807L),
                            bundle.getLong(com.google.android.exoplayer2.q_2.f_2.c(2), -9223372036854775807L),
                            bundle.getFloat(com.google.android.exoplayer2.q_2.f_2.c(3), -3.4028235E38F),
                            bundle.getFloat(com.google.android.exoplayer2.q_2.f_2.c(4), -3.4028235E38F));
                case 11: {
                    // Both values default to 1.0 when absent.
                    float speed = bundle.getFloat(com.google.android.exoplayer2.w_2.b(0), 1.0F);
                    float pitch = bundle.getFloat(com.google.android.exoplayer2.w_2.b(1), 1.0F);
                    return new com.google.android.exoplayer2.w_2(speed, pitch);
                }
                case 12: {
                    int windowIndex = bundle.getInt(com.google.android.exoplayer2.e0.b_2.g(0), 0);
                    long durationUs = bundle.getLong(com.google.android.exoplayer2.e0.b_2.g(1), -9223372036854775807L);
                    long positionInWindowUs = bundle.getLong(com.google.android.exoplayer2.e0.b_2.g(2), 0L);
                    boolean isPlaceholder = bundle.getBoolean(com.google.android.exoplayer2.e0.b_2.g(3));
                    Bundle adBundle = bundle.getBundle(com.google.android.exoplayer2.e0.b_2.g(4));
                    // A missing nested ad bundle gives AdSchedule.EMPTY instead of null.
                    AdSchedule adSchedule = adBundle != null ? (AdSchedule) AdSchedule.FACTORY.d(adBundle) : AdSchedule.EMPTY;
                    com.google.android.exoplayer2.e0.b_2 period = new com.google.android.exoplayer2.e0.b_2();
                    // The two leading arguments are passed as null, so only the values from the
                    // bundle fill the new object.
                    period.h(null, null, windowIndex, durationUs, positionInWindowUs, adSchedule, isPlaceholder);
                    return period;
                }
                case 13: {
                    ComponentFactory groupInfoFactory = f0_2.a_2.F;
                    TrackSet trackSet = (TrackSet) BundleHelper.fromNullableBundle(TrackSet.FACTORY, bundle.getBundle(f0_2.a_2.b(0)));
                    // The track set is required; without it this throws NullPointerException,
                    // which is rethrown as is.
                    Objects.requireNonNull(trackSet);
                    // Missing arrays are replaced by zero-filled ones sized to the track set, so a
                    // set of 3 tracks with no stored arrays gets {0, 0, 0} and {false, false,
                    // false}; trackType defaults to -1.
                    int[] trackSupport = Fallbacks.firstNonNull(bundle.getIntArray(f0_2.a_2.b(1)), new int[trackSet.length]);
                    int trackType = bundle.getInt(f0_2.a_2.b(2), -1);
                    boolean[] trackSelected = Fallbacks.firstNonNull(bundle.getBooleanArray(f0_2.a_2.b(3)), new boolean[trackSet.length]);
                    return new f0_2.a_2(trackSet, trackSupport, trackType, trackSelected);
                }
                case 22: {
                    ComponentFactory trackSetFactory = TrackSet.FACTORY;
                    ComponentFactory formatFactory = com.google.android.exoplayer2.n_2.i0;
                    // Integer.toString(0, 36) is the key "0"; each stored bundle is turned into an
                    // element by formatFactory, with ArrayBackedList.EMPTY passed as the fallback
                    // list.
                    ArrayList formatBundles = bundle.getParcelableArrayList(Integer.toString(0, 36));
                    FixedList.Cursor emptyCursor = FixedList.EMPTY_CURSOR;
                    List formats = BundleHelper.fromBundleList(formatFactory, formatBundles, ArrayBackedList.EMPTY);
                    return new TrackSet((com.google.android.exoplayer2.n_2[]) formats.toArray(new com.google.android.exoplayer2.n_2[0]));
                }
                case 23: {
                    // index is still 0 here because only case 9 advances it and cases do not fall
                    // through, so the loop fills groups from position 0; a missing list gives zero
                    // groups.
                    ArrayList groupBundles = bundle.getParcelableArrayList(AdSchedule.fieldKey(1));
                    AdSchedule.Group[] groups;
                    if (groupBundles == null) {
                        groups = new AdSchedule.Group[0];
                    } else {
                        groups = new AdSchedule.Group[groupBundles.size()];
                        for (; index < groupBundles.size(); index++) {
                            groups[index] = (AdSchedule.Group) AdSchedule.Group.FACTORY.d((Bundle) groupBundles.get(index));
                        }
                    }
                    long adResumePositionUs = bundle.getLong(AdSchedule.fieldKey(2), 0L);
                    long contentDurationUs = bundle.getLong(AdSchedule.fieldKey(3), -9223372036854775807L);
                    // Absent values default to 0 for the resume position and removed count and to
                    // -9223372036854775807 for the duration.
                    int removedAdGroupCount = bundle.getInt(AdSchedule.fieldKey(4));
                    return new AdSchedule(null, groups, adResumePositionUs, contentDurationUs, removedAdGroupCount);
                }
                case 25: {
                    TrackSelector.Settings defaultSettings = TrackSelector.Settings.DEFAULT;
                    // The builder reads its own keys from the bundle; the settings are then built
                    // from that builder.
                    TrackSelector.SettingsBuilder settingsBuilder = new TrackSelector.SettingsBuilder(bundle);
                    return new TrackSelector.Settings(settingsBuilder);
                }
                default: {
                    SelectionSettings defaultSelection = SelectionSettings.DEFAULT;
                    // Kinds without their own case, including kind 26, land here and build
                    // SelectionSettings from the bundle.
                    SelectionSettings.Builder selectionBuilder = new SelectionSettings.Builder(bundle);
                    return new SelectionSettings(selectionBuilder);
                }
            }
        } catch (Throwable thrown) {
            // Written as throw so the compiler sees that this branch ends, although sneakyThrow
            // itself always throws.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each call returns a new array with new demuxer objects, so callers do not share extractor
     * instances; kind 15 returns an empty array and kinds without a case get a single TsDemuxer.
     */
    public final ContainerExtractor[] createExtractors() {
        switch (kind) {
            case 15: {
                int flags = ExtractorDefaults.DEFAULT_FLAGS;
                return new ContainerExtractor[0];
            }
            case 16:
                return new ContainerExtractor[]{new FlacDemuxer()};
            case 17:
                return new ContainerExtractor[]{new Mp3Demuxer()};
            case 18:
                return new ContainerExtractor[]{new FragmentedMp4Demuxer(0, null, null, Collections.emptyList())};
            case 19:
                return new ContainerExtractor[]{new AdtsDemuxer(0)};
            default:
                return new ContainerExtractor[]{new TsDemuxer()};
        }
    }

    /**
     * The result depends only on kind: both branches continue to createExtractors, and the uri and
     * map are not read.
     */
    @Override
    public final ContainerExtractor[] extractorsFor(final Uri uri, final Map map) {
        switch (kind) {
            case 19: {
                int flags = ExtractorDefaults.DEFAULT_FLAGS;
                break;
            }
            default: {
                int flags = ExtractorDefaults.DEFAULT_FLAGS;
                break;
            }
        }
        return createExtractors();
    }

    /**
     * Casts the argument to the listener type and passes it an error built from a
     * StallTimeoutException with argument 1 and the code 1003.
     */
    @Override
    public final void invoke(final Object o) {
        x_2.b_2 listener = (x_2.b_2) o;
        int playerState = com.google.android.exoplayer2.k_2.K;
        listener.w(com.google.android.exoplayer2.j_2.d(new StallTimeoutException(1), 1003));
    }

    public ComponentFactory(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void release() {
        int flags = DrmFlags.DEFAULT;
    }

    @Override
    public final Object readJson(final JsonReader jsonReader) {
        return ReportJson.readEntry(jsonReader);
    }

    /**
     * Ranks codecs by name prefix: a name such as "OMX.google.aac.decoder" gives 1, and any name
     * not starting with "OMX.google" gives 0.
     */
    @Override
    public final int codecPriority(final Object o) {
        CodecInfo codecInfo = (CodecInfo) o;
        Pattern namePattern = CodecSelector.NAME_PATTERN;
        return codecInfo.name.startsWith("OMX.google") ? 1 : 0;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original Throwable is thrown
        // unchanged while the caller needs no throws clause; the return type only lets call sites
        // write throw.
        throw (T) thrown;
    }
}
