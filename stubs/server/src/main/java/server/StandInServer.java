/*
 * Stands in for the app's API server (its address is app.main.ApiConfig.serverUrl, whose value is
 * hidden; runs and tests point the app here through the system property easyplex.server, see
 * api.ServiceLocator). A small HTTP server on 127.0.0.1 that answers every path of api.ApiConfig
 * from the JSON data set in stubs/server/data: catalog.json (genres, networks, titles with their
 * seasons, episodes and videos, upcoming titles, plans, menus, comments), users.json (accounts with
 * their favourites, history and resume points) and settings.json (the app settings). Favourites,
 * comments, reports, accounts and tokens change in memory only; each start reads the data again.
 * It also serves the "webview" ad page, static files under /files/ and the stream hosts' pages
 * under /hosts/ (data/hosts/). "{server}" in the data is replaced by this server's base URL.
 *
 * Payments answer unpaid and the purchase-code check always refuses.
 *
 * Alone: java -cp <gson-2.8.9.jar> stubs/server/src/main/java/server/StandInServer.java [port]
 * In tests: StandInServer.start(0) returns the base URL; StandInServer.stop().
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class StandInServer {

    /** A folder holding the data set; else the data next to this class on the classpath, else stubs/server/data. */
    public static final String DATA_PROPERTY = "server.data";
    public static final int PAGE_SIZE = 12;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    static StandInServer running;

    final HttpServer http;
    final String baseUrl;
    final boolean verbose;
    final Map<String, Route> routes = new HashMap<>();

    JsonObject settings;
    JsonArray genres, networks, upcoming, plans, menus, casts;
    /** The home's featured entries that the data lists as they are (no title flag stands for them). */
    JsonArray featuredEntries;
    List<JsonObject> media = new ArrayList<>(), comments = new ArrayList<>(), users = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>(), requests = new ArrayList<>();
    /** Episode id -> {episode, season, show}. */
    final Map<String, JsonObject[]> episodes = new LinkedHashMap<>();
    final Map<String, JsonObject> tokens = new HashMap<>();
    final Map<String, String> tokenOf = new HashMap<>();
    /** Files the app uploaded (avatars), served under /files/ like the data's own. */
    final Map<String, byte[]> uploads = new HashMap<>();
    /** The last Referer a file was asked for with (a download's). */
    public static volatile String lastReferer;
    /** The account last signed in on this device; it answers the calls that carry no token. */
    JsonObject deviceUser;

    interface Route {
        Object answer(Req r);
    }

    /** An answer with an HTTP error status and a JSON body {"status":"error","message":...}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Req {
        final String method;
        final Map<String, String> params = new HashMap<>();
        /** The files of a multipart request, by part name. */
        final Map<String, byte[]> files = new HashMap<>();
        String auth;

        Req(String method) {
            this.method = method;
        }

        String get(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        String need(String name) {
            String v = get(name);
            if (v == null) {
                throw new Fail(400, "The " + name + " field is required.");
            }
            return v;
        }

        int page() {
            try {
                return Math.max(1, Integer.parseInt(params.getOrDefault("page", "1")));
            } catch (NumberFormatException e) {
                throw new Fail(400, "The page must be a number.");
            }
        }

        boolean post() {
            return "POST".equals(method);
        }
    }

    // ---- start and stop ----

    /** Starts the server on 127.0.0.1 (port 0: a free port) unless it runs; returns its base URL. */
    public static synchronized String start(int port) throws IOException {
        if (running == null) {
            running = new StandInServer(port, false);
        }
        return running.baseUrl;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    public static void main(String[] args) throws IOException {
        running = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, true);
        System.out.println("Stand-in API server: " + running.baseUrl);
    }

    StandInServer(int port, boolean verbose) throws IOException {
        this.verbose = verbose;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        load();
        routes();
        http.createContext("/", this::handle);
        http.start();
    }

    // ---- data ----

    void load() throws IOException {
        settings = json("settings.json");
        JsonObject catalog = json("catalog.json");
        genres = catalog.getAsJsonArray("genres");
        networks = catalog.getAsJsonArray("networks");
        upcoming = catalog.getAsJsonArray("upcoming");
        plans = catalog.getAsJsonArray("plans");
        menus = catalog.getAsJsonArray("menus");
        casts = catalog.getAsJsonArray("casts");
        featuredEntries = catalog.getAsJsonArray("featured");
        media = objects(catalog.getAsJsonArray("media"));
        comments = objects(catalog.getAsJsonArray("comments"));
        users = objects(json("users.json").getAsJsonArray("users"));
        for (JsonObject show : media) {
            for (JsonObject season : objects(show.getAsJsonArray("seasons"))) {
                for (JsonObject episode : objects(season.getAsJsonArray("episodes"))) {
                    episodes.put(s(episode, "id"), new JsonObject[] {episode, season, show});
                }
            }
        }
    }

    JsonObject json(String name) throws IOException {
        byte[] bytes = read(name);
        if (bytes == null) {
            throw new IOException("stand-in data not found: " + name);
        }
        return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A file of the data set, or null. */
    static byte[] read(String rel) throws IOException {
        if (rel.contains("..")) {
            return null;
        }
        String dir = System.getProperty(DATA_PROPERTY);
        if (dir == null) {
            try (InputStream in = StandInServer.class.getResourceAsStream("data/" + rel)) {
                if (in != null) {
                    return in.readAllBytes();
                }
            }
            dir = "stubs/server/data";
        }
        Path file = Paths.get(dir, rel);
        return Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        if (array != null) {
            array.forEach(e -> list.add(e.getAsJsonObject()));
        }
        return list;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double n(JsonObject o, String key) {
        try {
            return Double.parseDouble(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long i(JsonObject o, String key) {
        return (long) n(o, key);
    }

    /** Lower-case letters and digits only: "Sci-Fi" and "sci_fi" both give "scifi". */
    static String norm(String text) {
        return text == null ? "" : text.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
    }

    static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        return o;
    }

    static JsonObject status(Object status, String message) {
        JsonObject o = obj("status", status);
        o.addProperty("message", message);
        return o;
    }

    // ---- titles ----

    JsonObject find(String id) {
        for (JsonObject m : media) {
            if (s(m, "id").equals(id)) {
                return m;
            }
        }
        return null;
    }

    JsonObject title(String id) {
        JsonObject m = id == null ? null : find(id);
        if (m == null) {
            throw new Fail(404, "No title with id " + id + ".");
        }
        return m;
    }

    JsonObject titleOfType(String id, String type) {
        JsonObject m = title(id);
        if (!s(m, "type").equals(type)) {
            throw new Fail(404, "No " + type + " with id " + id + ".");
        }
        return m;
    }

    /** A title or an episode: the things comments, reports and resume points are kept for. */
    String knownId(String id) {
        if (id == null || (find(id) == null && !episodes.containsKey(id))) {
            throw new Fail(404, "No title or episode with id " + id + ".");
        }
        return id;
    }

    List<JsonObject> titles(Predicate<JsonObject> filter) {
        return media.stream().filter(filter).collect(Collectors.toList());
    }

    static Predicate<JsonObject> ofType(String... types) {
        return m -> List.of(types).contains(s(m, "type"));
    }

    static Predicate<JsonObject> notLive() {
        return m -> !s(m, "type").equals("streaming");
    }

    /** The title as the app reads it: genres written out, the data's own keys left out. */
    JsonObject out(JsonObject m) {
        JsonObject o = m.deepCopy();
        JsonArray ids = (JsonArray) o.remove("genre_ids");
        o.remove("network_ids");
        JsonArray list = new JsonArray();
        if (ids != null) {
            ids.forEach(id -> {
                JsonObject g = genre(id.getAsString());
                if (g != null) {
                    list.add(g);
                }
            });
        }
        o.add("genres", list);
        return o;
    }

    JsonArray out(Collection<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(m -> a.add(out(m)));
        return a;
    }

    static <T> List<T> page(List<T> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    /** A genre by id or by name ("Sci-Fi", "scifi"), or null. */
    JsonObject genre(String key) {
        for (JsonObject g : objects(genres)) {
            if (s(g, "id").equals(key) || norm(s(g, "name")).equals(norm(key))) {
                return g;
            }
        }
        return null;
    }

    JsonObject needGenre(String key) {
        JsonObject g = key == null ? null : genre(key);
        if (g == null) {
            throw new Fail(404, "No genre " + key + ".");
        }
        return g;
    }

    static boolean has(JsonObject m, String listKey, String id) {
        JsonArray a = m.getAsJsonArray(listKey);
        if (a != null) {
            for (JsonElement e : a) {
                if (e.getAsString().equals(id)) {
                    return true;
                }
            }
        }
        return false;
    }

    List<JsonObject> ofGenre(JsonObject genre, Predicate<JsonObject> filter) {
        return titles(filter.and(m -> has(m, "genre_ids", s(genre, "id"))));
    }

    static Comparator<JsonObject> by(String key) {
        return Comparator.comparingDouble((JsonObject m) -> n(m, key)).reversed();
    }

    static List<JsonObject> sorted(List<JsonObject> list, Comparator<JsonObject> order) {
        list.sort(order);
        return list;
    }

    /** The titles of a browse row: an order, a type, a genre or a network ("network_2", "Bluepeak"). */
    List<JsonObject> category(String name) {
        int typed = name.indexOf('/');
        if (typed > 0) {
            // a row limited to one type of title, e.g. "popular/serie" (a browse tab's row)
            return category(name.substring(0, typed)).stream().filter(ofType(name.substring(typed + 1))).collect(Collectors.toList());
        }
        String key = norm(name);
        switch (key) {
            case "all":
                return titles(notLive());
            case "seriesepisodesall":
                return latestEpisodes("serie");
            case "animesepisodesall":
                return latestEpisodes("anime");
            case "trending":
                return sorted(titles(notLive()), Comparator.comparing((JsonObject m) -> s(m, "year")).reversed().thenComparing(by("views")));
            case "popular":
            case "views":
                return sorted(titles(notLive()), by("views"));
            case "year":
                return sorted(titles(notLive()), by("year"));
            case "toprated":
            case "toprateds":
            case "rating":
            case "recommended":
                return sorted(titles(notLive()), by("vote_average"));
            case "latest":
            case "new":
            case "recent":
            case "thisweek":
                return sorted(titles(notLive()), Comparator.comparing((JsonObject m) -> s(m, "release_date")).reversed());
            case "featured":
            case "pinned":
            case "choosed":
                return titles(m -> n(m, "featured") == 1);
            case "upcoming":
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject u : objects(upcoming)) {
                    JsonObject m = u.deepCopy();
                    m.addProperty("id", s(u, "id"));
                    m.addProperty("name", s(u, "title"));
                    m.addProperty("type", "movie");
                    list.add(m);
                }
                return list;
            case "movie":
            case "movies":
                return titles(ofType("movie"));
            case "serie":
            case "series":
                return titles(ofType("serie"));
            case "latestseries":
                return sorted(titles(ofType("serie")), Comparator.comparing((JsonObject m) -> s(m, "release_date")).reversed());
            case "latestanimes":
                return sorted(titles(ofType("anime")), Comparator.comparing((JsonObject m) -> s(m, "release_date")).reversed());
            case "popularmovies":
                return sorted(titles(ofType("movie")), by("views"));
            case "popularseries":
                return sorted(titles(ofType("serie")), by("views"));
            case "topteen":
                List<JsonObject> top = sorted(titles(notLive()), by("views"));
                return top.subList(0, Math.min(10, top.size()));
            case "anime":
            case "animes":
                return titles(ofType("anime"));
            case "streaming":
            case "streams":
            case "livetv":
                return titles(ofType("streaming"));
            default:
                break;
        }
        if (key.matches("cast[0-9]+")) {
            return titles(m -> inCast(m, key.substring(4)));
        }
        for (JsonObject net : objects(networks)) {
            if (key.equals("network" + s(net, "id")) || key.equals(norm(s(net, "name")))) {
                return titles(m -> has(m, "network_ids", s(net, "id")));
            }
        }
        JsonObject g = genre(key.startsWith("genre") && key.length() > 5 ? key.substring(5) : key);
        if (g == null) {
            throw new Fail(404, "No category " + name + ".");
        }
        return ofGenre(g, notLive());
    }

    /** Whether the person with this id plays in the title. */
    static boolean inCast(JsonObject m, String personId) {
        return objects(m.getAsJsonArray("casterslist")).stream().anyMatch(c -> s(c, "id").equals(personId));
    }

    List<JsonObject> matching(String query, Predicate<JsonObject> filter) {
        String q = query.toLowerCase(Locale.ROOT);
        return titles(filter.and(m -> (s(m, "title") + "\n" + s(m, "name") + "\n" + s(m, "original_name"))
                .toLowerCase(Locale.ROOT).contains(q)));
    }

    List<JsonObject> similar(String id) {
        JsonObject m = title(id);
        return titles(o -> o != m && s(o, "type").equals(s(m, "type")) && objects(genres).stream()
                .anyMatch(g -> has(o, "genre_ids", s(g, "id")) && has(m, "genre_ids", s(g, "id"))));
    }

    /** The episodes that play in a row from this id: a season's, an episode's season's, or a show's. */
    JsonArray playlist(String id) {
        JsonArray list = new JsonArray();
        JsonObject[] e = episodes.get(id);
        for (JsonObject[] row : episodes.values()) {
            boolean take = e != null ? row[1] == e[1] : s(row[1], "id").equals(id) || s(row[2], "id").equals(id);
            if (take) {
                list.add(row[0]);
            }
        }
        if (list.size() == 0) {
            throw new Fail(404, "No episodes for id " + id + ".");
        }
        return list;
    }

    JsonArray seasons(String showId) {
        JsonArray a = title(showId).getAsJsonArray("seasons");
        if (a == null) {
            throw new Fail(404, "No seasons for id " + showId + ".");
        }
        return a;
    }

    /** An episode as the latest-episodes and history rows read it. */
    /** The episodes of the titles of a type as latest-episode rows, the last added first. */
    List<JsonObject> latestEpisodes(String type) {
        List<JsonObject> list = episodes.values().stream().filter(row -> type.equals(s(row[2], "type")))
                .map(this::latest).collect(Collectors.toList());
        Collections.reverse(list);
        return list;
    }

    JsonObject latest(JsonObject[] row) {
        JsonObject ep = row[0], season = row[1], show = row[2], o = new JsonObject();
        JsonArray videos = ep.getAsJsonArray("videos");
        JsonObject video = videos != null && videos.size() > 0 ? videos.get(0).getAsJsonObject() : new JsonObject();
        o.addProperty("id", i(show, "id"));
        o.addProperty("episode_id", i(ep, "id"));
        o.addProperty("serie_id", i(show, "id"));
        o.addProperty("season_id", i(season, "id"));
        o.addProperty("tmdb_id", s(show, "tmdb_id"));
        o.addProperty("name", s(show, "name"));
        o.addProperty("episode_name", s(ep, "name"));
        o.addProperty("season_number", s(season, "season_number"));
        o.addProperty("episode_number", s(ep, "episode_number"));
        for (String k : new String[] {"slug", "type", "overview", "poster_path", "backdrop_path"}) {
            o.addProperty(k, s(show, k));
        }
        o.addProperty("still_path", s(ep, "still_path"));
        o.addProperty("link", s(video, "link"));
        o.addProperty("server", s(video, "server"));
        o.addProperty("lang", s(video, "lang"));
        o.addProperty("embed", s(video, "embed"));
        o.addProperty("supported_hosts", i(video, "supported_hosts"));
        o.addProperty("hls", i(video, "hls"));
        o.addProperty("premium", i(show, "premium"));
        o.add("genres", out(show).get("genres"));
        o.add("videos", videos);
        return o;
    }

    // ---- users ----

    JsonObject userById(String id) {
        for (JsonObject u : users) {
            if (s(u, "id").equals(id)) {
                return u;
            }
        }
        return null;
    }

    /**
     * The caller's account: by the token sent (parameter "token" or "Authorization: Bearer"), else
     * the account last signed in here, as the app sends no token with its favourite and comment
     * calls. Null (or 401 when required) when nobody signed in.
     */
    JsonObject user(Req r, boolean required) {
        String token = r.auth != null && r.auth.startsWith("Bearer ") ? r.auth.substring(7) : r.get("token");
        JsonObject u = token != null && tokens.containsKey(token) ? tokens.get(token) : deviceUser;
        if (u == null && required) {
            throw new Fail(401, "Unauthenticated.");
        }
        return u;
    }

    JsonObject signIn(JsonObject u) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, u);
        tokenOf.put(s(u, "id"), token);
        deviceUser = u;
        return account(u);
    }

    /** The account as the app reads it (model.LoginAction), without the data's own keys. */
    JsonObject account(JsonObject u) {
        JsonObject o = u.deepCopy();
        for (String k : new String[] {"password", "favorite_ids", "history", "resume"}) {
            o.remove(k);
        }
        o.addProperty("access_token", tokenOf.get(s(u, "id")));
        return o;
    }

    JsonObject login(Req r) {
        String email = r.need("email"), password = r.need("password");
        for (JsonObject u : users) {
            if (s(u, "email").equalsIgnoreCase(email) && s(u, "password").equals(password)) {
                return signIn(u);
            }
        }
        throw new Fail(401, "These credentials do not match our records.");
    }

    JsonObject register(Req r) {
        String email = r.need("email"), password = r.need("password");
        if (users.stream().anyMatch(u -> s(u, "email").equalsIgnoreCase(email))) {
            throw new Fail(422, "The email has already been taken.");
        }
        JsonObject u = new JsonObject();
        u.addProperty("id", String.valueOf(users.stream().mapToLong(o -> i(o, "id")).max().orElse(0) + 1));
        u.addProperty("name", r.get("name") != null ? r.get("name") : email.substring(0, Math.max(0, email.indexOf('@'))));
        u.addProperty("email", email);
        u.addProperty("password", password);
        u.addProperty("premium", 0);
        u.addProperty("status", 1);
        u.addProperty("type", "user");
        u.add("favorite_ids", new JsonArray());
        u.add("history", new JsonArray());
        u.add("resume", new JsonArray());
        users.add(u);
        return signIn(u);
    }

    JsonArray favorites(JsonObject u) {
        return u.getAsJsonArray("favorite_ids");
    }

    Object setFavorite(Req r, boolean add) {
        JsonObject u = user(r, true);
        String id = title(r.need("id")).get("id").getAsString();
        JsonArray fav = favorites(u);
        boolean had = has(u, "favorite_ids", id);
        if (add && !had) {
            fav.add(id);
        } else if (!add && had) {
            fav.remove(new JsonPrimitive(id));
        }
        return status("success", add ? "Added to your favorites." : "Removed from your favorites.");
    }

    Object isFavorite(Req r) {
        JsonObject u = user(r, true);
        String id = title(r.need("id")).get("id").getAsString();
        return status(has(u, "favorite_ids", id) ? 1 : 0, has(u, "favorite_ids", id) ? "In your favorites." : "Not in your favorites.");
    }

    JsonObject comment(JsonObject c) {
        JsonObject o = new JsonObject(), u = userById(s(c, "user_id"));
        o.addProperty("id", i(c, "id"));
        o.addProperty("user_id", s(c, "user_id"));
        o.addProperty("user_name", u == null ? "" : s(u, "name"));
        o.addProperty("avatar", u == null ? "" : s(u, "avatar"));
        o.addProperty("comment", s(c, "comment"));
        o.addProperty("created_at", s(c, "created_at"));
        return o;
    }

    JsonObject commentsOf(String id) {
        JsonArray list = new JsonArray();
        comments.stream().filter(c -> s(c, "media_id").equals(id)).forEach(c -> list.add(comment(c)));
        return obj("comments", list);
    }

    /** Removes a comment of the caller's own; another user's comment stays. */
    Object deleteComment(Req r) {
        JsonObject u = user(r, true);
        String id = r.need("id");
        boolean removed = comments.removeIf(c -> String.valueOf(i(c, "id")).equals(id) && s(c, "user_id").equals(s(u, "id")));
        if (!removed) {
            throw new Fail(404, "No comment " + id + " of yours.");
        }
        return status("success", "Your comment has been deleted.");
    }

    Object addComment(Req r) {
        JsonObject u = user(r, true);
        JsonObject c = new JsonObject();
        c.addProperty("id", comments.stream().mapToLong(o -> i(o, "id")).max().orElse(0) + 1);
        c.addProperty("media_id", knownId(r.get("id")));
        c.addProperty("user_id", s(u, "id"));
        c.addProperty("comment", r.need("comment"));
        c.addProperty("created_at", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")));
        comments.add(c);
        JsonObject o = obj("message", "Your comment has been added.");
        o.add("comment", comment(c));
        return o;
    }

    /** A report of a title or an episode, named by its id (movie page) or by its title (serie and streaming pages). */
    Object report(Req r) {
        String named = r.get("id");
        String id = knownId(titles(m -> s(m, "title").equals(named) || s(m, "name").equals(named)).stream()
                .map(m -> s(m, "id")).findFirst().orElse(named));
        JsonObject rep = obj("id", id);
        JsonObject u = user(r, false);
        rep.addProperty("user_id", u == null ? "" : s(u, "id"));
        rep.addProperty("message", r.need("message"));
        reports.add(rep);
        JsonObject m = find(id);
        JsonObject o = obj("title", m != null ? s(m, "title") : s(episodes.get(id)[0], "name"));
        o.addProperty("message", "Your report has been sent.");
        return o;
    }

    // ---- the paths of api.ApiConfig ----

    void routes() {
        Route detail = r -> out(title(r.need("id")));
        for (String p : new String[] {"getMedia", "getMediaById", "fetchImdbRating"}) {
            routes.put(p, detail);
        }
        routes.put("getSerieDetail", r -> out(titleOfType(r.need("id"), "serie")));
        routes.put("getAnimeDetail", r -> out(titleOfType(r.need("id"), "anime")));
        routes.put("getStreamingDetail", r -> out(titleOfType(r.need("id"), "streaming")));
        routes.put("getMediaBySlug", r -> out(media.stream().filter(m -> s(m, "slug").equals(r.need("slug")) || s(m, "id").equals(r.need("slug")))
                .findFirst().orElseThrow(() -> new Fail(404, "No title " + r.get("slug") + "."))));
        routes.put("getMediaByName", r -> out(media.stream().filter(m -> s(m, "title").equalsIgnoreCase(r.need("name"))
                || s(m, "name").equalsIgnoreCase(r.need("name"))).findFirst().orElseThrow(() -> new Fail(404, "No title " + r.get("name") + "."))));

        routes.put("getEpisodes", r -> obj("episodes", playlist(r.need("id"))));
        routes.put("getNextEpisode", r -> obj("episodes", playlist(r.need("id"))));
        routes.put("getNextAnimeEpisode", r -> obj("episodes", playlist(r.need("id"))));
        routes.put("getSeasons", r -> obj("seasons", seasons(r.need("id"))));
        routes.put("fetchSerieSeasons", r -> obj("seasons", seasons(r.need("id"))));
        routes.put("getSeriesList", r -> {
            String type = r.get("type") == null ? "serie" : norm(r.get("type")).replaceAll("s$", "");
            if (!List.of("movie", "serie", "anime", "streaming").contains(type)) {
                throw new Fail(404, "No type " + r.get("type") + ".");
            }
            return obj("series", out(titles(ofType(type))));
        });

        routes.put("getMediaPage", r -> obj("data", out(page(category(r.need("category")), r.page()))));
        routes.put("getCategory", r -> status("success", category(r.need("category")).size() + " titles."));
        routes.put("getGenres", r -> obj("genres", genres));
        routes.put("tvGenres", r -> {
            JsonArray list = new JsonArray();
            objects(genres).stream().filter(g -> !ofGenre(g, ofType("streaming")).isEmpty()).forEach(list::add);
            return obj("genres", list);
        });
        routes.put("tvNetworks", r -> obj("networks", networks));
        // The home screen's rows in one answer.
        routes.put("getHome", r -> {
            JsonObject o = new JsonObject();
            JsonArray featured = new JsonArray();
            for (JsonObject m : category("featured")) {
                JsonObject f = new JsonObject();
                f.addProperty("id", s(m, "id"));
                f.addProperty("featured_id", s(m, "id"));
                f.addProperty("media_id", s(m, "id"));
                f.addProperty("title", s(m, "title").isEmpty() ? s(m, "name") : s(m, "title"));
                f.addProperty("poster_path", s(m, "poster_path"));
                f.addProperty("type", s(m, "type"));
                featured.add(f);
            }
            if (featuredEntries != null) {
                featured.addAll(featuredEntries);
            }
            o.add("featured", featured);
            for (String row : new String[] {"trending", "popular", "recommended", "choosed", "movies", "series"}) {
                o.add(row, out(page(category(row), 1)));
            }
            // the latest row is a row of series (its posters open the series screen)
            o.add("latest", out(page(category("latestseries"), 1)));
            // the series' episodes, the last added first
            JsonArray episodeRow = new JsonArray();
            page(latestEpisodes("serie"), 1).forEach(episodeRow::add);
            o.add("latest_episodes", episodeRow);
            // the new-this-week row (localized), the upcoming titles, the casters and the animes' latest episodes (history)
            o.add("localized", out(page(category("thisweek"), 1)));
            o.add("upcoming", upcoming);
            o.add("casterslist", casts);
            JsonArray animeEpisodes = new JsonArray();
            page(latestEpisodes("anime"), 1).forEach(animeEpisodes::add);
            o.add("history", animeEpisodes);
            return o;
        });
        routes.put("getMediaByGenre", r -> obj("data", out(ofGenre(needGenre(r.get("genre")), notLive()))));
        routes.put("getMoviesByGenre", r -> obj("data", out(page(ofGenre(needGenre(r.get("genre")), ofType("movie")), r.page()))));
        routes.put("getSeriesByGenre", r -> obj("data", out(page(ofGenre(needGenre(r.get("genre")), ofType("serie")), r.page()))));
        routes.put("getEpisodesByGenre", r -> {
            JsonObject g = needGenre(r.get("genre"));
            List<JsonObject> rows = episodes.values().stream().filter(row -> has(row[2], "genre_ids", s(g, "id")))
                    .map(this::latest).collect(Collectors.toList());
            JsonArray list = new JsonArray();
            page(rows, r.page()).forEach(list::add);
            // the page also as titles (data), the key of the other genre pages
            JsonObject o = obj("latest_episodes", list);
            o.add("data", list);
            return o;
        });

        routes.put("search", r -> obj("data", out(matching(r.need("query"), m -> true))));
        routes.put("searchSeries", r -> obj("data", out(matching(r.need("query"), ofType("serie", "anime")))));
        routes.put("searchMedia", r -> {
            int found = matching(r.need("query"), m -> true).size();
            if (found == 0) {
                throw new Fail(404, "No results for " + r.get("query") + ".");
            }
            return status("success", found + " results.");
        });
        routes.put("searchItem", r -> obj("data", out(category("popular"))));
        // The closest title of the type asked for: one starting with the words typed, else one holding them.
        routes.put("searchSuggestions", r -> {
            String type = r.get("type");
            List<JsonObject> found = matching(r.need("query"), type == null ? m -> true : ofType(norm(type).replaceAll("s$", "")));
            found.sort(Comparator.comparing((JsonObject m) -> !s(m, "title").toLowerCase(Locale.ROOT)
                    .startsWith(r.get("query").toLowerCase(Locale.ROOT))).thenComparing(by("views")));
            if (found.isEmpty()) {
                throw new Fail(404, "No suggestion for " + r.get("query") + ".");
            }
            JsonObject o = obj("title", s(found.get(0), "title"));
            o.addProperty("message", s(found.get(0), "overview"));
            return o;
        });
        routes.put("getMovieSuggestion", r -> obj("data", out(sorted(titles(ofType("movie")), by("vote_average")))));
        routes.put("loadUpcoming", r -> obj("upcoming", upcoming));
        Route similar = r -> {
            JsonObject o = obj("data", out(similar(r.need("id"))));
            o.add("relateds", o.get("data"));
            return o;
        };
        routes.put("loadSimilar", similar);
        routes.put("getRelateds", similar);
        routes.put("getCredits", r -> {
            JsonArray cast = title(r.need("id")).getAsJsonArray("casterslist");
            return obj("casterslist", cast == null ? new JsonArray() : cast);
        });
        // A cast member's page: the person, with the number of titles they play in.
        routes.put("getCastDetail", r -> {
            JsonObject person = objects(casts).stream().filter(c -> s(c, "id").equals(r.need("id"))).findFirst()
                    .orElseThrow(() -> new Fail(404, "No cast member " + r.get("id") + ".")).deepCopy();
            person.addProperty("filmography_total", titles(m -> inCast(m, r.get("id"))).size());
            return person;
        });
        // The casters list ("allCasters"): everyone in the titles' casts once, by name, a page at a time.
        routes.put("getCasters", r -> {
            if (!r.need("filter").equals("allCasters")) {
                throw new Fail(404, "No casters for " + r.get("filter") + ".");
            }
            Map<String, JsonObject> people = new TreeMap<>();
            for (JsonObject m : media) {
                JsonArray cast = m.getAsJsonArray("casterslist");
                for (int i = 0; cast != null && i < cast.size(); i++) {
                    JsonObject c = cast.get(i).getAsJsonObject().deepCopy();
                    c.remove("character");
                    people.putIfAbsent(s(c, "name"), c);
                }
            }
            JsonArray list = new JsonArray();
            page(new ArrayList<>(people.values()), r.page()).forEach(list::add);
            return obj("casterslist", list);
        });

        routes.put("fetchComments", r -> commentsOf(knownId(r.get("id"))));
        routes.put("deleteComment", this::deleteComment);
        routes.put("addComment", this::addComment);
        routes.put("postComment", this::addComment);
        // GET: the title's comments; POST: a report.
        routes.put("getReport", r -> r.post() ? report(r) : commentsOf(knownId(r.get("id"))));
        for (String p : new String[] {"fetchReport", "report", "sendReport"}) {
            routes.put(p, this::report);
        }

        for (String p : new String[] {"addFavorite", "addToFavorite", "addToFavorites", "addToWatchlist", "addFavoriteAnime"}) {
            routes.put(p, r -> setFavorite(r, true));
        }
        for (String p : new String[] {"removeFavorite", "deleteFavoriteAnime"}) {
            routes.put(p, r -> setFavorite(r, false));
        }
        for (String p : new String[] {"getFavoriteStatus", "isFavoriteOnline", "getAnimeFavorite"}) {
            routes.put(p, this::isFavorite);
        }
        // The favourites screens read the account: "media" its favourite titles, "favorites" its favourite live streams.
        routes.put("getCards", r -> {
            JsonObject u = user(r, true), o = account(u);
            List<JsonObject> fav = titles(m -> has(u, "favorite_ids", s(m, "id")));
            o.add("media", out(fav.stream().filter(notLive()).collect(Collectors.toList())));
            o.add("favorites", out(fav.stream().filter(ofType("streaming")).collect(Collectors.toList())));
            return o;
        });
        routes.put("getResume", r -> {
            String id = knownId(r.get("id"));
            JsonObject u = user(r, false), o = new JsonObject(), point = new JsonObject();
            if (u != null) {
                point = objects(u.getAsJsonArray("resume")).stream().filter(p -> s(p, "id").equals(id)).findFirst().orElse(point);
            }
            o.addProperty("id", Integer.parseInt(id));
            o.addProperty("tmdb", id);
            o.addProperty("user_resume_id", u == null ? "" : s(u, "id"));
            o.addProperty("deviceId", "");
            o.addProperty("resumeWindow", (int) n(point, "position"));
            o.addProperty("movieDuration", (int) n(point, "duration"));
            o.addProperty("media_type", s(point, "media_type"));
            return o;
        });

        routes.put("getEmail", r -> "register".equalsIgnoreCase(r.get("type")) ? register(r) : login(r));
        routes.put("refreshToken", this::login);
        // Sends the e-mail confirmation again.
        routes.put("getStatus", r -> {
            JsonObject o = account(user(r, true));
            o.addProperty("message", "A confirmation link has been sent to " + s(o, "email") + ".");
            return o;
        });
        routes.put("getLatest", r -> {
            JsonObject o = account(user(r, true));
            o.add("media", out(page(category("latest"), 1)));
            return o;
        });
        routes.put("getPaymentMethods", r -> account(user(r, true)));
        routes.put("loadMe", r -> {
            JsonObject o = obj("plans", plans), u = user(r, false);
            if (u != null) {
                JsonArray watched = new JsonArray(), history = new JsonArray();
                for (JsonObject h : objects(u.getAsJsonArray("history"))) {
                    JsonObject[] row = episodes.get(s(h, "episode_id"));
                    if (row != null) {
                        history.add(latest(row));
                    } else if (find(s(h, "media_id")) != null) {
                        JsonObject m = out(find(s(h, "media_id")));
                        m.addProperty("resume_position", i(h, "position"));
                        watched.add(m);
                    }
                }
                o.add("watched", watched);
                o.add("history", history);
            }
            return o;
        });
        routes.put("getSettings", r -> settings);
        routes.put("fetchMenus", r -> obj("menus", menus));
        // The app's access code: the data sets none, so no code matches.
        routes.put("checkAccess", r -> status("invalid", "Invalid access code."));

        // Purchases, payments and subscriptions: nothing is paid; the purchase-code check always refuses.
        routes.put("availableSubscriptions", r -> {
            throw new Fail(403, "Invalid purchase code.");
        });
        // A subscriber whose subscription's end date (expired_in, yyyy-MM-dd) has passed; the data has none.
        routes.put("isExpired", r -> {
            JsonObject u = user(r, true);
            if (i(u, "premium") == 1 && !s(u, "expired_in").isEmpty()
                    && s(u, "expired_in").compareTo(java.time.LocalDate.now().toString()) < 0) {
                return status("expired", "Your subscription has expired.");
            }
            return status("none", "No subscription.");
        });
        routes.put("fetchCust", r -> status(0, "No payment customer."));
        // Nothing is ever paid here, so there is no subscription to cancel.
        routes.put("cancelStripeSubscription", r -> {
            user(r, true);
            return status(0, "No active subscription.");
        });
        routes.put("cancelSubscription", r -> {
            user(r, true);
            return status(0, "No active subscription.");
        });
        // A card subscription (the Stripe payment method of a plan): nothing is paid here.
        routes.put("subscribeStripe", r -> {
            user(r, true);
            throw new Fail(402, "The payment was declined.");
        });

        // Account: the password-reset mail for a known address; the signed-in user's name and avatar.
        routes.put("passwordReset", r -> {
            String email = r.need("email");
            if (users.stream().noneMatch(u -> s(u, "email").equalsIgnoreCase(email))) {
                throw new Fail(404, "We can't find a user with that email address.");
            }
            // The app reads the answer as a model.LoginAction, whose status is a number.
            return status(1, "We have emailed your password reset link.");
        });
        routes.put("updateProfile", r -> {
            JsonObject u = user(r, true);
            if (r.get("name") != null) {
                u.addProperty("name", r.get("name"));
            }
            byte[] avatar = r.files.get("avatar");
            if (avatar != null) {
                String path = "files/avatars/" + s(u, "id") + ".jpg";
                uploads.put(path, avatar);
                u.addProperty("avatar", "{server}" + path);
            }
            return account(u);
        });
    }

    // ---- HTTP ----

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int code = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            if (path.equals("/webview") || path.startsWith("/files/") || path.startsWith("/hosts/")) {
                String rel = path.equals("/webview") ? "webview.html" : path.substring(1);
                String referer = ex.getRequestHeaders().getFirst("Referer");
                lastReferer = referer != null ? referer : lastReferer;
                body = uploads.containsKey(rel) ? uploads.get(rel) : read(rel);
                if (body == null) {
                    throw new Fail(404, "No file " + path + ".");
                }
                type = contentType(rel);
                body = rel.endsWith(".html") || rel.endsWith(".m3u8") || rel.endsWith(".json")
                        ? new String(body, StandardCharsets.UTF_8).replace("{server}", baseUrl).getBytes(StandardCharsets.UTF_8) : body;
            } else {
                Route route = routes.get(path.substring(1));
                if (route == null) {
                    throw new Fail(404, "No path " + path + ".");
                }
                Req req = new Req(ex.getRequestMethod());
                req.auth = ex.getRequestHeaders().getFirst("Authorization");
                parse(ex.getRequestURI().getRawQuery(), req.params);
                if (req.post()) {
                    byte[] raw = ex.getRequestBody().readAllBytes();
                    String contentType = ex.getRequestHeaders().getFirst("Content-Type");
                    if (contentType != null && contentType.startsWith("multipart/form-data")) {
                        multipart(raw, contentType, req);
                    } else {
                        parse(new String(raw, StandardCharsets.UTF_8), req.params);
                    }
                }
                Object answer;
                synchronized (this) {
                    answer = route.answer(req);
                }
                body = text(answer);
            }
        } catch (Fail f) {
            code = f.code;
            body = text(status("error", f.getMessage()));
        } catch (RuntimeException e) {
            code = 500;
            body = text(status("error", String.valueOf(e)));
        }
        if (verbose) {
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    byte[] text(Object answer) {
        String json = GSON.toJson(answer instanceof JsonElement ? (JsonElement) answer : GSON.toJsonTree(answer));
        return json.replace("{server}", baseUrl).getBytes(StandardCharsets.UTF_8);
    }

    /** The parts of a multipart/form-data body: text parts into params, file parts into files. */
    static void multipart(byte[] raw, String contentType, Req into) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head), value = part.substring(head + 4);
            value = value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value;
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            if (headers.contains("filename=")) {
                into.files.put(name.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                into.params.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    static void parse(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1);
        switch (ext) {
            case "html":
                return "text/html; charset=utf-8";
            case "json":
                return "application/json; charset=utf-8";
            case "m3u8":
                return "application/vnd.apple.mpegurl";
            case "vtt":
                return "text/vtt; charset=utf-8";
            case "srt":
            case "txt":
                return "text/plain; charset=utf-8";
            case "mp4":
                return "video/mp4";
            case "jpg":
                return "image/jpeg";
            case "png":
                return "image/png";
            default:
                return "application/octet-stream";
        }
    }
}
