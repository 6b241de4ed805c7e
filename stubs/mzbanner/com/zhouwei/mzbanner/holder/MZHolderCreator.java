/*
 * Working replacement of the MZBannerView library (com.zhouwei.mzbanner, served by no registry),
 * written from the app's callers.
 */
package com.zhouwei.mzbanner.holder;

/** Makes a holder for each banner page. */
public interface MZHolderCreator<VH extends MZViewHolder<?>> {
    VH createViewHolder();
}
