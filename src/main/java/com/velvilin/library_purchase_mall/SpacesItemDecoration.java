/*
 * Gives every grid cell half of space on its left and on its right, and a full space below. Two
 * neighbouring cells therefore sit one space apart, for example 5 + 5 = 10 when space is 10.
 */
package com.velvilin.library_purchase_mall;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves space px around every cell of the mall grids.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer division: an odd space such as 7 gives 3 on each side, so neighbours end up 6
        // apart.
        outRect.left = space / 2;
        outRect.right = space / 2;
        outRect.bottom = space;
    }
}
