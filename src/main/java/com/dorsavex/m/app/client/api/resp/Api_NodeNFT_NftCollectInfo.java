/*
 * Carries the detail record of one collected NFT and converts it to and from Gson JSON using the
 * field names as keys. deserialize(String) parses the text and passes the object to
 * deserialize(JsonObject), which fills a new instance key by key. rarityImg is built through
 * Api_Node_Image, and the two image objects through Api_NodeNFT_ImageVO. serialize reverses the
 * walk and calls serialize on those nested values. Dates use yyyy-MM-dd HH:mm:ss with a fresh
 * SimpleDateFormat on each call. There are no list fields, so each value is a scalar, a date or
 * one nested object.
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
 * NFT藏品信息
 */
public class Api_NodeNFT_NftCollectInfo implements JsonSerializable {
    /**
     * 稀有度图片
     */
    public Api_Node_Image rarityImg;
    /**
     * vid
     */
    public String _vid;
    /**
     * nftId
     */
    public String nftId;
    /**
     * spuId
     */
    public int spuId;
    /**
     * 此nft属于哪个用户
     */
    public int ownerUserId;
    /**
     * 用户地址
     */
    public String ownerAddress;
    /**
     * 用户领取时间
     */
    public Date ownerGainedTime;
    /**
     * 作者昵称
     */
    public String author;
    /**
     * 作者uid
     */
    public int authorUserId;
    /**
     * NFT发行机构信息
     */
    public String publisher;
    /**
     * 名称
     */
    public String nftName;
    /**
     * 媒体类型
     */
    public String mediaType;
    /**
     * 媒体文件url
     */
    public String mediaUrl;
    /**
     * nft橱窗图片
     */
    public String previewImageUrl;
    /**
     * nft图片mediaUrl、 nft橱窗图片VO解析对象
     */
    public Api_NodeNFT_ImageVO mediaUrlImageVO;
    /**
     * Read and written under previewImageUrlVO through Api_NodeNFT_ImageVO. It is handled apart
     * from previewImageUrl, so neither value is derived from the other when parsing or
     * serializing.
     */
    public Api_NodeNFT_ImageVO previewImageUrlVO;
    /**
     * hash
     */
    public String hash;
    /**
     * 描述
     */
    public String description;
    /**
     * 数字藏品是否成套
     */
    public String flag;
    /**
     * 本nft所在套的id
     */
    public String seriesId;
    /**
     * 本nft所在套的名字
     */
    public String seriesName;
    /**
     * 本套nft总数
     */
    public int seriesTotal;
    /**
     * 本nft在本套内的编号
     */
    public int seriesIndexId;
    /**
     * 售卖标志
     */
    public int sellStatus;
    /**
     * 稀有度等级
     */
    public String rarityLevel;
    /**
     * 图片高
     */
    public int imageHeight;
    /**
     * 图片宽
     */
    public int imageWidth;
    /**
     * 发行的商品是何种类型
     */
    public String publishType;
    /**
     * 发行的商品售卖价格
     */
    public double publishPrice;
    /**
     * 作者详情页的链接
     */
    public String authorPageLink;
    /**
     * 区块详情页的链接
     */
    public String blockDetailPageLink;
    /**
     * NFT证书
     */
    public String certificatePageLink;
    /**
     * 链上转移页面
     */
    public String zxinchainPageLink;

    /**
     * Null or empty text gives null without parsing. Malformed JSON, or a root that is not an
     * object, throws from Gson before any field is read.
     */
    public static Api_NodeNFT_NftCollectInfo deserialize(String str) {
        return (str == null || str.length() == 0) ? null :
                deserialize(new JsonParser().parse(str).getAsJsonObject());
    }

    /**
     * Null reference fields are left out, while the eight int fields and publishPrice are always
     * written. An instance parsed from {"nftId":"n1"} therefore serializes with spuId 0,
     * ownerUserId 0, seriesTotal 0, imageWidth 0 and publishPrice 0.0, values a reader cannot tell
     * apart from real zeros.
     */
    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();
        if (rarityImg != null) root.add("rarityImg", rarityImg.serialize());
        if (_vid != null) root.addProperty("_vid", _vid);
        if (nftId != null) root.addProperty("nftId", nftId);
        root.addProperty("spuId", spuId);
        root.addProperty("ownerUserId", ownerUserId);
        if (ownerAddress != null) root.addProperty("ownerAddress", ownerAddress);
        // Milliseconds are dropped and the JVM default time zone applies. 10:15:30.900 is written
        // as 10:15:30, so reading it back gives an instant 900 ms earlier.
        if (ownerGainedTime != null) root.addProperty("ownerGainedTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(ownerGainedTime));
        if (author != null) root.addProperty("author", author);
        root.addProperty("authorUserId", authorUserId);
        if (publisher != null) root.addProperty("publisher", publisher);
        if (nftName != null) root.addProperty("nftName", nftName);
        if (mediaType != null) root.addProperty("mediaType", mediaType);
        if (mediaUrl != null) root.addProperty("mediaUrl", mediaUrl);
        if (previewImageUrl != null) root.addProperty("previewImageUrl", previewImageUrl);
        if (mediaUrlImageVO != null) root.add("mediaUrlImageVO", mediaUrlImageVO.serialize());
        if (previewImageUrlVO != null) root.add("previewImageUrlVO", previewImageUrlVO.serialize());
        if (hash != null) root.addProperty("hash", hash);
        if (description != null) root.addProperty("description", description);
        if (flag != null) root.addProperty("flag", flag);
        if (seriesId != null) root.addProperty("seriesId", seriesId);
        if (seriesName != null) root.addProperty("seriesName", seriesName);
        root.addProperty("seriesTotal", seriesTotal);
        root.addProperty("seriesIndexId", seriesIndexId);
        root.addProperty("sellStatus", sellStatus);
        if (rarityLevel != null) root.addProperty("rarityLevel", rarityLevel);
        root.addProperty("imageHeight", imageHeight);
        root.addProperty("imageWidth", imageWidth);
        if (publishType != null) root.addProperty("publishType", publishType);
        root.addProperty("publishPrice", publishPrice);
        if (authorPageLink != null) root.addProperty("authorPageLink", authorPageLink);
        if (blockDetailPageLink != null) root.addProperty("blockDetailPageLink", blockDetailPageLink);
        if (certificatePageLink != null) root.addProperty("certificatePageLink", certificatePageLink);
        if (zxinchainPageLink != null) root.addProperty("zxinchainPageLink", zxinchainPageLink);
        return root;
    }

    /**
     * Returns null for a null or empty object. Otherwise each key is looked up once. A missing key
     * or JSON null leaves the field at null, 0 or 0.0, and a present value goes through the getAs
     * call for the field's type. That call throws on a mismatched JSON type and stops the whole
     * parse.
     */
    public static Api_NodeNFT_NftCollectInfo deserialize(JsonObject root) {
        if (root == null || root.isJsonNull() || root.size() == 0) return null;
        Api_NodeNFT_NftCollectInfo api_node_nftcollectinfo = new Api_NodeNFT_NftCollectInfo();
        JsonElement rarityImg = root.get("rarityImg");
        if (rarityImg != null && !rarityImg.isJsonNull()) {
            // getAsJsonObject throws if rarityImg holds a string or an array. How the nested keys
            // are read is up to Api_Node_Image.
            api_node_nftcollectinfo.rarityImg = Api_Node_Image.deserialize(rarityImg.getAsJsonObject());
        }
        JsonElement _vid = root.get("_vid");
        if (_vid != null && !_vid.isJsonNull()) {
            api_node_nftcollectinfo._vid = _vid.getAsString();
        }
        JsonElement nftId = root.get("nftId");
        if (nftId != null && !nftId.isJsonNull()) {
            api_node_nftcollectinfo.nftId = nftId.getAsString();
        }
        JsonElement spuId = root.get("spuId");
        if (spuId != null && !spuId.isJsonNull()) {
            // getAsInt reads a JSON number or a numeric string such as "42". Other text throws
            // NumberFormatException.
            api_node_nftcollectinfo.spuId = spuId.getAsInt();
        }
        JsonElement ownerUserId = root.get("ownerUserId");
        if (ownerUserId != null && !ownerUserId.isJsonNull()) {
            api_node_nftcollectinfo.ownerUserId = ownerUserId.getAsInt();
        }
        JsonElement ownerAddress = root.get("ownerAddress");
        if (ownerAddress != null && !ownerAddress.isJsonNull()) {
            api_node_nftcollectinfo.ownerAddress = ownerAddress.getAsString();
        }
        JsonElement ownerGainedTime = root.get("ownerGainedTime");
        if (ownerGainedTime != null && !ownerGainedTime.isJsonNull()) {
            // date类型按 yyyy-MM-dd HH:mm:ss 格式解析
            try {
                // Text outside the pattern throws ParseException, which is printed and ignored,
                // leaving ownerGainedTime null. SimpleDateFormat parses leniently by default, so a
                // month of 13 rolls into January of the next year instead of failing.
                api_node_nftcollectinfo.ownerGainedTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(ownerGainedTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement author = root.get("author");
        if (author != null && !author.isJsonNull()) {
            api_node_nftcollectinfo.author = author.getAsString();
        }
        JsonElement authorUserId = root.get("authorUserId");
        if (authorUserId != null && !authorUserId.isJsonNull()) {
            api_node_nftcollectinfo.authorUserId = authorUserId.getAsInt();
        }
        JsonElement publisher = root.get("publisher");
        if (publisher != null && !publisher.isJsonNull()) {
            api_node_nftcollectinfo.publisher = publisher.getAsString();
        }
        JsonElement nftName = root.get("nftName");
        if (nftName != null && !nftName.isJsonNull()) {
            api_node_nftcollectinfo.nftName = nftName.getAsString();
        }
        JsonElement mediaType = root.get("mediaType");
        if (mediaType != null && !mediaType.isJsonNull()) {
            api_node_nftcollectinfo.mediaType = mediaType.getAsString();
        }
        JsonElement mediaUrl = root.get("mediaUrl");
        if (mediaUrl != null && !mediaUrl.isJsonNull()) {
            api_node_nftcollectinfo.mediaUrl = mediaUrl.getAsString();
        }
        JsonElement previewImageUrl = root.get("previewImageUrl");
        if (previewImageUrl != null && !previewImageUrl.isJsonNull()) {
            api_node_nftcollectinfo.previewImageUrl = previewImageUrl.getAsString();
        }
        JsonElement mediaUrlImageVO = root.get("mediaUrlImageVO");
        if (mediaUrlImageVO != null && !mediaUrlImageVO.isJsonNull()) {
            api_node_nftcollectinfo.mediaUrlImageVO = Api_NodeNFT_ImageVO.deserialize(mediaUrlImageVO.getAsJsonObject());
        }
        JsonElement previewImageUrlVO = root.get("previewImageUrlVO");
        if (previewImageUrlVO != null && !previewImageUrlVO.isJsonNull()) {
            api_node_nftcollectinfo.previewImageUrlVO = Api_NodeNFT_ImageVO.deserialize(previewImageUrlVO.getAsJsonObject());
        }
        JsonElement hash = root.get("hash");
        if (hash != null && !hash.isJsonNull()) {
            // getAsString also accepts a JSON number and keeps its text, so a hash sent as 123 is
            // stored as "123".
            api_node_nftcollectinfo.hash = hash.getAsString();
        }
        JsonElement description = root.get("description");
        if (description != null && !description.isJsonNull()) {
            api_node_nftcollectinfo.description = description.getAsString();
        }
        JsonElement flag = root.get("flag");
        if (flag != null && !flag.isJsonNull()) {
            // Kept as raw text. A JSON boolean true is stored as "true", because getAsString
            // converts any primitive to a string.
            api_node_nftcollectinfo.flag = flag.getAsString();
        }
        JsonElement seriesId = root.get("seriesId");
        if (seriesId != null && !seriesId.isJsonNull()) {
            api_node_nftcollectinfo.seriesId = seriesId.getAsString();
        }
        JsonElement seriesName = root.get("seriesName");
        if (seriesName != null && !seriesName.isJsonNull()) {
            api_node_nftcollectinfo.seriesName = seriesName.getAsString();
        }
        JsonElement seriesTotal = root.get("seriesTotal");
        if (seriesTotal != null && !seriesTotal.isJsonNull()) {
            // Read on its own, like seriesIndexId below. No check ties the index to the total, so
            // both are stored exactly as received.
            api_node_nftcollectinfo.seriesTotal = seriesTotal.getAsInt();
        }
        JsonElement seriesIndexId = root.get("seriesIndexId");
        if (seriesIndexId != null && !seriesIndexId.isJsonNull()) {
            api_node_nftcollectinfo.seriesIndexId = seriesIndexId.getAsInt();
        }
        JsonElement sellStatus = root.get("sellStatus");
        if (sellStatus != null && !sellStatus.isJsonNull()) {
            api_node_nftcollectinfo.sellStatus = sellStatus.getAsInt();
        }
        JsonElement rarityLevel = root.get("rarityLevel");
        if (rarityLevel != null && !rarityLevel.isJsonNull()) {
            api_node_nftcollectinfo.rarityLevel = rarityLevel.getAsString();
        }
        JsonElement imageHeight = root.get("imageHeight");
        if (imageHeight != null && !imageHeight.isJsonNull()) {
            api_node_nftcollectinfo.imageHeight = imageHeight.getAsInt();
        }
        JsonElement imageWidth = root.get("imageWidth");
        if (imageWidth != null && !imageWidth.isJsonNull()) {
            api_node_nftcollectinfo.imageWidth = imageWidth.getAsInt();
        }
        JsonElement publishType = root.get("publishType");
        if (publishType != null && !publishType.isJsonNull()) {
            api_node_nftcollectinfo.publishType = publishType.getAsString();
        }
        JsonElement publishPrice = root.get("publishPrice");
        if (publishPrice != null && !publishPrice.isJsonNull()) {
            // getAsDouble accepts a JSON number or a numeric string such as "9.9". A missing key
            // leaves 0.0, which serialize then writes out.
            api_node_nftcollectinfo.publishPrice = publishPrice.getAsDouble();
        }
        JsonElement authorPageLink = root.get("authorPageLink");
        if (authorPageLink != null && !authorPageLink.isJsonNull()) {
            api_node_nftcollectinfo.authorPageLink = authorPageLink.getAsString();
        }
        JsonElement blockDetailPageLink = root.get("blockDetailPageLink");
        if (blockDetailPageLink != null && !blockDetailPageLink.isJsonNull()) {
            api_node_nftcollectinfo.blockDetailPageLink = blockDetailPageLink.getAsString();
        }
        JsonElement certificatePageLink = root.get("certificatePageLink");
        if (certificatePageLink != null && !certificatePageLink.isJsonNull()) {
            api_node_nftcollectinfo.certificatePageLink = certificatePageLink.getAsString();
        }
        // The key string zxinchainPageLink is spelled out in both serialize and here. Renaming the
        // field alone would not change the JSON key.
        JsonElement zxinchainPageLink = root.get("zxinchainPageLink");
        if (zxinchainPageLink != null && !zxinchainPageLink.isJsonNull()) {
            api_node_nftcollectinfo.zxinchainPageLink = zxinchainPageLink.getAsString();
        }
        return api_node_nftcollectinfo;
    }
}
