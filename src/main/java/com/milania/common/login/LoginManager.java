package com.milania.common.login;

import com.milania.common.utils.LoginHelper;

/** The login callback under the name the auction module uses; see {@link LoginHelper}. */
public class LoginManager {
    public interface LoginCallback extends LoginHelper.LoginCallback {
    }
}
