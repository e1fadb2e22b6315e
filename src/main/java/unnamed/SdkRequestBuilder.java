package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Requests the offerwall user data for an app key and a user id and returns the response body.
 */
public class SdkRequestBuilder {

    /**
     * Address of the offerwall server, without a trailing slash. It has no default: a run or a
     * test sets it, and while it is null every request fails.
     */
    public static String baseUrl = null;

    public static String build(Context context, String appKey, String extra) throws IOException {
        URL url = new URL(baseUrl + "/offerwall/userData?appKey=" + URLEncoder.encode(appKey, "UTF-8")
                + "&userId=" + URLEncoder.encode(extra, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            // A status of 400 or more throws here, so the caller treats it as a failure.
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            in.close();
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
