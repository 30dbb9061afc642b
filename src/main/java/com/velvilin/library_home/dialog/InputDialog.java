/*
 * Modal text input that inflates dialog_input and waits for the send view to be tapped. If the
 * text field has content, the typed text goes to the listener passed to the constructor; if it is
 * empty, a toast is shown instead. The dialog does not dismiss itself here, so the listener
 * decides what happens next.
 */
package com.velvilin.library_home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvilin.base.util.ToastUtils;
import com.velvilin.library_home.R;

public class InputDialog extends Dialog {

    /**
     * Receives the entered text; it is set once in the constructor and called on each tap that
     * passes the empty check.
     */
    OnClickListener onClickListener;

    public InputDialog(Context context, OnClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void input(String content);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input);
        TextView sendView = findViewById(R.id.tv_send);
        EditText editText = findViewById(R.id.et_content);
        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty only treats zero-length text as empty, so whitespace-only
                // input such as "  " passes and is delivered unchanged.
                if (TextUtils.isEmpty(editText.getText())) {
                    ToastUtils.showToast(getContext(), "内容不能空");
                    return;
                }
                onClickListener.input(editText.getText().toString());

            }
        });
    }
}
