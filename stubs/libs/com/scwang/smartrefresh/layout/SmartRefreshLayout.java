// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served):
// the old-package layout as a thin subclass of the served 2.x kernel
// (io.github.scwang90:refresh-layout-kernel, package com.scwang.smart.refresh.layout, jetified by
// the build). It adds the old listener types, the old name of one setter, the old RefreshLayout
// interface, and, as 1.x did, a default header and footer when the layout declares none (the 2.x
// kernel has none of its own and does not refresh without a header); everything else is the
// kernel's.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Maps the 1.x calls onto the 2.x kernel it extends: old listeners are wrapped so they receive
 * this layout, and plain one-line text header and footer are added at attach time when none is
 * set. The setters are overridden only so they return this old-package type for chaining.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        // Runs before super so the kernel already has a header at attach, which it needs in order
        // to refresh at all.
        if (mRefreshHeader == null) {
            setRefreshHeader(new DefaultHeader(getContext()));
        }
        if (mRefreshFooter == null) {
            setRefreshFooter(new DefaultFooter(getContext()));
        }
        super.onAttachedToWindow();
    }

    /**
     * The listener receives this layout.
     */
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null
                : (com.scwang.smart.refresh.layout.api.RefreshLayout layout) -> listener.onRefresh(this));
        return this;
    }

    /**
     * The listener receives this layout.
     */
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        super.setOnLoadMoreListener(listener == null ? null
                : (com.scwang.smart.refresh.layout.api.RefreshLayout layout) -> listener.onLoadMore(this));
        return this;
    }

    /**
     * 1.x name of setEnableFooterFollowWhenNoMoreData.
     */
    public SmartRefreshLayout setEnableFooterFollowWhenLoadFinished(boolean enabled) {
        super.setEnableFooterFollowWhenNoMoreData(enabled);
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        super.setEnableLoadMore(enabled);
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        super.finishRefresh(success);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        super.finishLoadMore(success);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        super.finishLoadMoreWithNoMoreData();
        return this;
    }

    /**
     * One line of text that follows the refresh state.
     */
    private static class StateText extends SimpleComponent {
        final TextView text;

        StateText(Context context) {
            super(context, null, 0);
            text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(0xFF999999);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            text.setPadding(0, padding, 0, padding);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.addRule(CENTER_IN_PARENT);
            addView(text, params);
        }
    }

    private static class DefaultHeader extends StateText implements RefreshHeader {

        DefaultHeader(Context context) {
            super(context);
            text.setText("下拉刷新");
        }

        @Override
        public void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout layout, RefreshState oldState, RefreshState newState) {
            if (newState == RefreshState.ReleaseToRefresh) {
                text.setText("释放立即刷新");
            } else if (newState == RefreshState.Refreshing || newState == RefreshState.RefreshReleased) {
                text.setText("正在刷新…");
            } else if (newState == RefreshState.None || newState == RefreshState.PullDownToRefresh) {
                text.setText("下拉刷新");
            }
        }
    }

    private static class DefaultFooter extends StateText implements RefreshFooter {
        private boolean noMoreData;

        DefaultFooter(Context context) {
            super(context);
            text.setText("上拉加载更多");
        }

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            // Returning true tells the kernel this footer shows the no-more-data state itself.
            this.noMoreData = noMoreData;
            text.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
            return true;
        }

        @Override
        public void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout layout, RefreshState oldState, RefreshState newState) {
            // Keeps the no-more-data text through later pulls until setNoMoreData(false).
            if (noMoreData) {
                return;
            }
            if (newState == RefreshState.ReleaseToLoad) {
                text.setText("释放立即加载");
            } else if (newState == RefreshState.Loading || newState == RefreshState.LoadReleased) {
                text.setText("正在加载…");
            } else if (newState == RefreshState.None || newState == RefreshState.PullUpToLoad) {
                text.setText("上拉加载更多");
            }
        }
    }
}
