/*
 * Empty parameter class; it has no fields and carries no data.
 */
package com.lannolix.polls.bussines.pojo.req

class GetUserDataParams
