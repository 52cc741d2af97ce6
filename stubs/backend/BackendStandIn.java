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
        // Colombian mobile numbers start with 3; Mexican ones are ten digits, the first not 0 or 1.
        setSignIn("CO", "^3\\d{9}$");
        setSignIn("MX", "^[2-9]\\d{9}$");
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

    /**
     * Gives the listed country its own mobile number pattern, which the sign-in checks numbers
     * against, and its Intercom carousels of the leader's and the client's registration.
     */
    @SuppressWarnings("unchecked")
    public void setSignIn(String code, String pattern) {
        for (Map<String, Object> country : countries) {
            if (country.get("countryCode").equals(code)) {
                ((Map<String, Object>) country.get("mobileNumberValidator")).put("pattern", pattern);
                String lower = code.toLowerCase(java.util.Locale.ROOT);
                Map<String, Object> intercom = new LinkedHashMap<>();
                intercom.put("registrationCarouselId", "registration-" + lower);
                intercom.put("finalUserRegistrationCarouselId", "final-user-registration-" + lower);
                country.put("intercom", intercom);
            }
        }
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
        // Repeated slashes count as one, as web servers take them: the app joins the country's
        // gateway, which ends in one, and paths that start with one (the profile photo, the card).
        path = path.replaceAll("/{2,}", "/");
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
            MockResponse profileFlow = profileFlow(method, path, request); if (profileFlow != null) { return profileFlow; }
            MockResponse profileEntries = profileEntries(method, path, request); if (profileEntries != null) return profileEntries;
            if (path.equals("/key-pass/v1/community-manager/profile") && "GET".equals(method)) {
                String phone = accessTokens.get(bearer(request.getHeader("Authorization")));
                return phone == null ? error(401, "Unknown access token") : ok(profile(phone));
            }
            // Sign-in's later steps (city confirmation, final registration): profile updates.
            if (path.equals("/key-pass/v1/community-manager/profile") && "PUT".equals(method)) {
                String phone = accessTokens.get(bearer(request.getHeader("Authorization")));
                return phone == null ? error(401, "Unknown access token") : ok(updateProfile(phone, read(request)));
            }
            if (path.equals("/key-pass/v1/community-manager/auth/generate-code") && "PUT".equals(method)) return resendCode(read(request));
            MockResponse basket = catalogAndBasket(method, path, request); if (basket != null) return basket;
            if (path.equals("/cata/v1/community-manager/search") && "GET".equals(method)) return searchProducts(request);
            MockResponse checkout = checkoutFlow(method, path, request); if (checkout != null) return checkout;
            MockResponse orderFlow = ordersAndRestock(method, path, request); if (orderFlow != null) { return orderFlow; }
            MockResponse orderMore = ordersMore(method, path, request); if (orderMore != null) { return orderMore; }
            MockResponse clientOrderAction = clientOrderActions(method, path, request); if (clientOrderAction != null) { return clientOrderAction; }
            MockResponse leadOrderIncentives = leadOrderIncentives(method, path, request); if (leadOrderIncentives != null) { return leadOrderIncentives; }
            MockResponse home = homeStart(method, path, request);
            if (home != null) {
                return home;
            }
            if (path.startsWith("/aggregate-sales/") || path.startsWith("/cl-promo-feed/")) return earnAndFeed(method, path, request);
            if (path.matches("/checkout/api/v1/order/[^/]+/event/deliver") && "PUT".equals(method)) return deliver(path, request);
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
            return error(400, "INVALID_VERIFICATION_CODE", "Wrong code");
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
     * filter on (status, deliveryDate as epoch seconds and a time zone, rated, active).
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

    /** Answers the home's catalog request of a known access token's holder; null for other requests. */
    private MockResponse homeStart(String method, String path, RecordedRequest request) {
        if (!"GET".equals(method) || !path.equals("/cata/v1/community-manager/category")) {
            return null;
        }
        String phone = accessTokens.get(bearer(request.getHeader("Authorization")));
        if (phone == null) {
            return error(401, "Unknown access token");
        }
        return ok(categories);
    }

    // Sign-in: the code screen's "Reenviar código".

    /**
     * Sends the number another code, as the sign-in does (checked against its country's pattern),
     * and hands out the temporal token that the code check then sends.
     */
    private MockResponse resendCode(Map<?, ?> request) {
        return signIn(request);
    }

    // Earnings and feed: the leaders' earnings, the incentives they are earned by, and their sales.

    /**
     * The incentives on offer: name, summary, description, type, targetValue, bonus, maxBonus,
     * periodicity ("daily": a bonus for the order of the day, "weekly": for the week's sales
     * reaching targetValue, once per tier) and the color the dashboard draws their earnings in.
     */
    public final List<Map<String, Object>> incentives = new ArrayList<>();
    /**
     * Earnings by the phone number of their community leader: date (yyyy-MM-dd), the type of the
     * incentive earned, bonus, and whether it is paid yet.
     */
    public final Map<String, List<Map<String, Object>>> earnings = new ConcurrentHashMap<>();
    /**
     * Sales by phone number: date (yyyy-MM-dd), total, and the part of it that counts for the
     * incentives (applicable).
     */
    public final Map<String, List<Map<String, Object>>> sales = new ConcurrentHashMap<>();
    /** The hour of the day the orders of the day close. */
    public int orderCutoffHour = 20;

    {
        addIncentive("daily", "order-of-the-day", "Pedido del día", "Haz tu pedido antes del corte",
                "Gana un bono por cada pedido hecho antes de la hora de corte.", 1, 2000, 5000, "#2E7D32");
        addIncentive("weekly", "weekly-sales", "Ventas de la semana", "Vende $100,000 esta semana",
                "Cada $100,000 vendidos en la semana te dan un bono.", 100_000, 10_000, 30_000, "#1565C0");
    }

    public void addIncentive(String periodicity, String type, String name, String summary, String description,
            double targetValue, double bonus, double maxBonus, String color) {
        Map<String, Object> incentive = new LinkedHashMap<>();
        incentive.put("name", name);
        incentive.put("summary", summary);
        incentive.put("description", description);
        incentive.put("type", type);
        incentive.put("targetValue", targetValue);
        incentive.put("bonus", bonus);
        incentive.put("maxBonus", maxBonus);
        incentive.put("periodicity", periodicity);
        incentive.put("color", color);
        incentives.add(incentive);
    }

    /** Records a bonus of the incentive of that type earned by the phone number's leader. */
    public void addEarning(String phone, java.time.LocalDate date, String type, double bonus, boolean paid) {
        Map<String, Object> earning = new LinkedHashMap<>();
        earning.put("date", date.toString());
        earning.put("type", type);
        earning.put("bonus", bonus);
        earning.put("paid", paid);
        earnings.computeIfAbsent(phone, number -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(earning);
    }

    public void addSale(String phone, java.time.LocalDate date, double total) {
        Map<String, Object> sale = new LinkedHashMap<>();
        sale.put("date", date.toString());
        sale.put("total", total);
        sale.put("applicable", total);
        sales.computeIfAbsent(phone, number -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(sale);
    }

    /** Answers the earnings and feed requests of a known access token's holder. */
    private MockResponse earnAndFeed(String method, String path, RecordedRequest request) {
        String phone = accessTokens.get(bearer(request.getHeader("Authorization")));
        if (phone == null) {
            return error(401, "Unknown access token");
        }
        java.time.LocalDate monday = java.time.LocalDate.now().with(java.time.DayOfWeek.MONDAY);
        if (path.equals("/aggregate-sales/v1/incentives/summary") && "GET".equals(method)) {
            List<Map<String, Object>> daily = new ArrayList<>();
            double maxBonus = 0;
            for (Map<String, Object> incentive : incentives) {
                if ("daily".equals(incentive.get("periodicity"))) {
                    daily.add(Map.of("name", incentive.get("name")));
                    maxBonus = Math.max(maxBonus, (Double) incentive.get("maxBonus"));
                }
            }
            java.time.LocalDateTime now = java.time.LocalDateTime.now();
            java.time.LocalDateTime cutoff = now.toLocalDate().atTime(orderCutoffHour, 0);
            Map<String, Object> orderIncentives = new LinkedHashMap<>();
            orderIncentives.put("maxBonus", maxBonus);
            orderIncentives.put("timeToCutoff", java.time.Duration.between(now,
                    cutoff.isAfter(now) ? cutoff : cutoff.plusDays(1)).getSeconds());
            orderIncentives.put("incentives", daily);
            Map<String, Object> summary = new LinkedHashMap<>();
            summary.put("totalEarnings", earned(phone, monday, monday.plusDays(6), null, null));
            summary.put("orderIncentives", orderIncentives);
            summary.put("weeklyIncentives", week(phone, monday));
            return ok(summary);
        }
        if (path.equals("/aggregate-sales/v1/incentives/week") && "GET".equals(method)) {
            return ok(week(phone, monday));
        }
        if (path.startsWith("/aggregate-sales/v1/incentives/week-detail/") && "GET".equals(method)) {
            // A week is named by its week-based year and number ("2026-51"); "current" is this one.
            String key = path.substring(path.lastIndexOf('/') + 1);
            java.time.LocalDate start = monday;
            if (!key.equals("current") && !key.matches("\\d{4}-\\d{1,2}")) {
                return error(404, "No such week: " + key);
            }
            if (!key.equals("current")) {
                String[] yearAndWeek = key.split("-");
                start = java.time.LocalDate.of(Integer.parseInt(yearAndWeek[0]), 1, 4)
                        .with(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR, Long.parseLong(yearAndWeek[1]))
                        .with(java.time.DayOfWeek.MONDAY);
            }
            return ok(weekDetail(phone, start, monday));
        }
        if (path.equals("/aggregate-sales/v1/") && "GET".equals(method)) {
            // The weeks the leader sold in, the latest first.
            java.util.TreeSet<java.time.LocalDate> weeks = new java.util.TreeSet<>(java.util.Comparator.reverseOrder());
            for (Map<String, Object> sale : sales.getOrDefault(phone, List.of())) {
                weeks.add(java.time.LocalDate.parse((String) sale.get("date")).with(java.time.DayOfWeek.MONDAY));
            }
            List<Map<String, Object>> periods = new ArrayList<>();
            for (java.time.LocalDate week : weeks) {
                periods.add(salesPeriod(phone, week));
            }
            return ok(Map.of("periods", periods));
        }
        if (path.equals("/aggregate-sales/v1/period-calculation") && "POST".equals(method)) {
            // The week of the date sent (epoch seconds) in the time zone sent.
            Map<?, ?> body = read(request);
            java.time.LocalDate day = java.time.Instant.ofEpochSecond(((Number) body.get("date")).longValue())
                    .atZone(java.time.ZoneId.of((String) body.get("timezone"))).toLocalDate();
            Map<String, Object> period = salesPeriod(phone, day.with(java.time.DayOfWeek.MONDAY));
            Map<String, Object> week = new LinkedHashMap<>();
            week.put("week", period.get("week"));
            week.put("applicableTotal", period.get("applicableTotal"));
            week.put("percentTotal", period.get("percentTotal"));
            return ok(week);
        }
        if (path.equals("/cl-promo-feed/v1/feed/") && "GET".equals(method)) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> item : feed) {
                items.add(feedItem(item));
            }
            return ok(items);
        }
        if (path.startsWith("/cl-promo-feed/v1/feed/") && "GET".equals(method)) {
            String id = path.substring("/cl-promo-feed/v1/feed/".length());
            for (Map<String, Object> item : feed) {
                if (item.get("id").equals(id)) {
                    return ok(feedItem(item));
                }
            }
            return error(404, "No feed item " + id);
        }
        return error(404, "No such resource: " + method + " " + path);
    }

    /**
     * Marks the holder's dispatched order of the path's number as delivered (the earn tab's
     * stepper confirms it received); 404 for no such order, 409 for one not dispatched.
     */
    private MockResponse deliver(String path, RecordedRequest request) {
        String phone = accessTokens.get(bearer(request.getHeader("Authorization")));
        if (phone == null) {
            return error(401, "Unknown access token");
        }
        Map<String, Object> order = findOrder(phone, path.split("/")[5]);
        if (order == null) {
            return error(404, "No such order");
        }
        if (!"DISPATCHED".equals(order.get("status"))) {
            return error(409, "The order is " + order.get("status"));
        }
        order.put("status", "DELIVERED");
        return new MockResponse().setResponseCode(204);
    }

    /**
     * The leaders' feed, newest first: id, type (promotion, coupon, tip, incentive, direct-sales),
     * title, color (RRGGBB), short and long description, images, and expirationDate (epoch seconds,
     * 0: none, and its timezone).
     */
    public final List<Map<String, Object>> feed = new ArrayList<>();

    {
        addFeedItem("promotion", "2x1 en frutas de temporada", "FF7043", "Lleva dos y paga uno",
                "Por cada kilo de fruta de temporada tus clientes llevan otro sin costo.", 7);
        addFeedItem("tip", "Comparte tu catálogo", "26A69A", "Más clientes, más ventas",
                "Comparte el enlace de tu catálogo en tus grupos para recibir más pedidos.", 0);
    }

    /** Puts an item in front of the feed; it expires after the days given (0: never). */
    public void addFeedItem(String type, String title, String color, String shortDescription,
            String longDescription, int days) {
        String id = UUID.nameUUIDFromBytes(title.getBytes()).toString();
        Map<String, Object> images = new LinkedHashMap<>();
        for (String size : new String[] {"low", "high", "main", "medium"}) {
            images.put(size, "https://api.shop.example/cl-promo-feed/images/" + id + "-" + size + ".png");
        }
        Map<String, Object> expiration = new LinkedHashMap<>();
        expiration.put("date", days == 0 ? 0 : java.time.Instant.now().plus(java.time.Duration.ofDays(days)).getEpochSecond());
        expiration.put("timezone", "America/Bogota");
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("type", type);
        item.put("title", title);
        item.put("color", color);
        item.put("shortDescription", shortDescription);
        item.put("longDescription", longDescription);
        item.put("mainImage", images.get("main"));
        item.put("images", images);
        item.put("expirationDate", expiration);
        feed.add(0, item);
    }

    /** A feed item as the feed gives it: whether it has expired is worked out now. */
    private Map<String, Object> feedItem(Map<String, Object> item) {
        Map<String, Object> shown = new LinkedHashMap<>(item);
        long expiry = ((Number) ((Map<?, ?>) item.get("expirationDate")).get("date")).longValue();
        shown.put("isExpired", expiry != 0 && expiry < java.time.Instant.now().getEpochSecond());
        return shown;
    }

    /**
     * The leader's sales of the week from monday: its dates, month (in English, as the server
     * names it) and number, the total sold, the part that counts for incentives and its share.
     */
    private Map<String, Object> salesPeriod(String phone, java.time.LocalDate monday) {
        double total = 0;
        double applicable = 0;
        for (Map<String, Object> sale : sales.getOrDefault(phone, List.of())) {
            java.time.LocalDate date = java.time.LocalDate.parse((String) sale.get("date"));
            if (!date.isBefore(monday) && !date.isAfter(monday.plusDays(6))) {
                total += (Double) sale.get("total");
                applicable += (Double) sale.get("applicable");
            }
        }
        Map<String, Object> period = new LinkedHashMap<>();
        period.put("start", monday.toString());
        period.put("end", monday.plusDays(6).toString());
        period.put("month", monday.getMonth().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH));
        period.put("week", monday.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR));
        period.put("total", total);
        period.put("percentTotal", total == 0 ? 0.0 : applicable * 100 / total);
        period.put("applicableTotal", applicable);
        period.put("exceededProducts", new ArrayList<>());
        return period;
    }

    /** The week from monday: its dates, the bonus of its weekly incentives and its sales. */
    private Map<String, Object> week(String phone, java.time.LocalDate monday) {
        java.time.LocalDate sunday = monday.plusDays(6);
        double applicable = (Double) salesPeriod(phone, monday).get("applicableTotal");
        List<Map<String, Object>> weekly = new ArrayList<>();
        for (Map<String, Object> incentive : incentives) {
            if ("weekly".equals(incentive.get("periodicity"))) {
                // Each target reached is a tier; the current tier runs to the next target.
                double target = (Double) incentive.get("targetValue");
                int index = (int) (applicable / target);
                Map<String, Object> tier = new LinkedHashMap<>();
                tier.put("start", index * target);
                tier.put("end", (index + 1) * target);
                tier.put("progress", (int) ((applicable - index * target) * 100 / target));
                tier.put("index", index);
                Map<String, Object> definition = new LinkedHashMap<>(incentive);
                definition.remove("periodicity");
                definition.remove("color");
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("traitValue", applicable);
                entry.put("applicableTotal", applicable);
                entry.put("type", incentive.get("type"));
                entry.put("bonusAchieved", (int) earned(phone, monday, sunday, (String) incentive.get("type"), null));
                entry.put("incentiveDefinition", definition);
                entry.put("currentTier", tier);
                weekly.add(entry);
            }
        }
        Map<String, Object> week = new LinkedHashMap<>();
        week.put("start", monday.toString());
        week.put("end", sunday.toString());
        week.put("totalBonusAchieved", earned(phone, monday, sunday, "weekly", null));
        week.put("applicableTotal", applicable);
        week.put("incentives", weekly);
        return week;
    }

    /**
     * The week from start day by day, its earnings by incentive, paid and pending; the bars are
     * the highest day's subtotal and half of it. Weeks run back to any week and on to this one.
     */
    private Map<String, Object> weekDetail(String phone, java.time.LocalDate start, java.time.LocalDate current) {
        List<Map<String, Object>> days = new ArrayList<>();
        double total = 0;
        double highest = 0;
        for (int day = 0; day < 7; day++) {
            java.time.LocalDate date = start.plusDays(day);
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("date", date.toString());
            detail.put("paidEarningsByType", byType(phone, date, true));
            detail.put("pendingEarningsByType", byType(phone, date, false));
            double paid = earned(phone, date, date, null, true);
            double pending = earned(phone, date, date, null, false);
            detail.put("paidEarningsSubtotal", paid);
            detail.put("pendingEarningsSubtotal", pending);
            detail.put("subtotal", paid + pending);
            total += paid + pending;
            highest = Math.max(highest, paid + pending);
            days.add(detail);
        }
        Map<String, Object> week = new LinkedHashMap<>();
        week.put("year", start.get(java.time.temporal.IsoFields.WEEK_BASED_YEAR));
        week.put("week", start.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR));
        week.put("start", start.toString());
        week.put("end", start.plusDays(6).toString());
        week.put("totalEarnings", total);
        week.put("upperBar", highest);
        week.put("midBar", highest / 2);
        week.put("weekDetail", days);
        week.put("previousWeek", weekKey(start.minusWeeks(1)));
        week.put("nextWeek", start.isBefore(current) ? weekKey(start.plusWeeks(1)) : null);
        week.put("defaultSelectedDay", start.equals(current) ? java.time.LocalDate.now().getDayOfWeek().getValue() - 1 : 0);
        return week;
    }

    private static String weekKey(java.time.LocalDate day) {
        return day.get(java.time.temporal.IsoFields.WEEK_BASED_YEAR) + "-" + day.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR);
    }

    /** The day's earnings, paid or pending, summed by incentive. */
    private List<Map<String, Object>> byType(String phone, java.time.LocalDate date, boolean paid) {
        List<Map<String, Object>> earned = new ArrayList<>();
        for (Map<String, Object> incentive : incentives) {
            double bonus = earned(phone, date, date, (String) incentive.get("type"), paid);
            if (bonus > 0) {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("periodicity", incentive.get("periodicity"));
                entry.put("type", incentive.get("type"));
                entry.put("color", incentive.get("color"));
                entry.put("description", incentive.get("name"));
                entry.put("bonus", bonus);
                earned.add(entry);
            }
        }
        return earned;
    }

    /**
     * The bonus earned from one day to another (both included), of one incentive type or
     * periodicity (null: all), paid or pending (null: both).
     */
    private double earned(String phone, java.time.LocalDate from, java.time.LocalDate to, String kind, Boolean paid) {
        double sum = 0;
        for (Map<String, Object> earning : earnings.getOrDefault(phone, List.of())) {
            java.time.LocalDate date = java.time.LocalDate.parse((String) earning.get("date"));
            Object type = earning.get("type");
            boolean ofKind = kind == null || kind.equals(type);
            for (Map<String, Object> incentive : incentives) {
                ofKind = ofKind || incentive.get("type").equals(type) && kind.equals(incentive.get("periodicity"));
            }
            if (ofKind && !date.isBefore(from) && !date.isAfter(to) && (paid == null || paid.equals(earning.get("paid")))) {
                sum += (Double) earning.get("bonus");
            }
        }
        return sum;
    }

    // The profile flow: the address form of a zone, the leader's addresses, and the personal
    // fields and the address a profile update sends.

    /**
     * The address form of every listed zone: its rows of fields, and the keys whose values, in
     * that order, make the text an address is looked up by.
     */
    public final List<List<Map<String, Object>>> addressFormRows = new ArrayList<>(List.of(List.of(
            formField("input", "street", "Calle"), formField("input", "number", "Número"))));
    public final List<String> addressQueryStructure = new ArrayList<>(List.of("street", "number"));

    /** The profile photos uploaded, by phone number. */
    public final Map<String, byte[]> photos = new ConcurrentHashMap<>();

    /** The profile fields kept under the profile's "profile" object, as the API nests them. */
    private static final List<String> PERSONAL_FIELDS = List.of(
            "birthDate", "city", "addressDetails", "gender", "hasChildren", "workingStatus");

    private static Map<String, Object> formField(String type, String key, String placeholder) {
        Map<String, Object> field = new LinkedHashMap<>();
        field.put("type", type);
        field.put("key", key);
        field.put("placeholder", placeholder);
        return field;
    }

    /** Adds an address to the phone number's profile; the first one is its default address. */
    public Map<String, Object> addAddress(String phone, String serviceZoneSlug) {
        Map<String, Object> geolocation = new LinkedHashMap<>();
        geolocation.put("latitude", null);
        geolocation.put("longitude", null);
        geolocation.put("confirmed", 0);
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("uuid", UUID.randomUUID().toString());
        address.put("searchString", null);
        address.put("data", null);
        address.put("geolocation", geolocation);
        address.put("serviceZoneSlug", serviceZoneSlug);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> addresses = (List<Map<String, Object>>) profile(phone).get("addresses");
        address.put("default", addresses.isEmpty());
        addresses.add(address);
        return address;
    }

    /**
     * Answers the profile flow's requests; a profile update's personal fields and address are
     * kept here, and its other fields by the profile update above (null is returned for it).
     */
    private MockResponse profileFlow(String method, String path, RecordedRequest request) {
        String[] parts = path.split("/");
        boolean form = "GET".equals(method) && path.startsWith("/key-pass/v1/service-zone/")
                && path.endsWith("/address/form") && parts.length == 7;
        boolean create = "POST".equals(method) && path.equals("/key-pass/v1/community-manager/address");
        boolean update = "PATCH".equals(method) && path.startsWith("/key-pass/v1/community-manager/address/")
                && parts.length == 6;
        boolean profileUpdate = "PUT".equals(method) && path.equals("/key-pass/v1/community-manager/profile");
        boolean photo = path.equals("/key-pass/v1/community-manager/profile/photo")
                && ("POST".equals(method) || "GET".equals(method));
        if (!form && !create && !update && !profileUpdate && !photo) {
            return null;
        }
        String phone = accessTokens.get(bearer(request.getHeader("Authorization")));
        if (phone == null) {
            return error(401, "Unknown access token");
        }
        if (photo && "POST".equals(method)) {
            photos.put(phone, request.getBody().clone().readByteArray());
            return new MockResponse().setResponseCode(200);
        }
        if (photo) {
            return photos.containsKey(phone)
                    ? new MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png")
                            .setBody(new okio.Buffer().write(photos.get(phone)))
                    : error(404, "No photo");
        }
        if (form) {
            if (!serviceZones.containsKey(parts[4])) {
                return error(404, "Unknown service zone " + parts[4]);
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("geolocationQueryStructure", addressQueryStructure);
            body.put("rows", addressFormRows);
            return ok(body);
        }
        // Read from a copy of the body: the profile update above reads the body again.
        Map<?, ?> sent;
        try {
            Object body = json.fromJson(request.getBody().clone().readUtf8());
            sent = body instanceof Map ? (Map<?, ?>) body : null;
        } catch (java.io.IOException e) {
            sent = null;
        }
        if (create) {
            Object slug = sent == null ? null : sent.get("serviceZoneSlug");
            if (!serviceZones.containsKey(slug)) {
                return error(400, "Unknown service zone " + slug);
            }
            return ok(Map.of("uuid", addAddress(phone, (String) slug).get("uuid")));
        }
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> addresses = (List<Map<String, Object>>) profile(phone).get("addresses");
        if (update) {
            for (Map<String, Object> address : addresses) {
                if (address.get("uuid").equals(parts[5]) && sent != null) {
                    Map<?, ?> geolocation = (Map<?, ?>) sent.get("geolocation");
                    Map<String, Object> kept = new LinkedHashMap<>();
                    kept.put("latitude", geolocation.get("latitude"));
                    kept.put("longitude", geolocation.get("longitude"));
                    kept.put("confirmed", Boolean.TRUE.equals(geolocation.get("confirmed")) ? 1 : 0);
                    kept.put("googleSnapshot", geolocation.get("googleSnapshot"));
                    address.put("searchString", sent.get("searchString"));
                    address.put("data", sent.get("data"));
                    address.put("geolocation", kept);
                    address.put("serviceZoneSlug", sent.get("serviceZoneSlug"));
                    return ok(Map.of("uuid", address.get("uuid")));
                }
            }
            return error(404, "No such address " + parts[5]);
        }
        if (sent != null) {
            @SuppressWarnings("unchecked")
            Map<String, Object> personal = (Map<String, Object>) profile(phone)
                    .computeIfAbsent("profile", key -> new LinkedHashMap<String, Object>());
            for (String field : PERSONAL_FIELDS) {
                if (sent.get(field) != null) {
                    personal.put(field, sent.get(field));
                }
            }
            // The sent address becomes the default one, first in the list.
            for (Map<String, Object> address : new ArrayList<>(addresses)) {
                if (address.get("uuid").equals(sent.get("addressUuid"))) {
                    addresses.forEach(other -> other.put("default", false));
                    address.put("default", true);
                    addresses.remove(address);
                    addresses.add(0, address);
                }
            }
        }
        return null;
    }

    // The profile tab's entries: the leader's credit movements and business card.

    /** Credit movements by phone number (type CREDIT or DEBIT); the history lists the newest first. */
    public final Map<String, List<Map<String, Object>>> credits = new ConcurrentHashMap<>();

    /** Adds a credit movement of the phone number's leader, made at the epoch seconds. */
    public void addCredit(String phone, long seconds, String description, String reason, String type, double amount) {
        Map<String, Object> movement = new LinkedHashMap<>();
        movement.put("transactedAt", date(seconds));
        movement.put("description", description);
        movement.put("reason", reason);
        movement.put("type", type);
        movement.put("amount", amount);
        credits.computeIfAbsent(phone, key -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(movement);
    }

    /**
     * The balance (credits less debits) and its history, and the business card: drawn from the
     * profile's name, city, work and photo once it has a name, which marks the card rendered.
     */
    private MockResponse profileEntries(String method, String path, RecordedRequest request) {
        boolean balance = path.equals("/key-pass/v1/community-manager/credit");
        boolean history = path.equals("/key-pass/v1/community-manager/credit/history");
        boolean card = path.equals("/key-pass/v1/community-manager/business-card");
        if (!"GET".equals(method) || !balance && !history && !card) {
            return null;
        }
        String phone = accessTokens.get(bearer(request.getHeader("Authorization")));
        if (phone == null) {
            return error(401, "Unknown access token");
        }
        List<Map<String, Object>> movements = new ArrayList<>(credits.getOrDefault(phone, List.of()));
        movements.sort((a, b) -> Long.compare((Long) ((Map<?, ?>) b.get("transactedAt")).get("date"),
                (Long) ((Map<?, ?>) a.get("transactedAt")).get("date")));
        if (history) {
            return ok(page(movements, request.getRequestUrl(), 10));
        }
        if (balance) {
            double total = 0;
            for (Map<String, Object> movement : movements) {
                total += ("DEBIT".equals(movement.get("type")) ? -1 : 1) * (Double) movement.get("amount");
            }
            Map<String, Object> credit = new LinkedHashMap<>();
            credit.put("credit", total);
            credit.put("createdAt", movements.isEmpty() ? date(System.currentTimeMillis() / 1000)
                    : movements.get(0).get("transactedAt"));
            return ok(credit);
        }
        Map<String, Object> profile = profile(phone);
        if (profile.get("firstName") == null) {
            return error(404, "No business card");
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> personal = (Map<String, Object>) profile
                .computeIfAbsent("profile", key -> new LinkedHashMap<String, Object>());
        try {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(600, 340,
                    java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D canvas = image.createGraphics();
            canvas.setColor(java.awt.Color.WHITE);
            canvas.fillRect(0, 0, 600, 340);
            byte[] photo = photos.get(phone);
            java.awt.image.BufferedImage picture = photo == null ? null
                    : javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(photo));
            if (picture != null) {
                canvas.drawImage(picture, 30, 70, 200, 200, null);
            }
            canvas.setColor(java.awt.Color.BLACK);
            canvas.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 28));
            canvas.drawString(profile.get("firstName") + " " + java.util.Objects.toString(profile.get("lastName"), ""), 260, 120);
            canvas.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 22));
            canvas.drawString(java.util.Objects.toString(personal.get("city"), ""), 260, 170);
            canvas.drawString(java.util.Objects.toString(personal.get("workingStatus"), ""), 260, 210);
            canvas.dispose();
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            personal.put("hasRenderedBusinessCard", true);
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png")
                    .setBody(new okio.Buffer().write(png.toByteArray()));
        } catch (java.io.IOException e) {
            return error(500, "Card not drawn: " + e.getMessage());
        }
    }

    // Catalog and basket: a category's products, a product's detail and the leader's carts.

    /** Products by uuid, in the order they were listed; each holds its category's uuid. */
    public final Map<String, Map<String, Object>> products = new LinkedHashMap<>();
    /** Carts by uuid: the quantity of each product uuid, in the order the products came in. */
    public final Map<String, Map<String, Double>> carts = new ConcurrentHashMap<>();
    /** The coupon code of each cart that has one. */
    public final Map<String, String> cartCoupons = new ConcurrentHashMap<>();
    /** The phone number of each cart's leader; only that leader's token reaches the cart. */
    public final Map<String, String> cartHolders = new ConcurrentHashMap<>();
    /** Carts an order was placed from: their status is "closed", the others' "open". */
    public final java.util.Set<String> closedCarts = ConcurrentHashMap.newKeySet();

    {
        addProduct("frutas-y-verduras", "Manzana roja", "kg", 32.5, 28.0, 36.0);
        addProduct("frutas-y-verduras", "Plátano", "kg", 18.0, 15.5, 21.0);
        addProduct("abarrotes", "Arroz blanco 1 kg", "pieza", 27.0, 23.0, 30.0);
        addProduct("lacteos", "Leche entera 1 l", "pieza", 24.0, 21.0, 26.5);
    }

    /**
     * Lists a product in the category of that slug, sold by the category's first vendor at
     * clientPrice; the leader pays leaderPrice and earns the difference.
     */
    public void addProduct(String categorySlug, String name, String unit, double clientPrice,
            double leaderPrice, double marketPrice) {
        Map<String, Object> category = null;
        for (Map<String, Object> listed : categories) {
            if (listed.get("slug").equals(categorySlug)) {
                category = listed;
            }
        }
        String slug = name.toLowerCase(java.util.Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
        Map<String, Object> images = new LinkedHashMap<>();
        for (String size : new String[] {"low", "high", "main", "medium"}) {
            images.put(size, "https://api.shop.example/cata/images/" + slug + "-" + size + ".png");
        }
        Map<String, Object> price = new LinkedHashMap<>();
        price.put("value", leaderPrice);
        price.put("earnings", clientPrice - leaderPrice);
        price.put("purchase_type", "unit");
        price.put("minimum", 1.0);
        price.put("maximum", 50.0);
        price.put("step", 1.0);
        price.put("client_price", clientPrice);
        price.put("market_price", marketPrice);
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("uuid", UUID.nameUUIDFromBytes(slug.getBytes()).toString());
        product.put("name", name);
        product.put("slug_name", slug);
        product.put("image", images.get("main"));
        product.put("images", images);
        product.put("category_uuid", category.get("uuid"));
        product.put("short_description", name);
        product.put("content_description", name + " (" + unit + ")");
        product.put("price_unit_of_measurement", String.format(java.util.Locale.ROOT, "$%.2f / %s", clientPrice, unit));
        product.put("metadata", Map.of("unit_of_measure", unit));
        product.put("price", price);
        product.put("vendor_uuid", ((List<?>) category.get("vendors")).get(0));
        product.put("is_active", true);
        products.put((String) product.get("uuid"), product);
    }

    /**
     * The catalog's search (ApiService): the products whose name holds the query, ignoring case,
     * at most limit of them, each with its slug as its identifier.
     */
    private MockResponse searchProducts(RecordedRequest request) {
        if (accessTokens.get(bearer(request.getHeader("Authorization"))) == null) {
            return error(401, "Unknown access token");
        }
        okhttp3.HttpUrl url = request.getRequestUrl();
        String query = String.valueOf(url.queryParameter("query")).toLowerCase(java.util.Locale.ROOT);
        String limit = url.queryParameter("limit");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> product : products.values()) {
            if (found.size() < (limit == null ? Integer.MAX_VALUE : Integer.parseInt(limit))
                    && ((String) product.get("name")).toLowerCase(java.util.Locale.ROOT).contains(query)) {
                Map<String, Object> result = new LinkedHashMap<>(product);
                result.put("identifier", product.get("slug_name"));
                found.add(result);
            }
        }
        return ok(Map.of("data", found));
    }

    /** Answers the catalog's product requests and the cart's; null for other requests. */
    private MockResponse catalogAndBasket(String method, String path, RecordedRequest request) {
        String[] parts = path.split("/");
        boolean productPage = path.matches("/cata/v1/community-manager/category/[^/]+/products/[^/]+") && "GET".equals(method);
        boolean productDetail = path.matches("/cata/v1/community-manager/product/[^/]+") && "GET".equals(method);
        boolean cart = path.startsWith("/shopping-cart/v1/community-manager/cart");
        if (!productPage && !productDetail && !cart) {
            return null;
        }
        String phone = accessTokens.get(bearer(request.getHeader("Authorization")));
        if (phone == null) {
            return error(401, "Unknown access token");
        }
        if (productPage) {
            List<Map<String, Object>> listed = new ArrayList<>();
            for (Map<String, Object> product : products.values()) {
                if (product.get("category_uuid").equals(parts[5]) && product.get("vendor_uuid").equals(parts[7])) {
                    listed.add(product);
                }
            }
            return ok(page(listed, request.getRequestUrl(), 30));
        }
        if (productDetail) {
            Map<String, Object> product = products.get(parts[5]);
            if (product == null) {
                return error(404, "No such product: " + parts[5]);
            }
            // The detail lists the images, and names the category it belongs to.
            Map<String, Object> detail = new LinkedHashMap<>(product);
            detail.put("images", List.of(product.get("images")));
            List<Object> breadcrumb = new ArrayList<>();
            for (Map<String, Object> category : categories) {
                if (category.get("uuid").equals(product.get("category_uuid"))) {
                    breadcrumb.add(Map.of("name", category.get("name"), "slug", category.get("slug")));
                }
            }
            detail.put("breadcrumb", breadcrumb);
            detail.put("features", new ArrayList<>());
            return ok(detail);
        }
        // A new cart (POST .../cart), a cart (GET .../cart/{uuid}), a change (PATCH .../cart/{uuid}),
        // a change of its coupon (PATCH .../cart/{uuid}/deeplink) or a refresh (PUT .../cart/{uuid}/refresh).
        if (parts.length == 5 && "POST".equals(method)) {
            String uuid = UUID.randomUUID().toString();
            carts.put(uuid, new LinkedHashMap<>());
            cartHolders.put(uuid, phone);
            return applyDiff(uuid, read(request));
        }
        if (parts.length < 6 || !carts.containsKey(parts[5]) || !phone.equals(cartHolders.get(parts[5]))) {
            return error(404, "No such cart: " + path);
        }
        String uuid = parts[5];
        if (parts.length == 6 && "GET".equals(method) || parts.length == 7 && parts[6].equals("refresh") && "PUT".equals(method)) {
            return ok(cartOf(uuid));
        }
        if (parts.length == 7 && parts[6].equals("deeplink") && "PATCH".equals(method)) {
            Map<?, ?> change = read(request);
            if (change != null && change.get("couponCode") != null) {
                cartCoupons.put(uuid, String.valueOf(change.get("couponCode")));
            } else {
                cartCoupons.remove(uuid);
            }
            return applyDiff(uuid, change);
        }
        if (parts.length == 6 && "PATCH".equals(method)) {
            return applyDiff(uuid, read(request));
        }
        return error(404, "No such resource: " + method + " " + path);
    }

    /**
     * Sets the quantities a change's diff sends, then answers with the cart. Each row is either
     * [product uuid, quantity] or a list of name-value pairs (product_id, quantity, ...); a
     * quantity of 0 takes the product out.
     */
    private MockResponse applyDiff(String uuid, Map<?, ?> change) {
        Object diff = change == null ? null : change.get("diff");
        if (!(diff instanceof List)) {
            return error(400, "A change needs its diff");
        }
        Map<String, Double> quantities = carts.get(uuid);
        for (Object row : (List<?>) diff) {
            Map<Object, Object> fields = new LinkedHashMap<>();
            List<?> values = (List<?>) row;
            if (values.size() == 2 && !(values.get(0) instanceof Map)) {
                fields.put("product_id", values.get(0));
                fields.put("quantity", values.get(1));
            }
            for (Object value : values) {
                if (value instanceof Map) {
                    fields.put(((Map<?, ?>) value).get("first"), ((Map<?, ?>) value).get("second"));
                }
            }
            Object product = fields.get("product_id");
            if (!products.containsKey(product) || !(fields.get("quantity") instanceof Number)) {
                return error(400, "Unknown product or quantity: " + row);
            }
            double quantity = ((Number) fields.get("quantity")).doubleValue();
            if (quantity > 0) {
                quantities.put((String) product, quantity);
            } else {
                quantities.remove(product);
            }
        }
        return ok(cartOf(uuid));
    }

    /**
     * The cart as the app reads it: a table of its products (headers name the columns), its
     * totals from the products' prices, its status and coupon.
     */
    public Map<String, Object> cartOf(String uuid) {
        List<Object> rows = new ArrayList<>();
        double clientPayment = 0;
        double leadPayment = 0;
        double marketValue = 0;
        for (Map.Entry<String, Double> line : carts.get(uuid).entrySet()) {
            Map<String, Object> product = products.get(line.getKey());
            Map<?, ?> price = (Map<?, ?>) product.get("price");
            double quantity = line.getValue();
            double clientPrice = (Double) price.get("client_price");
            clientPayment += quantity * clientPrice;
            leadPayment += quantity * (Double) price.get("value");
            marketValue += quantity * (Double) price.get("market_price");
            rows.add(java.util.Arrays.asList(product.get("uuid"), product.get("name"), product.get("image"),
                    quantity, quantity * clientPrice, price.get("purchase_type"),
                    ((Map<?, ?>) product.get("metadata")).get("unit_of_measure"), price.get("minimum"),
                    price.get("maximum"), price.get("step"), clientPrice, product.get("short_description")));
        }
        Map<String, Object> prices = new LinkedHashMap<>();
        prices.put("clientPayment", clientPayment);
        prices.put("discount", 0.0);
        prices.put("earnings", clientPayment - leadPayment);
        prices.put("leadPayment", leadPayment);
        prices.put("savings", marketValue - clientPayment);
        prices.put("subtotal", clientPayment);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("uuid", uuid);
        body.put("status", closedCarts.contains(uuid) ? "closed" : "open");
        if (cartCoupons.containsKey(uuid)) {
            body.put("coupon_code", cartCoupons.get(uuid));
        }
        body.put("headers", List.of("uuid", "name", "image", "quantity", "final_price", "purchase_type",
                "unit_of_measure", "min", "max", "step", "unit_price", "short_description"));
        body.put("products", rows);
        body.put("prices", prices);
        body.put("warnings", new ArrayList<>());
        return body;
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
     * of quantity units; its status is one of the app's (PENDING_TO_CONFIRM waits for the
     * leader's confirmation, CONFIRMED is accepted, then REJECTED, CANCELED, DELIVERED).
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
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderNumber", orderNumber);
        order.put("status", status);
        order.put("deliveryDate", date(System.currentTimeMillis() / 1000));
        order.put("active", active);
        order.put("rated", false);
        sumUp(order, List.of(clientOrders));
        orders.computeIfAbsent(phone, number -> new ArrayList<>()).add(order);
        return order;
    }

    /**
     * Sets a leader's order's rows, one summary of each of its client orders, and its amounts:
     * totals and summary add up the client orders that still count (not rejected or cancelled),
     * and its detail tells what of that its clients pay in cash (cashPayment), what the leader
     * earns (totalEarnings) and the credits redeemed on it (none).
     */
    private static void sumUp(Map<String, Object> order, List<Map<String, Object>> clientOrders) {
        Map<String, Object> totals = new LinkedHashMap<>();
        List<Map<String, Object>> summaries = new ArrayList<>();
        double cash = 0;
        for (Map<String, Object> clientOrder : clientOrders) {
            clientOrder.put("leadOrderNumber", order.get("orderNumber"));
            clientOrder.put("leadOrderStatus", order.get("status"));
            Map<String, Object> summary = new LinkedHashMap<>(clientOrder);
            summary.keySet().retainAll(List.of("orderNumber", "clientName", "orderType", "totals", "status", "paymentType"));
            summaries.add(summary);
            if (List.of("REJECTED", "CANCELED").contains(clientOrder.get("status"))) {
                continue;
            }
            ((Map<?, ?>) clientOrder.get("totals")).forEach((name, amount) -> totals.merge((String) name, amount,
                    (sum, more) -> ((Number) sum).doubleValue() + ((Number) more).doubleValue()));
            if ("CASH".equals(clientOrder.get("paymentType"))) {
                cash += ((Number) ((Map<?, ?>) clientOrder.get("totals")).get("clientPayment")).doubleValue();
            }
        }
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("discounts", totals.getOrDefault("discount", 0.0));
        summary.put("total", totals.getOrDefault("clientPayment", 0.0));
        summary.put("paymentOnDelivery", totals.getOrDefault("leadPayment", 0.0));
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("cashPayment", cash);
        detail.put("totalEarnings", totals.getOrDefault("earnings", 0.0));
        detail.put("creditsRedeemed", 0.0);
        order.put("orders", summaries);
        order.put("totals", totals.isEmpty() ? null : totals);
        order.put("summary", summary);
        order.put("detail", detail);
    }

    /**
     * Whether the order fits a list query's field: status "in-progress" is an active leader's
     * order, "pending" a client's order waiting for confirmation, "today" a delivery date of today
     * in the order's time zone; other values are compared as written (statuses case-insensitively).
     */
    private static boolean fits(Map<String, Object> order, String name, String wanted) {
        Object value = order.get(name);
        if (name.equals("status") && wanted.equals("in-progress")) {
            return order.containsKey("orders") && Boolean.TRUE.equals(order.get("active"));
        }
        if (name.equals("status") && wanted.equals("pending")) {
            return "PENDING_TO_CONFIRM".equals(value);
        }
        if (name.equals("deliveryDate") && wanted.equals("today") && value instanceof Map) {
            java.time.ZoneId zone = java.time.ZoneId.of((String) ((Map<?, ?>) value).get("timezone"));
            long seconds = ((Number) ((Map<?, ?>) value).get("date")).longValue();
            return java.time.Instant.ofEpochSecond(seconds).atZone(zone).toLocalDate()
                    .equals(java.time.LocalDate.now(zone));
        }
        return name.equals("status") ? String.valueOf(value).equalsIgnoreCase(wanted) : String.valueOf(value).equals(wanted);
    }

    /**
     * The query's page (from 1) of a list, of its size (defaultSize when not sent), with its
     * pagination; a page past the last one is answered as the last page (Home asks for page
     * Int.MAX_VALUE for the pending orders' total).
     */
    private static Map<String, Object> page(List<Map<String, Object>> matching, okhttp3.HttpUrl url, int defaultSize) {
        int size = url.queryParameter("size") == null ? defaultSize : Integer.parseInt(url.queryParameter("size"));
        long page = Math.min(Math.max(1, (matching.size() + size - 1) / size),
                Math.max(1, Long.parseLong(url.queryParameter("page") == null ? "1" : url.queryParameter("page"))));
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
            return ok(page(matching, url, 10));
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
                (String) order.get("clientName"), "CONFIRMED", (String) product.get("name"), quantity, price);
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

    // Orders' other requests: a pending order's rejection, the CATA incentives and a leader's
    // order's stock-outs.

    /** The CATA incentives a leader's orders earn by: name, summary, description, type, targetValue, bonus, maxBonus. */
    public final List<Map<String, Object>> cataIncentives = new ArrayList<>();
    /** The actions a leader may choose for a product out of stock. */
    public final List<Map<String, Object>> stockOutActions = new ArrayList<>();

    {
        Map<String, Object> incentive = new LinkedHashMap<>();
        incentive.put("name", "Ventas del pedido");
        incentive.put("summary", "Vende $50,000 en tu pedido");
        incentive.put("description", "Cada $50,000 vendidos en un pedido te dan un bono, hasta el bono máximo.");
        incentive.put("type", "gmv");
        incentive.put("targetValue", 50_000.0);
        incentive.put("bonus", 5_000.0);
        incentive.put("maxBonus", 15_000.0);
        cataIncentives.add(incentive);
        String[][] actions = {{"refund", "Devolver el dinero", "Tu cliente no paga el producto", "Devolveremos el dinero"},
                {"replace", "Cambiar por otro producto", "Tu cliente elige otro producto", "Cambiaremos el producto"}};
        for (String[] texts : actions) {
            Map<String, Object> action = new LinkedHashMap<>();
            action.put("id", texts[0]);
            action.put("description", texts[1]);
            action.put("subDescription", texts[2]);
            action.put("successDescription", texts[3]);
            action.put("isDefault", stockOutActions.isEmpty());
            stockOutActions.add(action);
        }
    }

    /** Marks the products of a client's order out of stock; its leader's order then has stock-outs. */
    @SuppressWarnings("unchecked")
    public void addStockOut(String phone, String clientOrderNumber) {
        Map<String, Object> order = findOrder(phone, clientOrderNumber);
        for (Object product : (List<?>) order.get("products")) {
            ((Map<String, Object>) product).put("stockOut", true);
        }
        findOrder(phone, (String) order.get("leadOrderNumber")).put("hasStockOutProducts", true);
    }

    /** Answers a pending order's rejection, the incentives and the stock-outs of a known holder; null for others. */
    private MockResponse ordersMore(String method, String path, RecordedRequest request) {
        String[] parts = path.split("/");
        boolean rejection = path.matches("/checkout/api/v1/client-order/[^/]+/rejection") && "POST".equals(method);
        boolean cata = path.equals("/cata/v1/incentives") && "GET".equals(method);
        boolean stockOuts = path.matches("/checkout/api/v1/order/[^/]+/stockouts") && "GET".equals(method);
        if (!rejection && !cata && !stockOuts) {
            return null;
        }
        String phone = accessTokens.get(bearer(request.getHeader("Authorization")));
        if (phone == null) {
            return error(401, "Unknown access token");
        }
        if (cata) {
            return ok(cataIncentives);
        }
        Map<String, Object> order = findOrder(phone, parts[5]);
        if (order == null) {
            return error(404, "No such order: " + path);
        }
        if (rejection) {
            // Only an order waiting for the leader's confirmation is rejected, for one of the cancel reasons.
            Map<?, ?> sent = read(request);
            if (!"PENDING_TO_CONFIRM".equals(order.get("status")) || sent == null
                    || cancelReasons.stream().noneMatch(reason -> reason.get("key").equals(sent.get("reason")))) {
                return error(400, "The order can't be rejected");
            }
            order.put("status", "REJECTED");
            order.put("rejectionReason", sent.get("reason"));
            Map<String, Object> rejected = new LinkedHashMap<>();
            rejected.put("order_identifier", order.get("orderNumber"));
            rejected.put("client_name", order.get("clientName"));
            return ok(rejected);
        }
        if (!order.containsKey("orders")) {
            return error(404, "No leader's order: " + path);
        }
        List<Map<String, Object>> clientOrders = new ArrayList<>();
        for (Object summary : (List<?>) order.get("orders")) {
            clientOrders.add(findOrder(phone, (String) ((Map<?, ?>) summary).get("orderNumber")));
        }
        // The products out of stock, client by client, each with the actions to choose from.
        List<Map<String, Object>> pending = new ArrayList<>();
        for (Map<String, Object> clientOrder : clientOrders) {
            List<Map<String, Object>> products = new ArrayList<>();
            for (Object listed : (List<?>) clientOrder.get("products")) {
                Map<?, ?> product = (Map<?, ?>) listed;
                if (Boolean.TRUE.equals(product.get("stockOut"))) {
                    Map<String, Object> stockOut = new LinkedHashMap<>();
                    stockOut.put("uuid", product.get("uuid"));
                    stockOut.put("name", product.get("name"));
                    stockOut.put("quantity", product.get("quantity"));
                    stockOut.put("image", product.get("image"));
                    stockOut.put("actions", stockOutActions.stream().map(action -> action.get("id")).collect(java.util.stream.Collectors.toList()));
                    stockOut.put("action", null);
                    products.add(stockOut);
                }
            }
            if (!products.isEmpty()) {
                Map<String, Object> finalUserOrder = new LinkedHashMap<>();
                finalUserOrder.put("orderNumber", clientOrder.get("orderNumber"));
                finalUserOrder.put("paymentTypeDescription", clientOrder.get("paymentType"));
                finalUserOrder.put("stockouts", products);
                Map<String, Object> client = new LinkedHashMap<>();
                client.put("finalUserUuid", UUID.nameUUIDFromBytes(String.valueOf(clientOrder.get("clientName")).getBytes()).toString());
                client.put("finalUserName", clientOrder.get("clientName"));
                client.put("finalUserOrders", List.of(finalUserOrder));
                pending.add(client);
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("actions", stockOutActions);
        body.put("pendingActions", pending);
        body.put("resolved", new ArrayList<>());
        return ok(body);
    }

    // A client's order accepted or cancelled by its leader, and a direct sale sent to the
    // leader's clients.

    /**
     * Messages sent to the leaders' clients on WhatsApp (which can't be had): leader (the
     * leader's phone number), feedId, clientName and clientPhone.
     */
    public final List<Map<String, Object>> whatsAppMessages = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * Answers a known holder's POST …/client-order/{n}/confirmation, …/client-order/{n}/cancelation
     * and …/whatsapp/share; null for other requests.
     */
    private MockResponse clientOrderActions(String method, String path, RecordedRequest request) {
        boolean confirmation = path.matches("/checkout/api/v1/client-order/[^/]+/confirmation") && "POST".equals(method);
        boolean cancelation = path.matches("/checkout/api/v1/client-order/[^/]+/cancelation") && "POST".equals(method);
        boolean share = path.equals("/checkout/api/v1/whatsapp/share") && "POST".equals(method);
        if (!confirmation && !cancelation && !share) {
            return null;
        }
        String phone = accessTokens.get(bearer(request.getHeader("Authorization")));
        if (phone == null) {
            return error(401, "Unknown access token");
        }
        if (share) {
            return shareDirectSale(phone, read(request));
        }
        Map<String, Object> order = findOrder(phone, path.split("/")[5]);
        if (order == null || order.containsKey("orders")) {
            return error(404, "No such client order: " + path);
        }
        if (confirmation) {
            return confirm(phone, order);
        }
        // Only an accepted order of the leader's open order is cancelled, for one of the cancel reasons.
        Map<?, ?> sent = read(request);
        Map<String, Object> leaderOrder = findOrder(phone, String.valueOf(order.get("leadOrderNumber")));
        if (!"CONFIRMED".equals(order.get("status")) || leaderOrder == null || !"OPEN".equals(leaderOrder.get("status"))
                || sent == null || cancelReasons.stream().noneMatch(reason -> reason.get("key").equals(sent.get("reason")))) {
            return error(400, "The order can't be cancelled");
        }
        order.put("status", "CANCELED");
        order.put("cancelationReason", sent.get("reason"));
        sumUp(leaderOrder, clientOrdersOf(phone, leaderOrder));
        return new MockResponse().setResponseCode(204);
    }

    /**
     * Accepts a client's order waiting for confirmation: it joins the leader's open order (a new
     * one, delivered today, when none is open) and is delivered with it, and the answer tells it
     * as the checkout's placing of an order does.
     */
    private MockResponse confirm(String phone, Map<String, Object> order) {
        if (!"PENDING_TO_CONFIRM".equals(order.get("status"))) {
            return error(409, "The order is " + order.get("status"));
        }
        Map<String, Object> leaderOrder = null;
        for (Map<String, Object> listed : orders.getOrDefault(phone, new ArrayList<>())) {
            if (listed.containsKey("orders") && Boolean.TRUE.equals(listed.get("active")) && "OPEN".equals(listed.get("status"))) {
                leaderOrder = listed;
            }
        }
        if (leaderOrder == null) {
            leaderOrder = addLeaderOrder(phone, "CL-" + order.get("orderNumber"), "OPEN", true);
        }
        order.put("status", "CONFIRMED");
        order.put("deliveryDate", leaderOrder.get("deliveryDate"));
        List<Map<String, Object>> clientOrders = clientOrdersOf(phone, leaderOrder);
        clientOrders.add(order);
        sumUp(leaderOrder, clientOrders);
        Map<String, Object> profile = profile(phone);
        Map<String, Object> confirmed = new LinkedHashMap<>();
        confirmed.put("order_identifier", order.get("orderNumber"));
        confirmed.put("community_manager_order_identifier", leaderOrder.get("orderNumber"));
        confirmed.put("client_name", order.get("clientName"));
        confirmed.put("communityLeadName", profile.get("firstName") + " " + profile.get("lastName"));
        confirmed.put("delivery_date", leaderOrder.get("deliveryDate"));
        confirmed.put("totals", order.get("totals"));
        return ok(confirmed);
    }

    /** The client orders of a leader's order, in its order. */
    private List<Map<String, Object>> clientOrdersOf(String phone, Map<String, Object> leaderOrder) {
        List<Map<String, Object>> clientOrders = new ArrayList<>();
        for (Object summary : (List<?>) leaderOrder.get("orders")) {
            clientOrders.add(findOrder(phone, (String) ((Map<?, ?>) summary).get("orderNumber")));
        }
        return clientOrders;
    }

    /**
     * Sends the feed's direct sale on WhatsApp to each client of the leader's orders, once: a
     * direct sale the leader sent before is ALREADY_SHARED, and with no clients it is
     * LEADER_HAS_NO_CLIENTS.
     */
    private MockResponse shareDirectSale(String phone, Map<?, ?> sent) {
        Map<String, Object> item = null;
        for (Map<String, Object> listed : feed) {
            if (sent != null && listed.get("id").equals(sent.get("feedId")) && "direct-sales".equals(listed.get("type"))) {
                item = listed;
            }
        }
        if (item == null) {
            return error(404, "No direct sale " + (sent == null ? null : sent.get("feedId")));
        }
        for (Map<String, Object> message : whatsAppMessages) {
            if (phone.equals(message.get("leader")) && item.get("id").equals(message.get("feedId"))) {
                return error(409, "ALREADY_SHARED", "The direct sale was sent already");
            }
        }
        Map<Object, Object> clients = new LinkedHashMap<>();
        for (Map<String, Object> order : orders.getOrDefault(phone, new ArrayList<>())) {
            if (order.get("clientName") != null) {
                clients.putIfAbsent(order.get("clientName"), order.get("clientPhone"));
            }
        }
        if (clients.isEmpty()) {
            return error(400, "LEADER_HAS_NO_CLIENTS", "The leader has no clients");
        }
        for (Map.Entry<Object, Object> client : clients.entrySet()) {
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("leader", phone);
            message.put("feedId", item.get("id"));
            message.put("clientName", client.getKey());
            message.put("clientPhone", client.getValue());
            whatsAppMessages.add(message);
        }
        return new MockResponse().setResponseCode(204);
    }

    // A leader's order's incentives: what its client orders earn of the CATA incentives.

    /**
     * Answers a known holder's GET …/aggregate-sales/v1/incentives/lead-order/{n}: for each CATA
     * incentive, what the leader's order's client orders add up to by its type (what the clients
     * pay for the sales types, the number of client orders for the others) and the bonus that
     * earns (one bonus a target reached, up to the maximum bonus); null for other requests.
     */
    private MockResponse leadOrderIncentives(String method, String path, RecordedRequest request) {
        if (!path.matches("/aggregate-sales/v1/incentives/lead-order/[^/]+") || !"GET".equals(method)) {
            return null;
        }
        String phone = accessTokens.get(bearer(request.getHeader("Authorization")));
        if (phone == null) {
            return error(401, "Unknown access token");
        }
        Map<String, Object> order = findOrder(phone, path.split("/")[5]);
        if (order == null || !order.containsKey("orders")) {
            return error(404, "No leader's order: " + path);
        }
        List<?> clientOrders = (List<?>) order.get("orders");
        double sales = 0;
        for (Object clientOrder : clientOrders) {
            sales += ((Number) ((Map<?, ?>) ((Map<?, ?>) clientOrder).get("totals")).get("clientPayment")).doubleValue();
        }
        List<Map<String, Object>> incentives = new ArrayList<>();
        double total = 0;
        for (Map<String, Object> definition : cataIncentives) {
            double value = ((String) definition.get("type")).endsWith("gmv") ? sales : clientOrders.size();
            double bonus = Math.min((Double) definition.get("maxBonus"),
                    Math.floor(value / (Double) definition.get("targetValue")) * (Double) definition.get("bonus"));
            Map<String, Object> incentive = new LinkedHashMap<>();
            incentive.put("type", definition.get("type"));
            incentive.put("accumulatedValue", value);
            incentive.put("bonusAchieved", bonus);
            incentive.put("incentiveDefinition", definition);
            incentives.add(incentive);
            total += bonus;
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("orderNumber", order.get("orderNumber"));
        body.put("userUuid", profile(phone).get("uuid"));
        body.put("totalBonusAchieved", total);
        body.put("incentives", incentives);
        return ok(body);
    }

    // Checkout: the leader's invoice settings and the orders placed from carts.

    /** The fiscal id types a leader may give, and whether the fiscal id is mandatory. */
    public final List<Map<String, Object>> fiscalIdTypes = new ArrayList<>();
    public boolean fiscalIdMandatory = false;
    /** Days from an order's placing to its delivery. */
    public int deliveryDays = 2;
    /** Orders placed from carts, by their end-user order number, as the order confirmation reads them. */
    public final Map<String, Map<String, Object>> placedOrders = new ConcurrentHashMap<>();

    {
        for (String[] type : new String[][] {{"CC", "Cédula de ciudadanía"}, {"NIT", "NIT"}}) {
            Map<String, Object> fiscalIdType = new LinkedHashMap<>();
            fiscalIdType.put("code", type[0]);
            fiscalIdType.put("label", type[1]);
            fiscalIdTypes.add(fiscalIdType);
        }
    }

    /** Answers the checkout's requests of a known access token's holder; null for other requests. */
    private MockResponse checkoutFlow(String method, String path, RecordedRequest request) {
        String[] parts = path.split("/");
        boolean invoice = path.equals("/key-pass/v1/invoice-settings") && "GET".equals(method);
        boolean order = path.startsWith("/checkout/api/v1/checkout/") && parts.length == 6 && "POST".equals(method);
        if (!invoice && !order) {
            return null;
        }
        String phone = accessTokens.get(bearer(request.getHeader("Authorization")));
        if (phone == null) {
            return error(401, "Unknown access token");
        }
        if (invoice) {
            Map<String, Object> settings = new LinkedHashMap<>();
            settings.put("fiscalIdTypes", fiscalIdTypes);
            settings.put("isFiscalIdMandatory", fiscalIdMandatory);
            return ok(settings);
        }
        return placeOrder(phone, parts[5], read(request));
    }

    /**
     * Places the order of an open, non-empty cart of the leader for the customer sent; the cart is
     * closed, the order's delivery is deliveryDays later and it joins the leader's pending orders.
     */
    private MockResponse placeOrder(String phone, String hash, Map<?, ?> body) {
        Object customer = body == null ? null : body.get("customer");
        if (!carts.containsKey(hash) || !phone.equals(cartHolders.get(hash)) || closedCarts.contains(hash)) {
            return error(404, "No open cart " + hash);
        }
        if (carts.get(hash).isEmpty() || !(customer instanceof Map)
                || !(((Map<?, ?>) customer).get("fullName") instanceof String)) {
            return error(400, "An order needs products and a customer");
        }
        closedCarts.add(hash);
        Map<String, Object> profile = profile(phone);
        java.time.Instant now = java.time.Instant.now();
        java.time.Instant delivery = now.plus(java.time.Duration.ofDays(deliveryDays));
        java.time.ZoneId zone = java.time.ZoneId.of("America/Bogota");
        Object totals = cartOf(hash).get("prices");
        String number = String.valueOf(placedOrders.size() + 1001);
        Map<String, Object> placed = new LinkedHashMap<>();
        placed.put("order_identifier", "EU-" + number);
        placed.put("community_manager_order_identifier", "CL-" + number);
        placed.put("client_name", ((Map<?, ?>) customer).get("fullName"));
        placed.put("communityLeadName", profile.get("firstName") + " " + profile.get("lastName"));
        placed.put("delivery_date", Map.of("date", delivery.getEpochSecond(), "timezone", zone.getId()));
        placed.put("totals", totals);
        placed.put("customer", customer);
        placed.put("cart", body.get("cart"));
        placedOrders.put((String) placed.get("order_identifier"), placed);
        // The orders tab lists it among the leader's pending orders.
        Map<String, Object> listed = new LinkedHashMap<>();
        listed.put("orderNumber", placed.get("order_identifier"));
        listed.put("clientName", placed.get("client_name"));
        listed.put("creationDate", date(now.getEpochSecond()));
        listed.put("totals", totals);
        listed.put("payment", null);
        listed.put("status", "PENDING_TO_CONFIRM");
        listed.put("deliveryDate", date(delivery.getEpochSecond()));
        listed.put("rated", false);
        listed.put("active", true);
        orders.computeIfAbsent(phone, key -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(listed);
        return ok(placed);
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

    /** An error with the backend's code for it, which the app tells errors apart by. */
    private MockResponse error(int code, String errorCode, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", errorCode);
        body.put("message", message);
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json")
                .setBody(json.toJson(body));
    }
}
