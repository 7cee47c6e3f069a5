package com.dorsavex.modules.cms.api;

import com.dorsavex.m.app.client.api.request.User_GetUserCenterSignInInfo;
import com.dorsavex.m.app.client.api.resp.Api_USER_UserCenterSignInInfo;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.ApiTask;

/**
 * The gateway calls of the CMS floors.
 */
public class CmsApi {

    /** The signed-in user's check-in state: checked in today, and the next check-in's reward. */
    public static ApiTask.Fetcher<Api_USER_UserCenterSignInInfo> getUserCenterSignInInfo() {
        return new ApiTask.AbstractFetcher<Api_USER_UserCenterSignInInfo>() {
            @Override
            public Api_USER_UserCenterSignInInfo fetch() throws Exception {
                User_GetUserCenterSignInInfo request = new User_GetUserCenterSignInInfo();
                ApiClient.executeSync(request);
                if (request.getReturnCode() != 0) {
                    throw new Exception(request.getReturnMessage());
                }
                return request.getResponse();
            }
        };
    }
}
