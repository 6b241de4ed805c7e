/*
 * Stand-in for the XDroidMvp fork (not served by any registry): a working replacement written from the app's
 * callers, with only the members they call.
 */
package com.droidlover.xdroidmvp.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/** ILoader on Glide. */
public class GlideLoader implements ILoader {

    @Override
    public void loadNet(ImageView target, String url, Options options) {
        into(Glide.with(target.getContext()).load(url), target, options);
    }

    @Override
    public void loadNet(Context context, String url, Options options, LoadCallback callback) {
        Glide.with(context).load(url).apply(requestOptions(options)).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                callback.onLoadReady(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadFile(ImageView target, File file, Options options) {
        into(Glide.with(target.getContext()).load(file), target, options);
    }

    @Override
    public void loadCircle(String url, ImageView target, Options options) {
        into(Glide.with(target.getContext()).load(url).circleCrop(), target, options);
    }

    @Override
    public void loadCorner(String url, ImageView target, int radius, Options options) {
        into(Glide.with(target.getContext()).load(url).transform(new CenterCrop(), new RoundedCorners(radius)), target, options);
    }

    @Override
    public void resume(Context context) {
        Glide.with(context).resumeRequests();
    }

    @Override
    public void pause(Context context) {
        Glide.with(context).pauseRequests();
    }

    private void into(RequestBuilder<Drawable> request, ImageView target, Options options) {
        if (options != null && options.scaleType != null) {
            target.setScaleType(options.scaleType);
        }
        request.apply(requestOptions(options)).into(target);
    }

    private RequestOptions requestOptions(Options options) {
        RequestOptions requestOptions = new RequestOptions();
        if (options != null) {
            if (options.loadingResId != 0) {
                requestOptions = requestOptions.placeholder(options.loadingResId);
            }
            if (options.loadErrorResId != 0) {
                requestOptions = requestOptions.error(options.loadErrorResId);
            }
        }
        return requestOptions;
    }
}
