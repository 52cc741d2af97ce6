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
            MockResponse checkout = checkoutFlow(method, path, request); if (checkout != null) { return checkout; }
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

    // Checkout: the leader's carts, the address form and addresses, invoice settings and orders placed.

    /** Products a cart may hold, by uuid: name, image, prices and the leader's earnings a unit. */
    public final Map<String, Map<String, Object>> cartProducts = new LinkedHashMap<>();
    /** Carts by uuid: their holder's phone ("phone"), status, coupon code and quantities by product uuid. */
    public final Map<String, Map<String, Object>> carts = new ConcurrentHashMap<>();
    /** The address form every service zone asks for: its rows of fields and the fields a search joins. */
    public final Map<String, Object> addressForm = new LinkedHashMap<>();
    /** The fiscal id types a leader may give, and whether the fiscal id is mandatory. */
    public final List<Map<String, Object>> fiscalIdTypes = new ArrayList<>();
    public boolean fiscalIdMandatory = false;
    /** Days from an order's placing to its delivery. */
    public int deliveryDays = 2;
    /** Orders placed from carts, by their end-user order number. */
    public final Map<String, Map<String, Object>> placedOrders = new ConcurrentHashMap<>();

    {
        addCartProduct("Aguacate Hass", "kg", 52.0, 45.0, 4.5);
        addCartProduct("Arroz blanco 1 kg", "pieza", 30.0, 28.0, 2.8);
        List<List<Map<String, Object>>> rows = new ArrayList<>();
        rows.add(List.of(formField("street", "Calle"), formField("number", "Número")));
        rows.add(List.of(formField("neighborhood", "Colonia")));
        addressForm.put("geolocationQueryStructure", List.of("street", "number", "neighborhood"));
        addressForm.put("rows", rows);
        for (String[] type : new String[][] {{"CC", "Cédula de ciudadanía"}, {"NIT", "NIT"}}) {
            Map<String, Object> fiscalIdType = new LinkedHashMap<>();
            fiscalIdType.put("code", type[0]);
            fiscalIdType.put("label", type[1]);
            fiscalIdTypes.add(fiscalIdType);
        }
    }

    /** Lists a product sold by unit of measure; returns its uuid. */
    public String addCartProduct(String name, String unitOfMeasure, double unitPrice, double finalPrice, double earnings) {
        Map<String, Object> product = new LinkedHashMap<>();
        String uuid = UUID.nameUUIDFromBytes(name.getBytes()).toString();
        product.put("uuid", uuid);
        product.put("name", name);
        product.put("image", "https://api.shop.example/cata/images/" + uuid + ".png");
        product.put("purchase_type", "unit");
        product.put("unit_of_measure", unitOfMeasure);
        product.put("min", 1.0);
        product.put("max", 100.0);
        product.put("step", 1.0);
        product.put("unit_price", unitPrice);
        product.put("final_price", finalPrice);
        product.put("short_description", name);
        product.put("earnings", earnings);
        cartProducts.put(uuid, product);
        return uuid;
    }

    private static Map<String, Object> formField(String key, String placeholder) {
        Map<String, Object> field = new LinkedHashMap<>();
        field.put("type", "input");
        field.put("key", key);
        field.put("placeholder", placeholder);
        return field;
    }

    /** Answers the checkout's requests of a known access token's holder; null for other requests. */
    private MockResponse checkoutFlow(String method, String path, RecordedRequest request) {
        String[] parts = path.split("/");
        String cartPath = "/shopping-cart/v1/community-manager/cart";
        boolean cart = path.startsWith(cartPath);
        boolean address = path.startsWith("/key-pass/v1/community-manager/address");
        boolean form = path.startsWith("/key-pass/v1/service-zone/") && path.endsWith("/address/form");
        boolean invoice = path.equals("/key-pass/v1/invoice-settings");
        boolean order = path.startsWith("/checkout/api/v1/checkout/");
        if (!cart && !address && !form && !invoice && !order) {
            return null;
        }
        String phone = accessTokens.get(bearer(request.getHeader("Authorization")));
        if (phone == null) {
            return error(401, "Unknown access token");
        }
        if (invoice && "GET".equals(method)) {
            Map<String, Object> settings = new LinkedHashMap<>();
            settings.put("fiscalIdTypes", fiscalIdTypes);
            settings.put("isFiscalIdMandatory", fiscalIdMandatory);
            return ok(settings);
        }
        if (form && "GET".equals(method)) {
            return serviceZones.containsKey(parts[4]) ? ok(addressForm) : error(404, "No such service zone");
        }
        if (address && path.equals("/key-pass/v1/community-manager/address") && "POST".equals(method)) {
            return ok(Map.of("uuid", createAddress(phone, read(request))));
        }
        if (address && "PATCH".equals(method) && parts.length == 6) {
            return updateAddress(phone, parts[5], read(request)) ? ok(Map.of("uuid", parts[5])) : error(404, "No such address");
        }
        if (cart && path.equals(cartPath) && "POST".equals(method)) {
            String uuid = UUID.randomUUID().toString();
            Map<String, Object> created = new ConcurrentHashMap<>();
            created.put("phone", phone);
            created.put("status", "open");
            created.put("quantities", new LinkedHashMap<String, Double>());
            carts.put(uuid, created);
            applyDiff(created, read(request));
            return ok(Map.of("uuid", uuid));
        }
        Map<String, Object> held = parts.length > 5 ? carts.get(parts[5]) : null;
        if (cart && (held == null || !phone.equals(held.get("phone")))) {
            return error(404, "No such cart");
        }
        if (cart && "GET".equals(method) && parts.length == 6) {
            return ok(cartTable(held));
        }
        if (cart && "PATCH".equals(method) && parts.length == 6) {
            applyDiff(held, read(request));
            return ok(cartTable(held));
        }
        if (cart && "PUT".equals(method) && parts.length == 7 && parts[6].equals("refresh")) {
            return ok(cartTable(held));
        }
        if (order && "POST".equals(method) && parts.length == 6) {
            return placeOrder(phone, parts[5], read(request));
        }
        return error(404, "No such resource: " + method + " " + path);
    }

    /** Sets the quantity of each [product uuid, quantity] row of the diff; 0 takes the product out. */
    @SuppressWarnings("unchecked")
    private void applyDiff(Map<String, Object> cart, Map<?, ?> body) {
        Map<String, Double> quantities = (Map<String, Double>) cart.get("quantities");
        Object diff = body == null ? null : body.get("diff");
        for (Object row : diff instanceof List ? (List<?>) diff : List.of()) {
            List<?> values = row instanceof List ? (List<?>) row : List.of();
            if (values.size() >= 2 && cartProducts.containsKey(values.get(0)) && values.get(1) instanceof Number) {
                double quantity = ((Number) values.get(1)).doubleValue();
                if (quantity > 0) {
                    quantities.put((String) values.get(0), quantity);
                } else {
                    quantities.remove(values.get(0));
                }
            }
        }
    }

    /** The cart as the cart API answers it: a table of its products, its prices, status and coupon. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> cartTable(Map<String, Object> cart) {
        List<String> headers = List.of("uuid", "name", "image", "quantity", "final_price", "purchase_type",
                "unit_of_measure", "min", "max", "step", "unit_price", "short_description");
        List<List<Object>> rows = new ArrayList<>();
        for (Map.Entry<String, Double> line : ((Map<String, Double>) cart.get("quantities")).entrySet()) {
            List<Object> row = new ArrayList<>();
            for (String header : headers) {
                row.add(header.equals("quantity") ? line.getValue() : cartProducts.get(line.getKey()).get(header));
            }
            rows.add(row);
        }
        Map<String, Object> table = new LinkedHashMap<>();
        table.put("headers", headers);
        table.put("products", rows);
        table.put("prices", cartPrices(cart));
        table.put("status", cart.get("status"));
        table.put("coupon_code", cart.get("coupon_code"));
        table.put("warnings", List.of());
        return table;
    }

    /**
     * The cart's prices: the client pays the final prices, the subtotal is at unit prices, the
     * leader earns each product's earnings and pays the rest upon delivery.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> cartPrices(Map<String, Object> cart) {
        double subtotal = 0;
        double clientPayment = 0;
        double earnings = 0;
        for (Map.Entry<String, Double> line : ((Map<String, Double>) cart.get("quantities")).entrySet()) {
            Map<String, Object> product = cartProducts.get(line.getKey());
            subtotal += (Double) product.get("unit_price") * line.getValue();
            clientPayment += (Double) product.get("final_price") * line.getValue();
            earnings += (Double) product.get("earnings") * line.getValue();
        }
        Map<String, Object> prices = new LinkedHashMap<>();
        prices.put("clientPayment", clientPayment);
        prices.put("discount", subtotal - clientPayment);
        prices.put("earnings", earnings);
        prices.put("leadPayment", clientPayment - earnings);
        prices.put("savings", subtotal - clientPayment);
        prices.put("subtotal", subtotal);
        return prices;
    }

    /**
     * Places the order of an open, non-empty cart of the leader for the customer sent; the cart is
     * closed and the order's delivery is deliveryDays later.
     */
    private MockResponse placeOrder(String phone, String hash, Map<?, ?> body) {
        Map<String, Object> cart = carts.get(hash);
        Object customer = body == null ? null : body.get("customer");
        if (cart == null || !phone.equals(cart.get("phone")) || !"open".equals(cart.get("status"))) {
            return error(404, "No open cart " + hash);
        }
        if (((Map<?, ?>) cart.get("quantities")).isEmpty() || !(customer instanceof Map)
                || !(((Map<?, ?>) customer).get("fullName") instanceof String)) {
            return error(400, "An order needs products and a customer");
        }
        cart.put("status", "closed");
        Map<String, Object> profile = profile(phone);
        Map<String, Object> delivery = new LinkedHashMap<>();
        delivery.put("date", java.time.Instant.now().plus(java.time.Duration.ofDays(deliveryDays)).getEpochSecond());
        delivery.put("timezone", "America/Bogota");
        Map<String, Object> placed = new LinkedHashMap<>();
        placed.put("order_identifier", "EU-" + (placedOrders.size() + 1001));
        placed.put("community_manager_order_identifier", "CL-" + (placedOrders.size() + 1001));
        placed.put("client_name", ((Map<?, ?>) customer).get("fullName"));
        placed.put("communityLeadName", profile.get("firstName") + " " + profile.get("lastName"));
        placed.put("delivery_date", delivery);
        placed.put("totals", cartPrices(cart));
        placed.put("customer", customer);
        placed.put("cart", body.get("cart"));
        placedOrders.put((String) placed.get("order_identifier"), placed);
        return ok(placed);
    }

    /** Adds an empty address in the zone sent to the holder's profile; returns its uuid. */
    @SuppressWarnings("unchecked")
    private String createAddress(String phone, Map<?, ?> body) {
        Map<String, Object> geolocation = new LinkedHashMap<>();
        geolocation.put("latitude", null);
        geolocation.put("longitude", null);
        geolocation.put("confirmed", 0);
        Map<String, Object> created = new LinkedHashMap<>();
        created.put("uuid", UUID.randomUUID().toString());
        created.put("searchString", null);
        created.put("data", new LinkedHashMap<>());
        created.put("geolocation", geolocation);
        created.put("serviceZoneSlug", body == null ? null : body.get("serviceZoneSlug"));
        created.put("default", ((List<?>) profile(phone).get("addresses")).isEmpty());
        ((List<Object>) profile(phone).get("addresses")).add(created);
        return (String) created.get("uuid");
    }

    /** Sets the search string, fields, location and zone sent on the holder's address. */
    @SuppressWarnings("unchecked")
    private boolean updateAddress(String phone, String uuid, Map<?, ?> body) {
        for (Object listed : (List<?>) profile(phone).get("addresses")) {
            Map<String, Object> address = (Map<String, Object>) listed;
            if (uuid.equals(address.get("uuid")) && body != null) {
                Map<?, ?> sent = body.get("geolocation") instanceof Map ? (Map<?, ?>) body.get("geolocation") : Map.of();
                Map<String, Object> geolocation = new LinkedHashMap<>();
                geolocation.put("latitude", sent.get("latitude"));
                geolocation.put("longitude", sent.get("longitude"));
                geolocation.put("confirmed", Boolean.TRUE.equals(sent.get("confirmed")) ? 1 : 0);
                address.put("searchString", body.get("searchString"));
                address.put("data", body.get("data"));
                address.put("geolocation", geolocation);
                address.put("serviceZoneSlug", body.get("serviceZoneSlug"));
                return true;
            }
        }
        return false;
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
