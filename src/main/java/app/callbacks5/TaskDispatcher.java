/*
 * Routes many unrelated callbacks through one class. Each instance holds a target, an argument and
 * an integer tag, and the interface method the caller invokes, together with the tag, decides
 * which block runs. The blocks cover in-app message display, impression and rate-limit handling
 * and a blocking campaign fetch, plus app screens such as basket, catalog, search, orders,
 * dashboard and country selection. Most blocks cast target and argument back to their expected
 * types, so pairing a tag with the wrong objects fails with a ClassCastException. Methods without
 * a switch ignore the tag, and apply lets any Throwable escape unchanged through rethrow.
 */
package app.callbacks5;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.v_2;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.jalridor.android.SplashActivity;
import com.jalridor.auth.viewModels.CountrySelectionViewModel;
import com.jalridor.base.data.CountryInfo;
import com.jalridor.base.data.Currency;
import com.jalridor.basket.viewModels.BasketViewModel;
import com.jalridor.catalog.viewmodels.ProductsViewModel;
import com.jalridor.earn.DashboardViewModel;
import com.jalridor.orders.viewmodels.PendingOrdersViewModel;
import com.jalridor.search.viewmodels.SearchViewModel;

import d9.z_2;

import fs.p_2;

import app.filters.a0_2;
import app.filters.d0_2;
import app.filters.i0_2;
import app.filters.l0_2;
import app.filters.m0_2;
import app.filters.n0_2;
import app.filters.o0_2;
import app.filters.r_2;
import app.filters.u_2;

import gs.s_2;

import hv.c0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import mh.w_2;

import app.phone.queue.t_2;

import app.callbacks5.h_2;
import app.callbacks5.k_2;

import app.data.q_2;

import zp.q0_2;

import app.auth.callbacks.ScreenEffect;
import app.basket.BasketRepository;
import app.campaign.model.CartDeepLink;
import app.cart.CartDeepLinkRepository;
import app.catalog.dto.Product;
import app.catalog.handlers.ResponseMapper;
import app.catalog.ui2.CatalogEvent;
import app.checkout.ProductUiModel;
import app.checkout.ViewEvent;
import app.core.SettingsHolder;
import app.country.FileData;
import app.events.CartEvent;
import app.search.ui.SearchEvent;
import app.feed.ImageDownloader;
import app.fileupload.GenerateFileData;
import app.formatting.SelectedCountryUseCase;
import app.incentives.model.DashboardUiModel;
import app.incentives.model.EarningDayUiModel;
import app.incentives.model.WeekUiModel;
import app.livedata.SingleEvent;
import app.optional.Either;
import app.optional.NoneOption;
import app.optional.Option;
import app.optional.Some;
import app.orders.repository.OrderRepositoryImpl;
import app.orders3.PendingOrder;
import app.products.ProductAction;
import app.search.ui.SearchCallbacks;
import search2.SearchState;
import app.text.MessageFormatter;
import app.tracking.AnalyticsTracker;
import app.usecases.PathStoreUseCase;

import cart.BasketProduct;
import cart.BasketWarning;
import cart.Warning;

/**
 * Callback shared by several lambdas; {@code tag} selects which one runs.
 */
public final class TaskDispatcher implements z8.b_2.a_2, q_2.a_2, ab.o.a_2, FirebaseInAppMessagingDisplay, nq.a_2, nq.c_2, nc.f_2, nq.d_2, nc.a_2, ge.b_2, hr.a_2, hr.g_2, er.e, hr.d_2 {
    /**
     * Selects the block inside run, b, c, apply, invoke and accept. A value a method does not list
     * falls to that method's default block, so the same number can mean different work in
     * different methods.
     */
    public final int tag;

    /**
     * The object the selected block acts on, usually the owning view model, repository or client.
     * It is cast on each call and never checked beforehand.
     */
    public final Object target;

    /**
     * The value captured alongside target, such as a product, country, query or order number. Each
     * block casts it to the type it expects.
     */
    public final Object argument;

    /**
     * Stores the three values as given, without validation. A mismatch between tag and object
     * types only shows up when the matching callback later runs and its cast fails.
     */
    public TaskDispatcher(Object target, Object argument, int tag) {
        this.tag = tag;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Runs the block for tags 7, 15, 17 and 19, and otherwise the product-increase analytics
     * block. Each block returns right after its own work, so there is no fall-through between
     * cases.
     */
    @Override
    public final void run() {
        switch (this.tag) {
            // Dismissal of an in-app message: optionally logs the dismiss type, then notifies
            // every registered listener of the message and dismiss type.
            case 7:
                {
                    gg.o displayCallbacks = (gg.o) target;
                    vf.q_2.b_2 dismissType = (vf.q_2.b_2) argument;
                    d0_2 metricsLogger = displayCallbacks.f;
                    kg.h_2 message = displayCallbacks.h;
                    Objects.requireNonNull(metricsLogger);
                    // The dismiss is handed to metricsLogger.c for logging only when message.b.a
                    // is false. The listener notification below runs in either case.
                    if (!message.b.a) {
                        metricsLogger.c.a().i(new w8.b_2(metricsLogger, message, dismissType, 2));
                    }
                    // Each listener gets its own task on the shared gg.j_2.f thread pool, so
                    // listeners run off the caller's thread and in no guaranteed order relative to
                    // one another.
                    for (gg.j_2.c_2 listener : (Collection<gg.j_2.c_2>) metricsLogger.f.c.values()) {
                        ThreadPoolExecutor threadPoolExecutor = gg.j_2.f;
                        Objects.requireNonNull(listener);
                        threadPoolExecutor.execute(new d4.n_2(listener, message, dismissType, 4));
                    }
                    return;
                }
            case 15:
                {
                    // Country selection: emits a navigation effect opening the final-user
                    // registration screen for the chosen country.
                    CountrySelectionViewModel countrySelectionViewModel = (CountrySelectionViewModel) target;
                    CountryInfo countryInfo = (CountryInfo) argument;
                    ss.j_2.g(countrySelectionViewModel, "this$0");
                    ss.j_2.g(countryInfo, "$countryInfo");
                    v_2<SingleEvent<ScreenEffect>> screenEffects = countrySelectionViewModel.navigationEvent;
                    String code = countryInfo.getFinalUserRegistrationCarouselId();
                    // The chosen country's registration carousel travels with the effect to the next screen.
                    com.bumptech.glide.f_2.N(screenEffects, new ScreenEffect.OpenAuthFinalUserScreen(code));
                    return;
                }
            case 17:
                {
                    // Pushes the deep link, wrapped by f_2.Q, into deepLinkSubject, so subscribers
                    // to that subject receive it.
                    CartDeepLinkRepository cartDeepLinkRepository = (CartDeepLinkRepository) target;
                    CartDeepLink cartDeepLink = (CartDeepLink) argument;
                    ss.j_2.g(cartDeepLinkRepository, "this$0");
                    ss.j_2.g(cartDeepLink, "$cartDeepLink");
                    cartDeepLinkRepository.deepLinkSubject.e(com.bumptech.glide.f_2.Q(cartDeepLink));
                    return;
                }
            case 19:
                {
                    // Basket removal: records a RemoveFromCart event, then shows a "product
                    // deleted" message when the displayed quantity matches the raw quantity.
                    BasketViewModel basketViewModel = (BasketViewModel) target;
                    ProductUiModel productUiModel = (ProductUiModel) argument;
                    ss.j_2.g(basketViewModel, "this$0");
                    AnalyticsTracker analyticsTracker = basketViewModel.analytics;
                    List ids = c0_2.t0(String.valueOf(productUiModel));
                    // A null product still produces an event, with price 0.0.
                    double price = productUiModel != null ? productUiModel.getRawPrice() : 0.0;
                    analyticsTracker.track(new CartEvent.RemoveFromCart(ids, price, "cart"));
                    String name = null;
                    String quantityText;
                    Double quantity;
                    // The quantity text is parsed with Double.parseDouble, so non-numeric text
                    // throws NumberFormatException and stops the block after the analytics event
                    // has already been sent.
                    if (productUiModel != null && (quantityText = productUiModel.getQuantity()) != null) {
                        quantity = Double.parseDouble(quantityText);
                    } else {
                        quantity = null;
                    }
                    Double previousQuantity;
                    if (productUiModel != null) {
                        previousQuantity = productUiModel.getRawQuantity();
                    } else {
                        previousQuantity = null;
                    }
                    // The message is shown when both quantities are null or both hold the same
                    // value. For example, text "2" against raw 2.0 shows it, while "1" against raw
                    // 2.0 shows nothing.
                    if (quantity == null ? previousQuantity == null : previousQuantity != null && quantity.doubleValue() == previousQuantity.doubleValue()) {
                        v_2<SingleEvent<ViewEvent>> viewEvents = basketViewModel.messages;
                        SettingsHolder settingsHolder = basketViewModel.settings;
                        String[] formatArgs = new String[1];
                        if (productUiModel != null) {
                            name = productUiModel.getName();
                        }
                        // A missing name is formatted as an empty string, so the message is still
                        // shown with a blank product name.
                        formatArgs[0] = name == null ? "" : name;
                        String text = settingsHolder.getFormattedString(com.jalridor.android.R.string.basket_product_deleted, formatArgs);
                        com.bumptech.glide.f_2.N(viewEvents, new ViewEvent.ShowMessageEvent(text));
                    }
                    return;
                }
            default:
                {
                    // Every tag run does not list lands here, so target must be a
                    // ProductsViewModel and argument a ProductAction.Increase.
                    ProductsViewModel productsViewModel = (ProductsViewModel) target;
                    ProductAction.Increase productAction = (ProductAction.Increase) argument;
                    ss.j_2.g(productsViewModel, "this$0");
                    ss.j_2.g(productAction, "$productEvent");
                    AnalyticsTracker analyticsTracker = productsViewModel.analytics;
                    List ids = c0_2.t0(productAction.getProduct().toString());
                    // The price string is parsed with Double.parseDouble, so a non-numeric price
                    // throws before any event is tracked.
                    double price = Double.parseDouble(productAction.getProduct().getPrice());
                    analyticsTracker.track(new CartEvent.ProductChange(ids, price, "products"));
                    return;
                }
        }
    }

    /**
     * Ignores the tag. It asks the uploader's store c for its B0 result for the given transport
     * context and returns it unchanged.
     */
    @Override
    public final Object execute() {
        k_2 uploader = (k_2) target;
        q8.q_2 transportContext = (q8.q_2) argument;
        return uploader.c.B0(transportContext);
    }

    /**
     * Completable-style work that signals completion on the emitter once done. Tag 18 prunes the
     * basket cache, and the default block deletes a stored file.
     */
    @Override
    public final void b(er.c_2 emitter) {
        switch (this.tag) {
            case 18:
                {
                    Iterable remoteProducts = (List) target;
                    BasketRepository basketRepository = (BasketRepository) argument;
                    ss.j_2.g(remoteProducts, "$remoteProducts");
                    ss.j_2.g(basketRepository, "this$0");
                    // Drops each locally cached product whose quantity already equals the remote
                    // one. For example, local {u1: 2.0, u2: 1.0} against remote {u1: 2.0, u2: 3.0}
                    // leaves only u2. Entries for remote products missing locally are untouched.
                    for (BasketProduct basketProduct : (Iterable<BasketProduct>) remoteProducts) {
                        BasketProduct localProduct = (BasketProduct) basketRepository.productsByUuid.get(basketProduct.getUuid());
                        // A uuid with no local entry yields null here, so it only matches when the
                        // remote quantity is null too.
                        if (ss.j_2.a(localProduct != null ? Double.valueOf(localProduct.getQuantity()) : null, basketProduct.getQuantity())) {
                            basketRepository.productsByUuid.remove(basketProduct.getUuid());
                        }
                    }
                    ((mr.b_2.a_2) emitter).a();
                    // Completion follows the loop, so a cast failure inside the loop ends the
                    // block before completion is signalled.
                    return;
                }
            default:
                {
                    PathStoreUseCase pathStoreUseCase = (PathStoreUseCase) target;
                    FileData fileData = (FileData) argument;
                    ss.j_2.g(pathStoreUseCase, "this$0");
                    ss.j_2.g(fileData, "$input");
                    // The path comes from pathUseCase for this input. Completion is signalled
                    // whatever delete returns, including when no file existed.
                    new File(pathStoreUseCase.pathUseCase.transform(fileData)).delete();
                    ((mr.b_2.a_2) emitter).a();
                    return;
                }
        }
    }

    /**
     * Tag 11 logs a message click with its action. The default block reacts to app-update info by
     * starting an update from SplashActivity.
     */
    @Override
    public final void c(Object instance) {
        switch (this.tag) {
            case 11:
                {
                    d0_2 metricsLogger = (d0_2) target;
                    kg.h_2 message = (kg.h_2) argument;
                    String action = (String) instance;
                    d0_2.b_2 engagementLogger = metricsLogger.a;
                    // Builds the click event for this message and action, serialises it with p()
                    // and passes the bytes to the engagement logger.
                    byte[] eventBytes = metricsLogger.b(message, action, vf.j_2.CLICK_EVENT_TYPE).p();
                    ((u2.b_2) engagementLogger).b(eventBytes);
                    return;
                }
            default:
                {
                    xd.b_2 appUpdateManager = (xd.b_2) target;
                    SplashActivity activity = (SplashActivity) argument;
                    xd.a_2 appUpdateInfo = (xd.a_2) instance;
                    int requestCode = SplashActivity.UPDATE_REQUEST_CODE;
                    ss.j_2.g(appUpdateManager, "$appUpdateManager");
                    ss.j_2.g(activity, "this$0");
                    // An update starts only when p() returns 2 and m() is true. Otherwise nothing
                    // happens.
                    if (appUpdateInfo.p() == 2 && appUpdateInfo.m()) {
                        Integer appUpdateType = 1;
                        Boolean allowAssetPackDeletion = Boolean.FALSE;
                        String missing = "";
                        // appUpdateType and allowAssetPackDeletion are assigned just above, so
                        // both null checks fail, missing stays empty and the IllegalStateException
                        // is never thrown here.
                        if (appUpdateType == null) {
                            missing = "".concat(" appUpdateType");
                        }
                        if (allowAssetPackDeletion == null) {
                            missing = String.valueOf(missing).concat(" allowAssetPackDeletion");
                        }
                        if (!missing.isEmpty()) {
                            throw new IllegalStateException(missing.length() != 0 ? "Missing required properties:".concat(missing)
                                    : new String("Missing required properties:"));
                        }
                        // The update request uses type 1 and false, together with the same info
                        // and activity.
                        appUpdateManager.b(appUpdateInfo, activity, new xd.r_2(appUpdateType, false));
                    }
                    return;
                }
        }
    }

    /**
     * Ignores the tag. It removes the key from the deduplicator's pending map while holding the
     * deduplicator's lock, so other threads using that lock see a consistent map, then passes the
     * task through unchanged.
     */
    @Override
    public final Object e(nc.i_2 task) {
        t_2 requestDeduplicator = (t_2) target;
        String key = (String) argument;
        synchronized (requestDeduplicator) {
            requestDeduplicator.b.remove(key);
            return task;
        }
    }

    /**
     * Shows a message only when none is active. It stores the message and callbacks in K and L
     * before calling e(activity), so e can read them. While K is set, later triggers are only
     * logged and dropped.
     */
    @Override
    public final void displayMessage(kg.h_2 message, vf.q_2 callbacks) {
        yf.a_2 display = (yf.a_2) target;
        Activity activity = (Activity) argument;
        if (display.K == null) {
            Objects.requireNonNull(display.B);
            display.K = message;
            display.L = callbacks;
            display.e(activity);
        } else {
            xd.s_2.Z("Active FIAM exists. Skipping trigger");
        }
    }

    /**
     * Casting to the unchecked type variable lets any Throwable, checked exceptions included,
     * leave apply without a throws clause. It never returns normally, and the RuntimeException
     * return type only allows callers to write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Passes when b reports true for the counter and limit, or when the counter value is below the
     * limit. For example, a limit of 3 and a counter of 2 passes. Case 9 builds this check with
     * tag 12, which this method ignores.
     */
    @Override
    public final boolean test(Object instance) {
        o0_2 rateLimiterClient = (o0_2) target;
        kg.m_2 rateLimit = (kg.m_2) argument;
        l0_2 counter = (l0_2) instance;
        m0_2 defaultLimits = o0_2.d;
        return rateLimiterClient.b(counter, rateLimit) || counter.L() < rateLimit.a();
    }

    @Override
    public final Object apply(Object obj) {
        try {
            switch (this.tag) {
                // Looks up the context id for the transport context. It answers FALSE when there
                // is none, and otherwise answers whether at least one event row exists for it,
                // using LIMIT 1 so the query stops at the first match.
                case 1:
                    {
                        q_2 eventStore = (q_2) target;
                        q8.q_2 transportContext = (q8.q_2) argument;
                        SQLiteDatabase database = (SQLiteDatabase) obj;
                        n8.b_2 encoding = q_2.G;
                        Long contextId = eventStore.Q(database, transportContext);
                        return contextId == null ? Boolean.FALSE
                                : (Boolean) q_2.m0(eventStore.N()
                                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                                new String[]{contextId.toString()}), d4.c_2.H);
                    }
                // Removes every impression whose id is in clearedIds, keeps the others in their
                // original order, writes the reduced list and then runs the h_2 follow-up with it.
                case 8:
                    {
                        u_2 impressionStorage = (u_2) target;
                        HashSet clearedIds = (HashSet) argument;
                        lh.b_2 impressions = (lh.b_2) obj;
                        lh.b_2 emptyImpressions = u_2.c;
                        Objects.requireNonNull(impressionStorage);
                        yg.b_2.G("Existing impressions: " + impressions.toString());
                        w_2.a_2 builder = lh.b_2.J();
                        for (lh.a_2 impression : impressions.H()) {
                            if (!clearedIds.contains(impression.I())) {
                                // s() is called before each change to the builder's message C, and
                                // this same call pattern repeats for every builder in case 10.
                                builder.s();
                                lh.b_2.G((lh.b_2) builder.C, impression);
                            }
                        }
                        w_2 remaining = (lh.b_2) builder.q();
                        yg.b_2.G(MessageFormatter.builder("New cleared impression list: ").append(remaining.toString()).toString());
                        // The follow-up is chained with d on the write's result, so it runs after
                        // the write rather than alongside it.
                        return impressionStorage.a.b(remaining).d(new h_2(impressionStorage, remaining, 12));
                    }
                // Decides whether campaigns pass the app-open rate limit. The limit applies only
                // when campaigns.J() is false and the trigger is exactly ON_FOREGROUND. Other
                // triggers return the campaigns unchanged.
                case 9:
                    {
                        a0_2 streamManager = (a0_2) target;
                        String trigger = (String) argument;
                        kh.c_2 campaigns = (kh.c_2) obj;
                        Objects.requireNonNull(streamManager);
                        iq.i_2 result;
                        if (!campaigns.J() && trigger.equals("ON_FOREGROUND")) {
                            o0_2 rateLimiterClient = streamManager.h;
                            kg.m_2 rateLimit = streamManager.i;
                            // Stored limits are read, with m0_2.H() used when the read yields
                            // nothing, and the counter for this rate limit is looked up with n0_2.
                            iq.i_2 limits = rateLimiterClient.a().k(iq.i_2.h(m0_2.H()));
                            n0_2 counterLookup = new n0_2(rateLimiterClient, rateLimit, 1);
                            uq.n_2 counters = new uq.n_2<>(limits, counterLookup);
                            // The chain built from here wraps the counters in order: the test
                            // check above, the gg.n_2.E step, a fallback that yields FALSE on
                            // error, the ef.b_2.H filter, and finally u2.b_2, which carries the
                            // original campaigns.
                            TaskDispatcher limitCheck = new TaskDispatcher(rateLimiterClient, rateLimit, 12);
                            uq.e limited = new uq.e<>(counters, limitCheck);
                            uq.l_2 limitedCheck = new uq.l_2<>(limited);
                            gg.n_2 logResult = gg.n_2.E;
                            wq.b_2 loggedCheck = new wq.b_2<>(limitedCheck, logResult);
                            Objects.requireNonNull(Boolean.FALSE, "value is null");
                            wq.c_2 fallback = new wq.c_2<>(Boolean.FALSE);
                            pq.a_2.g_2 fallbackFunction = new pq.a_2.g_2<>(fallback);
                            wq.d_2 safeCheck = new wq.d_2<>(loggedCheck, fallbackFunction);
                            network.ValueMapper filter = ef.b_2.H;
                            uq.f_2 filtered = new uq.f_2<>(safeCheck, filter);
                            u2.b_2 toCampaigns = new u2.b_2(campaigns, 12);
                            result = new uq.n_2<>(filtered, toCampaigns);
                        } else {
                            result = iq.i_2.h(campaigns);
                        }
                        return result;
                    }
                // Fetches campaigns: builds a request from the project number, seen impressions,
                // client info and installation details, sends one blocking call with a 30-second
                // deadline, and normalises the returned expiration.
                case 10:
                    {
                        a0_2 streamManager = (a0_2) target;
                        lh.b_2 impressions = (lh.b_2) argument;
                        gg.c0_2 installationResult = (gg.c0_2) obj;
                        gg.c_2 apiClient = streamManager.e_3;
                        Objects.requireNonNull(apiClient);
                        yg.b_2.I("Fetching campaigns from service.");
                        i0_2 providerInstaller = apiClient.e;
                        Objects.requireNonNull(providerInstaller);
                        // Failures from the provider install step are only printed, so the fetch
                        // continues either way.
                        try {
                            jc.a_2.a(providerInstaller.a);
                        } catch (jb.g_2 e) {
                            e.printStackTrace();
                        } catch (jb.h_2 e) {
                            e.printStackTrace();
                        }
                        r_2 grpcClient = apiClient.a.get();
                        w_2.a_2 requestBuilder = lh.d_2.L();
                        qe.d_2 firebaseApp = apiClient.b;
                        firebaseApp.a();
                        String projectNumber = firebaseApp.c.e;
                        requestBuilder.s();
                        lh.d_2.G((lh.d_2) requestBuilder.C, projectNumber);
                        List<lh.a_2> seenImpressions = impressions.H();
                        requestBuilder.s();
                        lh.d_2.H((lh.d_2) requestBuilder.C, seenImpressions);
                        w_2.a_2 clientInfoBuilder = pe.b_2.K();
                        // Client info carries the SDK level, default locale and time zone id, read
                        // from the device at call time.
                        String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
                        clientInfoBuilder.s();
                        pe.b_2.I((pe.b_2) clientInfoBuilder.C, sdkVersion);
                        String locale = Locale.getDefault().toString();
                        clientInfoBuilder.s();
                        pe.b_2.J((pe.b_2) clientInfoBuilder.C, locale);
                        String timeZoneId = TimeZone.getDefault().getID();
                        clientInfoBuilder.s();
                        pe.b_2.H((pe.b_2) clientInfoBuilder.C, timeZoneId);
                        String versionName;
                        try {
                            versionName = apiClient.c.getPackageManager().getPackageInfo(apiClient.c.getPackageName(), 0).versionName;
                        } catch (PackageManager.NameNotFoundException e) {
                            yg.b_2.H(MessageFormatter.builder("Error finding versionName : ").append(e.getMessage()).toString());
                            versionName = null;
                        }
                        // The version name is added only when present. A failed package lookup
                        // leaves it null, so the field is simply omitted.
                        if (!TextUtils.isEmpty(versionName)) {
                            clientInfoBuilder.s();
                            pe.b_2.G((pe.b_2) clientInfoBuilder.C, versionName);
                        }
                        pe.b_2 clientInfo = (pe.b_2) clientInfoBuilder.q();
                        requestBuilder.s();
                        lh.d_2.I((lh.d_2) requestBuilder.C, clientInfo);
                        w_2.a_2 appInfoBuilder = lh.c_2.J();
                        qe.d_2 app = apiClient.b;
                        app.a();
                        String appId = app.c.b;
                        appInfoBuilder.s();
                        lh.c_2.G((lh.c_2) appInfoBuilder.C, appId);
                        // The installation id and its token both come from installationResult, so
                        // they describe the same installation.
                        String installationId = installationResult.a();
                        appInfoBuilder.s();
                        lh.c_2.H((lh.c_2) appInfoBuilder.C, installationId);
                        String installationToken = installationResult.b().a();
                        appInfoBuilder.s();
                        lh.c_2.I((lh.c_2) appInfoBuilder.C, installationToken);
                        lh.c_2 appInfo = (lh.c_2) appInfoBuilder.q();
                        requestBuilder.s();
                        lh.d_2.J((lh.d_2) requestBuilder.C, appInfo);
                        lh.d_2 request = (lh.d_2) requestBuilder.q();
                        fq.b_2 stub = grpcClient.a;
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        zp.d_2 channel = stub.a;
                        zp.c_2 callOptions = stub.b;
                        Objects.requireNonNull(callOptions);
                        zp.r_2.a_2 ticker = zp.r_2.E;
                        Objects.requireNonNull(unit, "units");
                        // The deadline is 30000 ms, which is 30 seconds. It is applied to a copy
                        // of the stub's call options, so the stub's own options keep their values.
                        zp.r_2 deadline = new zp.r_2(unit.toNanos(30000L));
                        zp.c_2 deadlineOptions = new zp.c_2(callOptions);
                        deadlineOptions.a = deadline;
                        g1.c_2.s(channel, "channel");
                        q0_2<lh.d_2, lh.e> method = lh.f_2.a;
                        // Double-checked creation: the method descriptor is built once under the
                        // class lock and cached in lh.f_2.a. Later calls skip the lock once it is
                        // set.
                        if (method == null) {
                            synchronized (lh.f_2.class) {
                                method = lh.f_2.a;
                                if (method == null) {
                                    q0_2.b_2 methodType = q0_2.b_2.UNARY;
                                    String fullMethodName = q0_2.a("google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing",
                                            "FetchEligibleCampaigns");
                                    lh.d_2 defaultRequest = lh.d_2.K();
                                    mh.o extensionRegistry = eq.b_2.a;
                                    eq.b_2.a_2 requestMarshaller = new eq.b_2.a_2<>(defaultRequest);
                                    lh.e defaultResponse = lh.e.H();
                                    eq.b_2.a_2 responseMarshaller = new eq.b_2.a_2<>(defaultResponse);
                                    method = new q0_2<>(methodType, fullMethodName, requestMarshaller, responseMarshaller, true);
                                    lh.f_2.a = method;
                                }
                            }
                        }
                        Logger logger = fq.c_2.a;
                        // This executor runs the call's callbacks on the current thread when the
                        // loop below drives it, which is what keeps the call blocking.
                        fq.c_2.d_2 executor = new fq.c_2.d_2();
                        zp.c_2 blockingOptions = deadlineOptions.e(fq.c_2.b, fq.c_2.c_3.BLOCKING);
                        zp.c_2 executorOptions = new zp.c_2(blockingOptions);
                        executorOptions.b = executor;
                        zp.f_2 call = channel.h(method, executorOptions);
                        boolean interrupted = false;
                        Object result;
                        try {
                            ne.e future = fq.c_2.b(call, request);
                            // Run the call's tasks on this thread until the response arrives.
                            while (!((ne.a_2) future).isDone()) {
                                try {
                                    executor.c();
                                } catch (InterruptedException e) {
                                    interrupted = true;
                                    call.a("Thread interrupted", e);
                                }
                            }
                            result = fq.c_2.c(future);
                        } catch (RuntimeException e) {
                            fq.c_2.a(call, e);
                            throw null;
                        } catch (Error e) {
                            fq.c_2.a(call, e);
                            throw null;
                        } finally {
                            // The interrupt flag is restored after the wait, so code up the stack
                            // still sees that the thread was interrupted.
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                        lh.e response = (lh.e) result;
                        // Keep the expiration if it lies between one minute and three days from now, else one day from now.
                        long expiration = response.I();
                        long now = apiClient.d.a();
                        // The server expiration is kept only if it is at least one minute ahead.
                        // With now = 0, an expiration of 30 s or of 4 days is replaced by now + 1
                        // day, while 2 days is kept.
                        if (expiration >= TimeUnit.MINUTES.toMillis(1L) + now) {
                            long currentExpiration = response.I();
                            long currentTime = apiClient.d.a();
                            if (currentExpiration <= TimeUnit.DAYS.toMillis(3L) + currentTime) {
                                return response;
                            }
                        }
                        // The replacement changes only the expiration on a rebuilt copy of the
                        // response. All other response fields stay as received.
                        w_2.a_2 responseBuilder = (lh.e.b_2) response.b();
                        long currentTime = apiClient.d.a();
                        long newExpiration = TimeUnit.DAYS.toMillis(1L) + currentTime;
                        responseBuilder.s();
                        lh.e.G((lh.e) responseBuilder.C, newExpiration);
                        response = (lh.e) responseBuilder.q();
                        return response;
                    }
                // Formats a price with the selected country's currency symbol.
                case 16:
                    {
                        SelectedCountryUseCase selectedCountryUseCase = (SelectedCountryUseCase) target;
                        String input = (String) argument;
                        Option option = (Option) obj;
                        Currency defaultCurrency = SelectedCountryUseCase.DEFAULT_CURRENCY;
                        ss.j_2.g(selectedCountryUseCase, "this$0");
                        ss.j_2.g(input, "$input");
                        // A Some whose currency is null falls back to DEFAULT_CURRENCY.
                        // symbolFirst then selects which of the two calls takes the symbol off
                        // the formatted price (before or after the amount).
                        if (option instanceof Some) {
                            Currency currency = ((CountryInfo) ((Some) option).value).getCurrency();
                            if (currency == null) {
                                currency = SelectedCountryUseCase.DEFAULT_CURRENCY;
                            }
                            return currency.getSymbolAsPrefix() ? gv.o.w3(input, currency.getSymbol()) : gv.o.x3(input, currency.getSymbol());
                        }
                        // A NoneOption throws a checked Exception, which leaves apply through
                        // rethrow. Any other Option type throws x5.a_2.
                        if (ss.j_2.b(option, NoneOption.INSTANCE)) {
                            throw new Exception("No country available");
                        }
                        throw new x5.a_2();
                    }
                // Handles basket warnings after a product action. Only one warning, the one s_2.r1
                // picks, is examined, and only when its code is PRODUCT_NOT_FOUND. It may show an
                // alert and then prunes the product page.
                case 20:
                    {
                        ProductsViewModel productsViewModel = (ProductsViewModel) target;
                        ProductAction productAction = (ProductAction) argument;
                        List basketWarnings = (List) obj;
                        ss.j_2.g(productsViewModel, "this$0");
                        ss.j_2.f(basketWarnings, "basketWarnings");
                        if (!basketWarnings.isEmpty()) {
                            BasketWarning basketWarning = (BasketWarning) s_2.r1(basketWarnings);
                            if (ss.j_2.b(basketWarning.getCode(), "PRODUCT_NOT_FOUND")) {
                                ss.j_2.f(productAction, "productEvent");
                                List missingIds = basketWarning.getMetadata();
                                // Null metadata is replaced with gs.u_2.B, so the checks below
                                // never see null.
                                if (missingIds == null) {
                                    missingIds = gs.u_2.B;
                                }
                                String productId = null;
                                // OpenProductDetail carries no product, so productId stays null for it. Any
                                // action type not listed here throws.
                                if (productAction instanceof ProductAction.Add) {
                                    productId = ((ProductAction.Add) productAction).getProduct().getUuid();
                                } else if (productAction instanceof ProductAction.Increase) {
                                    productId = ((ProductAction.Increase) productAction).getProduct().getUuid();
                                } else if (productAction instanceof ProductAction.Decrease) {
                                    productId = ((ProductAction.Decrease) productAction).getProduct().getUuid();
                                } else if (!(productAction instanceof ProductAction.OpenProductDetail)) {
                                    throw new x5.a_2();
                                }
                                // The alert appears when s_2.k1 holds for the metadata ids and
                                // this action's product id, and only if the mapper produces a
                                // warning.
                                if (s_2.k1(missingIds, productId)) {
                                    Warning warning = (Warning) new mapper.CouponErrorMapper(productsViewModel.cartRepository).transform(c0_2.t0(basketWarning)).unwrap();
                                    if (warning != null) {
                                        productsViewModel.publishEvent(new CatalogEvent.AlertDialogEvent(warning.title, warning.message));
                                    }
                                }
                                // Pruning happens whether or not the alert was shown. For example,
                                // a page [A, B, C] with metadata [B] becomes [A, C], which is
                                // published back to pageSubject.
                                List removedIds = basketWarning.getMetadata();
                                if (removedIds == null) {
                                    removedIds = gs.u_2.B;
                                }
                                bs.a_2 productsSubject = productsViewModel.pageSubject;
                                Object products = productsSubject.F();
                                ss.j_2.f(products, "productsSubject.value");
                                ArrayList remainingProducts = new ArrayList<>();
                                for (Object product : (Iterable) products) {
                                    if (!removedIds.contains(((Product) product).getUuid())) {
                                        remainingProducts.add(product);
                                    }
                                }
                                productsSubject.e(remainingProducts);
                            }
                        }
                        // Every path that does not throw returns mr.d_2.B, whether or not a
                        // warning was handled.
                        return mr.d_2.B;
                    }
                case 24:
                    {
                        // Saves a downloaded bitmap under the file name derived from the input's
                        // file data, passing the image wrapped as Either.Left together with that
                        // name to the fetcher.
                        ImageDownloader imageDownloader = (ImageDownloader) target;
                        GenerateFileData generateFileData = (GenerateFileData) argument;
                        Bitmap bitmap = (Bitmap) obj;
                        ss.j_2.g(imageDownloader, "this$0");
                        ss.j_2.g(generateFileData, "$input");
                        String fileName = imageDownloader.getNameMapper().transform(generateFileData.getFileData());
                        android.support.v4.media.b_2 saveFile = imageDownloader.getFetcher();
                        Either.Left image = new Either.Left<>(bitmap);
                        return saveFile.n0(new fs.i_2<>(image, fileName));
                    }
                case 25:
                    {
                        // Used on error: the throwable is ignored and the order is fetched again
                        // by number, with the result mapped by MAPPER_17.
                        OrderRepositoryImpl orderRepositoryImpl = (OrderRepositoryImpl) target;
                        String orderNumber = (String) argument;
                        Throwable error = (Throwable) obj;
                        ss.j_2.g(orderRepositoryImpl, "this$0");
                        ss.j_2.g(orderNumber, "$orderNumber");
                        er.q_2 order = orderRepositoryImpl.api.getOrder(orderNumber);
                        ResponseMapper mapper = ResponseMapper.MAPPER_17;
                        Objects.requireNonNull(order);
                        return new rr.o<>(order, mapper);
                    }
                case 26:
                    {
                        // Cancels the pending order by passing its order number paired with the
                        // captured reason.
                        PendingOrdersViewModel pendingOrdersViewModel = (PendingOrdersViewModel) target;
                        String reason = (String) argument;
                        PendingOrder pendingOrder = (PendingOrder) obj;
                        ss.j_2.g(pendingOrdersViewModel, "this$0");
                        ss.j_2.g(reason, "$reason");
                        android.support.v4.media.b_2 cancelOrder = pendingOrdersViewModel.cancelOrder;
                        String orderId = pendingOrder.orderNumber;
                        return cancelOrder.n0(new kotlin.Pair<>(orderId, reason));
                    }
                default:
                    {
                        // Combines the query stream with the view model's filters through
                        // er.l_2.h, using SearchCallbacks with variant 3. The incoming value is
                        // not used.
                        er.l_2 queries = (er.l_2) target;
                        SearchViewModel searchViewModel = (SearchViewModel) argument;
                        p_2 unit = (p_2) obj;
                        ss.j_2.g(searchViewModel, "this$0");
                        return er.l_2.h(queries, searchViewModel.filters, new SearchCallbacks(searchViewModel, 3));
                    }
            }
        } catch (Throwable thrown) {
            // Every failure from the blocks above, checked or not, is rethrown unchanged instead
            // of being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Forwards an event to a z_2 listener. Tag 2 calls u0 and then c0, tags 3 and 4 call g0 and D,
     * and the default calls E. Target is not used here.
     */
    @Override
    public final void invoke(Object instance) {
        switch (this.tag) {
            case 2:
                {
                    bb.r_2 event = (bb.r_2) argument;
                    z_2 listener = (z_2) instance;
                    listener.u0();
                    int value = event.B;
                    listener.c0();
                    return;
                }
            case 3:
                ((z_2) instance).g0();
                return;
            case 4:
                ((z_2) instance).D();
                return;
            default:
                ((z_2) instance).E();
                return;
        }
    }

    @Override
    public final void accept(Object instance) {
        switch (this.tag) {
            case 23:
                {
                    // Dashboard: builds a new UI model for the given week.
                    DashboardViewModel dashboardViewModel = (DashboardViewModel) target;
                    String weekOfYear = (String) argument;
                    WeekUiModel earningsSummary = (WeekUiModel) instance;
                    ss.j_2.g(dashboardViewModel, "this$0");
                    ss.j_2.g(weekOfYear, "$weekOfYear");
                    androidx.lifecycle.MutableLiveData mutableUiModel = dashboardViewModel.getState();
                    DashboardUiModel current = (DashboardUiModel) dashboardViewModel.getState().getValue();
                    EarningDayUiModel currentWeek = null;
                    Object newValue = null;
                    // When the state holds no value, the state is set to null. When the summary
                    // has no data, the model is built with no selected day.
                    if (current != null) {
                        List<EarningDayUiModel> weeks = earningsSummary.getData();
                        if (weeks != null) {
                            // The selected day is taken with s_2.u1 from the week's days and the
                            // default selected day index.
                            currentWeek = s_2.u1(weeks, earningsSummary.getDefaultSelectedDay());
                            newValue = currentWeek;
                        }
                        newValue = new DashboardUiModel(false, currentWeek, earningsSummary, weekOfYear);
                    }
                    mutableUiModel.setValue(newValue);
                    return;
                }
            default:
                {
                    // Search: empty results set the Empty state without tracking anything.
                    // Otherwise the query and result count are tracked before the Results state is
                    // posted.
                    SearchViewModel searchViewModel = (SearchViewModel) target;
                    String query = (String) argument;
                    List results = (List) instance;
                    ss.j_2.g(searchViewModel, "this$0");
                    ss.j_2.g(query, "$query");
                    if (results.isEmpty()) {
                        searchViewModel.mutableState.j(SearchState.Empty.INSTANCE);
                    } else {
                        searchViewModel.analytics.track(new SearchEvent.ReceiveSearchEvent(query, results.size()));
                        searchViewModel.mutableState.j(new SearchState.Results(results));
                    }
                    return;
                }
        }
    }
}
