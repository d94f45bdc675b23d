package com.galnelio.assets.bean.user.login;

import com.galnelio.assets.bean.base.ResultBean;

/**
 * Answer of login, register and password calls: status and msg, with the login token as data.
 */
public class LoginResult extends ResultBean<String> {
}
