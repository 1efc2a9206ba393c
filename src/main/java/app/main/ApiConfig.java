/*
 * Holds process-wide configuration: final endpoint strings and keys that the static initializer
 * fixes once, and mutable static fields that other code reads and writes while the app runs.
 * Several finals are only reached after SC calls and Base64 decoding, so their values exist only
 * once class initialization has finished. The mutable fields all start as empty strings and are
 * later overwritten by callers, such as a sheet that sets header and user agent before playback.
 */
package app.main;

import android.util.Base64;

import com.stringcare.library.SC;

import java.nio.charset.StandardCharsets;

public abstract class ApiConfig {

	/**
	 * These finals are assigned only inside the static block below; adding another final means
	 * assigning it there too, or the class no longer compiles.
	 */
	public static final String apiKey;
	public static final String clientId;
	public static final String webUrl;
	public static final String metadataUrl;
	public static final String serverUrl;
	public static final String subtitleUrl;
	public static final String mirrorUrl;
	public static final String fileUrl;

	/** The preference key the accepted access code is kept under (the login screen's code prompt). */
	public static final String KEY_ACCESS_CODE = "access_code";

	/**
	 * These fields are shared and mutable, and any caller may overwrite them; the static block
	 * gives each a starting value.
	 */
	public static String pendingToken;
	public static String appName;
	public static String sessionToken;
	/** The request header and User-Agent of the stream picked last (a sheet sets them before playing). */
	public static String header;
	public static String userAgent;

	static {
		byte[] urlEncodedBytes = Base64.encode(SC.b("https://streamapp.example/api/").getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
		String urlEncoded = SC.a(new String(urlEncodedBytes));
		apiKey = SC.a("<API_KEY>");
		clientId = SC.a("<GOOGLE_CLIENT_ID>");
		String mirrorEncoded = SC.a("cGFtZWxhX2VkdWFyZG9fYW1vcl9uYW1vcmFkb19tYXRlbWF0");
		webUrl = SC.a("aHR0cHM6Ly93d3cud2h5Y2luZS5jb20vYXBpLw");
		String fileEncoded = SC.a("aHR0cDovL2h4ZmlsZS5jby9hcGkvZmlsZS8=");
		// metadataUrl and subtitleUrl decode their literals directly with Base64, with no SC step.
		metadataUrl = new String(Base64.decode("aHR0cHM6Ly9hcGkudGhlbW92aWVkYi5vcmcvMy8=".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
		serverUrl = new String(Base64.decode(SC.b(urlEncoded).getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
		subtitleUrl = new String(Base64.decode("aHR0cHM6Ly9yZXN0Lm9wZW5zdWJ0aXRsZXMub3JnLw==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
		// mirrorUrl and fileUrl follow the same path as serverUrl: an SC.a result from above, then
		// SC.b, then Base64 decoding into a UTF-8 byte round trip.
		mirrorUrl = new String(Base64.decode(SC.b(mirrorEncoded).getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
		fileUrl = new String(Base64.decode(SC.b(fileEncoded).getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
		// Starting these at empty strings rather than null means readers that call string methods
		// before any assignment do not fail.
		pendingToken = "";
		appName = "EasyPlex";
		sessionToken = "";
		header = "";
		userAgent = "";
	}
 }
