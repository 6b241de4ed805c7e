package com.dalritec.jkb.main.event;

/**
 * EventBus message carrying a key (what changed, e.g. "nickname") and its new value.
 */
public class XEventModel {

    private String key;
    private String value;

    public XEventModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
