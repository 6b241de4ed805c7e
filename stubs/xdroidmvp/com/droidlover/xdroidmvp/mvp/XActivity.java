/*
 * Stand-in for the XDroidMvp fork (not served by any registry): a working replacement written from the app's
 * callers, with only the members they call.
 */
package com.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Base activity. onCreate sets the layout when getLayoutId() is positive, then calls initView and initData;
 * activities returning 0 set their own content view in initView. bindToLifecycle comes from RxAppCompatActivity.
 */
public abstract class XActivity<P extends IPresent> extends RxAppCompatActivity {
    protected Activity context;
    private P p;
    private VDelegate vDelegate;
    private RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
        initView(context);
        initData(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract void initView(Context context);

    public abstract void initData(Bundle savedInstanceState);

    public abstract P newP();

    protected P getP() {
        if (p == null) {
            p = newP();
        }
        return p;
    }

    public boolean useEventBus() {
        return false;
    }

    protected VDelegate getvDelegate() {
        if (vDelegate == null) {
            vDelegate = new VDelegate(this);
        }
        return vDelegate;
    }

    protected RxPermissions getRxPermissions() {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        return rxPermissions;
    }
}
