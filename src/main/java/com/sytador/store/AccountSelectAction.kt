package com.sytador.store

/**
 * Selects an account by ID; personalAccount picks which kind.
 */
data class AccountSelectAction(
    val id: String,
    // 是否为个人账户
    val personalAccount: Boolean = true
)
