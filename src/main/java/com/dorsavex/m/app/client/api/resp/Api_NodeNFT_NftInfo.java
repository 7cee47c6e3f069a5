/*
 * Converts one NFT record between Gson JSON trees and a flat object of public fields, in both
 * directions. serialize writes each field under a key equal to its field name, and the two
 * deserialize overloads read the same keys back, so a key renamed in one method must be renamed in
 * the other. Dates travel as text in one fixed pattern, and nested records are handed to their own
 * serialize and deserialize methods. No state is shared between calls: each call builds its own
 * JsonObject, instance or date formatter.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 通用NFT结构
 */
public class Api_NodeNFT_NftInfo implements JsonSerializable {
    //NFT ID
    public String nftId;

    //SPU ID
    public int spuId;

    //拥有者用户id
    public int ownerUserId;

    //拥有者区块链用户地址
    public String ownerAddress;

    //发行时间
    public Date publishTime;

    //获得时间
    public Date ownerGainedTime;

    //创作者名称
    public String author;

    //创作者用户id
    public int authorUserId;

    //发行者名称
    public String publisher;

    //NFT名称
    public String nftName;

    //作品媒体类型
    public String mediaType;

    //唯一识别URL
    public String mediaUrl;

    //预览图
    public String previewImageUrl;

    //媒体图片vo
    public Api_NodeNFT_ImageVO mediaUrlImageVO;

    //预览图vo
    public Api_NodeNFT_ImageVO previewImageUrlVO;

    //唯一编码
    public String hash;

    //作品描述
    public String description;

    //标签
    public String flag;

    //理论发行版本ID
    public String seriesId;

    //实际发行版本名称
    public String seriesName;

    //发行次数
    public int publishCount;

    //作品发行序号
    public int seriesIndexId;

    //寄售状态
    public int sellStatus;

    //作品稀有等级
    public String rarityLevel;

    //发行方式
    public String publishType;

    //项目首发时该单品的价格
    public double publishPrice;

    //作品尺寸
    public String size;

    //作品单品发行序号
    public int nftIndexId;

    //创作者详情页链接
    public String authorPageLink;

    //区块链详情链接
    public String blockDetailPageLink;

    //NFT证书页面链接
    public String certificatePageLink;

    //信任链链接
    public String zxinchainPageLink;

    //NFT详情页链接
    public String nftDetailPageLink;

    //NFT持有者专属当前收藏馆页面链接
    public String ownerCollectionHallPageLink;

    //稀有等级信息
    public Api_NodeNFT_NftRarityLevelInfo rarityLevelInfo;

    //媒体展示相关信息
    public Api_NodeNFT_MediaInfo mediaInfo;

    //解锁时间
    public Date unlockTime;

    //盲盒状态
    public String blindBoxStatus;

    //作品盲盒信息
    public Api_NodeNFT_BlindBoxInfo blindBoxInfo;

    //实体定制信息
    public Api_NodeNFT_PhysicalCustomizedInfo physicalCustomizedInfo;

    //品牌
    public String brandName;

    //是否联合定制
    public boolean isCustomizedMint;

    //联合定制状态
    public String customizedMintStatus;

    //联合定制持有者专属联合定制页面链接
    public String customizedMintPageLink;

    //版数
    public int editionSize;

    //NFT状态
    public String nftState;

    //链类型
    public String chainType;

    //在链上图像对象
    public Api_NodeNFT_ImageVO chainSealImageVO;

    /**
     * Builds a new JsonObject from the current field values. Reference fields are written only
     * when non-null, so an unset string, date or nested record leaves its key out entirely rather
     * than writing a JSON null.
     */
    @Override
    public JsonObject serialize() {
	// A fresh object per call, so repeated calls never add to an earlier result.
	JsonObject __p = new JsonObject();
	if (nftId != null) {
            __p.addProperty("nftId", nftId);
        }
	// Primitive fields have no null check and are always written, so an unset int goes out as 0
	// and the reader cannot tell it from a real 0.
	__p.addProperty("spuId", spuId);
	__p.addProperty("ownerUserId", ownerUserId);
	if (ownerAddress != null) {
            __p.addProperty("ownerAddress", ownerAddress);
        }
	if (publishTime != null) {
            // The pattern has no zone field, so the text is in the JVM default time zone and a
            // reader in another zone will get a shifted instant; deserialize must use the same
            // pattern to read it back.
            __p.addProperty("publishTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(publishTime));
        }
	if (ownerGainedTime != null) {
            __p.addProperty("ownerGainedTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(ownerGainedTime));
        }
	if (author != null) {
            __p.addProperty("author", author);
        }
	__p.addProperty("authorUserId", authorUserId);
	if (publisher != null) {
            __p.addProperty("publisher", publisher);
        }
	if (nftName != null) {
            __p.addProperty("nftName", nftName);
        }
	if (mediaType != null) {
            __p.addProperty("mediaType", mediaType);
        }
	if (mediaUrl != null) {
            __p.addProperty("mediaUrl", mediaUrl);
        }
	if (previewImageUrl != null) {
            __p.addProperty("previewImageUrl", previewImageUrl);
        }
        if (mediaUrlImageVO != null) {
            // Nested records are written as child objects built by their own serialize, not as
            // flattened keys.
            __p.add("mediaUrlImageVO", mediaUrlImageVO.serialize());
        }
        if (previewImageUrlVO != null) {
            __p.add("previewImageUrlVO", previewImageUrlVO.serialize());
        }
	if (hash != null) {
            __p.addProperty("hash", hash);
        }
	if (description != null) {
            __p.addProperty("description", description);
        }
	if (flag != null) {
            __p.addProperty("flag", flag);
        }
	if (seriesId != null) {
            __p.addProperty("seriesId", seriesId);
        }
	if (seriesName != null) {
            __p.addProperty("seriesName", seriesName);
        }
	__p.addProperty("publishCount", publishCount);
	__p.addProperty("seriesIndexId", seriesIndexId);
	__p.addProperty("sellStatus", sellStatus);
	if (rarityLevel != null) {
            __p.addProperty("rarityLevel", rarityLevel);
        }
	if (publishType != null) {
            __p.addProperty("publishType", publishType);
        }
	// Written even when never set, so an unset price appears as 0.0.
	__p.addProperty("publishPrice", publishPrice);
	if (size != null) {
            __p.addProperty("size", size);
        }
	__p.addProperty("nftIndexId", nftIndexId);
	if (authorPageLink != null) {
            __p.addProperty("authorPageLink", authorPageLink);
        }
	if (blockDetailPageLink != null) {
            __p.addProperty("blockDetailPageLink", blockDetailPageLink);
        }
	if (certificatePageLink != null) {
            __p.addProperty("certificatePageLink", certificatePageLink);
        }
	if (zxinchainPageLink != null) {
            __p.addProperty("zxinchainPageLink", zxinchainPageLink);
        }
	if (nftDetailPageLink != null) {
            __p.addProperty("nftDetailPageLink", nftDetailPageLink);
        }
	if (ownerCollectionHallPageLink != null) {
            __p.addProperty("ownerCollectionHallPageLink", ownerCollectionHallPageLink);
        }
	if (rarityLevelInfo != null) {
            __p.add("rarityLevelInfo", rarityLevelInfo.serialize());
        }
	if (mediaInfo != null) {
            __p.add("mediaInfo", mediaInfo.serialize());
        }
	if (unlockTime != null) {
            // Same pattern and default zone as publishTime, so the three date fields stay
            // consistent with each other.
            __p.addProperty("unlockTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(unlockTime));
        }
	if (blindBoxStatus != null) {
            __p.addProperty("blindBoxStatus", blindBoxStatus);
        }
	if (blindBoxInfo != null) {
            __p.add("blindBoxInfo", blindBoxInfo.serialize());
        }
	if (physicalCustomizedInfo != null) {
            __p.add("physicalCustomizedInfo", physicalCustomizedInfo.serialize());
        }
	if (brandName != null) {
            __p.addProperty("brandName", brandName);
        }
	// Always written; an unset flag goes out as false.
	__p.addProperty("isCustomizedMint", isCustomizedMint);
	if (customizedMintStatus != null) {
            __p.addProperty("customizedMintStatus", customizedMintStatus);
        }
	if (customizedMintPageLink != null) {
            __p.addProperty("customizedMintPageLink", customizedMintPageLink);
        }
	__p.addProperty("editionSize", editionSize);
	if (nftState != null) {
            __p.addProperty("nftState", nftState);
        }
	if (chainType != null) {
            __p.addProperty("chainType", chainType);
        }
        if (chainSealImageVO != null) {
            __p.add("chainSealImageVO", chainSealImageVO.serialize());
        }
	// Never empty, because the primitive fields are added unconditionally, so deserialize of this
	// output never hits its empty-object null return.
	return __p;
    }

    /**
     * Entry point for raw JSON text; parses it into a tree and defers to the JsonObject overload
     * for the field mapping.
     */
    public static Api_NodeNFT_NftInfo deserialize(String __p) {
	// Null or zero-length text yields null instead of an instance.
	if (__p == null || __p.length() == 0) {
            return null;
        }
	// Valid JSON that is not an object, such as an array, makes getAsJsonObject throw
	// IllegalStateException, which is not caught here.
	return deserialize(new JsonParser().parse(__p).getAsJsonObject());
    }

    /**
     * Reads each known key into a new instance and ignores keys it does not know. The caller gets
     * null rather than an instance when the input is null or has no members.
     */
    public static Api_NodeNFT_NftInfo deserialize(JsonObject __p) {
	// An input of {} returns null, not an instance with default values, so callers must check for
	// null either way.
	if (__p == null || __p.isJsonNull() || __p.size() == 0) {
            return null;
        }
	Api_NodeNFT_NftInfo info = new Api_NodeNFT_NftInfo();
 	// Every key follows the same pattern: a missing key or an explicit JSON null leaves the field
 	// at its Java default (null, 0, 0.0 or false) instead of failing.
 	JsonElement element = __p.get("nftId");
	if (element != null && !element.isJsonNull()) { 
		info.nftId = __p.get("nftId").getAsString(); 
	}
 	element = __p.get("spuId");
	if (element != null && !element.isJsonNull()) { 
		// getAsInt also accepts a string primitive and parses it, so "spuId":"12" yields 12, while
		// "spuId":"x" throws NumberFormatException and aborts the whole read.
		info.spuId = __p.get("spuId").getAsInt(); 
	}
 	element = __p.get("ownerUserId");
	if (element != null && !element.isJsonNull()) { 
		info.ownerUserId = __p.get("ownerUserId").getAsInt(); 
	}
 	element = __p.get("ownerAddress");
	if (element != null && !element.isJsonNull()) { 
		info.ownerAddress = __p.get("ownerAddress").getAsString(); 
	}
 	element = __p.get("publishTime");
	if (element != null && !element.isJsonNull()) { 
		// Parsed with the same pattern serialize writes; text that does not match throws
		// ParseException.
		try {
			info.publishTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH).parse(__p.get("publishTime").getAsString()); 
		} catch (ParseException e) {
			// A bad date is only printed, so publishTime stays null and the remaining keys are
			// still read.
			e.printStackTrace();
		}
	}
 	element = __p.get("ownerGainedTime");
	if (element != null && !element.isJsonNull()) { 
		try {
			// Same handling as publishTime: a parse failure leaves ownerGainedTime null and
			// reading carries on.
			info.ownerGainedTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH).parse(__p.get("ownerGainedTime").getAsString()); 
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
 	element = __p.get("author");
	if (element != null && !element.isJsonNull()) { 
		info.author = __p.get("author").getAsString(); 
	}
 	element = __p.get("authorUserId");
	if (element != null && !element.isJsonNull()) { 
		info.authorUserId = __p.get("authorUserId").getAsInt(); 
	}
 	element = __p.get("publisher");
	if (element != null && !element.isJsonNull()) { 
		info.publisher = __p.get("publisher").getAsString(); 
	}
 	element = __p.get("nftName");
	if (element != null && !element.isJsonNull()) { 
		info.nftName = __p.get("nftName").getAsString(); 
	}
 	element = __p.get("mediaType");
	if (element != null && !element.isJsonNull()) { 
		info.mediaType = __p.get("mediaType").getAsString(); 
	}
 	element = __p.get("mediaUrl");
	if (element != null && !element.isJsonNull()) { 
		info.mediaUrl = __p.get("mediaUrl").getAsString(); 
	}
 	element = __p.get("previewImageUrl");
	if (element != null && !element.isJsonNull()) { 
		info.previewImageUrl = __p.get("previewImageUrl").getAsString(); 
	}
 	element = __p.get("mediaUrlImageVO");
	if (element != null && !element.isJsonNull()) {
		// A non-object value here makes getAsJsonObject throw, and an empty child object {} comes
		// back from the nested deserialize as null, so the field ends up null.
		info.mediaUrlImageVO = Api_NodeNFT_ImageVO.deserialize(__p.get("mediaUrlImageVO").getAsJsonObject()); 
	}
 	element = __p.get("previewImageUrlVO");
	if (element != null && !element.isJsonNull()) {
		info.previewImageUrlVO = Api_NodeNFT_ImageVO.deserialize(__p.get("previewImageUrlVO").getAsJsonObject()); 
	}
 	element = __p.get("hash");
	if (element != null && !element.isJsonNull()) { 
		info.hash = __p.get("hash").getAsString(); 
	}
 	element = __p.get("description");
	if (element != null && !element.isJsonNull()) { 
		info.description = __p.get("description").getAsString(); 
	}
 	element = __p.get("flag");
	if (element != null && !element.isJsonNull()) { 
		info.flag = __p.get("flag").getAsString(); 
	}
 	element = __p.get("seriesId");
	if (element != null && !element.isJsonNull()) { 
		info.seriesId = __p.get("seriesId").getAsString(); 
	}
 	element = __p.get("seriesName");
	if (element != null && !element.isJsonNull()) { 
		info.seriesName = __p.get("seriesName").getAsString(); 
	}
 	element = __p.get("publishCount");
	if (element != null && !element.isJsonNull()) { 
		info.publishCount = __p.get("publishCount").getAsInt(); 
	}
 	element = __p.get("seriesIndexId");
	if (element != null && !element.isJsonNull()) { 
		info.seriesIndexId = __p.get("seriesIndexId").getAsInt(); 
	}
 	element = __p.get("sellStatus");
	if (element != null && !element.isJsonNull()) { 
		info.sellStatus = __p.get("sellStatus").getAsInt(); 
	}
 	element = __p.get("rarityLevel");
	if (element != null && !element.isJsonNull()) { 
		info.rarityLevel = __p.get("rarityLevel").getAsString(); 
	}
 	element = __p.get("publishType");
	if (element != null && !element.isJsonNull()) { 
		info.publishType = __p.get("publishType").getAsString(); 
	}
 	element = __p.get("publishPrice");
	if (element != null && !element.isJsonNull()) {
		// Read as a double, so an integer value such as 5 becomes 5.0.
		info.publishPrice = __p.get("publishPrice").getAsDouble(); 
	}
 	element = __p.get("size");
	if (element != null && !element.isJsonNull()) { 
		info.size = __p.get("size").getAsString(); 
	}
 	element = __p.get("nftIndexId");
	if (element != null && !element.isJsonNull()) { 
		info.nftIndexId = __p.get("nftIndexId").getAsInt(); 
	}
 	element = __p.get("authorPageLink");
	if (element != null && !element.isJsonNull()) { 
		info.authorPageLink = __p.get("authorPageLink").getAsString(); 
	}
 	element = __p.get("blockDetailPageLink");
	if (element != null && !element.isJsonNull()) { 
		info.blockDetailPageLink = __p.get("blockDetailPageLink").getAsString(); 
	}
 	element = __p.get("certificatePageLink");
	if (element != null && !element.isJsonNull()) { 
		info.certificatePageLink = __p.get("certificatePageLink").getAsString(); 
	}
 	element = __p.get("zxinchainPageLink");
	if (element != null && !element.isJsonNull()) { 
		info.zxinchainPageLink = __p.get("zxinchainPageLink").getAsString(); 
	}
 	element = __p.get("nftDetailPageLink");
	if (element != null && !element.isJsonNull()) { 
		info.nftDetailPageLink = __p.get("nftDetailPageLink").getAsString(); 
	}
 	element = __p.get("ownerCollectionHallPageLink");
	if (element != null && !element.isJsonNull()) { 
		info.ownerCollectionHallPageLink = __p.get("ownerCollectionHallPageLink").getAsString(); 
	}
 	element = __p.get("rarityLevelInfo");
	if (element != null && !element.isJsonNull()) {
		// Same nested handling as the image records: a child that is {} leaves rarityLevelInfo
		// null.
		info.rarityLevelInfo = Api_NodeNFT_NftRarityLevelInfo.deserialize(__p.get("rarityLevelInfo").getAsJsonObject()); 
	}
 	element = __p.get("mediaInfo");
	if (element != null && !element.isJsonNull()) {
		info.mediaInfo = Api_NodeNFT_MediaInfo.deserialize(__p.get("mediaInfo").getAsJsonObject()); 
	}
 	element = __p.get("unlockTime");
	if (element != null && !element.isJsonNull()) { 
		try {
			// Same pattern and failure handling as the other dates; an unparsable value leaves
			// unlockTime null.
			info.unlockTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH).parse(__p.get("unlockTime").getAsString()); 
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
 	element = __p.get("blindBoxStatus");
	if (element != null && !element.isJsonNull()) { 
		info.blindBoxStatus = __p.get("blindBoxStatus").getAsString(); 
	}
 	element = __p.get("blindBoxInfo");
	if (element != null && !element.isJsonNull()) {
		info.blindBoxInfo = Api_NodeNFT_BlindBoxInfo.deserialize(__p.get("blindBoxInfo").getAsJsonObject()); 
	}
 	element = __p.get("physicalCustomizedInfo");
	if (element != null && !element.isJsonNull()) {
		info.physicalCustomizedInfo = Api_NodeNFT_PhysicalCustomizedInfo.deserialize(__p.get("physicalCustomizedInfo").getAsJsonObject()); 
	}
 	element = __p.get("brandName");
	if (element != null && !element.isJsonNull()) { 
		info.brandName = __p.get("brandName").getAsString(); 
	}
 	element = __p.get("isCustomizedMint");
	if (element != null && !element.isJsonNull()) { 
		// On a string primitive getAsBoolean is true only for the text true, ignoring case, so
		// "yes" yields false.
		info.isCustomizedMint = __p.get("isCustomizedMint").getAsBoolean(); 
	}
 	element = __p.get("customizedMintStatus");
	if (element != null && !element.isJsonNull()) { 
		info.customizedMintStatus = __p.get("customizedMintStatus").getAsString(); 
	}
 	element = __p.get("customizedMintPageLink");
	if (element != null && !element.isJsonNull()) { 
		info.customizedMintPageLink = __p.get("customizedMintPageLink").getAsString(); 
	}
 	element = __p.get("editionSize");
	if (element != null && !element.isJsonNull()) { 
		info.editionSize = __p.get("editionSize").getAsInt(); 
	}
 	element = __p.get("nftState");
	if (element != null && !element.isJsonNull()) { 
		info.nftState = __p.get("nftState").getAsString(); 
	}
 	element = __p.get("chainType");
	if (element != null && !element.isJsonNull()) { 
		info.chainType = __p.get("chainType").getAsString(); 
	}
 	element = __p.get("chainSealImageVO");
	if (element != null && !element.isJsonNull()) {
		// Last nested record; it follows the same rule that {} gives null.
		info.chainSealImageVO = Api_NodeNFT_ImageVO.deserialize(__p.get("chainSealImageVO").getAsJsonObject()); 
	}
	// Returned even if no known key was present, as long as the object had at least one member.
	return info;
    }

}
