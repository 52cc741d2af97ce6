/*
 * Routes callbacks from RxJava, Play services tasks, the data transport runtime, in-app messaging,
 * ExoPlayer and several view models through one class. Each instance is built with a target, a
 * payload and an integer kind, and the framework calls the interface method it was registered for.
 * That method casts target and payload to the types its branch expects, and a kind that does not
 * match the stored objects fails with a ClassCastException at the first incompatible cast. Methods
 * that switch pick a branch by exact case value and send any other value to their default branch,
 * while both subscribe methods, onSuccess and onSchedule ignore kind. Instances keep no mutable
 * state of their own.
 */
package app.database;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import geo.AddressInfo;
import app.basket.BasketRepository;
import bridge.BridgeDispatcher;
import snapshots.ConfigSnapshot;
import campaigns.CampaignsResponse;
import cart.BasketProduct;
import cart.ProductToModify;
import cart.ProductsPageResponse;
import cartevents.CartEvent;
import cart.RemoteBasket;
import catalog.RemoteConfigSource;
import app.checkout2.CheckoutEvent;
import app.checkout2.CheckoutViewState;
import app.checkout2.FilledAddressInfo;
import com.jalridor.base.data.ServiceZone;
import com.jalridor.basket.domain.services.CreateCartResponse;
import com.jalridor.basket.viewModels.BasketViewModel;
import com.jalridor.catalog.viewmodels.ProductDetailViewModel;
import com.jalridor.catalog.viewmodels.ProductsViewModel;
import com.jalridor.checkout.viewmodels.CheckoutViewModel;
import com.jalridor.feed.viewmodels.ClientFeedViewModel;
import completables.Completed;
import completables.CreatedCompletable;
import completables.ErrorCompleting;
import app.error.EmptyIoException;
import continuations.SharedContinuation;
import app.ui.keys.ComposeUtils;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import disposables.DisposableState;
import vf.j_2;
import engagement.StreamCallback;
import errors.UnexpectedBranchException;
import app.livedata.SingleEvent;
import eventstore.EventCursorReader;
import eventstore.EventStore;
import app.data.CallbackAdapter;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import eventstore.StoredEvent;
import executors.InlineExecutor;
import app.sales.FeedItem;
import app.analytics.event.TrackEvent;
import app.callbacks.UiEvent;
import fiamlog.Logging;
import fiammodel.InAppMessage;
import fiammodel.MessageAction;
import fiammodel.RateLimitConfig;
import filters.ErrorFilters;
import app.profile.Address;
import geo.GeocodeResult;
import app.profile.Geolocation;
import inappmessaging.CacheCallback;
import inappmessaging.CampaignCache;
import app.filters.StoreHolder;
import inappmessaging.Counter;
import inappmessaging.DeviceCallback;
import inappmessaging.DeviceHelper;
import inappmessaging.ErrorLogger;
import inappmessaging.ListenerManager;
import inappmessaging.MessageActionHandler;
import inappmessaging.MessageStreamManager;
import inappmessaging.MetricsLogger;
import inappmessaging.RateLimit;
import inappmessaging.RateLimits;
import inappmessaging.ResponseCache;
import inappmessaging.SuccessLogger;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import maybeops.FallbackTransformer;
import maybeops.FilterStep;
import maybeops.FlatMapStep;
import maybeops.PeekStep;
import messaging.IntentHandler;
import messaging.ServiceConnector;
import metadata.MetadataCollector;
import networkerror.ServerException;
import noop.NoOps;
import observables.CreatedObservable;
import app.optional.Option;
import app.optional.Some;
import platform.Versions;
import playback.PlaybackState;
import playbackevents.PlaybackListener;
import predicates.SharedPredicate;
import productactions.ProductActionDispatcher;
import productdetail.ProductDetailEvent;
import productevents.ProductEvent;
import protolite.GeneratedMessage;
import protolite.MapField;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.SingleEmitter;
import reactive2.MaybeValue;
import com.google.firebase.FirebaseApp;
import remoteconfig.ConfigValue;
import remoteconfig.ThrottledException;
import runtime.Intrinsics;
import scheduling.EventUploader;
import scheduling.SchedulingDispatcher;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import sqlite.SqlDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import statements.DeferredStatement;
import com.google.android.gms.tasks.Task;
import tasks.TaskSource;
import text.Strings;
import tracking.AnalyticsEvent;
import com.google.android.datatransport.Encoding;
import fs.Pair;
import zoneinput.ZoneSelection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Shared implementation of many small callback interfaces; {@link #kind} selects the behaviour
 * that runs, {@link #target} and {@link #payload} hold the captured values.
 */
public final class TaskDispatcher implements arch.ValueFunction, z8.b_2.a_2, eventstore.EventStore.DatabaseFunction, listeners.ListenerList.Event, com.google.android.datatransport.TransportScheduleCallback, functions.Action, functions.Consumer, com.google.android.gms.tasks.OnSuccessListener, com.google.android.gms.tasks.OnCompleteListener,
        com.google.android.gms.tasks.Continuation, io.reactivex.rxjava3.core.SingleOnSubscribe, functions.Mapper, io.reactivex.rxjava3.core.CompletableOnSubscribe {
  /**
   * The value a branch works on, such as a product, message, intent, transport context or date;
   * its runtime type depends on kind.
   */
  public final Object payload;
  /**
   * The object whose fields or services a branch uses, such as a repository, view model, logger,
   * emitter or context; each branch casts it to its own type.
   */
  public final Object target;
  /**
   * Chooses the branch in methods that switch on it; a value not named by a case runs that
   * method's default branch.
   */
  public final int kind;
    /**
     * Puts the product under its UUID and then emits the same productsByUuid object, not a copy,
     * to productsByUuidSubject; the emitter completes only after that emission.
     */
    @Override
    public final void subscribe(final CompletableEmitter emitter) {
        final BasketRepository this$0 = (BasketRepository)this.target;
        final BasketProduct $product = (BasketProduct)this.payload;
        this$0.productsByUuid.put($product.getUuid(), $product);
        this$0.productsByUuidSubject.onNext(this$0.productsByUuid);
        // The emitter is cast to CreatedCompletable.Emitter, so this works only with emitters of
        // that type.
        final CreatedCompletable.Emitter this_$iv = (CreatedCompletable.Emitter)emitter;
        this_$iv.onComplete();
    }

    /**
     * Treats the successful task result as a String, builds an event for the captured message from
     * it, and sends the serialized bytes through the engagement logger.
     */
    @Override
    public final void onSuccess(final Object installationId) {
        final MetricsLogger this$0 = (MetricsLogger)this.target;
        InAppMessage message = (InAppMessage)this.payload;
        String campaignId = (String)installationId;
        final MetricsLogger.EngagementLogger engagementLogger = this$0.engagementLogger;
        // toByteArray turns the built event into bytes, so the logger receives serialized data and
        // not the message object.
        byte[] byteArray = this$0.createEvent(message, campaignId, j_2.IMPRESSION_EVENT_TYPE).toByteArray();
        ((BridgeDispatcher)engagementLogger).send(byteArray);
    }

    /**
     * Reads the dynamic link from the intent that started the activity and leaves the Single to
     * the two listeners, which both hold the emitter. Passing the activity scopes both listeners
     * to it, so Play services drops them when the activity stops.
     */
    @Override
    public final void subscribe(final SingleEmitter emitter) {
        final Activity activity = (Activity)this.target;
        final ComposeUtils handler = (ComposeUtils)this.payload;
        Class<FirebaseDynamicLinks> linksClass;
        Class lockClass = linksClass = FirebaseDynamicLinks.class;
        FirebaseDynamicLinks dynamicLinks;
        // Both synchronized blocks lock the same class object, so the inner block re-enters a
        // monitor this thread already holds, and the lookup is serialized with any other code
        // locking FirebaseDynamicLinks.class.
        synchronized (linksClass) {
            final FirebaseApp registry = FirebaseApp.getInstance();
            synchronized (lockClass) {
                dynamicLinks = registry.get(linksClass);
            }
        }
        dynamicLinks.getDynamicLink(activity.getIntent())
                .addOnSuccessListener(activity, new CallbackAdapter(activity, handler, emitter, 4))
                .addOnFailureListener(activity, new BridgeDispatcher(emitter, 20));
    }

    /**
     * Completes the captured TaskSource: a non-null exception goes to setException, otherwise
     * setResult receives the captured report.
     */
    @Override
    public final void onSchedule(final Exception remoteException) {
        final TaskSource source = (TaskSource)this.target;
        final com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId report = (com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId)this.payload;
        if (remoteException != null) {
            source.setException(remoteException);
        } else {
            source.setResult(report);
        }
    }

    /**
     * Kind 14 forwards the task and the captured intent to IntentHandler.onTaskComplete; every
     * other kind treats target as an observable emitter and payload as the remote config source.
     */
    @Override
    public final void onComplete(final Task p0) {
        switch (kind) {
            case 14:
                IntentHandler.onTaskComplete((IntentHandler)this.target, (Intent)this.payload, p0);
                return;
            default: {
                final ObservableEmitter emitter = (ObservableEmitter)this.target;
                final RemoteConfigSource configSource = (RemoteConfigSource)this.payload;
                final CreatedObservable.Emitter this$0 = (CreatedObservable.Emitter)emitter;
                // Nothing is emitted once the subscriber has disposed, and the check is repeated
                // before onNext and before completion because the observer may dispose while these
                // steps run.
                if (!this$0.isDisposed()) {
                    if (p0.isSuccessful()) {
                        // On success, the whole key-to-ConfigValue map returned by getAll is
                        // emitted as a single item.
                        final Map<String, ConfigValue> inputJson = configSource.getRemoteConfig().getAll();
                        if (!this$0.isDisposed()) {
                            this$0.observer.onNext(inputJson);
                        }
                    }
                    else {
                        final Throwable error = p0.getException();
                        // A failure whose cause is an UnknownHostException is reported as the
                        // shared EmptyIoException instance instead of a wrapped exception.
                        if ((error != null ? error.getCause() : null) instanceof UnknownHostException) {
                            this$0.onError(EmptyIoException.INSTANCE);
                        }
                        else if (p0.getException() != null) {
                            Throwable cause;
                            // Other failures that carry an exception are wrapped in a new
                            // Exception that keeps the original as its cause; a failed task with
                            // no exception gets a fixed message.
                            this$0.onError(new Exception(androidx.fragment.app.a_2.l("Error fetching last version config, ",
                                    (cause = p0.getException()) != null ? cause.getMessage() : null), p0.getException()));
                        }
                        else {
                            this$0.onError(new Exception("Error fetching force update config"));
                        }
                    }
                    // Completion runs only if the emitter is still live after the branches above,
                    // and the finally disposes it even when onComplete throws.
                    if (!this$0.isDisposed()) {
                        try {
                            this$0.observer.onComplete();
                        }
                        finally {
                            DisposableState.dispose(this$0);
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Kind 23 reacts to an error from a cart call, kind 27 to a geocoding failure during checkout,
     * and the default branch receives the share intent for a feed item.
     */
    @Override
    public final void accept(final Object o2) {
        switch (kind) {
            case 23: {
                final BasketRepository repository = (BasketRepository)this.target;
                final Pair data = (Pair)this.payload;
                // Any error other than a ServerException with HTTP code 404 is ignored here and is
                // not rethrown.
                final Throwable error = (Throwable)o2;
                // the stored cart no longer exists on the server, so a new one is created
                if (error instanceof ServerException && ((ServerException)error).getHttpCode() == 404) {
                    repository.cartStorage.showMessage("cart_uuid");
                    // The second element of the captured pair is passed as the product list for
                    // the new cart.
                    repository.createCart((List)data.second);
                }
                return;
            }
            case 27: {
                final CheckoutViewModel model = (CheckoutViewModel)this.target;
                final String query = (String)this.payload;
                final Throwable error = (Throwable)o2;
                // The view state leaves loading before the error is shown.
                model.viewState.j(new CheckoutViewState.LoadingState(false));
                final androidx.lifecycle.v_2<SingleEvent<CheckoutEvent>> events = model.mutableState;
                // The shown message is the checkout_error_geocoder string formatted with the query
                // that failed, and the error is also logged with the label verifyOnMap.
                final String message = model.sessionStore.getFormattedString(com.jalridor.android.R.string.checkout_error_geocoder, query);
                com.bumptech.glide.f_2.N(events, new CheckoutEvent.ShowError(message));
                model.errorLogger.logError("verifyOnMap", error);
                return;
            }
            default: {
                final ClientFeedViewModel this$0 = (ClientFeedViewModel)this.target;
                final FeedItem item = (FeedItem)this.payload;
                final Intent intent = (Intent)o2;
                // The enum name is lower-cased with Locale.ENGLISH so the tracked value does not
                // change with the device locale; for example, a type named PROMO is tracked as
                // promo.
                this$0.analytics.track(new TrackEvent.ShareItemTrackEvent(item.itemId, item.type.name().toLowerCase(Locale.ENGLISH)));
                final androidx.lifecycle.v_2<SingleEvent<UiEvent>> events = this$0.mutableEvents;
                com.bumptech.glide.f_2.N(events, new UiEvent.ShareFeedItemEvent(intent));
                return;
            }
        }
    }

    /**
     * Every branch runs inside one try block, so a checked exception from a nested call leaves
     * through rethrow unwrapped.
     */
    @Override
    public final Object apply(final Object cls) {
        try {
            switch (kind) {
                case 0: {
                    final DeferredStatement this$0 = (DeferredStatement)this.target;
                    final arch.ValueFunction resolve = (arch.ValueFunction)this.payload;
                    // Binds bindArgs to the compiled statement at 1-based SQL positions: index j
                    // maps to position j + 1, so the first argument binds to ?1.
                    final SupportSQLiteStatement statement = ((SqlDatabase)cls).compileStatement(this$0.sql);
                    int j = 0;
                    while (j < this$0.bindArgs.size()) {
                        final int it = j + 1;
                        final Object elem = this$0.bindArgs.get(j);
                        // Only null, Long, Double, String and byte[] are handled; an argument of
                        // any other type, an Integer included, matches no branch and binds nothing
                        // at its position.
                        if (elem == null) {
                            statement.bindNull(it);
                        }
                        else if (elem instanceof Long) {
                            statement.bindLong(it, (Long)elem);
                        }
                        else if (elem instanceof Double) {
                            statement.bindDouble(it, (Double)elem);
                        }
                        else if (elem instanceof String) {
                            statement.bindString(it, (String)elem);
                        }
                        else if (elem instanceof byte[]) {
                            statement.bindBlob(it, (byte[])elem);
                        }
                        j = it;
                    }
                    // The bound statement is handed to the captured function, and that function's
                    // return value becomes the result.
                    return resolve.apply(statement);
                }
                case 3: {
                    /**
                     * Loads the events of the given transport context together with their metadata.
                     */
                    final EventStore store = (EventStore)this.target;
                    final TransportContext transportContext = (TransportContext)this.payload;
                    final SQLiteDatabase db = (SQLiteDatabase)cls;
                    final Encoding defaultEncoding = EventStore.DEFAULT_ENCODING;
                    Objects.requireNonNull(store);
                    final ArrayList events = new ArrayList<>();
                    // Without a stored id for the transport context no events are queried, so the
                    // list stays empty.
                    final Long number = store.getTransportContextId(db, transportContext);
                    if (number != null) {
                        final String bh = "events";
                        // The last query argument is the LIMIT, so at most the configured load
                        // batch size of events is read for the context; the reader receives the
                        // same events list that the later steps read.
                        final Cursor cursor = db.query(bh, new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{number.toString()}, null, null, null, String.valueOf(store.config.getLoadBatchSize()));
                        final EventCursorReader reader = new EventCursorReader(store, events, transportContext, 1);
                        EventStore.tryWithCursor(cursor, reader);
                    }
                    final HashMap metadata = new HashMap<>();
                    // Builds an IN list of the loaded ids: ids 4, 7 and 9 give event_id IN
                    // (4,7,9), and no comma follows the last id. With no events the clause is
                    // event_id IN (), which SQLite accepts and which matches no rows.
                    final StringBuilder sb = new StringBuilder("event_id IN (");
                    int index = 0;
                    while (index < events.size()) {
                        sb.append(((PersistedEvent)events.get(index)).getId());
                        if (index < events.size() - 1) {
                            sb.append(',');
                        }
                        index++;
                    }
                    sb.append(')');
                    final String s = "event_metadata";
                    final Cursor cursor = db.query(s, new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
                    // The loop below reads metadata as a map from an event id to a set of
                    // EventStore.Metadata entries.
                    MetadataCollector collector = new MetadataCollector(metadata, 4);
                    EventStore.tryWithCursor(cursor, collector);

                    // Events without metadata stay as loaded. Each one with metadata is replaced
                    // in place through the ListIterator by a StoredEvent with the same id and
                    // transport context and a rebuilt event that carries the extra entries, so
                    // list order is kept.
                    ListIterator iterator = events.listIterator();
                    while (iterator.hasNext()) {
                        final PersistedEvent next = (PersistedEvent)iterator.next();
                        if (!metadata.containsKey(next.getId())) {
                            continue;
                        }
                        final EventInternal.Builder builder = next.getEvent().toBuilder();
                        for (final EventStore.Metadata entry : (Set<EventStore.Metadata>)metadata.get(next.getId())) {
                            builder.addMetadata(entry.key, entry.value);
                        }
                        final long time = next.getId();
                        final TransportContext b = next.getTransportContext();
                        final EventInternal collectAll = builder.build();
                        iterator.set(new StoredEvent(time, b, collectAll));
                    }
                    return events;
                }
                case 11: {
                    final MessageStreamManager this$2 = (MessageStreamManager)this.target;
                    final MaybeValue res = (MaybeValue)this.payload;
                    final CampaignsResponse response = (CampaignsResponse)cls;
                    MaybeValue result;
                    if (!this$2.dataCollection.isEnabled()) {
                        Logging.logInfo("Automatic data collection is disabled, not attempting campaign fetch from service.");
                        // The disabled path still returns a value, so downstream steps receive an
                        // empty response rather than nothing.
                        result = MaybeValue.of(MessageStreamManager.emptyResponse());
                    }
                    else {
                        final SharedPredicate predicate = SharedPredicate.INSTANCE;
                        Objects.requireNonNull(res);
                        // Otherwise, the payload value is filtered by SharedPredicate and, if it
                        // passes, flat-mapped through SchedulingDispatcher kind 10 for this
                        // response; if nothing is produced, an empty response is used instead.
                        final FilterStep filtered = new FilterStep<>(res, predicate);
                        final SchedulingDispatcher fetch = new SchedulingDispatcher(this$2, response, 10);
                        final MaybeValue fetched = new FlatMapStep<>(filtered, fetch).orElse(MaybeValue.of(MessageStreamManager.emptyResponse()));
                        final SuccessLogger successLogger = SuccessLogger.INSTANCE;
                        final NoOps.EmptyConsumer noOp = NoOps.EMPTY_CONSUMER;
                        // The PeekStep stages wrap the value in this order: SuccessLogger,
                        // StreamCallback, CacheCallback on campaignCache and DeviceCallback, each
                        // in the second argument position with a no-op in the third.
                        final PeekStep logged = new PeekStep<>(fetched, successLogger, noOp);
                        final StreamCallback streamCallback = new StreamCallback(this$2, 4);
                        final PeekStep notified = new PeekStep<>(logged, streamCallback, noOp);
                        final CampaignCache campaignCache = this$2.campaignCache;
                        Objects.requireNonNull(campaignCache);
                        final CacheCallback cacheCallback = new CacheCallback(campaignCache, 1);
                        final PeekStep cached = new PeekStep<>(notified, cacheCallback, noOp);
                        final DeviceHelper deviceHelper = this$2.deviceHelper;
                        Objects.requireNonNull(deviceHelper);
                        final DeviceCallback deviceCallback = new DeviceCallback(deviceHelper, 2);
                        final PeekStep checked = new PeekStep<>(cached, deviceCallback, noOp);
                        final ErrorLogger errorLogger = ErrorLogger.INSTANCE;
                        // The last stage has ErrorLogger alone in the third position, and
                        // FallbackTransformer is applied to the whole chain.
                        result = new PeekStep<>(checked, noOp, errorLogger).compose(FallbackTransformer.INSTANCE);
                    }
                    return result;
                }
                case 13: {
                    // increments the counter and stores it under the limiter key
                    final RateLimit this$3 = (RateLimit)this.target;
                    final RateLimitConfig message = (RateLimitConfig)this.payload;
                    final Counter counter = (Counter)cls;
                    final RateLimit defaults = RateLimits.DEFAULT;
                    // The counter is copied into a builder rather than changed in place;
                    // copyOnWrite is called before each change to builder.instance, so the
                    // received counter stays unchanged.
                    final GeneratedMessage.Builder counterBuilder = Counter.newBuilder(counter);
                    counterBuilder.copyOnWrite();
                    Counter.markUpdated((Counter)counterBuilder.instance);
                    // The new value is read from the received counter, so a stored value of 4 is
                    // written back as 5.
                    final long value = counter.getValue() + 1L;
                    counterBuilder.copyOnWrite();
                    Counter.setValue((Counter)counterBuilder.instance, value);
                    final Counter status = (Counter)counterBuilder.build();
                    // The rebuilt counter replaces any earlier entry for this limiter key in a
                    // copy of the target rate limit, and that copy is returned; the target itself
                    // is not changed.
                    final GeneratedMessage.Builder limitBuilder = RateLimit.newBuilder(this$3);
                    final String limiterKey = message.getLimiterKey();
                    // A null limiter key throws NullPointerException before the map is touched.
                    Objects.requireNonNull(limiterKey);
                    limitBuilder.copyOnWrite();
                    ((MapField)RateLimit.getMutableLimits((RateLimit)limitBuilder.instance)).put(limiterKey, status);
                    return (RateLimit)limitBuilder.build();
                }
                case 19: {
                    final ZoneSelection input = (ZoneSelection)this.payload;
                    final Option serviceZone = (Option)cls;
                    // The selection is accepted if its payload is Unchecked or Forced, if its slug
                    // is empty and a payload exists, or if the looked-up zone is present with the
                    // same slug. Example: slug north with Some holding a zone whose slug is north
                    // passes, but with an empty Option it is rejected.
                    final boolean valid = Intrinsics.areEqual(input.payload, ZoneSelection.Source.Payload.Unchecked.INSTANCE)
                            || Intrinsics.areEqual(input.payload, ZoneSelection.Source.Payload.Forced.INSTANCE)
                            || (input.zone.getSlug().length() == 0 && input.payload != null)
                            || (serviceZone instanceof Some
                                    && Intrinsics.areEqual(input.zone.getSlug(), ((ServiceZone)((Some)serviceZone).value).getSlug()));
                    if (!valid) {
                        // The outer catch rethrows it unchanged, so callers receive this
                        // ServerException with code NOT_VALID_ZONE itself.
                        throw new ServerException("NOT_VALID_ZONE", "", 0, "");
                    }
                    final ZoneSelection.Source.Payload selected = input.payload;
                    // A selection accepted through the slug match can still carry a null payload,
                    // and it fails here with IllegalStateException.
                    if (selected == null) {
                        throw new IllegalStateException("payload cannot be null");
                    }
                    return selected;
                }
                case 21: {
                    final BasketRepository repository = (BasketRepository)this.target;
                    final List products = (List)this.payload;
                    final String cartUuid = (String)cls;
                    // The cart UUID received from upstream and the captured product list go to
                    // applyBasketDiff, and its result is returned unchanged.
                    return repository.applyBasketDiff(cartUuid, products);
                }
                case 25: {
                    final ProductDetailViewModel model = (ProductDetailViewModel)this.target;
                    final CartEvent cartEvent = (CartEvent)this.payload;
                    final Boolean hasCoupon = (Boolean)cls;
                    Completable result;
                    // When the check reports a coupon, only a CouponWarning is emitted and
                    // Completed.INSTANCE is returned without touching the cart.
                    if (hasCoupon) {
                        model.emit(ProductDetailEvent.CouponWarning.INSTANCE);
                        result = Completed.INSTANCE;
                    }
                    else {
                        Completable update;
                        // Add and Update both go through updateCart with only the product id,
                        // Remove goes through removeFromCart, and any other CartEvent type throws
                        // UnexpectedBranchException.
                        if (cartEvent instanceof CartEvent.Add) {
                            final android.support.v4.media.b_2 useCase = model.updateCart;
                            final String productId = model.productId;
                            // productId must be set before any cart event arrives; a null value
                            // goes to throwUninitializedPropertyAccessException with the name
                            // productId.
                            if (productId == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("productId");
                                throw null;
                            }
                            update = useCase.m0(new ProductToModify(productId));
                        }
                        else if (cartEvent instanceof CartEvent.Update) {
                            final android.support.v4.media.b_2 useCase = model.updateCart;
                            final String productId = model.productId;
                            if (productId == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("productId");
                                throw null;
                            }
                            update = useCase.m0(new ProductToModify(productId));
                        }
                        else {
                            if (!(cartEvent instanceof CartEvent.Remove)) {
                                throw new UnexpectedBranchException();
                            }
                            final android.support.v4.media.b_2 useCase = model.removeFromCart;
                            final String productId = model.productId;
                            if (productId == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("productId");
                                throw null;
                            }
                            update = useCase.m0(new ProductToModify(productId));
                        }
                        // ProductActionDispatcher runs only after the cart call completes, and
                        // ErrorCompleting applies ErrorFilters to the whole completable.
                        final Completable withCallback = update.doOnComplete(new ProductActionDispatcher(model, 4));
                        final ErrorFilters errorFilter = ErrorFilters.INSTANCE;
                        result = new ErrorCompleting(withCallback, errorFilter);
                    }
                    return result;
                }
                default: {
                    final CheckoutViewModel model = (CheckoutViewModel)this.target;
                    final FilledAddressInfo addressInfo = (FilledAddressInfo)this.payload;
                    final GeocodeResult geocodeResult = (GeocodeResult)cls;
                    // Picks one address from the geocode components and joins its UUID and
                    // geolocation with the captured address query and address data, in that
                    // argument order.
                    final Address address = model.pickBestLocation(geocodeResult.components);
                    final String label = address.getUuid();
                    final String details = addressInfo.getAddressQuery();
                    final Map<String, String> fields = addressInfo.getAddressData();
                    final Geolocation location = address.getGeolocation();
                    final boolean exact = location.confirmed;
                    final double latitude = location.latitude;
                    final double longitude = location.longitude;
                    return new AddressInfo(label, details, fields, exact, latitude, longitude);
                }
            }
        }
        catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked ones included, leave apply unwrapped even though
            // apply declares no checked exceptions.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8:
                ((StoreHolder)this.target).result = (ConfigSnapshot)this.payload;
                return;
            case 9: {
                final MessageActionHandler handler = (MessageActionHandler)this.target;
                final MessageAction action = (MessageAction)this.payload;
                final MetricsLogger metricsLogger = handler.metricsLogger;
                final InAppMessage message = handler.message;
                Objects.requireNonNull(metricsLogger);
                // Test messages skip the installation-id lookup and the fiam_action log, yet every
                // registered listener is still notified below.
                if (!message.campaignMetadata.testMessage) {
                    metricsLogger.installations.getId().thenAccept(new SchedulingDispatcher(metricsLogger, message, 11));
                    metricsLogger.logEvent(message, "fiam_action", true);
                }
                // Each registration gets its own task on the shared ListenerManager.EXECUTOR, so
                // listeners run asynchronously and in no guaranteed order relative to one another.
                for (ListenerManager.Registration registration : (Collection<ListenerManager.Registration>)metricsLogger.listenerManager.listeners.values()) {
                    final ThreadPoolExecutor executor = ListenerManager.EXECUTOR;
                    Objects.requireNonNull(registration);
                    executor.execute(new RunnableDispatcher(registration, message, action, 5));
                }
                return;
            }
            case 10: {
                final ResponseCache cache = (ResponseCache)this.target;
                final CampaignsResponse response = (CampaignsResponse)this.payload;
                final CampaignsResponse empty = ResponseCache.EMPTY;
                Objects.requireNonNull(cache);
                // Overwrites whatever was cached before with the captured response wrapped in
                // MaybeValue.
                cache.cached = MaybeValue.of(response);
                return;
            }
            case 22: {
                final BasketRepository this$0 = (BasketRepository)this.target;
                final CreateCartResponse component1 = (CreateCartResponse)this.payload;
                // Kind 22 passes the new cart's UUID to cartStorage with the key cart_uuid, then
                // emits a products page for that UUID to basketsSubject.
                this$0.cartStorage.showDialog("cart_uuid", component1.uuid);
                this$0.basketsSubject.onNext(com.bumptech.glide.f_2.Q(new ProductsPageResponse(component1.uuid)));
                return;
            }
            case 24: {
                final BasketViewModel model = (BasketViewModel)this.target;
                final RemoteBasket cart = (RemoteBasket)this.payload;
                // A null cart still tracks a screen event: the price is 0.0, and String.valueOf
                // yields the text null, which goes to Strings.clean.
                model.analytics.track(new AnalyticsEvent.ScreenEvent(Strings.clean(String.valueOf(cart)), cart != null ? cart.getPrices().getClientPayment() : 0.0, "cart"));
                return;
            }
            default: {
                final ProductsViewModel model = (ProductsViewModel)this.target;
                final ProductEvent.Selected productEvent = (ProductEvent.Selected)this.payload;
                // Unlike the cart branch, this reads product fields without a null check, so
                // productEvent.product must be non-null.
                model.analytics.track(new AnalyticsEvent.ScreenEvent(Strings.clean(productEvent.product.toString()), productEvent.product.getPrice(), "products"));
                return;
            }
        }
    }

    @Override
    public final Object execute() {
        // Kind 1 returns whether the event store has pending events for the context; every other
        // kind passes the captured events to recordSuccess and returns null.
        switch (kind) {
            case 1: {
                final EventUploader uploader = (EventUploader)this.target;
                final TransportContext transportContext = (TransportContext)this.payload;
                return uploader.eventStore.hasPendingEventsFor(transportContext);
            }
            default: {
                final EventUploader uploader = (EventUploader)this.target;
                final Iterable events = (Iterable)this.payload;
                uploader.eventStore.recordSuccess(events);
                return null;
            }
        }
    }

    @Override
    public final Object then(final Task p0) {
        // Kind 15 may return a different task; every other kind falls through to record the
        // outcome of a remote config fetch and returns the same task.
        switch (kind) {
            default -> {}
            case 15 -> {
                final Context context = (Context)this.target;
                final Intent intent = (Intent)this.payload;
                final Object lock = ServiceConnector.LOCK;
                Object response;
                if (Versions.isRecentPlatform()) {
                    
                    // Only on recent platforms does a result of 402 lead to a new send of the
                    // captured intent through ServiceConnector; any other result returns the
                    // received task unchanged.
                    if (((Integer)p0.getResult()).intValue() == 402) {
                        response = ServiceConnector.send(context, intent).onSuccessTask(InlineExecutor.INSTANCE, SharedContinuation.INSTANCE);
                    }
                    else {
                        response = p0;
                    }
                    return response;
                }
                response = p0;
                return response;
            }
        }
        final com.google.firebase.remoteconfig.internal.a_2 f3 = (com.google.firebase.remoteconfig.internal.a_2)this.target;
        final Date fetchTime = (Date)this.payload;
        final int[] intervals = com.google.firebase.remoteconfig.internal.a_2.j;
        Objects.requireNonNull(f3);
        // The fetch time is written only on success, together with status -1. Failures write
        // status 2 for a ThrottledException or 1 for any other exception and keep the last fetch
        // time, while a failed task with no exception writes nothing.
        if (p0.isSuccessful()) {
            final com.google.firebase.remoteconfig.internal.b_2 instance = f3.g;
            synchronized (instance.b) {
                instance.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        }
        else {
            final Exception ex = p0.getException();
            
            if (ex != null) {
                if (ex instanceof ThrottledException) {
                    final com.google.firebase.remoteconfig.internal.b_2 instance3 = f3.g;
                    synchronized (instance3.b) {
                        instance3.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                }
                else {
                    final com.google.firebase.remoteconfig.internal.b_2 instance4 = f3.g;
                    synchronized (instance4.b) {
                        instance4.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return p0;
    }

    @Override
    public final void invoke(final Object event) {
        // Called once per registered listener: kind 4 passes the state's trackGroups and the
        // captured selections, kind 5 reports a seek start, and any other kind reports seek
        // processed.
        switch (kind) {
            default -> ((PlaybackListener)event).onSeekProcessed();
            case 4 -> {
                final PlaybackState this$0 = (PlaybackState)this.target;
                final TrackSelectionArray selections = (TrackSelectionArray)this.payload;
                final com.google.android.exoplayer2.x_2.b_2 listener = (com.google.android.exoplayer2.x_2.b_2)event;
                final int c = com.google.android.exoplayer2.k_2.K;
                listener.c0(this$0.trackGroups, selections);
            }
            case 5 -> ((PlaybackListener)event).onSeekStarted();
        }
    }

    /**
     * The cast to T is unchecked and erased at run time, so the original throwable is thrown as it
     * is. The RuntimeException return type only lets callers write throw rethrow(...), and nothing
     * is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable it) throws T {
        throw (T) it;
    }

    /**
     * Neither argument is checked, so a null target or payload fails only when a branch
     * dereferences it.
     */
    public TaskDispatcher(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
