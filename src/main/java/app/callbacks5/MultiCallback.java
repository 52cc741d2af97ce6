/*
 * Bundles many small reactive and listener callbacks into one class. The constructor captures two
 * objects and an integer kind, and each interface method casts those objects to the types its
 * callback needs. apply, run and invoke switch on kind to pick a body; the other methods each
 * serve a single callback and ignore kind. The bodies cover in-app message decoding, impression
 * and rate-limit caching, geocoding and address saving, basket and product updates, contact
 * loading, dropped-event metrics and analytics listeners. Nothing validates the pairing, so a
 * callback built with the wrong objects or kind fails with a ClassCastException when it fires.
 */
package app.callbacks5;

import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.lifecycle.v_2;

import com.google.firebase.inappmessaging.model.MessageType;
import com.jalridor.auth.viewModels.CountrySelectionViewModel;
import com.jalridor.auth.viewModels.PhoneCodeViewModel;
import com.jalridor.base.data.CountryInfo;
import com.jalridor.base.data.ServiceZone;
import com.jalridor.catalog.viewmodels.ProductsViewModel;
import com.jalridor.earn.EarnViewModel;

import app.usecase2.AddressServiceZoneUseCase;
import app.usecase2.GeocodeUseCase;
import geo.AddressInfo;
import analytics.AnalyticsCollector;
import analytics.AnalyticsListener;
import app.auth.TokenWhatsAppModel;
import app.auth.callbacks.ScreenEffect;
import kotlin.Unit;
import app.basket.BasketRepository;
import campaigns.ThickContent;
import cart.BasketProductToUpdate;
import cart.ProductToModify;
import cart.ProductsPageResponse;
import app.events.AnalyticsEvent;
import app.events.CartEvent;
import app.products.ProductAction;
import catalogcallbacks.ViewModelHandler;
import app.catalog.handlers.ProductsResultHandler;
import app.catalog.ui2.CatalogEvent;
import app.tracking.catalog.CatalogTrackEvent;
import model.Client;
import model.Contact;
import app.client.SelectedClientRepository;
import components.Deferred;
import com.google.firebase.inject.Provider;
import app.contacts.ContactsSearchUseCase;
import dispatch.ListenerRunnable;
import earntracking.EarnTrackEvent;
import earn.ui.EarnEvent;
import filters.ErrorFilters;
import errors.UnexpectedBranchException;
import exceptions.ServiceZoneNotFoundException;
import fiam.DisplayCallbacks;
import fiam.ExperimentHelper;
import fiam.ImpressionStore;
import fiam.LimitCounter;
import fiam.LimitsProto;
import fiam.ListenerManager;
import fiam.MessageStream;
import fiam.MetricsLogger;
import fiam.RateLimiter;
import functions.Action;
import functions.Consumer;
import functions.Mapper;
import app.address3.GeoFence;
import app.address3.GeocodeService;
import handlers.DualCallback;
import helpers.Preconditions;
import impressions.Impression;
import impressions.ImpressionList;
import inapp.BannerMessage;
import inapp.BasicMessage;
import inapp.CardMessage;
import inapp.ImageData;
import inapp.ImageOnlyMessage;
import inapp.InAppMessage;
import inapp.MessageAction;
import inapp.ModalMessage;
import inapp.ProtoMarshaller;
import inapp.RateLimit;
import inapp.Text;
import inapp.TriggeredMessage;
import kotlin.jvm.internal.Intrinsics;
import listeners.FlagSet;
import listeners.ListenerList;
import app.contract.Logger2;
import diagnostics.DebugLog;
import mapping.Initializer;
import app.mapping2.Mappers;
import maybe.EmptyMaybeResult;
import messages.BannerProto;
import messages.CardProto;
import messages.Content;
import messages.ExperimentPayload;
import messages.ImageOnlyProto;
import messages.ModalProto;
import metadata.CampaignMetadata;
import app.data.DelegatingCallback;
import operators.CreateSingle;
import operators.DoOnSuccessSingle;
import operators.FlatMapSingle;
import operators.MapSingle;
import app.optional.Option;
import app.optional.Some;
import app.model.MobileDataToFormat;
import app.catalog.repository.AccountRepository;
import productmapping.ProductResultMapper;
import products.ProductUpdateUseCase;
import app.profile.Profile;
import proto.ProtoMessage;
import io.reactivex.rxjava3.core.Completable;
import reactive.EmitterSource;
import reactive.ResultEmitter;
import reactive2.MaybeResult;
import resolvers.AddressResolver;
import network.ValueMapper;
import runnables.SwitchRunnable;
import schedulers.SchedulerProvider;
import app.signin.ui.PhoneEvent;
import app.signin.ui.WhatsAppCodeUiModel;
import tasks.FailureListener;
import text.MessageFormatter;
import scheduling.Uploader;
import app.home.AppUpdateUseCase;
import app.ui.keys.ComposeUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Implements ten callback interfaces, so one instance can be passed to any API that expects one of
 * them. The captured pair and kind are the only state, and all three fields are final, so they are
 * fixed once the callback is built.
 */
public final class MultiCallback implements z8.b_2.a_2, ListenerList.Event, ListenerList.IterationFinishedEvent, Deferred.Handler, functions.ObjectPredicate, Mapper, FailureListener, Action, Consumer, EmitterSource {
    // Selects which callback body runs in the methods that serve several callbacks.
    public final int kind;
    /**
     * Captured object read by every callback body. Depending on kind it is the owning object
     * (checked under the name this$0), a value captured from the creating scope, or the first of
     * two delegates.
     */
    public final Object first;
    /**
     * Second captured object, whose role pairs with first per kind. It is the emitter in onFailure
     * and the triggering event name in apply kind 13. In apply kinds 17 and 22 it is the owning
     * object, so there the order is reversed.
     */
    public final Object second;

    /**
     * Failure listener for the force-update check. The exception is logged through the use case's
     * logger under the ShouldForceUpdateUseCase tag and then passed to the captured emitter, whose
     * subscriber receives it as an error.
     */
    @Override
    public final void onFailure(Exception exception) {
        AppUpdateUseCase appUpdateUseCase = (AppUpdateUseCase) first;
        ResultEmitter emitter = (ResultEmitter) second;
        Intrinsics.checkNotNullParameter(appUpdateUseCase, "this$0");
        ((Logger2) appUpdateUseCase.getLogger()).logError("ShouldForceUpdateUseCase", exception);
        emitter.onError(exception);
    }

    /**
     * Runs once the profile arrives during phone-code sign-in; the captured token is what is
     * handed on to finish it.
     */
    @Override
    public final void accept(Object object) {
        PhoneCodeViewModel phoneCodeViewModel = (PhoneCodeViewModel) first;
        TokenWhatsAppModel tokenWhatsAppModel = (TokenWhatsAppModel) second;
        Profile profile = (Profile) object;
        Intrinsics.checkNotNullParameter(phoneCodeViewModel, "this$0");
        Intrinsics.checkNotNullParameter(tokenWhatsAppModel, "$token");
        // The view model completes the sign-in: both tokens stored, PhoneCodeSubmitEvent sent and
        // loading ended.
        phoneCodeViewModel.onSignInComplete(tokenWhatsAppModel);
    }

    /**
     * Mapping step for the reactive chains. kind picks the body, the upstream value arrives as
     * object, and most bodies return a new reactive source for the caller to subscribe to.
     * Exceptions thrown here, including ServiceZoneNotFoundException from kind 17 and the
     * IllegalArgumentException checks of kind 13, leave through apply to its caller.
     */
    @Override
    public final Object apply(Object object) throws ServiceZoneNotFoundException {
        switch (kind) {
            // Kind 11 appends the captured impression to the list that arrives from upstream and
            // persists the extended list.
            case 11: {
                ImpressionStore impressionStore = (ImpressionStore) first;
                Impression impression = (Impression) second;
                ImpressionList impressionList = (ImpressionList) object;
                // Reading the static field keeps the store's class initialised first.
                ImpressionList emptyList = ImpressionStore.EMPTY_LIST;
                Objects.requireNonNull(impressionStore);
                // The addition goes through the builder: copyOnWrite is invoked before
                // builder.instance is written directly, and build then yields the extended list.
                // For example, a list of two impressions comes out with three.
                ProtoMessage.ProtoBuilder builder = ImpressionList.newBuilder(impressionList);
                builder.copyOnWrite();
                ImpressionList.addImpression((ImpressionList) builder.instance, impression);
                ImpressionList updatedList = (ImpressionList) builder.build();
                // The write's completion hook receives the store and the new list, so it runs only
                // after the write completes.
                return impressionStore.storage.write(updatedList).doOnComplete(new DualCallback(impressionStore, updatedList, 10));
            }
            // Kind 13 decodes one campaign into a displayable message paired with the captured
            // triggering event. The result is empty for payloads that are neither vanilla nor
            // experimental and for unsupported content types. Malformed content throws
            // IllegalArgumentException.
            case 13: {
                MessageStream messageStream = (MessageStream) first;
                String triggeringEvent = (String) second;
                ThickContent content = (ThickContent) object;
                Objects.requireNonNull(messageStream);
                String campaignId;
                String campaignName;
                if (content.getPayloadCase().equals(ThickContent.PayloadCase.VANILLA_PAYLOAD)) {
                    campaignId = content.getVanillaPayload().getCampaignId();
                    campaignName = content.getVanillaPayload().getCampaignName();
                } else {
                    if (!content.getPayloadCase().equals(ThickContent.PayloadCase.EXPERIMENTAL_PAYLOAD)) {
                        return EmptyMaybeResult.INSTANCE;
                    }
                    campaignId = content.getExperimentalPayload().getCampaignId();
                    campaignName = content.getExperimentalPayload().getCampaignName();
                    // Experimental campaigns that are not test campaigns hand their experiment
                    // payload to the helper's executor. The work is submitted before decoding
                    // starts, so it is queued even if a check below throws; test campaigns skip
                    // it.
                    if (!content.getIsTestCampaign()) {
                        ExperimentHelper experimentHelper = messageStream.experimentHelper;
                        ExperimentPayload experimentPayload = content.getExperimentalPayload().getExperimentPayload();
                        experimentHelper.executor.execute(new SwitchRunnable(experimentHelper, experimentPayload, 11));
                    }
                }
                Content messageContent = content.getContent();
                boolean isTest = content.getIsTestCampaign();
                Map<String, String> data = content.getDataBundleMap();
                ComposeUtils.checkNotNull(messageContent, "FirebaseInAppMessaging content cannot be null.");
                ComposeUtils.checkNotNull(campaignId, "FirebaseInAppMessaging campaign id cannot be null.");
                ComposeUtils.checkNotNull(campaignName, "FirebaseInAppMessaging campaign name cannot be null.");
                DebugLog.debug(MessageFormatter.concat("Decoding message: ", messageContent.toString()));
                // The banner, image-only, modal and card branches share this metadata; the default
                // branch builds its own.
                CampaignMetadata metadata = new CampaignMetadata(campaignId, campaignName, isTest);
                // Declared outside the switch because the card branch assigns landscapeUrl and the
                // image-only branch assigns imageAction; both stay null for every other type.
                String landscapeUrl = null;
                MessageAction imageAction = null;
                InAppMessage message;
                switch (messageContent.getMessageDetailsCase()) {
                    // A banner needs a title and a non-empty background color; body, image and
                    // action are optional. An empty image URL or color string counts as absent.
                    case BANNER: {
                        BannerProto banner = messageContent.getBanner();
                        String backgroundColor;
                        if (!TextUtils.isEmpty(banner.getBackgroundHexColor())) {
                            backgroundColor = banner.getBackgroundHexColor();
                        } else {
                            backgroundColor = null;
                        }
                        ImageData imageData;
                        if (!TextUtils.isEmpty(banner.getImageUrl())) {
                            String imageUrl = banner.getImageUrl();
                            if (TextUtils.isEmpty(imageUrl)) {
                                imageUrl = null;
                            }
                            if (TextUtils.isEmpty(imageUrl)) {
                                throw new IllegalArgumentException("ImageData model must have an imageUrl");
                            }
                            imageData = new ImageData(imageUrl);
                        } else {
                            imageData = null;
                        }
                        // The banner action is built from the action alone, with no button. Modal
                        // and card actions are instead decoded together with their button.
                        MessageAction action = banner.hasAction() ? ProtoMarshaller.actionBuilder(banner.getAction()).build() : null;
                        Text body = banner.hasBody() ? ProtoMarshaller.decodeText(banner.getBody()) : null;
                        Text title;
                        if (banner.hasTitle()) {
                            title = ProtoMarshaller.decodeText(banner.getTitle());
                        } else {
                            title = null;
                        }
                        if (title == null) {
                            throw new IllegalArgumentException("Banner model must have a title");
                        }
                        if (TextUtils.isEmpty(backgroundColor)) {
                            throw new IllegalArgumentException("Banner model must have a background color");
                        }
                        message = new BannerMessage(metadata, title, body, imageData, action, backgroundColor, data, null);
                        break;
                    }
                    // An image-only message must end up with image data, which requires a
                    // non-empty image URL. Its action is optional and is stored in imageAction.
                    case IMAGE_ONLY: {
                        ImageOnlyProto imageOnly = messageContent.getImageOnly();
                        ImageData imageData;
                        if (!TextUtils.isEmpty(imageOnly.getImageUrl())) {
                            String imageUrl = imageOnly.getImageUrl();
                            if (TextUtils.isEmpty(imageUrl)) {
                                imageUrl = null;
                            }
                            if (TextUtils.isEmpty(imageUrl)) {
                                throw new IllegalArgumentException("ImageData model must have an imageUrl");
                            }
                            imageData = new ImageData(imageUrl);
                        } else {
                            imageData = null;
                        }
                        if (imageOnly.hasAction()) {
                            imageAction = ProtoMarshaller.actionBuilder(imageOnly.getAction()).build();
                        }
                        if (imageData == null) {
                            throw new IllegalArgumentException("ImageOnly model must have image data");
                        }
                        message = new ImageOnlyMessage(metadata, imageData, imageAction, data, null);
                        break;
                    }
                    // A modal needs a title and a non-empty background color; body, image and
                    // action are optional. The action is decoded together with its button.
                    case MODAL: {
                        ModalProto modal = messageContent.getModal();
                        String backgroundColor;
                        if (!TextUtils.isEmpty(modal.getBackgroundHexColor())) {
                            backgroundColor = modal.getBackgroundHexColor();
                        } else {
                            backgroundColor = null;
                        }
                        ImageData imageData;
                        if (!TextUtils.isEmpty(modal.getImageUrl())) {
                            String imageUrl = modal.getImageUrl();
                            if (TextUtils.isEmpty(imageUrl)) {
                                imageUrl = null;
                            }
                            if (TextUtils.isEmpty(imageUrl)) {
                                throw new IllegalArgumentException("ImageData model must have an imageUrl");
                            }
                            imageData = new ImageData(imageUrl);
                        } else {
                            imageData = null;
                        }
                        MessageAction action;
                        if (modal.hasAction()) {
                            action = ProtoMarshaller.decodeAction(modal.getAction(), modal.getActionButton());
                        } else {
                            action = null;
                        }
                        Text body = modal.hasBody() ? ProtoMarshaller.decodeText(modal.getBody()) : null;
                        Text title;
                        if (modal.hasTitle()) {
                            title = ProtoMarshaller.decodeText(modal.getTitle());
                        } else {
                            title = null;
                        }
                        if (title == null) {
                            throw new IllegalArgumentException("Modal model must have a title");
                        }
                        // Having no action at all is allowed, but an action whose decoded button
                        // is null is rejected.
                        if (action != null && action.button == null) {
                            throw new IllegalArgumentException("Modal model action must be null or have a button");
                        }
                        if (TextUtils.isEmpty(backgroundColor)) {
                            throw new IllegalArgumentException("Modal model must have a background color");
                        }
                        message = new ModalMessage(metadata, title, body, imageData, action, backgroundColor, data, null);
                        break;
                    }
                    // A card requires a title, a background color, a primary action with a button,
                    // and at least one of the portrait or landscape images. The secondary action
                    // is optional but needs a button when present. For example, a card with only a
                    // landscape URL and a primary button passes, while one with neither image URL
                    // throws at the image check.
                    case CARD: {
                        CardProto card = messageContent.getCard();
                        Text title;
                        if (card.hasTitle()) {
                            title = ProtoMarshaller.decodeText(card.getTitle());
                        } else {
                            title = null;
                        }
                        Text body = card.hasBody() ? ProtoMarshaller.decodeText(card.getBody()) : null;
                        String backgroundColor;
                        if (!TextUtils.isEmpty(card.getBackgroundHexColor())) {
                            backgroundColor = card.getBackgroundHexColor();
                        } else {
                            backgroundColor = null;
                        }
                        MessageAction primaryAction;
                        // An action is decoded when either the action or its button is set, so a
                        // button without an action still reaches decodeAction before the button
                        // checks below.
                        if (!card.hasPrimaryAction() && !card.hasPrimaryActionButton()) {
                            primaryAction = null;
                        } else {
                            primaryAction = ProtoMarshaller.decodeAction(card.getPrimaryAction(), card.getPrimaryActionButton());
                        }
                        MessageAction secondaryAction;
                        if (!card.hasSecondaryAction() && !card.hasSecondaryActionButton()) {
                            secondaryAction = null;
                        } else {
                            secondaryAction = ProtoMarshaller.decodeAction(card.getSecondaryAction(), card.getSecondaryActionButton());
                        }
                        ImageData portraitImage;
                        if (!TextUtils.isEmpty(card.getPortraitImageUrl())) {
                            String imageUrl = card.getPortraitImageUrl();
                            if (TextUtils.isEmpty(imageUrl)) {
                                imageUrl = null;
                            }
                            if (TextUtils.isEmpty(imageUrl)) {
                                throw new IllegalArgumentException("ImageData model must have an imageUrl");
                            }
                            portraitImage = new ImageData(imageUrl);
                        } else {
                            portraitImage = null;
                        }
                        ImageData landscapeImage;
                        // The landscape URL goes into the outer landscapeUrl variable. The
                        // enclosing test already requires a non-empty URL, so the variable is set
                        // before the image is built.
                        if (!TextUtils.isEmpty(card.getLandscapeImageUrl())) {
                            String imageUrl = card.getLandscapeImageUrl();
                            if (!TextUtils.isEmpty(imageUrl)) {
                                landscapeUrl = imageUrl;
                            }
                            if (TextUtils.isEmpty(landscapeUrl)) {
                                throw new IllegalArgumentException("ImageData model must have an imageUrl");
                            }
                            landscapeImage = new ImageData(landscapeUrl);
                        } else {
                            landscapeImage = null;
                        }
                        // Validation runs only after every field is decoded and follows this
                        // order, so the first unmet requirement decides which
                        // IllegalArgumentException message surfaces.
                        if (primaryAction == null) {
                            throw new IllegalArgumentException("Card model must have a primary action");
                        }
                        if (primaryAction.button == null) {
                            throw new IllegalArgumentException("Card model must have a primary action button");
                        }
                        if (secondaryAction != null && secondaryAction.button == null) {
                            throw new IllegalArgumentException("Card model secondary action must be null or have a button");
                        }
                        if (title == null) {
                            throw new IllegalArgumentException("Card model must have a title");
                        }
                        if (portraitImage == null && landscapeImage == null) {
                            throw new IllegalArgumentException("Card model must have at least one image");
                        }
                        if (TextUtils.isEmpty(backgroundColor)) {
                            throw new IllegalArgumentException("Card model must have a background color");
                        }
                        message = new CardMessage(metadata, title, body, portraitImage, landscapeImage, backgroundColor, primaryAction, secondaryAction, data, null);
                        break;
                    }
                    // Any other content type becomes a BasicMessage of type UNSUPPORTED.
                    default:
                        message = new BasicMessage(new CampaignMetadata(campaignId, campaignName, isTest), MessageType.UNSUPPORTED, data);
                        break;
                }
                // An UNSUPPORTED message becomes an empty result instead of an error. Any other
                // decoded message is wrapped with the captured triggering event.
                return message.messageType.equals(MessageType.UNSUPPORTED) ? EmptyMaybeResult.INSTANCE : MaybeResult.of(new TriggeredMessage(message, triggeringEvent));
            }
            // Kind 16 geocodes the captured text inside each geofence that arrives from upstream.
            // It returns the service's result mapped through the shared geocode mapper.
            case 16: {
                GeocodeUseCase geocodeUseCase = (GeocodeUseCase) first;
                String input = (String) second;
                GeoFence geoFence = (GeoFence) object;
                Intrinsics.checkNotNullParameter(geocodeUseCase, "this$0");
                Intrinsics.checkNotNullParameter(input, "$input");
                GeocodeService geocodeService = (GeocodeService) geocodeUseCase.getGeocodeRepository();
                Intrinsics.checkNotNullExpressionValue(geoFence, "geoFence");
                er.q_2 single = geocodeService.geocode(input, geoFence);
                Mappers mapper = Mappers.Companion.getGeocodeMapper();
                Objects.requireNonNull(single);
                return new MapSingle<>(single, mapper);
            }
            // Kind 17 receives the optional service zone for the captured address. With no zone it
            // throws ServiceZoneNotFoundException; otherwise the zone's slug drives either
            // creation or update. Both paths end mapped to the address UUID via ADDRESS_UUID.
            case 17: {
                AddressInfo input = (AddressInfo) first;
                AddressServiceZoneUseCase addressServiceZoneUseCase = (AddressServiceZoneUseCase) second;
                Option option = (Option) object;
                Intrinsics.checkNotNullParameter(input, "$input");
                Intrinsics.checkNotNullParameter(addressServiceZoneUseCase, "this$0");
                if (!(option instanceof Some)) {
                    throw new ServiceZoneNotFoundException();
                }
                String slug = ((ServiceZone) ((Some) option).value).getSlug();
                er.q_2 single;
                // The literal INVALID_UUID marks an address not yet stored. Such an address is
                // created in the zone and then resolved through AddressResolver. Any other UUID
                // updates the existing address with the new slug.
                if (Intrinsics.areEqual(input.getUuid(), "INVALID_UUID")) {
                    er.q_2 created = addressServiceZoneUseCase.getAddressRepository().createAddress(slug);
                    AddressResolver resolver = new AddressResolver(input, addressServiceZoneUseCase, slug, 4);
                    Objects.requireNonNull(created);
                    single = new FlatMapSingle<>(created, resolver);
                } else {
                    single = addressServiceZoneUseCase.getAddressRepository().updateAddress(input, slug);
                }
                ValueMapper mapper = ValueMapper.ADDRESS_UUID;
                Objects.requireNonNull(single);
                return new MapSingle<>(single, mapper);
            }
            // Kind 21 is an error fallback for a product update. Whatever the throwable, it
            // refetches the product by the captured input's UUID and maps the fresh result
            // together with that input.
            case 21: {
                ProductUpdateUseCase productUpdateUseCase = (ProductUpdateUseCase) first;
                ProductToModify input = (ProductToModify) second;
                Throwable throwable = (Throwable) object;
                Intrinsics.checkNotNullParameter(productUpdateUseCase, "this$0");
                Intrinsics.checkNotNullParameter(input, "$input");
                io.reactivex.rxjava3.core.Single single = ((AccountRepository) productUpdateUseCase.productRepository).fetchByKey(input.getUuid());
                ProductResultMapper mapper = new ProductResultMapper(input, 27);
                Objects.requireNonNull(single);
                return new MapSingle<>(single, mapper);
            }
            // Kind 22 turns the captured products into basket entries. Each entry carries the
            // product's UUID, its quantity as a Double and its purchase type, and the entries are
            // applied as a diff against the cart hash that arrives from upstream.
            case 22: {
                Iterable products = (List) first;
                BasketRepository basketRepository = (BasketRepository) second;
                String cartHash = (String) object;
                Intrinsics.checkNotNullParameter(products, "$products");
                Intrinsics.checkNotNullParameter(basketRepository, "this$0");
                // The list is presized to the product count when products is a Collection, or to
                // 10 otherwise. Three products give capacity three and three entries; an empty
                // list sends an empty diff.
                ArrayList entries = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(products, 10));
                for (BasketProductToUpdate basketProductToUpdate : (Iterable<BasketProductToUpdate>) products) {
                    entries.add(Preconditions.entryOf("", basketProductToUpdate.getUuid(), Double.valueOf(basketProductToUpdate.getQuantity()), basketProductToUpdate.getPurchaseType()));
                }
                Intrinsics.checkNotNullExpressionValue(cartHash, "cartHash");
                return basketRepository.applyBasketDiff(cartHash, entries);
            }
            // Kind 24 runs once the coupon flag is known. Product events move onto the background
            // scheduler, and each becomes a Completable through a new callback of kind 25, which
            // reaches the default branch below with the flag captured.
            case 24: {
                io.reactivex.rxjava3.core.Observable productEvents = (io.reactivex.rxjava3.core.Observable) first;
                ProductsViewModel model = (ProductsViewModel) second;
                Boolean hasCoupon = (Boolean) object;
                Intrinsics.checkNotNullParameter(productEvents, "$productEvents");
                Intrinsics.checkNotNullParameter(model, "this$0");
                io.reactivex.rxjava3.core.Observable scheduledEvents = productEvents.observeOn(SchedulerProvider.background);
                MultiCallback eventMapper = new MultiCallback(hasCoupon, model, 25);
                // flatMapCompletable subscribes to each event's Completable as the event arrives,
                // so events do not wait for one another. The returned Completable finishes when
                // the event stream and all inner work have completed.
                return scheduledEvents.flatMapCompletable(eventMapper);
            }
            // Default branch, reached as kind 25 from above, handles one product event. With a
            // coupon on the order no cart change is made: the coupon alert is tracked and a coupon
            // event is published instead.
            default: {
                Boolean hasCoupon = (Boolean) first;
                ProductsViewModel model = (ProductsViewModel) second;
                ProductAction productEvent = (ProductAction) object;
                Intrinsics.checkNotNullParameter(model, "this$0");
                Intrinsics.checkNotNullExpressionValue(hasCoupon, "hasCoupon");
                Completable completable;
                if (hasCoupon) {
                    model.analytics.track(CatalogTrackEvent.ShowCouponAlertTrackEvent.INSTANCE);
                    model.publishEvent(CatalogEvent.ModifyOrderCouponEvent.INSTANCE);
                    completable = er.b_2.i();
                } else {
                    // Add, Increase and Decrease update the cart first and run a completion hook;
                    // Decrease's hook is a kind 26 callback whose run tracks RemoveFromCart.
                    // OpenProductDetail makes no cart change and wraps the open in a Completable.
                    // Any other ProductAction subtype throws UnexpectedBranchException.
                    Completable productAction;
                    if (productEvent instanceof ProductAction.Add) {
                        Intrinsics.checkNotNullExpressionValue(productEvent, "productEvent");
                        ProductAction.Add addProduct = (ProductAction.Add) productEvent;
                        productAction = model.updateCartUseCase.m0(addProduct).doOnComplete(new DualCallback(model, addProduct, 26));
                    } else if (productEvent instanceof ProductAction.Increase) {
                        Intrinsics.checkNotNullExpressionValue(productEvent, "productEvent");
                        ProductAction.Increase increaseQuantity = (ProductAction.Increase) productEvent;
                        productAction = model.updateCartUseCase.m0(increaseQuantity).doOnComplete(new TaskDispatcher(model, increaseQuantity, 21));
                    } else if (productEvent instanceof ProductAction.Decrease) {
                        Intrinsics.checkNotNullExpressionValue(productEvent, "productEvent");
                        ProductAction.Decrease decreaseQuantity = (ProductAction.Decrease) productEvent;
                        productAction = model.updateCartUseCase.m0(decreaseQuantity).doOnComplete(new MultiCallback(model, decreaseQuantity, 26));
                    } else {
                        if (!(productEvent instanceof ProductAction.OpenProductDetail)) {
                            throw new UnexpectedBranchException();
                        }
                        String productId = ((ProductAction.OpenProductDetail) productEvent).getProductId();
                        ModelAction openAction = new ModelAction(model, productId, 1);
                        productAction = er.b_2.i(openAction);
                    }
                    // After the action the basket is synced, its result is mapped and given to a
                    // success handler, and then a follow-up Completable built from the event runs.
                    // The steps are chained with andThen, so a failed action skips the sync.
                    io.reactivex.rxjava3.core.Single summary = productAction.andThen(model.syncBasketUseCase.n0(Unit.INSTANCE));
                    ProductsResultHandler summaryMapper = new ProductsResultHandler(model, 10);
                    MapSingle mappedSummary = new MapSingle<>(summary, summaryMapper);
                    TaskDispatcher summaryCallback = new TaskDispatcher(model, productEvent, 20);
                    Completable handled = new DoOnSuccessSingle<>(mappedSummary, new ViewModelHandler(model, 8)).flatMapCompletable(summaryCallback);
                    // onErrorComplete with the filter turns matching failures into completion, so
                    // they do not end the outer flatMapCompletable of kind 24. Errors the filter
                    // rejects still propagate.
                    ErrorFilters errorFilter = ErrorFilters.INSTANCE;
                    completable = handled.onErrorComplete(errorFilter);
                }
                return completable;
            }
        }
    }

    /**
     * Reads device contacts in display-name order and emits one list through the emitter. A
     * contact is included when it has both a name and a phone number, and only its first phone row
     * is used. Each number is normalized and formatted into a search key with the country held in
     * option, which must be a Some whenever such a contact exists. A null or empty contacts cursor
     * yields an empty list.
     */
    @Override
    public final void loadContacts(ResultEmitter emitter) {
        ContactsSearchUseCase contactsSearchUseCase = (ContactsSearchUseCase) first;
        Option option = (Option) second;
        Intrinsics.checkNotNullParameter(contactsSearchUseCase, "this$0");
        // A null projection returns all columns, and the sort string orders rows by display name,
        // ascending.
        Cursor cursor = contactsSearchUseCase.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, "display_name ASC");
        ArrayList arrayList = new ArrayList<>();
        try {
        if ((cursor != null ? cursor.getCount() : 0) > 0) {
            while (cursor != null && cursor.moveToNext()) {
                // getColumnIndex returns -1 for a missing column, which is why each index is
                // checked before it is read.
                int idIndex = cursor.getColumnIndex("_id");
                int nameIndex = cursor.getColumnIndex("display_name");
                int photoIndex = cursor.getColumnIndex("photo_thumb_uri");
                int hasPhoneIndex = cursor.getColumnIndex("has_phone_number");
                String photoUri = "";
                String id;
                if (idIndex >= 0) {
                    id = cursor.getString(idIndex);
                    Intrinsics.checkNotNullExpressionValue(id, "cursor.getString(idIndex)");
                } else {
                    id = "";
                }
                String name = nameIndex >= 0 ? cursor.getString(nameIndex) : null;
                String thumbnailUri = photoIndex >= 0 ? cursor.getString(photoIndex) : null;
                // Only contacts flagged with at least one phone number get the phone query, which
                // filters by contact id through a bound selection argument.
                if (hasPhoneIndex >= 0 && cursor.getInt(hasPhoneIndex) > 0) {
                    Cursor phoneCursor = contactsSearchUseCase.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            "contact_id = ?", new String[]{id}, null);
                    try {
                    // Only the first phone row is read, so a contact with several numbers appears
                    // once.
                    if (phoneCursor != null && phoneCursor.moveToNext()) {
                        String number = phoneCursor.getString(phoneCursor.getColumnIndex("data1"));
                        if (name != null && number != null) {
                            CountryInfo countryInfo = (CountryInfo) ((Some) option).value;
                            String normalizedNumber = contactsSearchUseCase.getPhoneNormalizer().transform(number);
                            String searchKey = contactsSearchUseCase.getSearchKeyFormatter().transform(new MobileDataToFormat(countryInfo, normalizedNumber));
                            if (thumbnailUri != null) {
                                photoUri = thumbnailUri;
                            }
                            arrayList.add(new Contact(id, name, searchKey, photoUri));
                        }
                    }
                    } finally {
                        // Closing here releases the phone cursor even when normalization or
                        // formatting throws.
                        if (phoneCursor != null) {
                            phoneCursor.close();
                        }
                    }
                }
            }
        }
        } finally {
            // The contacts cursor is closed on every exit path. If a step throws, the exception
            // leaves the method after this close and onSuccess is never reached.
            if (cursor != null) {
                cursor.close();
            }
        }
        // The emitter gets the list only after both cursors have been released.
        emitter.onSuccess(arrayList);
    }

    /**
     * Reports dropped events to the uploader's metrics store and returns null, since the action
     * yields no value.
     */
    @Override
    public final Object execute() {
        Uploader eventUploader = (Uploader) first;
        Map map = (Map) second;
        Objects.requireNonNull(eventUploader);
        // Each entry must map a String key to an Integer count. For example, an entry ("x", 3)
        // results in recordDroppedEvent(3, INVALID_PAYLOD, "x").
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            eventUploader.metricsStore.recordDroppedEvent(((Integer) entry.getValue()).intValue(), com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    /**
     * Fans one provider out to two handlers, first then second. Chaining these callbacks therefore
     * delivers the provider to every handler in construction order, and an exception from the
     * first handler stops the second.
     */
    @Override
    public final void forwardEvent(Provider provider) {
        Deferred.Handler handler = (Deferred.Handler) first;
        Deferred.Handler nextHandler = (Deferred.Handler) second;
        // Reading the static field keeps its class initialised first.
        int loaded = Initializer.LOADED;
        handler.forwardEvent(provider);
        nextHandler.forwardEvent(provider);
    }

    /**
     * Collects, for each flag in the set, the event time the collector recorded for that flag into
     * a sparse array sized to the flag count, then calls onEvents on the listener. A flag with no
     * recorded event time makes requireNonNull throw before the listener is called.
     */
    @Override
    public final void bindSparseArray(Object object, FlagSet flags) {
        AnalyticsCollector collector = (AnalyticsCollector) first;
        AnalyticsListener listener = (AnalyticsListener) object;
        SparseArray<AnalyticsListener.EventTime> eventTimes = collector.eventTimes;
        SparseArray selectedEventTimes = new SparseArray<>(flags.size());
        for (int index = 0; index < flags.size(); index++) {
            int flag = flags.get(index);
            AnalyticsListener.EventTime eventTime = eventTimes.get(flag);
            Objects.requireNonNull(eventTime);
            selectedEventTimes.append(flag, eventTime);
        }
        listener.onEvents();
    }

    /**
     * Delivers one AnalyticsListener callback, chosen by kind, to the listener passed in. Kind 4
     * calls onLoadingChanged and then onIsLoadingChanged. Any kind not listed reaches
     * onDrmSessionReleased.
     */
    @Override
    public final void invoke(Object object) {
        switch (kind) {
            case 1:
                ((AnalyticsListener) object).onPlayerReleased();
                return;
            case 3:
                ((AnalyticsListener) object).onDrmKeysLoaded();
                return;
            case 4: {
                AnalyticsListener listener = (AnalyticsListener) object;
                listener.onLoadingChanged();
                listener.onIsLoadingChanged();
                return;
            }
            case 5:
                ((AnalyticsListener) object).onDrmKeysRestored();
                return;
            case 6:
                ((AnalyticsListener) object).onSeekProcessed();
                return;
            case 7:
                ((AnalyticsListener) object).onDrmKeysRemoved();
                return;
            default:
                ((AnalyticsListener) object).onDrmSessionReleased();
                return;
        }
    }

    /**
     * Side-effect step chosen by kind, taking no input and returning nothing. Each case reads its
     * two captured objects and pushes state into a cache, a subject, an event stream or analytics.
     */
    @Override
    public final void run() {
        switch (kind) {
            // Kind 10 handles a dismissed message. For campaigns that are not test messages, the
            // installation lookup triggers dismiss logging with the captured dismiss type, and a
            // fiam_dismiss event is logged. Dismiss listeners are notified in both cases.
            case 10: {
                DisplayCallbacks displayCallbacks = (DisplayCallbacks) first;
                vf.q_2.b_2 dismissType = (vf.q_2.b_2) second;
                MetricsLogger metricsLogger = displayCallbacks.metricsLogger;
                InAppMessage inAppMessage = displayCallbacks.inAppMessage;
                Objects.requireNonNull(metricsLogger);
                if (!inAppMessage.campaignMetadata.getIsTestMessage()) {
                    metricsLogger.installationsProvider.get().addOnSuccessListener(new DelegatingCallback(metricsLogger, inAppMessage, dismissType, 4));
                    metricsLogger.logEvent(inAppMessage, "fiam_dismiss", false);
                }
                // Each registered dismiss listener runs on the shared executor, not on the calling
                // thread, so this callback returns without waiting for them.
                for (ListenerManager.DismissListener dismissListener : (Collection<ListenerManager.DismissListener>) metricsLogger.listenerManager.dismissListeners.values()) {
                    ThreadPoolExecutor executor = ListenerManager.EXECUTOR;
                    Objects.requireNonNull(dismissListener);
                    executor.execute(new ListenerRunnable(dismissListener, inAppMessage, 11));
                }
                return;
            }
            // Kind 12 stores the captured list as the store's cached value, overwriting any
            // earlier cache.
            case 12: {
                ImpressionStore impressionStore = (ImpressionStore) first;
                ImpressionList impressionList = (ImpressionList) second;
                // Reading the static field keeps the store's class initialised first.
                ImpressionList emptyList = ImpressionStore.EMPTY_LIST;
                Objects.requireNonNull(impressionStore);
                impressionStore.cachedList = MaybeResult.of(impressionList);
                return;
            }
            // Kind 15 does the same for rate limits, overwriting the limiter's cached limits with
            // the captured proto.
            case 15: {
                RateLimiter rateLimiter = (RateLimiter) first;
                LimitsProto limits = (LimitsProto) second;
                // Reading the static field keeps the limiter's class initialised first.
                LimitsProto emptyLimits = RateLimiter.EMPTY_LIMITS;
                Objects.requireNonNull(rateLimiter);
                rateLimiter.cachedLimits = MaybeResult.of(limits);
                return;
            }
            // Kind 19 emits a screen effect that opens the auth option screen for the captured
            // country's registration carousel id.
            case 19: {
                CountrySelectionViewModel model = (CountrySelectionViewModel) first;
                CountryInfo countryInfo = (CountryInfo) second;
                Intrinsics.checkNotNullParameter(model, "this$0");
                Intrinsics.checkNotNullParameter(countryInfo, "$countryInfo");
                com.bumptech.glide.f_2.N(model.events, new ScreenEffect.OpenAuthOptionScreen(countryInfo.getRegistrationCarouselId()));
                return;
            }
            // Kind 23 pushes a page response built from the captured hash into the baskets
            // subject, so its observers receive the new hash.
            case 23: {
                BasketRepository basketRepository = (BasketRepository) first;
                String hash = (String) second;
                Intrinsics.checkNotNullParameter(basketRepository, "this$0");
                basketRepository.basketsSubject.onNext(com.bumptech.glide.f_2.Q(new ProductsPageResponse(hash)));
                return;
            }
            // Kind 26 tracks the removal after a decrease completes, using the product's toString
            // as the single id in the list. The price string goes through Double.parseDouble, so
            // "12.5" gives 12.5, while a non-numeric price throws NumberFormatException out of
            // run.
            case 26: {
                ProductsViewModel model = (ProductsViewModel) first;
                ProductAction.Decrease productEvent = (ProductAction.Decrease) second;
                Intrinsics.checkNotNullParameter(model, "this$0");
                Intrinsics.checkNotNullParameter(productEvent, "$productEvent");
                model.analytics.track(new CartEvent.RemoveFromCart(Preconditions.listOf(productEvent.getProduct().toString()), Double.parseDouble(productEvent.getProduct().getPrice()), "products"));
                return;
            }
            // Kind 27 publishes the captured client as the new client state.
            case 27: {
                SelectedClientRepository selectedClientRepository = (SelectedClientRepository) first;
                Client client = (Client) second;
                Intrinsics.checkNotNullParameter(selectedClientRepository, "this$0");
                Intrinsics.checkNotNullParameter(client, "$client");
                selectedClientRepository.getClientState().onNext(com.bumptech.glide.f_2.Q(client));
                return;
            }
            // Any other kind opens the captured order. A ShowOrder event is emitted first, then
            // the opening and its Banner origin are tracked, in that order.
            default: {
                EarnViewModel model = (EarnViewModel) first;
                String orderNumber = (String) second;
                Intrinsics.checkNotNullParameter(model, "this$0");
                Intrinsics.checkNotNullParameter(orderNumber, "$orderNumber");
                com.bumptech.glide.f_2.N(model.events, new EarnEvent.ShowOrder(orderNumber));
                model.analytics.track(EarnTrackEvent.OrderOpened.INSTANCE);
                model.analytics.track(new EarnTrackEvent.OriginTracked("Banner"));
                return;
            }
        }
    }

    /**
     * Arguments are stored as given and not validated, so callers must match kind to the method
     * that will be invoked. For example, apply kind 24 builds kind 25 with the coupon flag first
     * and the view model second.
     */
    public MultiCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Predicate over limit counters: returns true while the counter is still under the captured
     * rate limit, and false once isLimitReached reports the limit hit.
     */
    @Override
    public final boolean test(Object object) {
        RateLimiter rateLimiter = (RateLimiter) first;
        RateLimit rateLimit = (RateLimit) second;
        LimitCounter limitCounter = (LimitCounter) object;
        // Reading the static field keeps the limiter's class initialised first.
        LimitsProto emptyLimits = RateLimiter.EMPTY_LIMITS;
        return !rateLimiter.isLimitReached(limitCounter, rateLimit);
    }
}
