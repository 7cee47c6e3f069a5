package like.helper;

import com.dorsavex.m.app.client.api.resp.Api_LIFEPOST_PostLikeInfo_Node;
import com.milania.common.base.app.AppSession;
import com.dorsavex.m.app.client.api.resp.Api_USER_UserInfo;

import java.util.Iterator;
import java.util.List;

/**
 * Keeps a post's list of likers in step with the signed-in user's like: a like puts the user first
 * in the list (once), an unlike takes the user out.
 */
public final class LikeListHelper {
    private LikeListHelper() {
    }

    public static void update(List<Api_LIFEPOST_PostLikeInfo_Node> likeList, boolean isLiked) {
        AppSession session = AppSession.getInstance();
        if (likeList == null || !session.isLogin()) {
            return;
        }
        String userId = String.valueOf(session.getUserId());
        for (Iterator<Api_LIFEPOST_PostLikeInfo_Node> it = likeList.iterator(); it.hasNext(); ) {
            if (userId.equals(it.next().userId)) {
                it.remove();
            }
        }
        if (isLiked) {
            Api_LIFEPOST_PostLikeInfo_Node me = new Api_LIFEPOST_PostLikeInfo_Node();
            me.userId = userId;
            Api_USER_UserInfo info = session.getUserInfo();
            me.avatar = info == null ? null : info.headImgUrl;
            likeList.add(0, me);
        }
    }
}
