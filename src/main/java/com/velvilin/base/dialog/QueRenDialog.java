/*
 * Confirm-or-cancel dialog: onCreate inflates the layout, binds the title, both buttons and a
 * divider, wires cancel to dismiss, and wires confirm to the callback followed by dismiss. Dialog
 * runs onCreate on the first show, so the view fields stay null until then.
 */
package com.velvilin.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velvilin.base.R;

public class QueRenDialog extends Dialog {

    TextView queren;
    TextView quxiao;
    TextView title;
    View viewLine;
    /**
     * May be null; confirm then only dismisses.
     */
    private Onclick onclick;

    public QueRenDialog(Context context, Onclick onclick) {
        super(context);
        this.onclick = onclick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_zhuxiao);
        viewLine = findViewById(R.id.view_line);
        title = (TextView) findViewById(R.id.title);
        quxiao = (TextView) findViewById(R.id.tv_quxiao);
        queren = (TextView) findViewById(R.id.tv_queding);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclick != null) {
                    // The callback runs before dismiss, while the dialog is still showing.
                    onclick.onQueren();
                }
                dismiss();
            }
        });
    }

    /**
     * Needs the views bound by onCreate, so it must be called after show; the divider is hidden
     * with the cancel button.
     */
    public void hideCancel() {
        viewLine.setVisibility(View.GONE);
        quxiao.setVisibility(View.GONE);
    }

    public void show(String tip, String sure) {
        // Shown first so that onCreate has bound title and queren before their texts are set.
        super.show();
        title.setText(tip);
        queren.setText(sure);
    }

    public interface Onclick {
        void onQueren();
    }
}
