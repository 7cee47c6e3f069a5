/*
 * Wraps gateway calls as lazy Call objects for the feedback page, and as an ApiTask fetcher for
 * pending deliveries. A Call does nothing until subscribe is called, and each subscribe starts its
 * own request. getFeedBackList and uploadImages adapt their source's results to the subscriber's
 * callback, while submitFeedback hands the callback straight to ApiClient.
 * getPendingReceiptLogistics instead runs synchronously inside fetch and merges the response with
 * the session's user.
 */
package com.dorsavex.lib.modules.mine.remote;

import com.dorsavex.imagepicker.upload.ImageUploader;
import com.dorsavex.lib.modules.mine.model.bean.PendingReceiptLogistics;
import com.dorsavex.m.app.client.api.request.Feedback_GetFeedbackTypeList;
import com.dorsavex.m.app.client.api.request.Feedback_SubmitFeedback;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_FEEDBACK_FeedbackRequest;
import com.dorsavex.m.app.client.api.resp.Api_FEEDBACK_FeedbackTypeEntity;
import com.dorsavex.m.app.client.api.resp.Api_FEEDBACK_FeedbackTypeResponse;
import com.dorsavex.m.app.client.api.request.Node_user_PendingReceiptLogistics;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSER_PendingReceiptLogisticsResp;
import com.dorsavex.m.app.client.api.resp.Api_USER_UserInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.facade.ApiTask;
import com.milania.common.base.app.AppSession;

import java.util.ArrayList;
import java.util.List;

/**
 * The mine page's composed loads, and the feedback page's calls (its types, the screenshot's
 * upload, the submit).
 */
public class AddressApi {

    /** A call that runs when a callback subscribes to it. */
    public interface Call<T> {
        /**
         * Starts the work and reports to the callback; calling it twice sends two requests.
         */
        void subscribe(ApiCallback<? super T> callback);
    }

    /** The feedback types (the product questions and suggestions); an empty list when there are none. */
    public static Call<List<Api_FEEDBACK_FeedbackTypeEntity>> getFeedBackList() {
        return callback -> ApiClient.request(new Feedback_GetFeedbackTypeList(), new ApiCallback<Api_FEEDBACK_FeedbackTypeResponse>() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onSuccess(Api_FEEDBACK_FeedbackTypeResponse result) {
                // A fresh list, so a null result or a null productQuestionSuggestions yields an
                // empty list rather than null.
                List<Api_FEEDBACK_FeedbackTypeEntity> types = new ArrayList<>();
                if (result != null && result.productQuestionSuggestions != null) {
                    types.addAll(result.productQuestionSuggestions);
                }
                callback.onSuccess(types);
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                callback.onFailure(msg);
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        });
    }

    /** Uploads local images for the purpose (uploadType); answers their addresses in the same order. */
    public static Call<List<String>> uploadImages(final List<String> paths, final String uploadType) {
        return callback -> {
            // onStart is reported as soon as subscribe is called. Both outcomes afterwards end
            // with onFinish, after either onSuccess or onFailure.
            callback.onStart();
            ImageUploader.upload(paths, new ImageUploader.UploadCallback() {
                @Override
                public void onSuccess(List<String> urls) {
                    callback.onSuccess(urls);
                    callback.onFinish();
                }

                @Override
                public void onFailure() {
                    // The upload failure carries no detail, so the callback gets
                    // ApiClient.NETWORK_ERROR as the code with a fixed message.
                    callback.onFailure(new SimpleMsg(ApiClient.NETWORK_ERROR, "图片上传失败"));
                    callback.onFinish();
                }
            }, uploadType);
        };
    }

    /**
     * Lazy like the others: the request is built when the Call is made but sent only on subscribe,
     * and the callback receives ApiClient's reports unchanged.
     */
    public static Call<Api_BoolResp> submitFeedback(final Api_FEEDBACK_FeedbackRequest request) {
        return callback -> ApiClient.request(new Feedback_SubmitFeedback(request), callback);
    }

    /** A count as the tabs show it: "999+" above 999. */
    public static String formatCount(int count) {
        // For example, 999 stays "999" and 1000 becomes "999+".
        return count > 999 ? "999+" : String.valueOf(count);
    }

    /**
     * The signed-in user's packages on their way, with the user's mobile number; fails with the
     * gateway's message when the call fails.
     */
    public static ApiTask.Fetcher<PendingReceiptLogistics> getPendingReceiptLogistics() {
        return new ApiTask.AbstractFetcher<PendingReceiptLogistics>() {
            @Override
            public PendingReceiptLogistics fetch() throws Exception {
                Node_user_PendingReceiptLogistics request = new Node_user_PendingReceiptLogistics();
                // Blocks the calling thread until the request completes; the return code is then
                // checked here instead of in a callback.
                ApiClient.executeSync(request);
                if (request.getReturnCode() != 0) {
                    throw new Exception(request.getReturnMessage());
                }
                Api_NodeUSER_PendingReceiptLogisticsResp resp = request.getResponse();
                PendingReceiptLogistics result = new PendingReceiptLogistics();
                // A null response still yields a result: list and closeSpm keep their defaults and
                // only mobile is filled.
                if (resp != null) {
                    result.list = resp.list;
                    result.closeSpm = resp.closeSpm;
                }
                Api_USER_UserInfo user = AppSession.getInstance().getUserInfo();
                // Read from the current session at fetch time; null when the session holds no user
                // info.
                result.mobile = user == null ? null : user.mobile;
                return result;
            }
        };
    }
}
