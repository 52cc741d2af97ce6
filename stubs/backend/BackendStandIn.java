// Stand-in: the app's backend (countries list, realtime app-version document, API gateway), which
// can't be had here. An in-process HTTPS server on 127.0.0.1 (OkHttp's MockWebServer) that the host
// starts before the app; it becomes the JVM's HTTP(S) proxy, so the app keeps calling its own hosts
// (https://countries.shop.example/, https://realtime.shop.example, https://api.shop.example) and every
// request tunnels here. Answers come from the in-memory state below and from what requests send.
package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class BackendStandIn extends Dispatcher {

    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final MockWebServer server = new MockWebServer();

    /** Countries the countries host lists; each one's apiGateway is where its API lives. */
    public final List<Map<String, Object>> countries = new ArrayList<>();
    /** Service zones the API lists, by slug. */
    public final Map<String, Map<String, Object>> serviceZones = new LinkedHashMap<>();
    /** Lowest app version code that may run, and whether older ones must update. */
    public long minimumVersion = 1;
    public boolean forcedUpdate = false;
    /** Feature flags by "module/key"; a flag that isn't set is off. */
    public final Map<String, Boolean> featureFlags = new ConcurrentHashMap<>();
    /** Refresh tokens handed out, with the phone number each belongs to. */
    public final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** Access tokens handed out, with the phone number each belongs to. */
    public final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    /**
     * Sign-ins waiting for their code, by the temporal token handed out: the phone number and the
     * code "sent" to it (WhatsApp or SMS can't be had; a test reads the code from sentCodes).
     */
    public final Map<String, String> pendingSignIns = new ConcurrentHashMap<>();
    /** The last code sent to each phone number. */
    public final Map<String, String> sentCodes = new ConcurrentHashMap<>();
    /** Community managers' profiles by phone number. */
    public final Map<String, Map<String, Object>> profiles = new ConcurrentHashMap<>();

    public BackendStandIn() {
        // The app's default country is the one public Colombia entry (the splash and the startup
        // hub pick it when none is stored yet).
        addCountry("CO", "Colombia", "57", "COP", "https://api.shop.example/");
        addCountry("MX", "México", "52", "MXN", "https://api.shop.example/");
        addServiceZone("cdmx", "Ciudad de México", 19.43, -99.13);
    }

    /** Lists a public country whose API lives at apiGateway. */
    public void addCountry(String code, String name, String mobileCountryCode, String currencyCode,
            String apiGateway) {
        String lower = code.toLowerCase(java.util.Locale.ROOT);
        Map<String, Object> currency = new LinkedHashMap<>();
        currency.put("thousandsSeparator", ",");
        currency.put("decimalSeparator", ".");
        currency.put("decimalPrecision", 2);
        currency.put("symbol", "$");
        currency.put("symbolAsPrefix", true);
        currency.put("isoCode", currencyCode);
        Map<String, Object> validator = new LinkedHashMap<>();
        validator.put("pattern", "^\\d{10}$");
        validator.put("writingPattern", "## #### ####");
        Map<String, Object> country = new LinkedHashMap<>();
        country.put("apiGateway", apiGateway);
        country.put("countryCode", code);
        country.put("countryName", name);
        country.put("flagUrl", "https://countries.shop.example/flags/" + lower + ".png");
        country.put("mobileCountryCode", mobileCountryCode);
        country.put("termsAndConditions", "https://countries.shop.example/terms/" + lower);
        country.put("webShop", "https://shop.example/" + lower);
        country.put("currency", currency);
        country.put("mobileNumberValidator", validator);
        country.put("supportPhone", "5500000000");
        country.put("isPublic", true);
        // The account pages (deletion) are served under this host.
        country.put("keypassWebGateway", "https://api.shop.example");
        country.put("onboardingVideoUrl", "https://countries.shop.example/videos/onboarding.mp4");
        country.put("supportUrl", "https://countries.shop.example/support/" + lower);
        countries.add(country);
    }

    public void addServiceZone(String slug, String name, double latitude, double longitude) {
        List<Map<String, Object>> fence = new ArrayList<>();
        double[][] corners = {{-0.1, -0.1}, {-0.1, 0.1}, {0.1, 0.1}, {0.1, -0.1}};
        for (double[] corner : corners) {
            Map<String, Object> point = new LinkedHashMap<>();
            point.put("lat", latitude + corner[0]);
            point.put("lng", longitude + corner[1]);
            fence.add(point);
        }
        Map<String, Object> zone = new LinkedHashMap<>();
        zone.put("slug", slug);
        zone.put("name", name);
        zone.put("geofence", fence);
        serviceZones.put(slug, zone);
    }

    /**
     * Starts the server on 127.0.0.1 with a certificate for the app's hosts, makes it the JVM's
     * proxy, and has the JVM trust the certificate's authority.
     */
    public BackendStandIn start() throws Exception {
        HeldCertificate authority = new HeldCertificate.Builder()
                .certificateAuthority(0)
                .commonName("backend stand-in")
                .build();
        HeldCertificate certificate = new HeldCertificate.Builder()
                .signedBy(authority)
                .addSubjectAlternativeName("*.shop.example")
                .addSubjectAlternativeName("shop.example")
                .build();
        HandshakeCertificates serverCertificates = new HandshakeCertificates.Builder()
                .heldCertificate(certificate, authority.certificate())
                .build();
        server.useHttps(serverCertificates.sslSocketFactory(), true);
        server.setDispatcher(this);
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);

        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("backend-stand-in", authority.certificate());
        File store = File.createTempFile("backend-stand-in", ".p12");
        store.deleteOnExit();
        try (OutputStream out = new FileOutputStream(store)) {
            trusted.store(out, "stand-in".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", store.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "stand-in");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        for (String scheme : new String[] {"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(server.getPort()));
        }
        return this;
    }

    /** Each connection is a tunnel that turns to TLS once its CONNECT is answered. */
    @Override
    public MockResponse peek() {
        return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String authority = request.getHeader("Host") != null ? request.getHeader("Host") : request.getHeader(":authority");
        String host = String.valueOf(authority).replaceFirst(":\\d+$", "");
        String path = request.getPath() == null ? "/" : request.getPath().replaceFirst("\\?.*$", "");
        String method = request.getMethod();
        if ("CONNECT".equals(method)) {
            // A client opens its tunnel to one of the app's hosts; TLS starts after this answer.
            return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
        }
        if (host.startsWith("countries.") && "GET".equals(method) && path.equals("/")) {
            return ok(countries);
        }
        if (host.startsWith("realtime.") && path.equals("/app-versions/android.json")) {
            Map<String, Object> versions = new LinkedHashMap<>();
            versions.put("forced", forcedUpdate);
            versions.put("minimum", minimumVersion);
            return ok(versions);
        }
        if (host.startsWith("api.")) {
            String[] parts = path.split("/");
            if (path.startsWith("/feature-flag/v1/domain-application/") && parts.length == 7) {
                Map<String, Object> flag = new LinkedHashMap<>();
                flag.put("status", featureFlags.getOrDefault(parts[4] + "/" + parts[6], false));
                return ok(flag);
            }
            if (path.equals("/key-pass/v1/service-zone") && "GET".equals(method)) {
                return ok(new ArrayList<>(serviceZones.values()));
            }
            if (path.equals("/key-pass/v1/community-manager/auth/refresh-token") && "POST".equals(method)) {
                return refresh(request.getHeader("Authorization"));
            }
            if (path.equals("/key-pass/v2/community-manager/auth/sign-in") && "POST".equals(method)) {
                return signIn(read(request));
            }
            if (path.equals("/key-pass/v2/community-manager/auth/verify") && "POST".equals(method)) {
                return verify(request.getHeader("Authorization"), read(request));
            }
            if (path.equals("/key-pass/v1/community-manager/profile") && "GET".equals(method)) {
                String phone = accessTokens.get(bearer(request.getHeader("Authorization")));
                return phone == null ? error(401, "Unknown access token") : ok(profile(phone));
            }
            // Sign-in's later steps (city confirmation, final registration): profile updates.
            if (path.equals("/key-pass/v1/community-manager/profile") && "PUT".equals(method)) {
                String phone = accessTokens.get(bearer(request.getHeader("Authorization")));
                return phone == null ? error(401, "Unknown access token") : ok(updateProfile(phone, read(request)));
            }
            MockResponse orderFlow = ordersAndRestock(method, path, request); if (orderFlow != null) { return orderFlow; }
            MockResponse home = homeStart(method, path, request);
            if (home != null) {
                return home;
            }
        }
        return error(404, "No such resource: " + method + " " + host + path);
    }

    /**
     * Sends a code to the mobile number, if it fits the pattern of the country of its
     * mobileCountryCode, and hands out the temporal token the code check then sends.
     */
    private MockResponse signIn(Map<?, ?> request) {
        Object mobile = request == null ? null : request.get("mobile");
        Object countryCode = request == null ? null : request.get("mobileCountryCode");
        Map<String, Object> country = null;
        for (Map<String, Object> listed : countries) {
            if (listed.get("mobileCountryCode").equals(countryCode)) {
                country = listed;
            }
        }
        if (country == null || !(mobile instanceof String) || !((String) mobile).matches(
                (String) ((Map<?, ?>) country.get("mobileNumberValidator")).get("pattern"))) {
            return error(400, "Invalid mobile number");
        }
        String phone = (String) mobile;
        String code = String.format("%04d", new java.security.SecureRandom().nextInt(10_000));
        String temporalToken = UUID.randomUUID().toString();
        sentCodes.put(phone, code);
        pendingSignIns.put(temporalToken, phone);
        Map<String, Object> login = new LinkedHashMap<>();
        login.put("access_token", temporalToken);
        login.put("token_type", "Bearer");
        login.put("expires_in", "300");
        login.put("refresh_token", "");
        login.put("user_uuid", profile(phone).get("uuid"));
        return ok(login);
    }

    /** Checks the code sent for the temporal token's sign-in; a right code gives the tokens. */
    private MockResponse verify(String authorization, Map<?, ?> request) {
        String phone = pendingSignIns.get(bearer(authorization));
        if (phone == null) {
            return error(401, "Unknown temporal token");
        }
        if (request == null || !sentCodes.get(phone).equals(request.get("code"))) {
            return error(400, "Wrong code");
        }
        pendingSignIns.remove(bearer(authorization));
        return ok(issueTokens(phone));
    }

    /** Swaps a known refresh token for a new pair of tokens; the old refresh token stops working. */
    private MockResponse refresh(String authorization) {
        String phone = refreshTokens.remove(bearer(authorization));
        if (phone == null) {
            return error(401, "Unknown refresh token");
        }
        return ok(issueTokens(phone));
    }

    /** The request's JSON object body; null when it is no JSON object. */
    private Map<?, ?> read(RecordedRequest request) {
        try {
            Object body = json.fromJson(request.getBody().readUtf8());
            return body instanceof Map ? (Map<?, ?>) body : null;
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /** The token of an Authorization header; the scheme name is case-insensitive ("BEARER ..."). */
    private static String bearer(String authorization) {
        return authorization == null ? "" : authorization.replaceFirst("(?i)^Bearer ", "");
    }

    /** Sets the profile fields a PUT sends (the ones not null and that the profile holds). */
    private Map<String, Object> updateProfile(String phone, Map<?, ?> changes) {
        Map<String, Object> profile = profile(phone);
        if (changes != null) {
            for (Map.Entry<?, ?> change : changes.entrySet()) {
                if (change.getValue() != null && profile.containsKey(String.valueOf(change.getKey()))) {
                    profile.put(String.valueOf(change.getKey()), change.getValue());
                }
            }
        }
        return profile;
    }

    /** The profile of the phone number's community manager, made when the number is first seen. */
    public Map<String, Object> profile(String phone) {
        return profiles.computeIfAbsent(phone, number -> {
            Map<String, Object> profile = new LinkedHashMap<>();
            profile.put("uuid", UUID.nameUUIDFromBytes(number.getBytes()).toString());
            profile.put("mobile", number);
            profile.put("mobileCountryCode", countries.get(0).get("mobileCountryCode"));
            profile.put("firstName", null);
            profile.put("lastName", null);
            profile.put("addresses", new ArrayList<>());
            profile.put("email", null);
            profile.put("buyerType", null);
            profile.put("fiscalIdentification", null);
            profile.put("fiscalIdentificationType", null);
            return profile;
        });
    }

    /** Hands out a new access and refresh token for the phone number. */
    public Map<String, Object> issueTokens(String phone) {
        String refreshToken = UUID.randomUUID().toString();
        String accessToken = UUID.randomUUID().toString();
        refreshTokens.put(refreshToken, phone);
        accessTokens.put(accessToken, phone);
        Map<String, Object> tokens = new LinkedHashMap<>();
        tokens.put("access_token", accessToken);
        tokens.put("refresh_token", refreshToken);
        return tokens;
    }

    // The signed-in start's home: the catalog's categories and the leader's orders.

    /** The catalog's categories, in the order the catalog lists them. */
    public final List<Map<String, Object>> categories = new ArrayList<>();
    /**
     * Orders by the phone number of their community leader; each holds its list fields
     * (orderNumber, clientName, creationDate, totals, payment) and the ones the order queries
     * filter on (status, deliveryDate as yyyy-MM-dd, rated, active).
     */
    public final Map<String, List<Map<String, Object>>> orders = new ConcurrentHashMap<>();

    {
        addCategory("frutas-y-verduras", "Frutas y verduras");
        addCategory("abarrotes", "Abarrotes");
        addCategory("lacteos", "Lácteos");
    }

    /** Lists a category of one vendor, with its images on the catalog's host. */
    public void addCategory(String slug, String name) {
        Map<String, Object> images = new LinkedHashMap<>();
        for (String size : new String[] {"low", "high", "main", "medium"}) {
            images.put(size, "https://api.shop.example/cata/images/" + slug + "-" + size + ".png");
        }
        Map<String, Object> category = new LinkedHashMap<>();
        category.put("uuid", UUID.nameUUIDFromBytes(slug.getBytes()).toString());
        category.put("name", name);
        category.put("image", images.get("main"));
        category.put("images", images);
        category.put("vendors", List.of("vendor-1"));
        category.put("slug", slug);
        categories.add(category);
    }

    /** Answers the home's requests of a known access token's holder; null for other requests. */
    private MockResponse homeStart(String method, String path, RecordedRequest request) {
        boolean catalog = path.equals("/cata/v1/community-manager/category");
        boolean orderList = path.equals("/checkout/api/v1/order");
        if (!"GET".equals(method) || !catalog && !orderList) {
            return null;
        }
        String phone = accessTokens.get(bearer(request.getHeader("Authorization")));
        if (phone == null) {
            return error(401, "Unknown access token");
        }
        if (catalog) {
            return ok(categories);
        }
        // The query's fields other than page and size filter the leader's orders; "today" is
        // today's date.
        okhttp3.HttpUrl url = request.getRequestUrl();
        List<Map<String, Object>> matching = new ArrayList<>();
        for (Map<String, Object> order : orders.getOrDefault(phone, new ArrayList<>())) {
            boolean matches = true;
            for (String name : url.queryParameterNames()) {
                String wanted = url.queryParameter(name);
                if (!name.equals("page") && !name.equals("size")) {
                    if ("today".equals(wanted)) {
                        wanted = java.time.LocalDate.now().toString();
                    }
                    matches &= String.valueOf(order.get(name)).equals(wanted);
                }
            }
            if (matches) {
                matching.add(order);
            }
        }
        long page = Math.max(1, Long.parseLong(String.valueOf(url.queryParameter("page") == null ? "1" : url.queryParameter("page"))));
        int size = Integer.parseInt(url.queryParameter("size") == null ? "10" : url.queryParameter("size"));
        long from = Math.min((page - 1) * size, matching.size());
        long to = Math.min(from + size, matching.size());
        Map<String, Object> pagination = new LinkedHashMap<>();
        pagination.put("total", matching.size());
        pagination.put("from", from < to ? from + 1 : null);
        pagination.put("to", from < to ? to : null);
        pagination.put("previous_page", page > 1 ? page - 1 : null);
        pagination.put("next_page", to < matching.size() ? page + 1 : null);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", matching.subList((int) from, (int) to));
        body.put("pagination", pagination);
        return ok(body);
    }

    // Orders and restock: the leader's order lists, an order's detail, its products' restock
    // availability, the complaint (restock) settings and the complaints made.

    /** Reasons the complaint settings list: products' restock reasons and order cancel reasons. */
    public final List<Map<String, Object>> restockReasons = new ArrayList<>();
    public final List<Map<String, Object>> cancelReasons = new ArrayList<>();
    /** Complaints made, by the client order number they were made on. */
    public final Map<String, List<Map<String, Object>>> complaints = new ConcurrentHashMap<>();
    /**
     * Rating reasons of the leader's orders, for the delivery and for the order: one list of
     * reasons (key, label) for each of the five stars.
     */
    public final Map<String, List<List<Map<String, Object>>>> ratingReasons = new LinkedHashMap<>();

    {
        restockReasons.add(reason("damaged", "Producto dañado", "CPG", true));
        restockReasons.add(reason("missing", "Producto faltante", "CPG", false));
        restockReasons.add(reason("other", "Otro", "OTHER", false));
        Map<String, Object> cancel = new LinkedHashMap<>();
        cancel.put("key", "client_absent");
        cancel.put("label", "Cliente ausente");
        cancel.put("type", "ORDER");
        cancel.put("translation", "Cliente ausente");
        cancel.put("isForLeadCancelation", true);
        cancelReasons.add(cancel);
        for (String part : new String[] {"delivery", "order"}) {
            List<List<Map<String, Object>>> byStars = new ArrayList<>();
            for (int stars = 1; stars <= 5; stars++) {
                Map<String, Object> late = new LinkedHashMap<>();
                late.put("key", part + "_" + stars + "_late");
                late.put("label", stars < 4 ? "Llegó tarde" : "Llegó a tiempo");
                Map<String, Object> state = new LinkedHashMap<>();
                state.put("key", part + "_" + stars + "_state");
                state.put("label", stars < 4 ? "Productos en mal estado" : "Productos en buen estado");
                byStars.add(List.of(late, state));
            }
            ratingReasons.put(part, byStars);
        }
    }

    private static Map<String, Object> reason(String key, String label, String type, boolean photo) {
        Map<String, Object> reason = new LinkedHashMap<>();
        reason.put("key", key);
        reason.put("label", label);
        reason.put("type", type);
        reason.put("isPhotoRequired", photo);
        reason.put("isAllowedForMobile", true);
        return reason;
    }

    /**
     * Adds a client's order (orderType organic) to the phone number's leader with one product
     * of quantity units; status "pending" waits for the leader's confirmation.
     */
    public Map<String, Object> addClientOrder(String phone, String orderNumber, String clientName,
            String status, String product, double quantity, double price) {
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", orderNumber + "-1");
        item.put("uuid", UUID.nameUUIDFromBytes(product.getBytes()).toString());
        item.put("name", product);
        item.put("quantity", quantity);
        item.put("purchaseType", "unit");
        item.put("unitOfMeasure", "un");
        item.put("categoryName", categories.get(0).get("name"));
        item.put("clientPayment", quantity * price);
        item.put("leadPayment", quantity * price * 0.9);
        item.put("image", "https://api.shop.example/cata/images/" + item.get("uuid") + ".png");
        item.put("operationGroup", "CPG");
        item.put("contentDescription", null);
        Map<String, Object> totals = new LinkedHashMap<>();
        totals.put("clientPayment", quantity * price);
        totals.put("discount", 0.0);
        totals.put("earnings", quantity * price * 0.1);
        totals.put("leadPayment", quantity * price * 0.9);
        totals.put("subtotal", quantity * price);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderNumber", orderNumber);
        order.put("clientName", clientName);
        order.put("clientPhone", "3009876543");
        order.put("creationDate", date(now));
        order.put("deliveryDate", date(now + 86_400));
        order.put("products", new ArrayList<>(List.of(item)));
        order.put("totals", totals);
        order.put("orderType", "organic");
        order.put("isSubjectToChange", false);
        order.put("status", status);
        order.put("payment", Map.of("type", "CASH"));
        order.put("paymentType", "CASH");
        order.put("hasPendingStockOutAction", false);
        order.put("disableComplaintCreation", false);
        orders.computeIfAbsent(phone, number -> new ArrayList<>()).add(order);
        return order;
    }

    /**
     * Adds a leader's order of the client orders given (it delivers them together), due today;
     * an active one is in progress, the others are the leader's history.
     */
    @SafeVarargs
    public final Map<String, Object> addLeaderOrder(String phone, String orderNumber, String status,
            boolean active, Map<String, Object>... clientOrders) {
        Map<String, Object> totals = new LinkedHashMap<>();
        List<Map<String, Object>> summaries = new ArrayList<>();
        for (Map<String, Object> clientOrder : clientOrders) {
            clientOrder.put("leadOrderNumber", orderNumber);
            clientOrder.put("leadOrderStatus", status);
            ((Map<?, ?>) clientOrder.get("totals")).forEach((name, amount) -> totals.merge((String) name, amount,
                    (sum, more) -> ((Number) sum).doubleValue() + ((Number) more).doubleValue()));
            Map<String, Object> summary = new LinkedHashMap<>(clientOrder);
            summary.keySet().retainAll(List.of("orderNumber", "clientName", "orderType", "totals", "status", "paymentType"));
            summaries.add(summary);
        }
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("discounts", totals.getOrDefault("discount", 0.0));
        summary.put("total", totals.getOrDefault("clientPayment", 0.0));
        summary.put("paymentOnDelivery", totals.getOrDefault("leadPayment", 0.0));
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderNumber", orderNumber);
        order.put("status", status);
        order.put("deliveryDate", date(System.currentTimeMillis() / 1000));
        order.put("orders", summaries);
        order.put("totals", totals.isEmpty() ? null : totals);
        order.put("summary", summary);
        order.put("active", active);
        order.put("rated", false);
        orders.computeIfAbsent(phone, number -> new ArrayList<>()).add(order);
        return order;
    }

    /**
     * Whether the order fits a list query's field: status "in-progress" is an active leader's
     * order, "today" a delivery date of today in the order's time zone; other values are compared
     * as written (statuses case-insensitively).
     */
    private static boolean fits(Map<String, Object> order, String name, String wanted) {
        Object value = order.get(name);
        if (name.equals("status") && wanted.equals("in-progress")) {
            return order.containsKey("orders") && Boolean.TRUE.equals(order.get("active"));
        }
        if (name.equals("deliveryDate") && wanted.equals("today") && value instanceof Map) {
            java.time.ZoneId zone = java.time.ZoneId.of((String) ((Map<?, ?>) value).get("timezone"));
            long seconds = ((Number) ((Map<?, ?>) value).get("date")).longValue();
            return java.time.Instant.ofEpochSecond(seconds).atZone(zone).toLocalDate()
                    .equals(java.time.LocalDate.now(zone));
        }
        return name.equals("status") ? String.valueOf(value).equalsIgnoreCase(wanted) : String.valueOf(value).equals(wanted);
    }

    /** The query's page (from 1) of the orders, of its size (10 when not sent), with its pagination. */
    private static Map<String, Object> page(List<Map<String, Object>> matching, okhttp3.HttpUrl url) {
        long page = Math.max(1, Long.parseLong(url.queryParameter("page") == null ? "1" : url.queryParameter("page")));
        int size = Integer.parseInt(url.queryParameter("size") == null ? "10" : url.queryParameter("size"));
        long from = Math.min((page - 1) * size, matching.size());
        long to = Math.min(from + size, matching.size());
        Map<String, Object> pagination = new LinkedHashMap<>();
        pagination.put("total", matching.size());
        pagination.put("from", from < to ? from + 1 : null);
        pagination.put("to", from < to ? to : null);
        pagination.put("previous_page", page > 1 ? page - 1 : null);
        pagination.put("next_page", to < matching.size() ? page + 1 : null);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", new ArrayList<>(matching.subList((int) from, (int) to)));
        body.put("pagination", pagination);
        return body;
    }

    private static Map<String, Object> date(long seconds) {
        Map<String, Object> date = new LinkedHashMap<>();
        date.put("date", seconds);
        date.put("timezone", "America/Bogota");
        return date;
    }

    /** The order of that number among the holder's orders; null when there is none. */
    private Map<String, Object> findOrder(String phone, String orderNumber) {
        for (Map<String, Object> order : orders.getOrDefault(phone, new ArrayList<>())) {
            if (orderNumber.equals(order.get("orderNumber"))) {
                return order;
            }
        }
        return null;
    }

    /** Answers the orders' and restock's requests of a known access token's holder; null for others. */
    private MockResponse ordersAndRestock(String method, String path, RecordedRequest request) {
        String[] parts = path.split("/");
        boolean detail = path.startsWith("/checkout/api/v1/order/") && parts.length == 6 && "GET".equals(method);
        boolean availability = path.startsWith("/checkout/api/v1/operations/order/") && parts.length == 7;
        boolean settings = path.equals("/checkout/api/v1/operations/complaints/settings");
        boolean complaint = path.startsWith("/checkout/api/v1/operations/community-manager-complaints/")
                && parts.length == 7 && "POST".equals(method);
        boolean list = path.equals("/checkout/api/v1/order") && "GET".equals(method);
        boolean history = path.equals("/checkout/api/v1/history") && "GET".equals(method);
        boolean reasons = path.equals("/checkout/api/v1/rating/lead-order/reasons") && "GET".equals(method);
        boolean rate = path.startsWith("/checkout/api/v1/order/") && path.endsWith("/rate") && parts.length == 7
                && "POST".equals(method);
        if (!detail && !availability && !settings && !complaint && !list && !history && !reasons && !rate) {
            return null;
        }
        String phone = accessTokens.get(bearer(request.getHeader("Authorization")));
        if (phone == null) {
            return error(401, "Unknown access token");
        }
        if (list || history) {
            // The query's fields other than page and size filter the orders; the history holds
            // the leader's orders no longer active.
            okhttp3.HttpUrl url = request.getRequestUrl();
            List<Map<String, Object>> matching = new ArrayList<>();
            for (Map<String, Object> order : orders.getOrDefault(phone, new ArrayList<>())) {
                boolean matches = !history || order.containsKey("orders") && Boolean.FALSE.equals(order.get("active"));
                for (String name : url.queryParameterNames()) {
                    if (!name.equals("page") && !name.equals("size")) {
                        matches &= fits(order, name, url.queryParameter(name));
                    }
                }
                if (matches) {
                    matching.add(order);
                }
            }
            return ok(page(matching, url));
        }
        if (settings) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("productsRestockReasons", restockReasons);
            body.put("cancelOrderReasons", cancelReasons);
            return ok(body);
        }
        if (reasons) {
            return ok(ratingReasons);
        }
        Map<String, Object> order = findOrder(phone, parts[rate ? parts.length - 2 : parts.length - 1]);
        if (order == null) {
            return error(404, "No such order: " + path);
        }
        if (rate) {
            // The leader's rating of a delivered order; the order is rated from then on.
            order.put("rating", read(request));
            order.put("rated", true);
            return new MockResponse().setResponseCode(204);
        }
        if (detail) {
            return ok(order);
        }
        List<Map<String, Object>> made = complaints.getOrDefault(order.get("orderNumber"), new ArrayList<>());
        if (availability) {
            // A product with a complaint made is ordered again; the rest may still be restocked.
            List<Map<String, Object>> products = new ArrayList<>();
            for (Object listed : (List<?>) order.get("products")) {
                Map<?, ?> product = (Map<?, ?>) listed;
                double restocked = 0;
                for (Map<String, Object> done : made) {
                    if (product.get("id").equals(done.get("clientProductOrderId"))) {
                        restocked += ((Number) done.get("quantity")).doubleValue();
                    }
                }
                Map<String, Object> available = new LinkedHashMap<>();
                available.put("uuid", product.get("uuid"));
                available.put("step", 1.0);
                available.put("quantityForRestock", ((Number) product.get("quantity")).doubleValue() - restocked);
                available.put("restockCreationAvailableness", restocked > 0 ? "ordered" : "available");
                products.add(available);
            }
            return ok(Map.of("data", Map.of("products", products)));
        }
        // A complaint on one of the order's products makes a restock order of it for the client.
        Map<?, ?> sent = read(request);
        Map<?, ?> product = null;
        for (Object listed : (List<?>) order.get("products")) {
            if (sent != null && ((Map<?, ?>) listed).get("id").equals(sent.get("clientProductOrderId"))) {
                product = (Map<?, ?>) listed;
            }
        }
        if (product == null || !(sent.get("quantity") instanceof Number) || !(sent.get("reason") instanceof String)) {
            return error(400, "Invalid complaint");
        }
        double quantity = ((Number) sent.get("quantity")).doubleValue();
        double price = ((Number) product.get("clientPayment")).doubleValue() / ((Number) product.get("quantity")).doubleValue();
        Map<String, Object> restock = addClientOrder(phone, "R-" + order.get("orderNumber") + "-" + (made.size() + 1),
                (String) order.get("clientName"), "in-progress", (String) product.get("name"), quantity, price);
        restock.put("orderType", "restock");
        Map<String, Object> kept = new LinkedHashMap<>();
        sent.forEach((key, value) -> kept.put(String.valueOf(key), value));
        kept.put("identifier", restock.get("orderNumber"));
        complaints.computeIfAbsent((String) order.get("orderNumber"), number -> new ArrayList<>()).add(kept);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("identifier", restock.get("orderNumber"));
        body.put("clientName", order.get("clientName"));
        return ok(body);
    }

    private MockResponse ok(Object body) {
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json")
                .setBody(json.toJson(body));
    }

    private MockResponse error(int code, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("message", message);
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json")
                .setBody(json.toJson(body));
    }
}
