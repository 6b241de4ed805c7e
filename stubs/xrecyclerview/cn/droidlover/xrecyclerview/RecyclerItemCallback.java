/*
 * Working replacement of the XRecyclerView library (cn.droidlover.xrecyclerview, served by no registry),
 * written from the app's callers.
 */
package cn.droidlover.xrecyclerview;

/** Item click callback an adapter calls for its rows; callers override onItemClick and call super. */
public abstract class RecyclerItemCallback<T, F> {

    public void onItemClick(int position, T model, int tag, F holder) {
    }
}
