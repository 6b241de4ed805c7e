/*
 * Working replacement of the XRecyclerView library (cn.droidlover.xrecyclerview, served by no registry),
 * written from the app's callers.
 */
package cn.droidlover.xrecyclerview;

/** The load-more footer's side of paging; the app's CustomLoadMoreFooter implements it. */
public interface LoadMoreUIHandler {
    /** A next page has been asked for. */
    void onLoading();

    /** The asked-for page arrived; hasMore tells whether a further page exists. */
    void onLoadFinish(boolean hasMore);
}
