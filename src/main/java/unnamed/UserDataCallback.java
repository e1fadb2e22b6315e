package unnamed;

import com.ayetstudios.publishersdk.messages.SdkUserData;

/**
 * Receives the single outcome of a UserDataTask: true with the parsed data, or false with null.
 */
public interface UserDataCallback {
    void onResult(boolean success, SdkUserData userData);
}
