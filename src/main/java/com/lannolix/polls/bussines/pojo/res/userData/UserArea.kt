/*
 * Nullable user-area settings; BoosterRepo stores uniqCode and url, turning nulls into empty
 * strings.
 */
package com.lannolix.polls.bussines.pojo.res.userData

class UserArea(
    val uniqCode: String?,
    val uniqCodeEnabled: Int?,
    val url: String?,
    val tabUserAreaEnabled: String?
)
