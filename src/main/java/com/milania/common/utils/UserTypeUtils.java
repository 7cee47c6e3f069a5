package com.milania.common.utils;

/** What a social user's type (Api_NodeSOCIAL_UserInfo.userType) says about them. */
public class UserTypeUtils {
    public static final String TYPE_PLUS = "PLUS";

    /** A member of the paid plus programme: the user lists show a plus mark beside them. */
    public static boolean isPlusUser(String userType) {
        return TYPE_PLUS.equalsIgnoreCase(userType);
    }
}
