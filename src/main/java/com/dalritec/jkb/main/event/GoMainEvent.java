/*
 * Bus event with no data; getTag returns EVENT_GO_MAIN so subscribers matching on tags can
 * recognise it.
 */
package com.dalritec.jkb.main.event;

import com.droidlover.xdroidmvp.event.IBus;
import com.dalritec.jkb.main.constant.MyConstant;

public class GoMainEvent implements IBus.IEvent {
    @Override
    public int getTag() {
        return MyConstant.EVENT_GO_MAIN;
    }

}
