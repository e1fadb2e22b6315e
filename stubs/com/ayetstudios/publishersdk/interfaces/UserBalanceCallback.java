// Stand-in for the Ayet SDK's balance callback.
package com.ayetstudios.publishersdk.interfaces;

import com.ayetstudios.publishersdk.messages.SdkUserBalance;

public interface UserBalanceCallback {
    void initializationFailed();

    void userBalanceInitialized(SdkUserBalance userBalance);

    void userBalanceChanged(SdkUserBalance userBalance);
}
