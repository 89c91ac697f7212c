/*
 * Immutable holder for a user's profile: contact fields, role, company location and account status
 * flags; as a data class, equals, hashCode and copy cover all fourteen properties.
 */
package com.sytador.store

import com.sytador.protobuf.cooperation.UserRole

data class UserInfo(
        val id: Int,
        val userName:String,
        val mobile: String,
        val headIcon: String,
        val comment: String,
        val role: UserRole,
        val companyName: String,
        val cityID: Int,
        val companyRegion:String,
        val companyAddress:String,
        val doubleRoleStatus:Boolean,
        val collectAccountStatus:Boolean,
        val hasFundPassword:Boolean,                //是否设置了资金密码
        val selfSupport: Boolean
)
