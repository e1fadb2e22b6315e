// Stand-in for Play Billing's BillingResult: a response code.
package com.android.billingclient.api

class BillingResult(val responseCode: Int)
