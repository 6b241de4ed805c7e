/*
 * Stand-in for the XDroidMvp fork (not served by any registry): a working replacement written from the app's
 * callers, with only the members they call.
 */
package com.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * Base fragment. The view comes from getLayoutId() when it is positive, otherwise from the subclass's own
 * onCreateView; initView and initData run once the activity is created. context is the activity the last
 * fragment was attached to (static: the app reads it from static factory methods).
 */
public abstract class XFragment<P extends IPresent> extends RxFragment {
    protected static Activity context;
    private P p;
    private VDelegate vDelegate;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            XFragment.context = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getLayoutId() > 0) {
            return inflater.inflate(getLayoutId(), container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView(getActivity());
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
            vDelegate = new VDelegate(getActivity());
        }
        return vDelegate;
    }
}
