package com.dalritec.jkb.main.event;

/**
 * EventBus message posted when the server ends the login; carries the reason code.
 */
public class ReloadEvent {

    private int code;

    public ReloadEvent(int code) {
        this.code = code;
    }
}
