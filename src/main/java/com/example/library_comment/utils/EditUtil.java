/*
 * Debounces typing in EditText fields. Every text change cancels the pending search message and
 * schedules a new one a second later carrying the current text. The handler, the pending message
 * and the callback are static, so all fields registered through this class share one timer and
 * only the callback of the field typed in last is run. Optional raw TextWatcher events are
 * forwarded before the scheduling.
 */
package com.example.library_comment.utils;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditUtil {

    private static SearchDelayedCallBack searchDelayedCallBack;
    private static final int SEARCH_DELAYED = 1;
    private static final int INTERVAL = 1000;
    /**
     * The no-argument Handler uses the looper of the thread on which this class is first
     * initialised, and search callbacks run on that thread.
     */
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SEARCH_DELAYED) {
                SearchDelayedCallBack callBack = searchDelayedCallBack;
                // Taken and cleared before the call, so each registration is used by at most one
                // delivered message.
                searchDelayedCallBack = null;
                if (null != callBack && null != msg.obj) {
                    callBack.searchDelayed(msg.obj.toString());
                }
            }
        }
    };

    public static final void searchDelayed(EditText editText, SearchDelayedCallBack callBack) {
        searchDelayed(editText, callBack, null);
    }

    public static final void searchDelayed(EditText editText, SearchDelayedCallBack callBack, OnEditTextChangedCallBack onEditTextChangedCallBack) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (onEditTextChangedCallBack != null)
                    onEditTextChangedCallBack.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onEditTextChangedCallBack != null)
                    onEditTextChangedCallBack.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onEditTextChangedCallBack != null)
                    onEditTextChangedCallBack.afterTextChanged(s);

                // Example: typing "a" at 0 ms and "ab" at 400 ms removes the first message, so
                // only "ab" reaches the callback, at about 1400 ms.
                if (mHandler.hasMessages(SEARCH_DELAYED))
                    mHandler.removeMessages(SEARCH_DELAYED);

                searchDelayedCallBack = callBack;

                Message m = new Message();
                m.what = SEARCH_DELAYED;
                if (null != s) {
                    m.obj = s.toString();
                }
                mHandler.sendMessageDelayed(m, INTERVAL);
            }
        });
    }

    /**
     * 延迟搜索callback
     */
    public interface SearchDelayedCallBack {
        void searchDelayed(final String str);
    }

    /**
     * edittext回调
     */
    public interface OnEditTextChangedCallBack {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }
}
