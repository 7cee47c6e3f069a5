/*
 * Loads the users who liked a post, a page at a time, and follows or unfollows a user.
 * loadLikeList turns a page number into an offset and a limit, sends the request, and converts the
 * response into a LikeListResponse of LikeUser entries. Failures pass straight through to the
 * caller's callback. followUser wraps its request in a Call that sends only when enqueue is given
 * a callback.
 */
package com.dorsavex.social.data.api.like

import com.dorsavex.m.app.client.api.model.FollowResult
import com.dorsavex.m.app.client.api.model.LikeUser
import com.dorsavex.m.app.client.api.model.UserProfile
import com.dorsavex.m.app.client.api.request.Node_social_GetUserLikeList
import com.dorsavex.m.app.client.api.request.SocialFollow_FollowEntity
import com.dorsavex.m.app.client.api.resp.Api_NodeLIKE_PageParameter
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetUserLikeListResponse
import com.dorsavex.m.app.client.api.resp.Api_SOCIALFOLLOW_FollowEntityInfo
import com.dorsavex.m.app.client.api.resp.LikeListResponse
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg

/**
 * The long article's likes: the users who liked a post, a page of 20 at a time
 * (node_social.getUserLikeList), and following one of them (socialFollow.followEntity).
 */
object LikeRepository {
    const val PAGE_SIZE = 20

    fun loadLikeList(postId: Int, page: Int, callback: ApiCallback<LikeListResponse>) {
        val pageParameter = Api_NodeLIKE_PageParameter()
        // The page is zero-based: page 2 gives offset 40 and limit 20, which is the 41st through
        // 60th likes.
        pageParameter.offset = page * PAGE_SIZE
        pageParameter.limit = PAGE_SIZE
        ApiClient.request(Node_social_GetUserLikeList(postId, pageParameter), object : ApiCallback<Api_NodeSOCIAL_GetUserLikeListResponse>() {
            override fun onSuccess(resp: Api_NodeSOCIAL_GetUserLikeListResponse?) {
                val result = LikeListResponse()
                // A null response becomes zero likes and an empty list, so the caller still gets
                // onSuccess.
                result.likeCount = (resp?.count ?: 0).toLong()
                result.userLikeList = resp?.userLikeList?.map { like ->
                    val profile = UserProfile()
                    // Each liker becomes both a profile (id, name, avatar, follow state) and a
                    // LikeUser with the same id and the like time.
                    profile.userId = like.id
                    profile.nickName = like.nickName
                    profile.avatarUrl = like.avatar
                    profile.followState = like.followState
                    LikeUser().apply {
                        userId = like.id
                        likeTime = like.likeTime
                        user = profile
                    }
                } ?: emptyList()
                callback.onSuccess(result)
            }

            override fun onFailure(msg: SimpleMsg?) {
                callback.onFailure(msg)
            }
        })
    }

    /** A request that is sent when a callback is given. */
    class Call<T> internal constructor(private val send: (ApiCallback<T>) -> Unit) {
        /**
         * Each enqueue runs send again, so calling it twice sends two requests.
         */
        fun enqueue(callback: ApiCallback<T>) = send(callback)
    }

    object CommentService {
        /** Follows ([follow] true) or unfollows a user; the answer's status is the new follow state. */
        fun followUser(follow: Boolean, userId: Long): Call<FollowResult>? = Call { callback ->
            ApiClient.request(SocialFollow_FollowEntity("SOCIAL", "USER", userId, follow), object : ApiCallback<Api_SOCIALFOLLOW_FollowEntityInfo>() {
                override fun onSuccess(info: Api_SOCIALFOLLOW_FollowEntityInfo?) {
                    // A null answer leaves status null instead of assuming a follow state.
                    callback.onSuccess(FollowResult().apply { status = info?.followState })
                }

                override fun onFailure(msg: SimpleMsg?) {
                    callback.onFailure(msg)
                }
            })
        }
    }
}
