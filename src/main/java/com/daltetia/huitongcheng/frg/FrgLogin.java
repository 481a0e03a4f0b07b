package com.daltetia.huitongcheng.frg;

/**
 * The login screen under the name of its layout, frg_login.
 */
public class FrgLogin extends FraLogin {
}
