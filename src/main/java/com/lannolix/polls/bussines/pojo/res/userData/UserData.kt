/*
 * User account data with every field nullable; BoosterRepo.fetchUserData divides purchasedMinutes
 * by 60 before storing it.
 */
package com.lannolix.polls.bussines.pojo.res.userData

class UserData(
    val purchasedMinutes: Int?,
    val uniqCode: String?,
    val userArea: UserArea?
)
