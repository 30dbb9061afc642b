/*
 * Watches every global layout of the decor view. Each time it compares the visible window height
 * with the last stored height, and it calls the listener only when the height jumps by more than
 * 200 px. The constructor registers at once, so the window must exist by then. setListener may
 * come later; changes before it are tracked but not reported.
 */
package com.example.library_comment.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports the soft keyboard opening and closing by watching the visible height of the window's
 * decor view.
 */
public class SoftKeyBoardListener {

    private View rootView;
    /**
     * Last settled visible height. 0 means not yet measured, so the first layout only records a
     * baseline.
     */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                // Layouts fire often for unrelated reasons; with no height change there is nothing
                // to report.
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // a change of more than 200 px is taken as the keyboard, smaller ones as bars
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        // Example: baseline 2000, new visible height 1200. The difference of 800
                        // is over 200, so keyBoardShow(800) is called and 1200 becomes the
                        // baseline.
                        onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    // The baseline moves only on a reported change. Shifts under 200 px therefore
                    // add up against the old baseline until their sum passes the limit.
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; null silences events while tracking goes on.
     */
    public void setListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
