/*
 * Activity view model carrying a router. Reading router before the activity assigns it throws
 * UninitializedPropertyAccessException.
 */
package com.lannolix.polls.features.base.act

import androidx.appcompat.app.AppCompatActivity
import com.lannolix.polls.features.base.IRouter

@Suppress("UNCHECKED_CAST")
abstract class BaseActRouterVM<V : AppCompatActivity, R: IRouter> : BaseActVM<V>() {
    lateinit var router: R
}
