/*
 * Router that opens the user area at a URL the caller supplies.
 */
package com.lannolix.polls.features

import com.lannolix.polls.features.base.IRouter

interface IUserAreaRouter: IRouter {

    fun openUserArea(url: String)
}
