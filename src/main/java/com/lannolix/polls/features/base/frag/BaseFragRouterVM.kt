/*
 * Fragment view model holding a router, which the router fragment assigns before attachView runs.
 */
package com.lannolix.polls.features.base.frag

import androidx.fragment.app.Fragment
import com.lannolix.polls.features.base.IRouter

@Suppress("unused")
abstract class BaseFragRouterVM<V : Fragment, R : IRouter> : BaseFragVM<V>() {
    lateinit var router: R
}
