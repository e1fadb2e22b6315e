// Stand-in for the Ayet publisher SDK: init checks the user through the project's unnamed.UserDataTask; showOfferwall only logs.
package com.ayetstudios.publishersdk;

import android.app.Application;
import android.util.Log;

import com.ayetstudios.publishersdk.interfaces.UserBalanceCallback;
import com.ayetstudios.publishersdk.messages.SdkUserBalance;
import com.ayetstudios.publishersdk.messages.SdkUserData;

import unnamed.UserDataCallback;
import unnamed.UserDataTask;

public class AyetSdk {

    private static final String TAG = "AyetSdk";

    /**
     * The publisher's app key; the offerwall server of this project does not check it.
     */
    private static final String APP_KEY = "YOUR_AYET_APP_KEY";

    /**
     * Fetches the user data for userId in the background and answers on the main thread.
     */
    public static void init(Application application, String userId, final UserBalanceCallback callback) {
        new UserDataTask(application, APP_KEY, userId).execute(new UserDataCallback() {
            @Override
            public void onResult(boolean success, SdkUserData userData) {
                if (success) {
                    callback.userBalanceInitialized(new SdkUserBalance());
                } else {
                    callback.initializationFailed();
                }
            }
        });
    }

    public static void showOfferwall(Application application, String placement) {
        Log.i(TAG, "showOfferwall: " + placement);
    }
}
