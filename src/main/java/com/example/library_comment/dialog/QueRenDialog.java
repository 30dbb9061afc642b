/*
 * Confirmation dialog with a title, an OK button and a cancel button that can be hidden. Views are
 * bound in onCreate, which Dialog runs during the first show, so each show method calls super.show
 * before it touches any view. OK runs the optional callback and then dismisses; cancel only
 * dismisses.
 */
package com.example.library_comment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.library_comment.R;

public class QueRenDialog extends Dialog {

    TextView title;
    TextView quxiao;
    TextView queren;
    View viewLine;

    /**
     * May be null; the OK handler checks for null before calling it.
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
        title = findViewById(R.id.title);
        quxiao = findViewById(R.id.tv_quxiao);
        queren = findViewById(R.id.tv_queding);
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
                    onclick.onQueren();
                }
                // Dismisses after the callback returns, and also when no callback was given.
                dismiss();
            }
        });
    }


    public void hideCancel() {
        viewLine.setVisibility(View.GONE);
        quxiao.setVisibility(View.GONE);
    }

    public void show(String titleStr, String okStr) {
        super.show();
        title.setText(titleStr);
        queren.setText(okStr);
    }


    /**
     * Hides the cancel button and its divider only after super.show has bound them. Nothing shows
     * them again, so a later call to show keeps cancel hidden.
     */
    public void showHideCancel(String titleStr, String okStr) {
        super.show();
        hideCancel();
        title.setText(titleStr);
        queren.setText(okStr);
    }


    public interface Onclick {
        void onQueren();
    }

}
