/*
 * Groups the outcome of a SKU spec selection: the full and selectable SKU lists, spec entities,
 * stock records, caller-supplied stock info, a minimum purchase count, preview images and one
 * ShowProductInfos snapshot of prices, flags and thumbnails. The outer class only stores what
 * callers set and does no computation. Three of its list getters substitute an empty list for
 * null, while the others return the field as it is. ShowProductInfos is Parcelable, and its
 * writeToParcel and Parcel constructor must move fields in exactly the same sequence for a round
 * trip to give back equal values.
 */
package com.dorsavex.modules.productinfo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_Product_SKU;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_SkuStock;
import com.dorsavex.m.app.client.api.resp.StockInfo;
import com.dorsavex.modules.productinfo.detailselect.entity.PreviewImageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 返回的SKU 组合实体
 */
public class SpecResultEntity {

    /**
     * Public and also reachable through the getter and setter. Nothing here checks it, so it stays
     * 0 unless a caller sets it.
     */
    public int minimumSellUnits;//最低购买数量

    /**
     * Created eagerly so it is non-null unless reassigned. It has no getter or setter and is used
     * directly as a public field.
     */
    public List<PreviewImageEntity> previewImgs = new ArrayList<>();


    /**
     * Unlike avaleblesSkus, this list has no null fallback, so getTotalSkus returns null until
     * setTotalSkus is called.
     */
    List<Api_PRODUCT_Product_SKU> totalSkus;//所有SKU
    List<Api_PRODUCT_Product_SKU> avaleblesSkus;//可以选择的SKU

    /**
     * Stays null until setProductInfos is called; getProductInfos does not substitute a default.
     */
    ShowProductInfos productInfos;


    List<SpecEntity> specEntityList;
    List<Api_PRODUCT_SkuStock> skuStocks;
    List<StockInfo> providekuStockInfos;//调用方给的可售sku（价格、库存）

    /**
     * Returns null when the setter was never called, so callers must check before iterating.
     */
    public List<StockInfo> getProvidekuStockInfos() {
        return providekuStockInfos;
    }

    public void setProvidekuStockInfos(List<StockInfo> providekuStockInfos) {
        this.providekuStockInfos = providekuStockInfos;
    }


    public List<Api_PRODUCT_Product_SKU> getAvaleblesSkus() {
        // When the field is null, a new list is built on each call and is not stored back, so
        // anything added to that returned list is lost. Call setAvaleblesSkus to attach a list.
        return avaleblesSkus == null ? new ArrayList<>() : avaleblesSkus;
    }

    public int getMinimumSellUnits() {
        return minimumSellUnits;
    }

    public ShowProductInfos getProductInfos() {
        return productInfos;
    }

    public List<Api_PRODUCT_SkuStock> getSkuStocks() {
        // Same null fallback as getAvaleblesSkus: an empty list that is not kept in the field.
        return skuStocks == null ? new ArrayList<>() : skuStocks;
    }

    public List<SpecEntity> getSpecEntityList() {
        // Returns a detached empty list when unset. Spec entities must be put in place with
        // setSpecEntityList.
        return specEntityList == null ? new ArrayList<>() : specEntityList;
    }

    public List<Api_PRODUCT_Product_SKU> getTotalSkus() {
        return totalSkus;
    }

    public void setAvaleblesSkus(List<Api_PRODUCT_Product_SKU> avaleblesSkus) {
        this.avaleblesSkus = avaleblesSkus;
    }

    public void setMinimumSellUnits(int minimumSellUnits) {
        this.minimumSellUnits = minimumSellUnits;
    }

    public void setProductInfos(ShowProductInfos productInfos) {
        this.productInfos = productInfos;
    }

    public void setSkuStocks(List<Api_PRODUCT_SkuStock> skuStocks) {
        this.skuStocks = skuStocks;
    }

    public void setSpecEntityList(List<SpecEntity> specEntityList) {
        this.specEntityList = specEntityList;
    }

    public void setTotalSkus(List<Api_PRODUCT_Product_SKU> totalSkus) {
        this.totalSkus = totalSkus;
    }

    /**
     * Parcelable so it can be passed between Android components. Every field not set through a
     * setter or the Parcel constructor keeps its Java default: 0, false or null.
     */
    public static class ShowProductInfos implements Parcelable {
        int skuId;
        int stock;
        public int startPrice;
        public int endPrice;
        /**
         * Handed out and stored by reference in getValues and setValues. It travels through
         * writeIntArray and createIntArray, which carry a null array as null.
         */
        int[] values;
        /**
         * Its getter returns null when unset, unlike getSeledSpecStr, which returns an empty
         * string.
         */
        private String selSpec;
        String seledSpecStr;
        String stockName;
        String defuathumbnail;
        String mainSkuThumbnail;
        String spuThumbnail;
        public int vipEndPrice;
        public int vipStartPrice;
        public int lowestPurchasePrice;
        public boolean isVip;
        boolean isPreSales;
        //是否预定
        private boolean isReserve;
        private boolean isCustomized;
        //是否售完
        private boolean isSellOut;
        private boolean isSubscribe;
        //租赁价格
        private int dailyPrice;
        /**
         * The daily and min/max price bounds are long while dailyPrice and price are int, so each
         * must be written with writeLong and read with readLong to keep the parcel aligned.
         */
        private long minDailyPrice;
        private long maxDailyPrice;
        private int price;
        private long minPrice;
        private long maxPrice;
        private int vipPrice;
        private int count;
        /**
         * Four separate int fields declared two per line. Each one has its own getter, setter and
         * parcel slot.
         */
        int minDepositAmount, maxDepositAmount;
        int minTotalAmount, maxTotalAmount;
        /**
         * A double with no getter or setter. It is parceled last, with writeDouble and readDouble.
         */
        public double hightLightStatus;

        /**
         * Leaves every field at its default. Callers fill it through the setters.
         */
        public ShowProductInfos() {
        }

        public int getCount() {
            return count;
        }

        public int getDailyPrice() {
            return dailyPrice;
        }

        public String getDefuathumbnail() {
            // Maps null to "" so callers can use the result directly as a string.
            // getMainSkuThumbnail and getSpuThumbnail have no such fallback and may return null.
            return defuathumbnail == null ? "" : defuathumbnail;
        }

        public int getEndPrice() {
            return endPrice;
        }

        public int getLowestPurchasePrice() {
            return lowestPurchasePrice;
        }

        public String getMainSkuThumbnail() {
            return mainSkuThumbnail;
        }

        public long getMaxDailyPrice() {
            return maxDailyPrice;
        }

        public int getMaxDepositAmount() {
            return maxDepositAmount;
        }

        public long getMaxPrice() {
            return maxPrice;
        }

        public int getMaxTotalAmount() {
            return maxTotalAmount;
        }

        public long getMinDailyPrice() {
            return minDailyPrice;
        }

        public int getMinDepositAmount() {
            return minDepositAmount;
        }

        public long getMinPrice() {
            return minPrice;
        }

        public int getMinTotalAmount() {
            return minTotalAmount;
        }

        public int getPrice() {
            return price;
        }

        public String getSelSpec() {
            return selSpec;
        }

        public String getSeledSpecStr() {
            // Returns "" rather than null when no selected-spec text has been set.
            return seledSpecStr == null ? "" : seledSpecStr;
        }

        public int getSkuId() {
            return skuId;
        }

        public String getSpuThumbnail() {
            return spuThumbnail;
        }

        public int getStartPrice() {
            return startPrice;
        }

        public int getStock() {
            return stock;
        }

        public String getStockName() {
            // Same null-to-empty fallback as getSeledSpecStr.
            return stockName == null ? "" : stockName;
        }

        public int[] getValues() {
            // Returns the internal array itself, so changing an element through the result also
            // changes this object.
            return values;
        }

        public int getVipEndPrice() {
            return vipEndPrice;
        }

        public int getVipPrice() {
            return vipPrice;
        }

        public int getVipStartPrice() {
            return vipStartPrice;
        }

        public boolean isCustomized() {
            return isCustomized;
        }

        public boolean isPreSales() {
            return isPreSales;
        }

        public boolean isReserve() {
            return isReserve;
        }

        public boolean isSellOut() {
            return isSellOut;
        }

        public boolean isSubscribe() {
            return isSubscribe;
        }

        public boolean isVip() {
            return isVip;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCustomized(boolean customized) {
            isCustomized = customized;
        }

        public void setDailyPrice(int dailyPrice) {
            this.dailyPrice = dailyPrice;
        }

        public void setDefuathumbnail(String defuathumbnail) {
            this.defuathumbnail = defuathumbnail;
        }

        public void setEndPrice(int endPrice) {
            this.endPrice = endPrice;
        }

        public void setLowestPurchasePrice(int lowestPurchasePrice) {
            this.lowestPurchasePrice = lowestPurchasePrice;
        }

        public void setMainSkuThumbnail(String mainSkuThumbnail) {
            this.mainSkuThumbnail = mainSkuThumbnail;
        }

        public void setMaxDailyPrice(long maxDailyPrice) {
            this.maxDailyPrice = maxDailyPrice;
        }

        public void setMaxDepositAmount(int maxDepositAmount) {
            this.maxDepositAmount = maxDepositAmount;
        }

        public void setMaxPrice(long maxPrice) {
            this.maxPrice = maxPrice;
        }

        public void setMaxTotalAmount(int maxTotalAmount) {
            this.maxTotalAmount = maxTotalAmount;
        }

        public void setMinDailyPrice(long minDailyPrice) {
            this.minDailyPrice = minDailyPrice;
        }

        public void setMinDepositAmount(int minDepositAmount) {
            this.minDepositAmount = minDepositAmount;
        }

        public void setMinPrice(long minPrice) {
            this.minPrice = minPrice;
        }

        public void setMinTotalAmount(int minTotalAmount) {
            this.minTotalAmount = minTotalAmount;
        }

        public void setPreSales(boolean preSales) {
            isPreSales = preSales;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setReserve(boolean reserve) {
            isReserve = reserve;
        }

        public void setSelSpec(String selSpec) {
            this.selSpec = selSpec;
        }

        public void setSeledSpecStr(String seledSpecStr) {
            this.seledSpecStr = seledSpecStr;
        }

        public void setSellOut(boolean sellOut) {
            isSellOut = sellOut;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public void setSpuThumbnail(String spuThumbnail) {
            this.spuThumbnail = spuThumbnail;
        }

        public void setStartPrice(int startPrice) {
            this.startPrice = startPrice;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setStockName(String stockName) {
            this.stockName = stockName;
        }

        public void setSubscribe(boolean subscribe) {
            isSubscribe = subscribe;
        }

        public void setValues(int[] values) {
            this.values = values;
        }

        public void setVip(boolean vip) {
            isVip = vip;
        }

        public void setVipEndPrice(int vipEndPrice) {
            this.vipEndPrice = vipEndPrice;
        }

        public void setVipPrice(int vipPrice) {
            this.vipPrice = vipPrice;
        }

        public void setVipStartPrice(int vipStartPrice) {
            this.vipStartPrice = vipStartPrice;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written into the parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order does not follow declaration order: values, selSpec and
            // hightLightStatus go last. A new field has to be added at the same position here and
            // in the Parcel constructor.
            dest.writeInt(this.skuId);
            dest.writeInt(this.stock);
            dest.writeString(this.seledSpecStr);
            dest.writeString(this.stockName);
            dest.writeString(this.defuathumbnail);
            dest.writeString(this.mainSkuThumbnail);
            dest.writeString(this.spuThumbnail);
            dest.writeInt(this.startPrice);
            dest.writeInt(this.endPrice);
            dest.writeInt(this.vipEndPrice);
            dest.writeInt(this.vipStartPrice);
            dest.writeInt(this.lowestPurchasePrice);
            // Each boolean takes one byte, 1 or 0. The reader treats any non-zero byte as true.
            dest.writeByte(this.isVip ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isPreSales ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isReserve ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isCustomized ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isSellOut ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isSubscribe ? (byte) 1 : (byte) 0);
            dest.writeInt(this.dailyPrice);
            dest.writeLong(this.minDailyPrice);
            dest.writeLong(this.maxDailyPrice);
            dest.writeInt(this.price);
            dest.writeLong(this.minPrice);
            dest.writeLong(this.maxPrice);
            dest.writeInt(this.vipPrice);
            dest.writeInt(this.count);
            dest.writeInt(this.minDepositAmount);
            dest.writeInt(this.maxDepositAmount);
            dest.writeInt(this.minTotalAmount);
            dest.writeInt(this.maxTotalAmount);
            // Writes the array length and then its elements, so the reader can rebuild an array of
            // the same size.
            dest.writeIntArray(this.values);
            dest.writeString(this.selSpec);
            dest.writeDouble(this.hightLightStatus);
        }

        /**
         * Reads in the same order and with the same widths as writeToParcel. That is two ints,
         * five strings, five ints and six booleans as bytes, then the int and long price block,
         * then the values array, selSpec and hightLightStatus.
         * Reading a long where an int was written shifts every value after it.
         */
        protected ShowProductInfos(Parcel in) {
            this.skuId = in.readInt();
            this.stock = in.readInt();
            this.seledSpecStr = in.readString();
            this.stockName = in.readString();
            this.defuathumbnail = in.readString();
            this.mainSkuThumbnail = in.readString();
            this.spuThumbnail = in.readString();
            this.startPrice = in.readInt();
            this.endPrice = in.readInt();
            this.vipEndPrice = in.readInt();
            this.vipStartPrice = in.readInt();
            this.lowestPurchasePrice = in.readInt();
            this.isVip = in.readByte() != 0;
            this.isPreSales = in.readByte() != 0;
            this.isReserve = in.readByte() != 0;
            this.isCustomized = in.readByte() != 0;
            this.isSellOut = in.readByte() != 0;
            this.isSubscribe = in.readByte() != 0;
            this.dailyPrice = in.readInt();
            this.minDailyPrice = in.readLong();
            this.maxDailyPrice = in.readLong();
            this.price = in.readInt();
            this.minPrice = in.readLong();
            this.maxPrice = in.readLong();
            this.vipPrice = in.readInt();
            this.count = in.readInt();
            this.minDepositAmount = in.readInt();
            this.maxDepositAmount = in.readInt();
            this.minTotalAmount = in.readInt();
            this.maxTotalAmount = in.readInt();
            // createIntArray allocates a new array, so the restored object does not share its
            // array with the sender.
            this.values = in.createIntArray();
            this.selSpec = in.readString();
            this.hightLightStatus = in.readDouble();
        }

        /**
         * Android looks up this public static field by the name CREATOR to rebuild instances.
         * createFromParcel hands the whole parcel to the protected constructor.
         */
        public static final Parcelable.Creator<ShowProductInfos> CREATOR = new Parcelable.Creator<ShowProductInfos>() {
            @Override
            public ShowProductInfos createFromParcel(Parcel source) {
                return new ShowProductInfos(source);
            }

            @Override
            public ShowProductInfos[] newArray(int size) {
                // Returns an array of the requested size with every slot null.
                return new ShowProductInfos[size];
            }
        };
    }
}
