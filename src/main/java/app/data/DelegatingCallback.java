/*
 * Bundles several unrelated single-method callbacks into one class: each instance captures three
 * objects plus an integer kind, and whichever interface method is invoked casts those objects back
 * to the types it needs. Through apply, kinds 0 to 2 work on an SQLite event store: kind 0 writes
 * one log event with its context, payload chunks and metadata, kind 1 reads stored events back,
 * and kind 2 assembles client metrics from dropped-event counts. Kind 6 builds an order, kind 7
 * starts an address lookup, and any other kind yields an address fallback. The remaining methods
 * ignore kind and either build a serialized request, register an analytics listener, configure
 * Sentry, update stockout state or notify a player listener. Nothing checks the captured types, so
 * the creator must pair the right objects with the method and kind that will run, or a
 * ClassCastException results.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import androidx.lifecycle.v_2;

import com.jalridor.checkout.viewmodels.CheckoutViewModel;
import com.jalridor.profile.viewmodels.EditProfileViewModel;
import com.jalridor.stockout.viewmodels.StockoutViewModel;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import app.callback.ValueCallback;
import app.encoding.Encoding;
import app.filters.AnalyticsProxy;
import app.filters.RequestTransformer;
import app.functions.CursorReaders;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import app.logging.TransportLog;
import app.messages.ClientInfo;
import app.messages.PlatformInfo;
import app.messages.RequestMessage;
import app.metrics.ClientMetrics;
import app.metrics.GlobalMetrics;
import app.metrics.LogEventDropped;
import app.metrics.LogSourceMetrics;
import app.metrics.StorageMetrics;
import app.metrics.TimeWindow;
import app.model.checkout.OrderModel;
import app.optional.Some;
import app.output.ByteCallback;
import listeners.ListenerList;
import app.player.PlayerListener;
import app.profile.Address;
import app.profile.Geolocation;
import app.profile.Profile;
import app.proto.ProtoMessage;
import app.requests.RequestParams;
import functions.Consumer;
import functions.Mapper;
import er.q_2;
import rr.o;
import reactive.single.ErrorReturnSingle;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import app.stockout.StockOutDataUiModel;
import stockout2.StockoutEvent;
import app.stockout.StockoutUiModel;
import app.transport.DefaultLogEvent;
import app.transport.EncodedPayload;
import app.transport.LogEvent;
import com.google.android.datatransport.runtime.TransportContext;
import fs.m_2;
import app.util.Lists;

import geo.AddressInfo;

import io.sentry.ILogger;
import io.sentry.Sentry;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidSetup;
import io.sentry.android.core.SentryAndroidOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

// Runs one of several callbacks; for apply() the callback is chosen by kind.
public final class DelegatingCallback
implements SQLiteEventStore.Function,
ListenerList.Event,
ValueCallback,
Deferred.DeferredHandler,
Mapper,
Consumer,
Sentry.OptionsConfiguration
{
    /**
     * Selects the apply branch; values without their own case, such as 8, fall through to the
     * default address fallback. No other interface method reads it.
     */
    public final int kind;
    /**
     * The three captured arguments; their types depend on which method and kind runs, for example
     * the store, the event and the transport context for kind 0.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The constructor takes the three captured objects first and the kind last, which differs from
     * the field order.
     */
    public DelegatingCallback(Object object, Object object2, Object object3, int n10) {
        this.kind = n10;
        this.first = object;
        this.second = object2;
        this.third = object3;
    }

    /**
     * Each case reads its argument and captured fields as different types; a value of the wrong
     * type for the current kind fails with ClassCastException at the cast.
     */
    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            // Kind 0 runs against the database passed in as the argument and returns the new row
            // id of the event, or -1 when the event was dropped.
            case 0: {
                SQLiteEventStore store = (SQLiteEventStore) this.first;
                LogEvent event = (LogEvent) this.second;
                TransportContext transportContext = (TransportContext) this.third;
                SQLiteDatabase database = (SQLiteDatabase) object;
                // Database size is page_size times page_count; for example 4096-byte pages and 250
                // pages give 1,024,000 bytes, which is compared with the configured limit.
                long pageCount = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                Long eventId;
                // The event is dropped when the database already takes up the configured maximum size
                if (store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                        >= store.config.getMaxStorageSizeInBytes()) {
                    // The drop is counted under the event's transport name with reason CACHE_FULL,
                    // and no event rows are written.
                    store.recordLogEventDropped(1L, LogEventDropped.Reason.CACHE_FULL, event.getTransportName());
                    eventId = -1L;
                } else {
                    // An existing transport_contexts row is reused; otherwise one is inserted, and
                    // the row id returned by database.insert becomes the event's context_id.
                    Long existingContextId = store.getTransportContextId(database, transportContext);
                    long contextId;
                    if (existingContextId != null) {
                        contextId = existingContextId;
                    } else {
                        ContentValues values = new ContentValues();
                        values.put("backend_name", transportContext.getBackendName());
                        values.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
                        values.put("next_request_ms", 0);
                        if (transportContext.getExtras() != null) {
                            // Extras are stored as Base64 text with default flags, and the column
                            // is left unset when there are no extras.
                            values.put("extras", Base64.encodeToString(transportContext.getExtras(), 0));
                        }
                        contextId = database.insert("transport_contexts", null, values);
                    }
                    int maxBlobSize = store.config.getMaxBlobByteSizePerRow();
                    byte[] payload = event.getEncodedPayload().bytes;
                    // A payload whose length equals maxBlobSize still counts as inline.
                    boolean inline = payload.length <= maxBlobSize;
                    ContentValues values = new ContentValues();
                    values.put("context_id", Long.valueOf(contextId));
                    values.put("transport_name", event.getTransportName());
                    values.put("timestamp_ms", Long.valueOf(event.getEventMillis()));
                    values.put("uptime_ms", Long.valueOf(event.getUptimeMillis()));
                    values.put("payload_encoding", event.getEncodedPayload().encoding.name);
                    values.put("code", event.getCode());
                    values.put("num_attempts", 0);
                    values.put("inline", Boolean.valueOf(inline));
                    // Non-inline rows keep an empty array in payload; their bytes live only in
                    // event_payloads.
                    values.put("payload", inline ? payload : new byte[0]);
                    long insertedId = database.insert("events", null, values);
                    if (!inline) {
                        // Payloads that are too large are stored in chunks of at most maxBlobSize bytes
                        int chunkCount = (int) Math.ceil((double) payload.length / maxBlobSize);
                        // Sequence numbers start at 1 and rise with the offset, so reading rows
                        // ordered by sequence_num restores the original byte order.
                        for (int sequence = 1; sequence <= chunkCount; sequence++) {
                            byte[] chunk = Arrays.copyOfRange(payload, (sequence - 1) * maxBlobSize,
                                    Math.min(sequence * maxBlobSize, payload.length));
                            ContentValues chunkValues = new ContentValues();
                            chunkValues.put("event_id", Long.valueOf(insertedId));
                            chunkValues.put("sequence_num", Integer.valueOf(sequence));
                            chunkValues.put("bytes", chunk);
                            database.insert("event_payloads", null, chunkValues);
                        }
                    }
                    // Each metadata entry becomes its own event_metadata row keyed by the new
                    // event id; an empty map writes no rows.
                    for (Map.Entry<String, String> entry : Collections.unmodifiableMap(event.getMetadata()).entrySet()) {
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", Long.valueOf(insertedId));
                        metadataValues.put("name", entry.getKey());
                        metadataValues.put("value", entry.getValue());
                        database.insert("event_metadata", null, metadataValues);
                    }
                    eventId = insertedId;
                }
                return eventId;
            }
            // Kind 1 turns each cursor row into a PersistedEvent tied to the captured transport
            // context and appends it to the captured list. The results go only to that list, and
            // the method returns null.
            case 1: {
                SQLiteEventStore store = (SQLiteEventStore) this.first;
                List<PersistedEvent> events = (List<PersistedEvent>) this.second;
                TransportContext transportContext = (TransportContext) this.third;
                Cursor cursor = (Cursor) object;
                Objects.requireNonNull(store);
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    // The cursor columns are expected in this order: 0 id, 1 transport name, 2
                    // event time, 3 uptime, 4 encoding name, 5 inline payload, 6 code, 7 inline
                    // flag.
                    boolean inline = cursor.getInt(7) != 0;
                    LogEvent.Builder builder = LogEvent.builder();
                    builder.setTransportName(cursor.getString(1));
                    builder.setEventMillis(cursor.getLong(2));
                    builder.setUptimeMillis(cursor.getLong(3));
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // A null encoding name falls back to SQLiteEventStore.PROTOBUF_ENCODING.
                        Encoding encoding = encodingName == null ? SQLiteEventStore.PROTOBUF_ENCODING : new Encoding(encodingName);
                        byte[] blob = cursor.getBlob(5);
                        ((DefaultLogEvent.Builder) builder).encodedPayload = new EncodedPayload(encoding, blob);
                    } else {
                        String encodingName = cursor.getString(4);
                        Encoding encoding = encodingName == null ? SQLiteEventStore.PROTOBUF_ENCODING : new Encoding(encodingName);
                        // Chunked payloads are fetched by event id in sequence_num order, which
                        // matches how kind 0 numbered them, and are read through
                        // CursorReaders.READ_BYTES.
                        byte[] bytes = (byte[]) SQLiteEventStore.tryWithCursor(store.getDb()
                                .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                new String[]{String.valueOf(id)}, null, null, "sequence_num"), CursorReaders.READ_BYTES);
                        ((DefaultLogEvent.Builder) builder).encodedPayload = new EncodedPayload(encoding, bytes);
                    }
                    // A null code column leaves the builder's code unset.
                    if (!cursor.isNull(6)) {
                        Integer code = cursor.getInt(6);
                        ((DefaultLogEvent.Builder) builder).code = code;
                    }
                    LogEvent event = builder.build();
                    events.add(new PersistedEvent(id, transportContext, event));
                }
                return null;
            }
            // Kind 2 reads rows of log source, reason number and dropped count, and groups them by
            // source into the captured map. It then fills the captured builder and returns a
            // ClientMetrics.
            case 2: {
                SQLiteEventStore store = (SQLiteEventStore) this.first;
                Map<String, List<LogEventDropped>> map = (Map<String, List<LogEventDropped>>) this.second;
                ClientMetrics.Builder builder = (ClientMetrics.Builder) this.third;
                Cursor cursor = (Cursor) object;
                Objects.requireNonNull(store);
                while (cursor.moveToNext()) {
                    String logSource = cursor.getString(0);
                    int reasonNumber = cursor.getInt(1);
                    LogEventDropped.Reason reason = LogEventDropped.Reason.REASON_UNKNOWN;
                    // Unrecognized reason numbers are logged and kept as REASON_UNKNOWN instead of
                    // being rejected.
                    if (reasonNumber != reason.getNumber()) {
                        if (reasonNumber == LogEventDropped.Reason.MESSAGE_TOO_OLD.getNumber()) {
                            reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
                        } else if (reasonNumber == LogEventDropped.Reason.CACHE_FULL.getNumber()) {
                            reason = LogEventDropped.Reason.CACHE_FULL;
                        } else if (reasonNumber == LogEventDropped.Reason.PAYLOAD_TOO_BIG.getNumber()) {
                            reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
                        } else if (reasonNumber == LogEventDropped.Reason.MAX_RETRIES_REACHED.getNumber()) {
                            reason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
                        } else if (reasonNumber == LogEventDropped.Reason.INVALID_PAYLOD.getNumber()) {
                            reason = LogEventDropped.Reason.INVALID_PAYLOD;
                        } else if (reasonNumber == LogEventDropped.Reason.SERVER_ERROR.getNumber()) {
                            reason = LogEventDropped.Reason.SERVER_ERROR;
                        } else {
                            TransportLog.debug("SQLiteEventStore",
                                    "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                    reasonNumber);
                        }
                    }
                    long eventsDropped = cursor.getLong(2);
                    // The first row for a source creates its list and later rows append to it, so
                    // one source can carry several reason entries.
                    if (!map.containsKey(logSource)) {
                        map.put(logSource, new ArrayList<>());
                    }
                    List<LogEventDropped> dropped = map.get(logSource);
                    int droppedDefault = LogEventDropped.DEFAULT_VALUE;
                    dropped.add(new LogEventDropped(eventsDropped, reason));
                }
                // Every entry in the map becomes a LogSourceMetrics in the builder, including any
                // entry the map held before this call.
                for (Map.Entry<String, List<LogEventDropped>> entry : map.entrySet()) {
                    int metricsDefault = LogSourceMetrics.DEFAULT_VALUE;
                    new ArrayList<>();
                    String logSource = entry.getKey();
                    List<LogEventDropped> dropped = Collections.unmodifiableList(entry.getValue());
                    LogSourceMetrics logSourceMetrics = new LogSourceMetrics(logSource, dropped);
                    builder.logSourceMetrics.add(logSourceMetrics);
                }
                long now = store.wallClock.getTime();
                SQLiteDatabase database = store.getDb();
                // The time-window read runs inside its own transaction. The finally block calls
                // endTransaction even when the query throws, and the exception then propagates.
                database.beginTransaction();
                TimeWindow timeWindow;
                try {
                    // The current wall-clock time goes to TimeWindowReader together with the
                    // single last_metrics_upload_ms row.
                    timeWindow = (TimeWindow) SQLiteEventStore.tryWithCursor(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            new String[0]), new TimeWindowReader(now));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                builder.window = timeWindow;
                long pageCount = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                // The current size is computed the same way as in kind 0, as page_size times
                // page_count.
                long currentCacheSize = store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                long maxCacheSize = EventStoreConfig.DEFAULT.maxStorageSizeInBytes;
                StorageMetrics storageMetrics = new StorageMetrics(currentCacheSize, maxCacheSize);
                builder.globalMetrics = new GlobalMetrics(storageMetrics);
                builder.appNamespace = store.packageName.get();
                return new ClientMetrics(builder.window, Collections.unmodifiableList(builder.logSourceMetrics),
                        builder.globalMetrics, builder.appNamespace);
            }
            // Kind 6 builds an OrderModel from the captured client name and mobile, plus the hash,
            // fallback country code and optional extra read from the argument's B, C and D fields.
            case 6: {
                String clientName = (String) this.first;
                String clientMobile = (String) this.second;
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) this.third;
                m_2 result = (m_2) object;
                String hash = (String) result.B;
                String mobileCountryCode = (String) result.C;
                Some extra = (Some) result.D;
                String clientMobileCountryCode = checkoutViewModel.getClientMobileCountryCode();
                // The view model's country code is used unless it is empty, in which case the code
                // from the argument is used.
                String countryCode = clientMobileCountryCode.length() == 0 ? mobileCountryCode : clientMobileCountryCode;
                // A null Some gives a null extra.
                String extraValue = extra != null ? (String) extra.value : null;
                return new OrderModel(hash, clientName, clientMobile, countryCode, extraValue);
            }
            // Kind 7 picks a default address from the profile. It then returns a single that maps
            // the address search for the query through a kind-7 CallbackAdapter and falls back on
            // error.
            case 7: {
                EditProfileViewModel editProfileViewModel = (EditProfileViewModel) this.first;
                String addressQuery = (String) this.second;
                Map addressData = (Map) this.third;
                Profile profile = (Profile) object;
                List<Address> addresses = profile.addresses;
                Address defaultAddress;
                // With a non-empty list, firstOrNull is tried first and Lists.first is the backup.
                // With no addresses, the default is a new Address at latitude 0, longitude 0 with
                // the flag false.
                if (!addresses.isEmpty()) {
                    defaultAddress = Lists.firstOrNull(addresses);
                    if (defaultAddress == null) {
                        defaultAddress = Lists.first(addresses);
                    }
                } else {
                    Geolocation geolocation = new Geolocation(0.0, 0.0, false);
                    defaultAddress = new Address(geolocation);
                }
                q_2 searchResults = editProfileViewModel.addressService.n0(addressQuery);
                CallbackAdapter mapper = new CallbackAdapter(defaultAddress, addressQuery, addressData, 7);
                // A null search result throws NullPointerException here, before any wrapping.
                Objects.requireNonNull(searchResults);
                o mapped = new o<>(searchResults, mapper);
                // On error the default address is returned instead
                DelegatingCallback fallback = new DelegatingCallback(defaultAddress, addressQuery, addressData, 8);
                return new ErrorReturnSingle<>(mapped, fallback);
            }
            // The default branch is reached by kind 8 from the kind-7 fallback. It ignores the
            // throwable and builds an AddressInfo from the default address's uuid and coordinates,
            // the captured query and data, and false as the fourth argument.
            default: {
                Address defaultAddress = (Address) this.first;
                String addressQuery = (String) this.second;
                Map addressData = (Map) this.third;
                Throwable throwable = (Throwable) object;
                String label = defaultAddress.getUuid();
                Geolocation location = defaultAddress.getGeolocation();
                double latitude = location.latitude;
                double longitude = location.longitude;
                return new AddressInfo(label, addressQuery, addressData, false, latitude, longitude);
            }
        }
    }

    /**
     * Serializes a request built from the captured params and the incoming string, stamps it with
     * the platform info looked up for the captured platform, and hands the bytes to the
     * transformer's sink.
     */
    @Override
    public final void onValue(Object object) {
        RequestTransformer transformer = (RequestTransformer) this.first;
        RequestParams request = (RequestParams) this.second;
        ClientInfo.Platform platform = (ClientInfo.Platform) this.third;
        String input = (String) object;
        RequestTransformer.Sink sink = transformer.sink;
        PlatformInfo platformInfo = (PlatformInfo) RequestTransformer.PLATFORM_INFO.get(platform);
        ProtoMessage.Builder builder = transformer.newRequestBuilder(request, input);
        // prepareForWrite is called before builder.message is changed directly, and both happen
        // before build.
        builder.prepareForWrite();
        RequestMessage.setPlatformInfo((RequestMessage) builder.message, platformInfo);
        byte[] bytes = ((RequestMessage) builder.build()).toByteArray();
        ((ByteCallback) sink).onBytes(bytes);
    }

    /**
     * Runs once the deferred analytics connector is available; nothing happens if the pending
     * handle already holds the UNREGISTERED marker.
     */
    @Override
    public final void handle(Provider provider) {
        AnalyticsProxy.PendingHandle pendingHandle = (AnalyticsProxy.PendingHandle) this.first;
        String origin = (String) this.second;
        AnalyticsConnector.AnalyticsConnectorListener listener = (AnalyticsConnector.AnalyticsConnectorListener) this.third;
        if (pendingHandle.handle != AnalyticsProxy.PendingHandle.UNREGISTERED) {
            // The new registration handle is stored in pendingHandle.handle before the lock is
            // taken.
            AnalyticsConnector.AnalyticsConnectorHandle handle = pendingHandle.handle = ((AnalyticsConnector) provider.get()).registerAnalyticsConnectorListener(origin, listener);
            synchronized (pendingHandle) {
                // Pass on the event names collected before the connector was available
                if (!pendingHandle.pendingEventNames.isEmpty()) {
                    handle.registerEventNames(pendingHandle.pendingEventNames);
                    // A fresh set replaces the flushed one so the same names are not registered
                    // twice.
                    pendingHandle.pendingEventNames = new HashSet<>();
                }
            }
        }
    }

    /**
     * Forwards the captured context, logger and user configuration to the Android Sentry setup;
     * the options must be SentryAndroidOptions or the cast fails.
     */
    @Override
    public final void configure(SentryOptions sentryOptions) {
        SentryAndroidSetup.configure((Context) this.first, (ILogger) this.second, (Sentry.OptionsConfiguration) this.third, (SentryAndroidOptions) sentryOptions);
    }

    /**
     * Updates the stockout screen state with the received data, then records a SaveSolution
     * analytics event for the captured order status and number.
     */
    @Override
    public final void accept(Object object) {
        StockoutViewModel stockoutViewModel = (StockoutViewModel) this.first;
        String clOrderStatus = (String) this.second;
        String clOrderNumber = (String) this.third;
        StockOutDataUiModel stockoutData = (StockOutDataUiModel) object;
        v_2<StockoutUiModel> mutableState = stockoutViewModel.mutableUiState;
        // A new StockoutUiModel with false as its first argument is passed to j only when d()
        // returns non-null; otherwise null is passed.
        mutableState.j(mutableState.d() != null ? new StockoutUiModel(false, stockoutData) : null);
        // Tracking runs after the state call, whichever value was passed.
        stockoutViewModel.analytics.track(new StockoutEvent.SaveSolution(clOrderStatus, clOrderNumber));
    }

    /**
     * Used as a listener-list event: it calls onEvent on the listener passed in and reads none of
     * the captured fields.
     */
    @Override
    public final void invoke(Object object) {
        ((PlayerListener) object).onEvent();
    }
}
