/*
 * Bundles many small callbacks behind one class: each shared instance carries a kind number, and
 * every interface method switches on it to choose its behaviour. A caller passes the constant
 * whose kind matches the method it uses. A kind with no case of its own in a method falls into
 * that method's default branch, even if its constant was meant for another interface. The mappings
 * cover response unwrapping, event serialization, picking countries from CountryInfo lists, basket
 * conversion, reading crash-report JSON, pairing values into tuples, and small flag and logging
 * actions.
 */
package network;

import android.content.Context;
import android.util.JsonReader;

import app.auth.AuthPhoneNumber;
import app.auth.TokenModel;
import app.campaign.detail.AppVersion;
import app.country.Country;
import app.optional.NoneOption;
import app.optional.Option;
import app.optional.Some;
import app.phone.queue.EventSerializers;
import app.phone.queue.QueueState;
import app.profile.Profile;

import callbacks.Action;
import callbacks.ActionRunnable;
import callbacks.Mapper;
import callbacks.ObjectBiFunction;
import callbacks.ObjectPredicate;

import cart.BasketProduct;
import cart.BasketProductToUpdate;

import checks.NullChecks;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.f_2;
import com.clevertap.android.sdk.CleverTapAPI;
import com.jalridor.address.entities.data.UpdateAddressResponse;
import com.jalridor.android.services.AppVersionResponse;
import com.jalridor.android.services.FeatureFlagKeyResponse;
import com.jalridor.android.viewModels.SplashViewModel;
import com.jalridor.base.data.CountryInfo;
import com.segment.analytics.Analytics;

import diagnostics.DebugLog;

import encoding.StreamEncoder;

import errors.UnexpectedBranchException;

import events.EventPayload;

import flags.GlobalFlags;

import http.WebAddress;

import io.sentry.Hint;
import io.sentry.SentryEvent;
import io.sentry.SentryOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import json.ReportEncoder;

import report.FixedList;
import report.ThreadRecord;

import responses.ResponseWrapper;

import streams.StreamFilter;
import streams.StreamMapper;
import streams.StreamZipper;

import tasks.PendingTask;
import tasks.TaskContinuation;

import text.MessageFormatter;


import transport.PayloadTransformer;

import tuples.ReasonItem;
import tuples.TripleValue;

/**
 * Shared implementation of several callback interfaces; {@link #kind} selects the behaviour.
 */
public final class ValueMapper implements OrderStatusBinding.JsonObjectReader, StreamMapper, StreamFilter,
        StreamZipper, PayloadTransformer, TaskContinuation, Mapper, Analytics.Callback,
        SentryOptions.BeforeSendCallback, ObjectBiFunction, ObjectPredicate, Action, ActionRunnable {

    /**
     * Selects the branch taken in every switch below; it is fixed at construction, so each
     * instance always behaves the same way.
     */
    public final int kind;
    /**
     * There is one shared instance per kind from 0 to 29. Only the kind passed to the constructor
     * affects behaviour, not the constant's name.
     */
    public static final ValueMapper FRAMES_READER = new ValueMapper(0);
    public static final ValueMapper KIND_1 = new ValueMapper(1);
    public static final ValueMapper IMPRESSION_LOG = new ValueMapper(2);
    public static final ValueMapper ENABLE_FLAG_MAPPER = new ValueMapper(3);
    public static final ValueMapper RESPONSE_VALUE = new ValueMapper(4);
    public static final ValueMapper NEGATE_BOOLEAN = new ValueMapper(5);
    public static final ValueMapper IDENTITY_BYTES = new ValueMapper(6);
    public static final ValueMapper KIND_7 = new ValueMapper(7);
    public static final ValueMapper SERIALIZE_TO_BYTES = new ValueMapper(8);
    public static final ValueMapper ADDRESS_UUID = new ValueMapper(9);
    public static final ValueMapper KIND_10 = new ValueMapper(10);
    public static final ValueMapper APP_VERSION = new ValueMapper(11);
    public static final ValueMapper FLAG_STATUS = new ValueMapper(12);
    public static final ValueMapper PRODUCTION_ENVIRONMENT = new ValueMapper(13);
    public static final ValueMapper COUNTRY_URL = new ValueMapper(14);
    public static final ValueMapper KIND_15 = new ValueMapper(15);
    public static final ValueMapper KIND_16 = new ValueMapper(16);
    public static final ValueMapper COUNTRY_WITH_LIST = new ValueMapper(17);
    public static final ValueMapper COLOMBIA_FILTER = new ValueMapper(18);
    public static final ValueMapper OPTION_PAIR = new ValueMapper(19);
    public static final ValueMapper KIND_20 = new ValueMapper(20);
    public static final ValueMapper COMPLETABLE_FROM_OPTION = new ValueMapper(21);
    public static final ValueMapper MVP_COUNTRY = new ValueMapper(22);
    public static final ValueMapper KIND_23 = new ValueMapper(23);
    public static final ValueMapper COUNTRY_WITH_FLAG = new ValueMapper(24);
    public static final ValueMapper KIND_25 = new ValueMapper(25);
    public static final ValueMapper DEFAULT_UUID = new ValueMapper(26);
    public static final ValueMapper TOKEN_PAIR = new ValueMapper(27);
    public static final ValueMapper BASKET_UPDATE = new ValueMapper(28);
    public static final ValueMapper BASKET_DEFAULT = new ValueMapper(29);

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Maps a single value according to kind. Any kind without its own case, such as 29, takes the
     * default branch, which converts a list of BasketProduct.
     */
    @Override
    public final Object apply(Object object) {
        Object result = null;
        switch (kind) {
            case 4:
                return ((ResponseWrapper) object).value();
            case 6:
                return (byte[]) object;
            // Serializes the event payload with the shared queue encoder into a fresh byte array.
            // A null payload or a null encoder fails with NullPointerException before any encoding
            // starts.
            case 8: {
                EventPayload payload = (EventPayload) object;
                Objects.requireNonNull(payload);
                StreamEncoder encoder = EventSerializers.encoder;
                Objects.requireNonNull(encoder);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    encoder.encode(payload, stream);
                } catch (IOException e) {
                    // ignored: whatever was written so far is returned
                }
                return stream.toByteArray();
            }
            case 9:
                return ((UpdateAddressResponse) object).getUuid();
            // Builds AppVersion from the response's force-update flag and minimum version, with
            // the version cast to int after the null check on the response.
            case 11: {
                AppVersionResponse response = (AppVersionResponse) object;
                NullChecks.requireValue(response, "it");
                return new AppVersion(response.getForceUpdate(), (int) response.getMinimumVersion());
            }
            case 12:
                return ((FeatureFlagKeyResponse) object).getStatus();
            // Ignores the error and always yields the fixed environment name, so a failed lookup
            // falls back to production.
            case 13: {
                Throwable error = (Throwable) object;
                return "production";
            }
            // Turns an optional CountryInfo into an optional parsed API gateway address. An empty
            // option stays empty, and any Option that is neither Some nor the shared empty
            // instance throws.
            case 14: {
                Option option = (Option) object;
                Option mapped;
                if (option instanceof Some) {
                    String url = ((CountryInfo) ((Some) option).value).getApiGateway();
                    NullChecks.requireParameter(url, "$this$toHttpUrlOrNull");
                    try {
                        WebAddress.Builder builder = new WebAddress.Builder();
                        // Parsing or building a malformed address throws IllegalArgumentException,
                        // which leaves result null.
                        builder.parse(null, url);
                        result = builder.build();
                    } catch (IllegalArgumentException e) {
                        // an unparsable address maps to an empty option
                    }
                    mapped = f_2.Q(result);
                } else {
                    NoneOption none = NoneOption.INSTANCE;
                    if (!NullChecks.equal(option, none)) {
                        throw new UnexpectedBranchException();
                    }
                    mapped = none;
                }
                return mapped;
            }
            // Keeps only public countries, then requires exactly one of them to carry Colombia's
            // country code: none raises NoSuchElementException, and two or more raise
            // IllegalArgumentException. For example, a list holding only a private Colombia entry
            // fails with NoSuchElementException.
            case 18: {
                Iterable iterable = (List) object;
                NullChecks.requireValue(iterable, "it");
                ArrayList list = new ArrayList<>();
                for (Object item : iterable) {
                    if (((CountryInfo) item).isPublic()) {
                        list.add(item);
                    }
                }
                boolean found = false;
                for (Object item : list) {
                    if (NullChecks.equal(((CountryInfo) item).getCountryCode(), Country.COLOMBIA.getCountryCode())) {
                        if (found) {
                            throw new IllegalArgumentException("Collection contains more than one matching element.");
                        }
                        found = true;
                        result = item;
                    }
                }
                if (!found) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                return (CountryInfo) result;
            }
            // Maps the splash option to a completion: the empty option passes a new
            // LaunchException to er.b_2.o, Some yields the shared mr.d_2.B value, and any other
            // Option subtype throws.
            case 21: {
                Option option = (Option) object;
                er.b_2 completion;
                if (NullChecks.equal(option, NoneOption.INSTANCE)) {
                    completion = er.b_2.o(new SplashViewModel.LaunchException());
                } else {
                    if (!(option instanceof Some)) {
                        throw new UnexpectedBranchException();
                    }
                    completion = mr.d_2.B;
                }
                return completion;
            }
            // Picks the first country flagged as stores MVP, in list order. When none is flagged,
            // result stays null before it is passed to f_2.Q.
            case 22: {
                Iterable iterable = (List) object;
                NullChecks.requireValue(iterable, "countries");
                for (Object item : iterable) {
                    if (((CountryInfo) item).isStoresMvp()) {
                        result = item;
                        break;
                    }
                }
                return f_2.Q(result);
            }
            // A null unwrapped value is replaced by the fixed default string, so the caller always
            // receives a non-null UUID.
            case 26: {
                String uuid = (String) ((Option) object).unwrap();
                return uuid == null ? "00000000-0000-0000-0000-000000000000" : uuid;
            }
            // Splits a phone-auth session into a token model and the user UUID, returned together
            // as a pair.
            case 27: {
                AuthPhoneNumber session = (AuthPhoneNumber) object;
                TokenModel token = new TokenModel(session.getToken());
                String userUuid = session.getUserUuid();
                return new fs.Pair<>(token, userUuid);
            }
            // Copies each basket product's UUID, quantity and purchase type into an update
            // request, keeping list order. The capacity hint is the collection's size, or 10 when
            // the iterable is not a collection.
            case 28: {
                Iterable iterable = (List) object;
                NullChecks.requireValue(iterable, "it");
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (BasketProduct basketProduct : (Iterable<BasketProduct>) iterable) {
                    list.add(new BasketProductToUpdate(basketProduct.getUuid(), basketProduct.getQuantity(), basketProduct.getPurchaseType()));
                }
                return list;
            }
            // Performs the same conversion as kind 28 and is reached by BASKET_DEFAULT and by any
            // kind without a case above.
            default: {
                Iterable iterable = (List) object;
                NullChecks.requireValue(iterable, "listProducts");
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (BasketProduct basketProduct : (Iterable<BasketProduct>) iterable) {
                    list.add(new BasketProductToUpdate(basketProduct.getUuid(), basketProduct.getQuantity(), basketProduct.getPurchaseType()));
                }
                return list;
            }
        }
    }

    /**
     * Kind 0 reads a thread record object; every other kind reads a single stack frame through
     * OrderStatusBinding.readFrame.
     */
    @Override
    public final Object readJson(JsonReader reader) throws IOException {
        switch (kind) {
            case 0: {
                ReportEncoder encoder = OrderStatusBinding.reportEncoder;
                ThreadRecord.Builder builder = new ThreadRecord.Builder();
                reader.beginObject();
                // Fields may come in any order, and unknown names are skipped with skipValue so
                // extra fields in the JSON do not break parsing. A field absent from the input
                // leaves that builder field unset.
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    Objects.requireNonNull(name);
                    switch (name) {
                        case "frames": {
                            ArrayList list = new ArrayList<>();
                            reader.beginArray();
                            while (reader.hasNext()) {
                                list.add(OrderStatusBinding.readFrame(reader));
                            }
                            reader.endArray();
                            builder.frames = new FixedList<>(list);
                            continue;
                        }
                        case "name": {
                            String value = reader.nextString();
                            Objects.requireNonNull(value, "Null name");
                            builder.name = value;
                            continue;
                        }
                        case "importance":
                            builder.importance = reader.nextInt();
                            continue;
                        default:
                            reader.skipValue();
                            continue;
                    }
                }
                reader.endObject();
                // The record is built only after endObject, so the reader has consumed the whole
                // object first.
                return builder.build();
            }
            default:
                return OrderStatusBinding.readFrame(reader);
        }
    }

    /**
     * Pairs two values into a ReasonItem. The kind decides only the casts, so a mismatched
     * argument fails with ClassCastException. Kinds 17, 19 and 24 have their own casts, and every
     * other kind expects a CountryInfo and a String.
     */
    @Override
    public final Object combine(Object first, Object second) {
        switch (kind) {
            case 17: {
                CountryInfo info = (CountryInfo) first;
                List list = (List) second;
                return new ReasonItem<>(info, list);
            }
            case 19: {
                Option firstOption = (Option) first;
                Option secondOption = (Option) second;
                return new ReasonItem<>(firstOption, secondOption);
            }
            case 24: {
                CountryInfo info = (CountryInfo) first;
                Boolean flag = (Boolean) second;
                return new ReasonItem<>(info, flag);
            }
            default: {
                CountryInfo info = (CountryInfo) first;
                String value = (String) second;
                return new ReasonItem<>(info, value);
            }
        }
    }

    @Override
    public final void onReady(Object instance) {
        // Setting it persists the value under a key of the instance's account and logs it.
        ((CleverTapAPI) instance).enableDeviceNetworkInfoReporting(true);
    }

    /**
     * Kind 2 logs a successful impression-store write and kind 3 turns on GlobalFlags.enabled;
     * other kinds do nothing.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                DebugLog.debug("Impression store write success");
                break;
            }
            case 3: {
                GlobalFlags.enabled = true;
                break;
            }
            default:
                break;
        }
    }

    /**
     * Kind 5 returns the negation of the boolean, so a null input throws during unboxing. Every
     * other kind passes when the option is Some.
     */
    @Override
    public final boolean test(Object object) {
        switch (kind) {
            case 5:
                return !(Boolean) object;
            default:
                return (Option) object instanceof Some;
        }
    }

    /**
     * Collects the three inputs into a TripleValue regardless of kind.
     */
    @Override
    public final Object combineTriple(Object first, Object second, Object third) {
        Option option = (Option) first;
        List list = (List) second;
        Profile profile = (Profile) third;
        return new TripleValue<>(option, list, profile);
    }

    /**
     * Returns the same constant for every task and every kind.
     */
    @Override
    public final Object afterTask(PendingTask task) {
        Object state = QueueState.current;
        return 403;
    }

    /**
     * Passes every Sentry event through unchanged after the null check, so no event is dropped or
     * altered here.
     */
    @Override
    public final SentryEvent execute(SentryEvent event, Hint object) {
        NullChecks.requireParameter(event, "event");
        return event;
    }
}
