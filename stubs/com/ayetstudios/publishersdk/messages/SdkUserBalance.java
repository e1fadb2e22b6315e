// Stand-in for the Ayet SDK's user balance message; the app reads nothing from it.
package com.ayetstudios.publishersdk.messages;

public class SdkUserBalance {
}
