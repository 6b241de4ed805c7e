/*
 * Gson model of the coin summary reply: code, msg and a Data object with three int totals: all
 * coins, today's coins and coins expiring soon. Each total is a primitive int, so a missing key
 * shows as 0 rather than null.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class CoinDetailResults extends BaseModel {

    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private Data data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    /**
     * This nested type is named Data, not DataDTO, so it is referenced as CoinDetailResults.Data.
     */
    public static class Data {

        @SerializedName("allCoin")
        private int allCoin;
        @SerializedName("todayCoin")
        private int todayCoin;
        @SerializedName("expiringSoonCoin")
        private int expiringSoonCoin;

        public int getAllCoin() {
            return allCoin;
        }

        public int getTodayCoin() {
            return todayCoin;
        }

        public int getExpiringSoonCoin() {
            return expiringSoonCoin;
        }
    }
}
