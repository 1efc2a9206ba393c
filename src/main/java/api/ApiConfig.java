package api;

import access.AccessResult;

import favorites.FavoriteState;
import ads.AdSource;
import app.comments.CommentsResponse;
import app.scraper.OrderInfo;
import cast.CastMember;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.genres.GenresByID;
import com.valsavex.data.model.media.Resume;
import com.valsavex.data.model.report.Report;
import com.valsavex.data.model.suggestions.Suggest;
import comments.CommentResponse;
import login.LoginStatus;
import menus.MenuList;
import model.LoginAction;
import responses.MediaListResponse;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.POST;
import retrofit2.http.Query;
import settings.AppSettings;
import uj.h_2;

/**
 * The server's API as Retrofit calls it: one method for each call the app makes, each at the
 * path of its name under the base URL (see ServiceLocator). Reads are GET with query parameters;
 * writes are POST with form fields. Rx results are the shrunk Single (uj.h_2); the calls the app
 * enqueues itself are plain Retrofit Calls.
 */
public interface ApiConfig {

    /**
     * Sends both values as query parameters: getMedia("12", "k") becomes GET getMedia?id=12&key=k.
     * A null argument leaves its parameter out of the URL.
     */
    @GET("getMedia")
    h_2<Media> getMedia(@Query("id") String id, @Query("key") String key);

    @GET("getMediaById")
    h_2<Media> getMediaById(@Query("id") String id, @Query("key") String key);

    /**
     * Unlike the id lookups, this pair sends the credential under the name token, not key. The
     * server reads each call's parameters under exactly these names.
     */
    @GET("getMediaBySlug")
    h_2<Media> getMediaBySlug(@Query("slug") String slug, @Query("token") String token);

    @GET("getMediaByName")
    h_2<Media> getMediaByName(@Query("name") String name, @Query("token") String token);

    @GET("getSerieDetail")
    h_2<Media> getSerieDetail(@Query("id") String id, @Query("key") String key);

    /**
     * Two methods share this path. getAnimeDetail sends id and key, while getAnimeDetails sends
     * only id, so the server sees the same endpoint with or without a key.
     */
    @GET("getAnimeDetail")
    h_2<Media> getAnimeDetail(@Query("id") String id, @Query("key") String key);

    @GET("getAnimeDetail")
    h_2<Media> getAnimeDetails(@Query("id") String id);

    @GET("getStreamingDetail")
    h_2<Media> getStreamingDetail(@Query("id") String id, @Query("key") String key);

    /**
     * The id is an int here, so it is always sent, written in decimal, and cannot be left out the
     * way a null String is.
     */
    @GET("fetchImdbRating")
    h_2<Media> fetchImdbRating(@Query("id") int id, @Query("key") String key);

    @GET("getEpisodes")
    h_2<AdSource> getEpisodes(@Query("id") int id, @Query("key") String key);

    @GET("getSeasons")
    h_2<AdSource> getSeasons(@Query("id") int id, @Query("key") String key);

    @GET("getSeriesList")
    h_2<AdSource> getSeriesList(@Query("type") String type, @Query("key") String key);

    @GET("getNextEpisode")
    h_2<AdSource> getNextEpisode(@Query("id") String id, @Query("key") String key);

    @GET("getNextAnimeEpisode")
    h_2<AdSource> getNextAnimeEpisode(@Query("id") String id, @Query("key") String key);

    @GET("getLatest")
    h_2<LoginAction> getLatest();

    @GET("getCategory")
    h_2<AccessResult> getCategory(@Query("category") String category);

    @GET("getGenre")
    h_2<AccessResult> getGenre(@Query("genre") String genre);

    /**
     * Returns a plain Call for the caller to run page by page. Page is sent as given, so
     * getMediaPage("new", t, 3) asks for getMediaPage?category=new&token=t&page=3.
     */
    @GET("getMediaPage")
    Call<MediaListResponse> getMediaPage(@Query("category") String category, @Query("token") String token, @Query("page") int page);

    /**
     * Overloads of one path, where the argument's type picks the parameter: getGenres(5) sends
     * id=5, while getGenres("5") sends key=5.
     */
    @GET("getGenres")
    h_2<GenresByID> getGenres(@Query("id") int id);

    @GET("getGenres")
    h_2<GenresByID> getGenres(@Query("key") String key);

    @GET("tvGenres")
    h_2<GenresByID> tvGenres(@Query("token") String token);

    @GET("tvNetworks")
    h_2<GenresByID> tvNetworks(@Query("token") String token);

    @GET("getHome")
    h_2<AdSource> getHome(@Query("token") String token);

    @GET("getMediaByGenre")
    h_2<AdSource> getMediaByGenre(@Query("genre") int genre, @Query("key") String key);

    /**
     * The three genre listings take the same genre, key and page trio and differ only in path.
     * Genre and page are ints, so they are always present.
     */
    @GET("getMoviesByGenre")
    h_2<AdSource> getMoviesByGenre(@Query("genre") int genre, @Query("key") String key, @Query("page") int page);

    @GET("getSeriesByGenre")
    h_2<AdSource> getSeriesByGenre(@Query("genre") int genre, @Query("key") String key, @Query("page") int page);

    @GET("getEpisodesByGenre")
    h_2<AdSource> getEpisodesByGenre(@Query("genre") int genre, @Query("key") String key, @Query("page") int page);

    /**
     * Retrofit URL-encodes the query text, so a search such as one piece reaches the server intact
     * as a single query value.
     */
    @GET("search")
    h_2<AdSource> search(@Query("query") String query, @Query("key") String key);

    @GET("searchMedia")
    h_2<AccessResult> searchMedia(@Query("query") String query);

    @GET("searchSeries")
    h_2<AdSource> searchSeries(@Query("query") String query, @Query("key") String key);

    @GET("searchItem")
    h_2<AdSource> searchItem(@Query("key") String key);

    /**
     * A POST whose three values travel URL-encoded in the request body rather than in the URL. A
     * null field is left out of the body.
     */
    @FormUrlEncoded
    @POST("searchSuggestions")
    h_2<Suggest> searchSuggestions(@Field("token") String token, @Field("query") String query, @Field("type") String type);

    @GET("getMovieSuggestion")
    h_2<AdSource> getMovieSuggestion(@Query("key") String key);

    @GET("loadUpcoming")
    h_2<AdSource> loadUpcoming(@Query("token") String token);

    @GET("loadSimilar")
    h_2<AdSource> loadSimilar(@Query("id") int id, @Query("token") String token);

    @GET("getRelateds")
    h_2<AdSource> getRelateds(@Query("id") int id, @Query("key") String key);

    @GET("getCredits")
    h_2<AdSource> getCredits(@Query("id") int id, @Query("key") String key);

    @GET("getCasters")
    h_2<AdSource> getCasters(@Query("filter") String filter, @Query("page") int page);

    @GET("getCastDetail")
    h_2<CastMember> getCastDetail(@Query("id") int id, @Query("key") String key);

    @GET("fetchComments")
    h_2<CommentsResponse> fetchComments(@Query("id") int id, @Query("token") String token);

    @FormUrlEncoded
    @POST("addComment")
    h_2<CommentResponse> addComment(@Field("comment") String comment, @Field("id") String id);

    @FormUrlEncoded
    @POST("postComment")
    h_2<CommentResponse> postComment(@Field("comment") String comment, @Field("id") String id);

    /**
     * The int id is written into the form body in decimal, for example id=42.
     */
    @FormUrlEncoded
    @POST("deleteComment")
    h_2<AccessResult> deleteComment(@Field("id") int id);

    /**
     * Shares its path with the next method but is a GET with query parameters and a different
     * answer type. The overload called decides both the verb and how the answer is decoded.
     */
    @GET("getReport")
    h_2<AdSource> getReport(@Query("id") int id, @Query("token") String token);

    @FormUrlEncoded
    @POST("getReport")
    h_2<Report> getReport(@Field("token") String token, @Field("id") String id, @Field("message") String message);

    @FormUrlEncoded
    @POST("fetchReport")
    h_2<Report> fetchReport(@Field("id") String id, @Field("message") String message);

    @FormUrlEncoded
    @POST("report")
    h_2<Report> report(@Field("token") String token, @Field("id") String id, @Field("message") String message);

    @FormUrlEncoded
    @POST("sendReport")
    h_2<Report> sendReport(@Field("token") String token, @Field("id") String id, @Field("message") String message);

    @FormUrlEncoded
    @POST("addFavorite")
    h_2<AccessResult> addFavorite(@Field("id") String id);

    @FormUrlEncoded
    @POST("addToFavorite")
    h_2<AccessResult> addToFavorite(@Field("id") String id);

    @FormUrlEncoded
    @POST("addToFavorites")
    h_2<AccessResult> addToFavorites(@Field("id") String id);

    @FormUrlEncoded
    @POST("addToWatchlist")
    h_2<AccessResult> addToWatchlist(@Field("id") String id);

    @FormUrlEncoded
    @POST("addFavoriteAnime")
    h_2<AccessResult> addFavoriteAnime(@Field("id") String id);

    @FormUrlEncoded
    @POST("removeFavorite")
    h_2<AccessResult> removeFavorite(@Field("id") String id);

    @FormUrlEncoded
    @POST("deleteFavoriteAnime")
    h_2<AccessResult> deleteFavoriteAnime(@Field("id") String id);

    @GET("getFavoriteStatus")
    h_2<FavoriteState> getFavoriteStatus(@Query("id") String id);

    @GET("isFavoriteOnline")
    h_2<FavoriteState> isFavoriteOnline(@Query("id") String id);

    @GET("getAnimeFavorite")
    h_2<FavoriteState> getAnimeFavorite(@Query("id") String id);

    @GET("getResume")
    h_2<Resume> getResume(@Query("id") String id, @Query("key") String key);

    /**
     * Credentials go as form fields in the body, not the URL. The caller runs the returned Call,
     * and any null field is simply omitted.
     */
    @FormUrlEncoded
    @POST("getEmail")
    Call<LoginAction> getEmail(@Field("password") String password, @Field("email") String email, @Field("type") String type, @Field("theme") String theme, @Field("src") String src);

    @FormUrlEncoded
    @POST("refreshToken")
    Call<LoginAction> refreshToken(@Field("password") String password, @Field("email") String email, @Field("type") String type, @Field("paypalId") String paypalId, @Field("provider") String provider);

    @GET("getStatus")
    Call<LoginAction> getStatus();

    @GET("loadMe")
    h_2<AdSource> loadMe(@Query("token") String token);

    @GET("getSettings")
    h_2<AppSettings> getSettings(@Query("token") String token);

    @GET("fetchMenus")
    h_2<MenuList> fetchMenus();

    @GET("checkAccess")
    h_2<AccessResult> checkAccess(@Query("key") String key);

    @GET("availableSubscriptions")
    h_2<OrderInfo> availableSubscriptions(@Query("token") String token);

    @GET("getPaymentMethods")
    h_2<LoginAction> getPaymentMethods();

    @GET("getCards")
    h_2<LoginAction> getCards();

    @GET("isExpired")
    h_2<AccessResult> isExpired();

    @GET("fetchCust")
    h_2<LoginStatus> fetchCust();

    /**
     * Neither cancel call has parameters or form encoding, so each POST is sent with an empty
     * body.
     */
    @POST("cancelStripeSubscription")
    h_2<LoginAction> cancelStripeSubscription();

    @POST("cancelSubscription")
    h_2<LoginAction> cancelSubscription();

    @GET("fetchSerieSeasons")
    h_2<AdSource> fetchSerieSeasons(@Query("id") int id, @Query("token") String token);

    @FormUrlEncoded
    @POST("passwordReset")
    Call<LoginAction> passwordReset(@Field("email") String email);

    /**
     * The token stays in the URL's query, while name and avatar form the multipart body. The
     * unnamed avatar part must be a MultipartBody.Part, which carries its own headers, and a null
     * part is dropped.
     */
    @Multipart
    @POST("updateProfile")
    Call<LoginAction> updateProfile(@Query("token") String token, @Part("name") RequestBody name, @Part MultipartBody.Part avatar);

    /**
     * plan_id is an int and always sent; token and payment_method are dropped from the body when
     * null.
     */
    @FormUrlEncoded
    @POST("subscribeStripe")
    Call<LoginAction> subscribeStripe(@Field("token") String token, @Field("payment_method") String paymentMethod, @Field("plan_id") int planId);
}
