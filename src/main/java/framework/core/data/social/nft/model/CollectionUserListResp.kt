package framework.core.data.social.nft.model

import app.social.nft.collection.user.model.CollectionUserInfo

/** A page of collectors; exposureHall tells whether the signed-in user's own hall is shown to others. */
class CollectionUserListResp(
    @JvmField val hasMore: Boolean,
    @JvmField val collectInfoList: List<CollectionUserInfo>?,
    private val exposureHall: Boolean
) {
    /** The user's collection hall is open to others. */
    fun isCollected(): Boolean = exposureHall
}
