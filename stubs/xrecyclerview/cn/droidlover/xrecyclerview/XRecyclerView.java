/*
 * Working replacement of the XRecyclerView library (cn.droidlover.xrecyclerview, served by no registry),
 * written from the app's callers.
 */
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView with paging. The adapter set on it is followed by the load-more footer row (when one
 * is set). When the last shown row comes within two rows of the end while a further page exists and no
 * page is loading, it asks the listener for the next page; setPage reports what arrived.
 */
public class XRecyclerView extends RecyclerView {

    private final FooterAdapter footerAdapter = new FooterAdapter();
    private Adapter<?> contentAdapter;
    private OnRefreshAndLoadMoreListener onRefreshAndLoadMoreListener;
    private LoadMoreUIHandler loadMoreUIHandler;
    private int currentPage = 1;
    private int totalPage = 1;
    private boolean loading;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        contentAdapter = adapter;
        super.setAdapter(adapter == null ? null : new ConcatAdapter(adapter, footerAdapter));
    }

    /** A grid gives the footer row the whole width. */
    @Override
    public void setLayoutManager(LayoutManager layout) {
        if (layout instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layout;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int items = contentAdapter == null ? 0 : contentAdapter.getItemCount();
                    return position >= items ? grid.getSpanCount() : 1;
                }
            });
        }
        super.setLayoutManager(layout);
    }

    public void setOnRefreshAndLoadMoreListener(OnRefreshAndLoadMoreListener listener) {
        onRefreshAndLoadMoreListener = listener;
    }

    /** Shows view below the items; it must implement LoadMoreUIHandler. A later call replaces it. */
    public void loadMoreFooterView(View view) {
        loadMoreUIHandler = (LoadMoreUIHandler) view;
        footerAdapter.setFooter(view);
    }

    /** Records the page that arrived and the page count, and ends the loading state. */
    public void setPage(int currentPage, int totalPage) {
        this.currentPage = currentPage;
        this.totalPage = totalPage;
        loading = false;
        if (loadMoreUIHandler != null) {
            loadMoreUIHandler.onLoadFinish(totalPage > currentPage);
        }
    }

    /** Starts again from page 1 and asks the listener to refresh. */
    public void onRefresh() {
        currentPage = 1;
        loading = false;
        if (onRefreshAndLoadMoreListener != null) {
            onRefreshAndLoadMoreListener.onRefresh();
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (onRefreshAndLoadMoreListener == null || loading || currentPage >= totalPage
                || getAdapter() == null || getChildCount() == 0) {
            return;
        }
        int last = getChildAdapterPosition(getChildAt(getChildCount() - 1));
        if (last >= getAdapter().getItemCount() - 2) {
            loading = true;
            if (loadMoreUIHandler != null) {
                loadMoreUIHandler.onLoading();
            }
            onRefreshAndLoadMoreListener.onLoadMore(++currentPage);
        }
    }

    public interface OnRefreshAndLoadMoreListener {
        void onRefresh();

        void onLoadMore(int page);
    }

    /** One row holding the footer view, or no row while there is none. */
    private static class FooterAdapter extends Adapter<ViewHolder> {
        private View footer;

        void setFooter(View view) {
            boolean had = footer != null;
            footer = view;
            if (had) {
                notifyItemChanged(0);
            } else {
                notifyItemInserted(0);
            }
        }

        @Override
        public int getItemCount() {
            return footer == null ? 0 : 1;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout box = new FrameLayout(parent.getContext());
            box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(box) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ViewGroup box = (ViewGroup) holder.itemView;
            if (footer.getParent() != box) {
                if (footer.getParent() != null) {
                    ((ViewGroup) footer.getParent()).removeView(footer);
                }
                box.removeAllViews();
                box.addView(footer);
            }
        }
    }
}
