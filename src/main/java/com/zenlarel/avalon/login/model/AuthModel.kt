/*
 * Carries an access token, its token type, a user id and a device-login flag.
 */
package com.zenlarel.avalon.login.model

data class AuthModel(
    val access_token: String,
    val token_type: String,
    val user_id: String,
    var is_device_login: Boolean = false,
)
