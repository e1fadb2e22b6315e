// Stand-in for the Ayet SDK's user data message: the offerwall server's answer, parsed by Gson.
package com.ayetstudios.publishersdk.messages;

public class SdkUserData {
    private String status;

    public String getStatus() {
        return status;
    }
}
