package com.velvilin.base.view.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.velvilin.base.R;

/**
 * A FrameLayout around the content (in XML, its children) that lays the "no data" view over it
 * in the empty state. The empty view does not take touches, so a refresh layout below it can
 * still be pulled.
 */
public class StateLayout extends FrameLayout implements IStateLayout {
    private boolean enableStateLayout = true;
    private View emptyView;

    public StateLayout(Context context) {
        super(context);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setEnableStateLayout(boolean enable) {
        enableStateLayout = enable;
        if (!enable) {
            showContentView();
        }
    }

    @Override
    public void showContentView() {
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }
    }

    @Override
    public void showEmptyView() {
        if (!enableStateLayout) {
            return;
        }
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getContext()).inflate(R.layout.base_layout_state_empty, this, false);
            addView(emptyView);
        }
        emptyView.setVisibility(VISIBLE);
    }
}
