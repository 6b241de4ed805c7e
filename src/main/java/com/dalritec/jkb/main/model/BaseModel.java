package com.dalritec.jkb.main.model;

import com.droidlover.xdroidmvp.net.IModel;

/**
 * Base of every model. Callers judge a reply by its own code and msg, so every reply passes the
 * transformer's checks. No instance fields: subclasses are also sent and stored as JSON.
 */
public class BaseModel implements IModel {

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public boolean isAuthError() {
        return false;
    }

    @Override
    public boolean isBizError() {
        return false;
    }

    @Override
    public String getErrorMsg() {
        return null;
    }
}
