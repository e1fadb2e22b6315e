/*
 * Fetches SDK user data off the main thread and reports it to a UserDataCallback. The callback
 * comes in as the single execute argument. ResponseParser turns the SdkRequestBuilder response
 * into SdkUserData, and the result is true only for status "success". onPostExecute or onCancelled
 * then calls onResult with the data, or with false and null.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.ayetstudios.publishersdk.messages.SdkUserData;

public class UserDataTask extends AsyncTask<UserDataCallback, Void, Boolean> {
    private UserDataCallback callback = null;
    private SdkUserData userData;
    private Context context;
    private String appKey = "";
    private String extra = "";

    public UserDataTask(Context context, String key, String extra) {
        this.context = context;
        this.appKey = key;
        this.extra = extra;
    }

    @Override
    protected Boolean doInBackground(UserDataCallback... params) {
        // With zero or several arguments no callback is stored, so neither onPostExecute nor
        // onCancelled reports anything.
        if (params.length == 1) {
            this.callback = params[0];
            try {
                // get the user data as a string using SdkRequestBuilder
                String response = SdkRequestBuilder.build(context, appKey, (extra != null && extra.length() > 0) ? extra : "");
                // parse the string response into its object representation.
                ResponseParser parser = new ResponseParser();
                userData = parser.parse(response, SdkUserData.class);

                // A null userData or status throws here and is caught below as false.
                if (userData.getStatus().equals("success")) {
                    return true;
                }

                return false;
            } catch (Exception ex) {
                return false;
            }
        }
        return false;
    }

    @Override
    protected void onCancelled() {
        // Cancelling before doInBackground stored the callback leaves it null, so nobody is told.
        if (this.callback != null) {
            this.callback.onResult(false, null);
        }
    }


    @Override
    protected void onPostExecute(Boolean result) {
        if (this.callback != null) {
            if (result) {
                // This case-insensitive recheck passes whenever the background check passed.
                if (userData != null && userData.getStatus() != null && userData.getStatus().equalsIgnoreCase("success")) {
                    this.callback.onResult(true, userData);
                } else {
                    this.callback.onResult(false, null);
                }
            } else {
                this.callback.onResult(false, null);
            }
        }
    }



}
