package com.dalritec.jkb.main.event;

/**
 * EventBus message carrying a string such as "reload" or "refreshWeb"; subscribers match on it.
 */
public class EventModel {

    private String msg;

    public EventModel(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
