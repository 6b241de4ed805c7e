/*
 * Holds a decoded server response for a list of task records, together with an interval value, a
 * message and a code. Gson fills each field from the JSON key named in its annotation. Each nested
 * record has identifiers, completion counters, a status, an interval and daily start and end
 * times, exposed through plain getters and setters with no logic. intervalTime is a primitive int,
 * unlike the boxed fields around it, so a missing key leaves it at 0 rather than null.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskResults extends BaseModel {

    @SerializedName("msg")
    private String msg;
    @SerializedName("code")
    private Integer code;
    /**
     * Primitive, so an absent key, a JSON null and an actual 0 all give 0, and a reader cannot
     * tell these cases apart.
     */
    @SerializedName("intervalTime")
    private int intervalTime;
    /**
     * Null when the data key is absent; the getter returns this same list, not a copy.
     */
    @SerializedName("data")
    private List<DataDTO> data;

    public int getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One task record. It is a static nested class so Gson can create it on its own.
     */
    public static class DataDTO {

        @SerializedName("recordId")
        private String recordId;
        @SerializedName("taskId")
        private String taskId;
        @SerializedName("userId")
        private String userId;
        @SerializedName("slotId")
        private String slotId;
        @SerializedName("slotName")
        private String slotName;
        /**
         * Kept as the raw JSON string; nothing in this class parses it as a time.
         */
        @SerializedName("lastCompleteTime")
        private String lastCompleteTime;
        @SerializedName("completeStatus")
        private Integer completeStatus;
        /**
         * needCompleteCount and alreadyCompleteCount are separate boxed counts, and either may be
         * null. Nothing here compares them or works out the remaining count, so a caller doing
         * that must handle null first.
         */
        @SerializedName("needCompleteCount")
        private Integer needCompleteCount;
        @SerializedName("alreadyCompleteCount")
        private Integer alreadyCompleteCount;
        @SerializedName("advertisingPlatformId")
        private String advertisingPlatformId;
        @SerializedName("positionId")
        private String positionId;
        /**
         * Boxed, and its getter returns the Integer without unboxing, so reading it never throws
         * even when the key was missing.
         */
        @SerializedName("compleInterval")
        private Integer compleInterval;
        /**
         * The daily start and end bounds are strings that are read and written unchanged; no
         * ordering between them is enforced.
         */
        @SerializedName("evdayStartTime")
        private String evdayStartTime;
        @SerializedName("evdayEndTime")
        private String evdayEndTime;

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getSlotId() {
            return slotId;
        }

        public void setSlotId(String slotId) {
            this.slotId = slotId;
        }

        public String getSlotName() {
            return slotName;
        }

        public void setSlotName(String slotName) {
            this.slotName = slotName;
        }

        public String getLastCompleteTime() {
            return lastCompleteTime;
        }

        public void setLastCompleteTime(String lastCompleteTime) {
            this.lastCompleteTime = lastCompleteTime;
        }

        /**
         * Returns the Integer as stored, null if the key was absent. Unboxing it at the call site
         * throws when it is null.
         */
        public Integer getCompleteStatus() {
            return completeStatus;
        }

        public void setCompleteStatus(Integer completeStatus) {
            this.completeStatus = completeStatus;
        }

        public Integer getNeedCompleteCount() {
            return needCompleteCount;
        }

        public void setNeedCompleteCount(Integer needCompleteCount) {
            this.needCompleteCount = needCompleteCount;
        }

        public Integer getAlreadyCompleteCount() {
            return alreadyCompleteCount;
        }

        public void setAlreadyCompleteCount(Integer alreadyCompleteCount) {
            this.alreadyCompleteCount = alreadyCompleteCount;
        }

        public String getAdvertisingPlatformId() {
            return advertisingPlatformId;
        }

        public void setAdvertisingPlatformId(String advertisingPlatformId) {
            this.advertisingPlatformId = advertisingPlatformId;
        }

        public String getPositionId() {
            return positionId;
        }

        public void setPositionId(String positionId) {
            this.positionId = positionId;
        }

        public Integer getCompleInterval() {
            return compleInterval;
        }

        public void setCompleInterval(Integer compleInterval) {
            this.compleInterval = compleInterval;
        }

        public String getEvdayStartTime() {
            return evdayStartTime;
        }

        public void setEvdayStartTime(String evdayStartTime) {
            this.evdayStartTime = evdayStartTime;
        }

        public String getEvdayEndTime() {
            return evdayEndTime;
        }

        public void setEvdayEndTime(String evdayEndTime) {
            this.evdayEndTime = evdayEndTime;
        }
    }
}
