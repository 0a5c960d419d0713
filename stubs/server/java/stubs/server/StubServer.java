// Stand-in for the web services the app and its library call: the movie-list service (movies-api.example,
// backend.example, movies-server.example), the catalogue service (tv-v2.api-fetch.website) and TMDB v3
// (api.themoviedb.org), answered by one local HTTPS server that computes each answer from the request and stubs/data.
package stubs.server;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.security.*;
import java.time.*;
import java.time.format.*;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.*;
import java.util.stream.*;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {
    private static final char[] PASSWORD = "changeit".toCharArray();
    /**
     * TMDB pages hold 20 results, but TMDB_PAGE gives 5 a page here, so 12 items span 3 pages
     * instead of 1.
     */
    private static final int LIST_PAGE = 20, CATALOGUE_PAGE = 20, TMDB_PAGE = 5, TMDB_MAX_PAGE = 500;
    private static final String MOVIES_API = "https://movies-api.example";
    // A JVM-wide switch, so it reaches a server started from another class loader (e.g. another Robolectric sandbox).
    private static final String FAILING = "stubs.failing";
    private static final Pattern CATALOGUE_PAGE_PATH = Pattern.compile("/movies/([^/]*)/?");
    /**
     * TMDB also serves trending/all, which this pattern does not match, so such a request gets the
     * 404 reply.
     */
    private static final Pattern TRENDING = Pattern.compile("/3/trending/(movie|tv|person)/(day|week)");
    private static final Comparator<JsonObject> NEWEST = byNum("date_uploaded_unix").reversed();
    private static final Map<String, Comparator<JsonObject>> MOVIE_LISTS = Map.of(
            "movies-api.example/request/all_movies", byText("title"),
            "movies-api.example/request/popular_movies", byNum("download_count").reversed(),
            "backend.example/request/latest_movies", NEWEST,
            "backend.example/request/liked_movies", byNum("like_count").reversed());
    private static final Map<String, Comparator<JsonObject>> MOVIE_SORTS = Map.of(
            "date_added", NEWEST,
            "seeds", byTorrents("seeds").reversed(),
            "peers", byTorrents("peers").reversed(),
            "year", byNum("year").reversed(),
            "rating", byNum("rating").reversed(),
            "like_count", byNum("like_count").reversed(),
            "title", byText("title"),
            "download_count", byNum("download_count").reversed());

    private static HttpsServer server;
    private static List<JsonObject> movies, catalogue, tmdbMovies, tmdbSeries, tmdbPeople;
    private static LocalDate today;

    private record Reply(int status, JsonElement body) {}

    public static synchronized void start() {
        if (server != null) return;
        try {
            load(Path.of(System.getProperty("stubs.dir", "stubs/data")));
            SSLContext tls = tls(Path.of(System.getProperty("stubs.keystore", "target/stub-tls/server.p12")));
            HttpsServer s;
            try {
                s = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port()), 0);
            } catch (BindException taken) {
                return;
            }
            s.setHttpsConfigurator(new HttpsConfigurator(tls));
            s.createContext("/", StubServer::handle);
            s.setExecutor(Executors.newCachedThreadPool(task -> {
                Thread t = new Thread(task, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            // The server's dispatcher thread inherits daemon status from the thread that starts it.
            Thread starter = new Thread(s::start, "stub-server-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("stand-in server could not start (run from the project root after stubs/tls.sh)", e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void setFailing(boolean failing) { System.setProperty(FAILING, String.valueOf(failing)); }

    private static int port() { return Integer.getInteger("stubs.port", 443); }

    private static SSLContext tls(Path keyStore) throws IOException, GeneralSecurityException {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(keys, PASSWORD);
        SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
        // Under Robolectric, Conscrypt comes first and breaks the JDK's TLS server set-up unless the
        // first engine is made without it.
        Map<Integer, Provider> removed = new TreeMap<>();
        Provider[] providers = Security.getProviders();
        for (int i = 0; i < providers.length; i++) {
            String name = providers[i].getName();
            if (name.contains("Conscrypt") || name.contains("AndroidOpenSSL")) {
                removed.put(i + 1, providers[i]);
                Security.removeProvider(name);
            }
        }
        try {
            ctx.init(kmf.getKeyManagers(), null, null);
            ctx.createSSLEngine();
        } finally {
            removed.forEach((position, provider) -> Security.insertProviderAt(provider, position));
        }
        return ctx;
    }

    private static void load(Path dir) throws IOException {
        movies = objects(read(dir.resolve("movies.json")).get("movies")).stream().map(StubServer::movieJson).toList();
        catalogue = objects(read(dir.resolve("catalogue.json")).get("movies")).stream()
                .map(StubServer::catalogueJson).toList();
        JsonObject tmdb = read(dir.resolve("tmdb.json"));
        today = LocalDate.parse(tmdb.get("today").getAsString());
        tmdbMovies = tagged(tmdb, "movies", "movie");
        tmdbSeries = tagged(tmdb, "series", "tv");
        tmdbPeople = tagged(tmdb, "people", "person");
    }

    private static JsonObject read(Path file) throws IOException {
        try (Reader in = Files.newBufferedReader(file, UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    private static List<JsonObject> objects(JsonElement array) {
        return array.getAsJsonArray().asList().stream().map(JsonElement::getAsJsonObject).toList();
    }

    private static List<JsonObject> tagged(JsonObject tmdb, String key, String mediaType) {
        List<JsonObject> items = objects(tmdb.get(key));
        items.forEach(o -> o.addProperty("media_type", mediaType));
        return items;
    }

    /** Adds the cover links the movie-list service derives from a movie's slug, and each torrent's link. */
    private static JsonObject movieJson(JsonObject m) {
        String slug = (text(m, "title") + " " + text(m, "year")).toLowerCase(Locale.ROOT)
                .replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
        String images = MOVIES_API + "/assets/images/movie/" + slug + "/";
        fill(m, "medium_cover_image", images + "medium-cover.jpg");
        fill(m, "large_cover_image", images + "large-cover.jpg");
        for (JsonElement e : arr(m, "torrents")) {
            JsonObject t = e.getAsJsonObject();
            fill(t, "url", MOVIES_API + "/torrent/download/" + text(t, "hash"));
        }
        return m;
    }

    private static JsonObject catalogueJson(JsonObject item) {
        fill(item, "images", obj("poster", "https://tv-v2.api-fetch.website/images/" + text(item, "imdb_id") + "/poster.jpg"));
        return item;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            reply = Boolean.getBoolean(FAILING) ? new Reply(503, error("Service temporarily unavailable"))
                    : route(exchange, body);
        } catch (RuntimeException e) {
            reply = new Reply(500, error("Stand-in server error: " + e));
        }
        byte[] out = reply.body().toString().getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status(), out.length);
        try (OutputStream o = exchange.getResponseBody()) {
            o.write(out);
        }
    }

    private static Reply route(HttpExchange exchange, String body) {
        String host = lower(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        String path = exchange.getRequestURI().getPath().replaceFirst("(.)/+$", "$1");
        Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
        return switch (host) {
            case "movies-api.example", "backend.example", "movies-server.example" -> {
                params.putAll(params(body));
                yield movieList(host + path, params);
            }
            case "tv-v2.api-fetch.website" -> catalogue(path, params);
            case "api.themoviedb.org" -> tmdb(path, params);
            default -> notFound(host + path);
        };
    }

    private static Reply movieList(String endpoint, Map<String, String> p) {
        Comparator<JsonObject> order = MOVIE_LISTS.get(endpoint);
        boolean query = endpoint.equals("movies-server.example/request/query_movie");
        if (order == null && !query) return notFound(endpoint);
        Integer page = positive(p.get("page"));
        if (page == null) return new Reply(400, error("Invalid page: must be a whole number of 1 or more"));
        Stream<JsonObject> found = movies.stream();
        if (query) {
            found = found.filter(movieFilter(p));
            order = MOVIE_SORTS.getOrDefault(lower(p.get("sort_by")), NEWEST);
        }
        List<JsonObject> all = found.sorted(order).toList();
        JsonObject data = obj("movie_count", all.size(), "limit", LIST_PAGE, "page_number", page);
        List<JsonObject> onPage = slice(all, page, LIST_PAGE);
        if (!onPage.isEmpty()) data.add("movies", array(onPage));
        return new Reply(200, obj("status", "ok", "status_message", "Query was successful", "data", data));
    }

    private static Predicate<JsonObject> movieFilter(Map<String, String> p) {
        String term = lower(p.get("query_term")), genre = lower(p.get("genre")), quality = lower(p.get("quality"));
        double minRating = number(p.get("minimum_rating"));
        return m -> lower(text(m, "title")).contains(term)
                && (isAll(genre) || anyIs(arr(m, "genres"), genre))
                && num(m, "rating") >= minRating
                && (isAll(quality) || torrents(m).anyMatch(t -> text(t, "quality").equalsIgnoreCase(quality)));
    }

    private static boolean anyIs(JsonArray values, String wanted) {
        return values.asList().stream().anyMatch(v -> v.getAsString().equalsIgnoreCase(wanted));
    }

    private static Reply catalogue(String path, Map<String, String> q) {
        Matcher m = CATALOGUE_PAGE_PATH.matcher(path);
        if (!m.matches()) return notFound("tv-v2.api-fetch.website" + path);
        Integer page = positive(m.group(1));
        if (page == null) return new Reply(400, error("Invalid page: must be a whole number of 1 or more"));
        Comparator<JsonObject> order = switch (lower(q.get("sort"))) {
            case "last added" -> byNum("released");
            case "popularity" -> byNum("rating.votes");
            case "year" -> byNum("year");
            case "title" -> byText("title");
            case "rating" -> byNum("rating.percentage");
            default -> byNum("rating.watching");
        };
        if (!"1".equals(q.getOrDefault("order", "-1").trim())) order = order.reversed();
        String genre = lower(q.get("genre")), keywords = lower(q.get("keywords"));
        List<JsonObject> all = catalogue.stream()
                .filter(c -> lower(text(c, "title")).contains(keywords))
                .filter(c -> isAll(genre) || anyIs(arr(c, "genres"), genre))
                .sorted(order).toList();
        return new Reply(200, array(slice(all, page, CATALOGUE_PAGE)));
    }

    private static Reply tmdb(String path, Map<String, String> q) {
        // Only the api_key query parameter counts: TMDB also accepts a bearer token in the
        // Authorization header, which here still gets 401; language and region parameters are
        // ignored throughout.
        if (q.getOrDefault("api_key", "").isBlank()) {
            return new Reply(401, tmdbError(7, "Invalid API key: You must be granted a valid key."));
        }
        boolean search = path.equals("/3/search/multi");
        if (search && q.getOrDefault("query", "").isBlank()) {
            return new Reply(422, obj("errors", array(List.of("query must be provided"))));
        }
        Matcher trending = TRENDING.matcher(path);
        Stream<JsonObject> items = trending.matches() ? trending(trending.group(1), trending.group(2).equals("week"))
                : search ? search(lower(q.get("query")), "true".equalsIgnoreCase(q.get("include_adult")))
                : switch (path) {
                    case "/3/movie/popular" -> listed(tmdbMovies).sorted(byNum("popularity").reversed());
                    case "/3/movie/top_rated" -> listed(tmdbMovies).sorted(byNum("vote_average").reversed());
                    case "/3/movie/upcoming" -> listed(tmdbMovies).filter(released(today.plusDays(1), LocalDate.MAX))
                            .sorted(byText("release_date"));
                    case "/3/movie/now_playing" -> listed(tmdbMovies).filter(released(today.minusDays(60), today))
                            .sorted(byText("release_date").reversed());
                    case "/3/person/popular" -> listed(tmdbPeople).sorted(byNum("popularity").reversed());
                    default -> null;
                };
        if (items == null) return new Reply(404, tmdbError(34, "The resource you requested could not be found."));
        String pageText = q.getOrDefault("page", "");
        Integer page = pageText.isEmpty() ? Integer.valueOf(1) : positive(pageText);
        if (page == null || page > TMDB_MAX_PAGE) {
            String rule = page == null ? "be a number greater than 0" : "be less than or equal to " + TMDB_MAX_PAGE;
            return new Reply(422, obj("errors", array(List.of("page must " + rule))));
        }
        List<JsonObject> all = items.toList();
        // TMDB's now_playing and upcoming replies also carry a dates object with the minimum and
        // maximum release dates; these replies never have it.
        return new Reply(200, obj("page", page, "results", array(slice(all, page, TMDB_PAGE)),
                "total_pages", Math.max(1, (all.size() + TMDB_PAGE - 1) / TMDB_PAGE), "total_results", all.size()));
    }

    /** Day: most popular first; week: most votes first (people: most known-for titles first). */
    private static Stream<JsonObject> trending(String type, boolean week) {
        Stream<JsonObject> items = listed(switch (type) {
            case "movie" -> tmdbMovies;
            case "tv" -> tmdbSeries;
            default -> tmdbPeople;
        });
        Comparator<JsonObject> order = !week ? byNum("popularity")
                : type.equals("person") ? Comparator.comparingInt(p -> arr(p, "known_for").size()) : byNum("vote_count");
        return items.sorted(order.thenComparing(byNum("popularity")).reversed());
    }

    private static Stream<JsonObject> search(String query, boolean includeAdult) {
        return Stream.of(tmdbMovies, tmdbSeries, tmdbPeople).flatMap(List::stream)
                .filter(o -> includeAdult || !bool(o, "adult"))
                .filter(o -> lower(text(o, o.has("title") ? "title" : "name")).contains(query))
                .sorted(byNum("popularity").reversed());
    }

    private static Stream<JsonObject> listed(List<JsonObject> items) {
        return items.stream().filter(o -> !bool(o, "adult"));
    }

    private static Predicate<JsonObject> released(LocalDate from, LocalDate to) {
        return movie -> {
            try {
                LocalDate d = LocalDate.parse(text(movie, "release_date"));
                return !d.isBefore(from) && !d.isAfter(to);
            } catch (DateTimeParseException e) {
                return false;
            }
        };
    }

    private static Reply notFound(String what) { return new Reply(404, error("Not found: " + what)); }

    private static JsonObject error(String message) { return obj("status", "error", "status_message", message); }

    private static JsonObject tmdbError(int code, String message) {
        return obj("status_code", code, "status_message", message, "success", false);
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> p = new LinkedHashMap<>();
        if (raw == null) return p;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            p.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return p;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static Integer positive(String s) {
        try {
            int n = Integer.parseInt(s == null ? "" : s.trim());
            return n >= 1 ? n : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double number(String s) {
        try {
            return s == null || s.isBlank() ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean isAll(String filter) { return filter.isEmpty() || filter.equals("all"); }

    private static String lower(String s) { return s == null ? "" : s.trim().toLowerCase(Locale.ROOT); }

    private static <T> List<T> slice(List<T> all, int page, int size) {
        long from = (long) (page - 1) * size;
        return from >= all.size() ? List.of() : all.subList((int) from, (int) Math.min(all.size(), from + size));
    }

    private static JsonElement at(JsonObject o, String path) {
        JsonElement e = o;
        for (String key : path.split("\\.")) e = e != null && e.isJsonObject() ? e.getAsJsonObject().get(key) : null;
        return e == null || e.isJsonNull() ? null : e;
    }

    private static String text(JsonObject o, String path) {
        return Optional.ofNullable(at(o, path)).map(JsonElement::getAsString).orElse("");
    }

    private static double num(JsonObject o, String path) {
        try {
            JsonElement e = at(o, path);
            return e == null ? 0 : e.getAsDouble();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static boolean bool(JsonObject o, String key) {
        return Optional.ofNullable(at(o, key)).map(JsonElement::getAsBoolean).orElse(false);
    }

    private static JsonArray arr(JsonObject o, String key) {
        return at(o, key) instanceof JsonArray a ? a : new JsonArray();
    }

    private static Stream<JsonObject> torrents(JsonObject movie) {
        return arr(movie, "torrents").asList().stream().map(JsonElement::getAsJsonObject);
    }

    private static Comparator<JsonObject> byNum(String path) { return Comparator.comparingDouble(o -> num(o, path)); }

    private static Comparator<JsonObject> byText(String path) {
        return Comparator.comparing(o -> text(o, path), String.CASE_INSENSITIVE_ORDER);
    }

    private static Comparator<JsonObject> byTorrents(String key) {
        return Comparator.comparingDouble(m -> torrents(m).mapToDouble(t -> num(t, key)).max().orElse(0));
    }

    private static void fill(JsonObject o, String key, Object value) { if (!o.has(key)) put(o, key, value); }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) put(o, (String) keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    private static void put(JsonObject o, String key, Object value) {
        if (value instanceof JsonElement e) o.add(key, e);
        else if (value instanceof Number n) o.addProperty(key, n);
        else if (value instanceof Boolean b) o.addProperty(key, b);
        else o.addProperty(key, String.valueOf(value));
    }

    private static JsonArray array(List<?> items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(i instanceof JsonElement e ? e : new JsonPrimitive(String.valueOf(i)));
        return a;
    }
}
