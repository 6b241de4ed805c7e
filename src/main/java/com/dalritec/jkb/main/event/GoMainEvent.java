package com.dalritec.jkb.main.event;

import com.droidlover.xdroidmvp.event.IBus;

public class GoMainEvent implements IBus.IEvent {
    @Override
    public int getTag() {
        return 10086;
    }

}
