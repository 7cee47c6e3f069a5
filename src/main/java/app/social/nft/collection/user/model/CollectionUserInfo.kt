package app.social.nft.collection.user.model

/** One collector of an NFT series or project: who, when, and the link to their collection hall. */
class CollectionUserInfo(
    val userId: Int,
    val userName: String?,
    val headImgUrl: String?,
    val collectTime: String?,
    val pageLink: String?
)
