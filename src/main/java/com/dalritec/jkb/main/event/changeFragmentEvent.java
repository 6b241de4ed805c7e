package com.dalritec.jkb.main.event;

/**
 * EventBus message carrying a number: a tab index, or 1078 (logged in) / 1079 (logged out).
 */
public class changeFragmentEvent {

    private int msg;

    public changeFragmentEvent(int msg) {
        this.msg = msg;
    }

    public int getMsg() {
        return msg;
    }
}
