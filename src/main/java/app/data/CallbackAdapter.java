/*
 * Bundles several unrelated callbacks behind one constructor: each instance holds a receiver, two
 * captured values and a selector, and whichever interface method the caller invokes casts those
 * fields to the types it needs. Only apply reads the selector. It chooses between an event cleanup
 * on a database, building the checkout stream, wrapping a shared image in a chooser, and turning a
 * coordinate into address info. The other methods record stockout data, resolve a pending dynamic
 * link, geocode an address, activate fetched remote config or save a messaging token. Wrong
 * argument types fail only when the callback runs, as a ClassCastException.
 */
package app.data;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.support.v4.media.b_2;


import androidx.core.content.FileProvider;
import androidx.fragment.app.StringUtils;
import androidx.lifecycle.MutableLiveData;

import messaging.MessagingClient;
import messaging.Store;
import com.jalridor.address.entities.data.GeocodeEntity;
import com.jalridor.base.data.CountryInfo;
import com.jalridor.checkout.viewmodels.CheckoutViewModel;
import com.jalridor.stockout.viewmodels.StockoutViewModel;

import app.address3.GeoFence;
import stockout2.StockoutEvent;
import app.callbacks3.DispatchingCallback;
import app.campaign.model.CartDeepLink;
import app.feed.ShareIntentBuilder;
import app.geocode.GeocodeException;
import app.geocode.GoogleGeocoder;
import app.mapper.ResponseMapper;
import app.mapping.MappingFunctions;
import app.optional.NoneOption;
import app.optional.Option;
import app.optional.Some;

import app.stockout.StockOutDataUiModel;
import app.stockout.StockoutUiModel;
import app.ui.actions.AppUtilsKtKt;
import app.ui.keys.ComposeUtils;
import broadcast.BroadcastProcessor;
import kotlin.collections.CollectionsKt;
import firebase.ServiceRegistry;
import geo.AddressInfo;
import geo.LatLng;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import remoteconfig.ActivateContinuation;
import remoteconfig.RemoteConfig;
import remoteconfigdata.ConfigContainer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import functions.Consumer;
import functions.Mapper;
import rr.o;
import rxsingle.SingleCreate;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import text.MessageFormatter;
import kotlin.Unit;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Several callbacks in one class; {@code selector} picks the branch of {@link #apply(Object)}.
 */
public final class CallbackAdapter implements SQLiteEventStore.Function, SuccessContinuation, Continuation, SingleOnSubscribe, OnSuccessListener, Mapper, Consumer {
    /**
     * Picks the branch of apply: 0, 5 and 6 have their own cases, and every other value falls to
     * the address branch; no other method reads it.
     */
    public final int selector;
    /**
     * The object the callback acts on; its type depends on the method invoked, e.g. a
     * StockoutViewModel for accept or a RemoteConfig for the Task overload of then.
     */
    public final Object receiver;
    /**
     * Values captured when the callback was built; each method casts them to its own types, e.g.
     * order status and order number in accept.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * No type or null checks happen here; they happen later through casts and Intrinsics checks,
     * so a bad argument surfaces only when the callback runs.
     */
    public CallbackAdapter(Object receiver, Object firstArg, Object secondArg, int selector) {
        this.selector = selector;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Stores freshly loaded stockout data in the ui state and tracks an OpenModule event with the
     * item count and the resolved count.
     */
    @Override
    public final void accept(Object obj) {
        StockoutViewModel stockoutViewModel = (StockoutViewModel) this.receiver;
        String clOrderStatus = (String) this.firstArg;
        String clOrderNumber = (String) this.secondArg;
        StockOutDataUiModel stockoutData = (StockOutDataUiModel) obj;
        Intrinsics.checkNotNullParameter(stockoutViewModel, "this$0");
        Intrinsics.checkNotNullParameter(clOrderStatus, "$clOrderStatus");
        Intrinsics.checkNotNullParameter(clOrderNumber, "$clOrderNumber");
        MutableLiveData<StockoutUiModel> liveData = stockoutViewModel.mutableUiState;
        StockoutUiModel current = liveData.getValue();
        // The new state is a copy of the current one with false as its first argument; if the live
        // data holds no value yet, null is written back and the data is not kept.
        liveData.setValue(current == null ? null : current.copy(false, stockoutData));
        Number number = stockoutData.getResolvedCount();
        // The event is sent only when a resolved count is present; e.g. 3 stockout items with 1
        // resolved gives OpenModule(status, number, 3, 1).
        if (number != null) {
            int intValue = number.intValue();
            int size = stockoutData.getStockOutItems().size();
            stockoutViewModel.analytics.track(new StockoutEvent.OpenModule(clOrderStatus, clOrderNumber, size, intValue));
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                // Database branch: the update runs first, then the query's cursor goes to
                // tryWithCursor with a DispatchingCallback using selector 5, then old events are
                // deleted; the result is null.
                SQLiteEventStore eventStore = (SQLiteEventStore) this.receiver;
                String updateSql = (String) this.firstArg;
                String querySql = (String) this.secondArg;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // Fails with a NullPointerException when no event store was captured, before any
                // SQL runs.
                Objects.requireNonNull(eventStore);
                database.compileStatement(updateSql).execute();
                SQLiteEventStore.tryWithCursor(database.rawQuery(querySql, null), new DispatchingCallback(eventStore, 5));
                // Runs last, so the query above still sees events that are about to be removed; an
                // event with 16 or more attempts is deleted, one with 15 is kept.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            case 5:
                // Checkout branch: zips the profile, the first country info emission and the cart
                // deep link result with checkoutMapper, then passes the zipped Single and a
                // DelegatingCallback with selector 6 to a new o.
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) this.receiver;
                String clientName = (String) this.firstArg;
                String clientMobile = (String) this.secondArg;
                Option option = (Option) obj;
                Intrinsics.checkNotNullParameter(checkoutViewModel, "this$0");
                Intrinsics.checkNotNullParameter(clientName, "$clientName");
                Intrinsics.checkNotNullParameter(clientMobile, "$clientMobile");
                Intrinsics.checkNotNullExpressionValue(option, "cartDeeplink");
                Single profile = checkoutViewModel.profileUseCase.n0(Unit.INSTANCE);
                Observable<Option<CountryInfo>> countryInfo = checkoutViewModel.countryInfoSource.execute(Unit.INSTANCE);
                // firstOrError turns the country info stream into a Single of its first item and
                // fails if the stream completes without one.
                Single countryInfoSingle = countryInfo.firstOrError();
                o mappedCountryInfo = new o<>(countryInfoSingle, ResponseMapper.MOBILE_COUNTRY_CODE);
                Single cartDeepLink;
                // With a cart deep link, the payload query parameter is read from the inner link;
                // e.g. payload=abc gives abc, and a missing parameter gives the empty string.
                if (option instanceof Some) {
                    b_2 timeSlotUseCase = checkoutViewModel.timeSlotUseCase;
                    Some some = (Some) option;
                    Uri uri = Uri.parse(((CartDeepLink) some.value).innerDeepLink);
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
                    String queryParameter = uri.getQueryParameter("payload");
                    String payload = queryParameter == null ? "" : queryParameter;
                    String firebaseDeepLink = ((CartDeepLink) some.value).firebaseDeepLink;
                    cartDeepLink = timeSlotUseCase.n0(new CartDeepLink(payload, firebaseDeepLink));
                } else {
                    // Without a link the third source still emits NoneOption, so the zip always
                    // has three sources to combine.
                    cartDeepLink = Single.just(NoneOption.INSTANCE);
                }
                Single zipped = Single.zip(profile, mappedCountryInfo, cartDeepLink, MappingFunctions.checkoutMapper);
                return new o<>(zipped, new DelegatingCallback(clientName, clientMobile, checkoutViewModel, 6));
            case 6:
                // Share branch: exposes the image file through the FileProvider authority formed
                // from the package name plus .fileprovider, e.g. package a.b gives
                // a.b.fileprovider.
                ShareIntentBuilder shareIntentBuilder = (ShareIntentBuilder) this.receiver;
                String text = (String) this.firstArg;
                Intent intent = (Intent) this.secondArg;
                String imagePath = (String) obj;
                Intrinsics.checkNotNullParameter(shareIntentBuilder, "this$0");
                Intrinsics.checkNotNullParameter(text, "$text");
                Intrinsics.checkNotNullParameter(intent, "$shareIntent");
                Uri imageUri = FileProvider.getUriForFile(shareIntentBuilder.getContext(), shareIntentBuilder.getContext().getPackageName() + ".fileprovider", new File(imagePath));
                Intrinsics.checkNotNullExpressionValue(imageUri, "imageUri");
                // The intent passed in is changed in place before it is wrapped, so the caller's
                // intent object also carries the stream, text and type.
                intent.addFlags(1);
                intent.putExtra("android.intent.extra.STREAM", imageUri);
                intent.putExtra("android.intent.extra.TEXT", text);
                intent.setType("image/*");
                // The chooser gets a null title.
                return Intent.createChooser(intent, null);
            default:
                // Every selector other than 0, 5 and 6 lands here: the result pairs the default
                // address uuid, the query text and the address data with the coordinate, passing
                // false for the boolean.
                app.profile.Address address2 = (app.profile.Address) this.receiver;
                String addressQuery = (String) this.firstArg;
                Map addressData = (Map) this.secondArg;
                LatLng latLng = (LatLng) obj;
                Intrinsics.checkNotNullParameter(address2, "$defaultAddress");
                Intrinsics.checkNotNullParameter(addressQuery, "$addressQuery");
                Intrinsics.checkNotNullParameter(addressData, "$addressData");
                return new AddressInfo(address2.getUuid(), addressQuery, addressData, false, latLng.getLatitude(), latLng.getLongitude());
        }
    }

    /**
     * Resolves a pending dynamic link into the Single: a link that parses to a Uri emits the
     * parsed deep link, otherwise an error describing the intent is emitted; in both outcomes the
     * intent's data is cleared afterwards.
     */
    @Override
    public final void onSuccess(Object obj) {
        Activity activity = (Activity) this.receiver;
        ComposeUtils composeUtils = (ComposeUtils) this.firstArg;
        SingleEmitter emitter = (SingleEmitter) this.secondArg;
        PendingDynamicLinkData pendingLinkData = (PendingDynamicLinkData) obj;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(composeUtils, "this$0");
        // Read before the intent is cleared at the end; a null data string is passed to
        // parseDeepLink as the empty string.
        String dataString = activity.getIntent().getDataString();
        Unit result;
        if (pendingLinkData != null) {
            Uri linkData = pendingLinkData.getLink();
            String deepLink;
            Uri uri;
            // A link whose Uri or string form is null leaves uri null, which takes the error path
            // below.
            if (linkData != null && (deepLink = linkData.toString()) != null) {
                uri = Uri.parse(deepLink);
            } else {
                uri = null;
            }
            if (uri != null) {
                SingleCreate.Emitter createEmitter = (SingleCreate.Emitter) emitter;
                if (!createEmitter.isDisposed()) {
                    createEmitter.onSuccess(AppUtilsKtKt.parseDeepLink(uri, dataString == null ? "" : dataString));
                }
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
        } else {
            result = null;
        }
        // result stays null both when no link data arrived and when the data held no link, so both
        // cases send the same error.
        if (result == null) {
            SingleCreate.Emitter createEmitter = (SingleCreate.Emitter) emitter;
            if (!createEmitter.isDisposed()) {
                createEmitter.onError(new Throwable(MessageFormatter.join("DeepLink is null. No link was found for ",
                        activity.getIntent().getDataString(), ". Intent data: ", activity.getIntent().toUri(0),
                        " pendingDynamicLinkData: ", pendingLinkData)));
            }
        }
        // After either outcome the intent loses its data, so a later getDataString on it returns
        // null; putting an empty bundle adds no extras.
        activity.getIntent().setData(null);
        activity.getIntent().putExtras(Bundle.EMPTY);
    }

    /**
     * Geocodes the address text within the geofence box and emits the first match as a
     * GeocodeEntity; success or error is emitted only while the emitter is not disposed.
     */
    @Override
    public final void subscribe(SingleEmitter emitter) throws IOException {
        GoogleGeocoder googleGeocoder = (GoogleGeocoder) this.receiver;
        String addressText = (String) this.firstArg;
        GeoFence geoFence = (GeoFence) this.secondArg;
        Intrinsics.checkNotNullParameter(googleGeocoder, "this$0");
        Intrinsics.checkNotNullParameter(addressText, "$address");
        Intrinsics.checkNotNullParameter(geoFence, "$geoFence");
        // Asks for at most one result, with the box given by the geofence's lower-left and
        // upper-right corners, so only the first match inside it can be used.
        List<Address> fromLocationName = googleGeocoder.getGeocoder().getFromLocationName(addressText, 1, geoFence.lowerLeftLatitude, geoFence.lowerLeftLongitude, geoFence.upperRightLatitude, geoFence.upperRightLongitude);
        Intrinsics.checkNotNullExpressionValue(fromLocationName, "addresses");
        Address address = CollectionsKt.firstOrNull(fromLocationName);
        Unit result = null;
        // Three outcomes: no match gives a GeocodeException naming the text, a match without any
        // address line gives a plain No data found error, otherwise the entity is emitted.
        if (address != null) {
            SingleCreate.Emitter createEmitter = (SingleCreate.Emitter) emitter;
            if (!createEmitter.isDisposed()) {
                GeocodeEntity geocodeEntity;
                if (address.getMaxAddressLineIndex() >= 0) {
                    String addressLine = address.getAddressLine(0);
                    String locality = address.getLocality();
                    String adminArea = address.getAdminArea();
                    String countryName = address.getCountryName();
                    String postalCode = address.getPostalCode();
                    String featureName = address.getFeatureName();
                    double latitude = address.getLatitude();
                    double longitude = address.getLongitude();
                    geocodeEntity = new GeocodeEntity(addressLine, locality, adminArea, countryName, postalCode, featureName, latitude, longitude);
                } else {
                    geocodeEntity = null;
                }
                if (geocodeEntity != null) {
                    createEmitter.onSuccess(geocodeEntity);
                    result = Unit.INSTANCE;
                }
                if (result == null) {
                    createEmitter.onError(new Exception("No data found"));
                }
            }
            // Set even when the emitter was disposed or an error was sent, so the GeocodeException
            // branch below runs only when the geocoder returned no address.
            result = Unit.INSTANCE;
        }
        if (result == null) {
            SingleCreate.Emitter createEmitter = (SingleCreate.Emitter) emitter;
            if (!createEmitter.isDisposed()) {
                createEmitter.onError(new GeocodeException(StringUtils.concat("No data found for ", addressText)));
            }
        }
    }

    /**
     * Activates fetched remote config: yields a Task of false when the fetch failed or was empty,
     * or when nothing new was fetched; otherwise stores the fetched container as activated and
     * continues with ActivateContinuation on the config executor.
     */
    @Override
    public final Object then(Task task) {
        RemoteConfig remoteConfig = (RemoteConfig) this.receiver;
        Task fetchedTask = (Task) this.firstArg;
        Task activatedTask = (Task) this.secondArg;
        Objects.requireNonNull(remoteConfig);
        // getResult throws on an unfinished task, so both captured tasks must be complete before
        // this runs; a failed activated task counts as having no active config.
        if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
            return Tasks.forResult(Boolean.FALSE);
        }
        ConfigContainer fetched = (ConfigContainer) fetchedTask.getResult();
        if (activatedTask.isSuccessful()) {
            ConfigContainer activated = (ConfigContainer) activatedTask.getResult();
            // Nothing new to activate when the fetched configs are the ones already active.
            if (activated != null && fetched.fetchTime.equals(activated.fetchTime)) {
                return Tasks.forResult(Boolean.FALSE);
            }
        }
        return remoteConfig.activatedConfigs.put(fetched).continueWith(remoteConfig.executor, new ActivateContinuation(remoteConfig));
    }

    /**
     * Saves a newly obtained messaging token and announces it, returning the token as a completed
     * Task.
     */
    @Override
    public final Task then(Object obj) {
        MessagingClient firebaseMessaging = (MessagingClient) this.receiver;
        String authorizedEntity = (String) this.firstArg;
        Store.Token cachedToken = (Store.Token) this.secondArg;
        String token = (String) obj;
        Store store = MessagingClient.getStore(firebaseMessaging.context);
        String subtype = firebaseMessaging.getSubtype();
        String appVersion = firebaseMessaging.metadata.getAppVersionCode();
        // The token is encoded with the app version and current time and committed synchronously
        // under the store's lock; a null encoding skips the write, but the token is still returned
        // and may still be broadcast.
        synchronized (store) {
            String encoded = Store.Token.encode(token, appVersion, System.currentTimeMillis());
            if (encoded != null) {
                SharedPreferences.Editor edit = store.store.edit();
                edit.putString(store.createTokenKey(subtype, authorizedEntity), encoded);
                edit.commit();
            }
        }
        // A missing cached token, or one with a different value, counts as new; an unchanged token
        // is saved again with a fresh timestamp but not broadcast.
        if (cachedToken == null || !token.equals(cachedToken.token)) {
            ServiceRegistry serviceRegistry = firebaseMessaging.firebaseApp;
            serviceRegistry.checkNotDeleted();
            // Only the app named [DEFAULT] triggers the NEW_TOKEN broadcast; tokens of other named
            // apps are stored without one.
            if ("[DEFAULT]".equals(serviceRegistry.name)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    StringBuilder builder = MessageFormatter.startWith("Invoking onNewToken for app: ");
                    ServiceRegistry serviceRegistry2 = firebaseMessaging.firebaseApp;
                    serviceRegistry2.checkNotDeleted();
                    builder.append(serviceRegistry2.name);
                    Log.d("FirebaseMessaging", builder.toString());
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new BroadcastProcessor(firebaseMessaging.context).process(intent);
            }
        }
        return Tasks.forResult(token);
    }
}
