/*
 * Common router contract: every screen router must be able to close its screen.
 */
package com.lannolix.polls.features.base

interface IRouter {
    fun closeScreen()
}
