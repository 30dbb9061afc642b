/*
 * Report dialog that takes a comment item, collects free text and hands both to a callback. The
 * caller opens it with show(bean), which stores the item for the later confirm click. The cancel
 * button only dismisses.
 */
package com.example.library_comment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.example.library_comment.R;
import com.example.library_comment.bean.DiscussListBean;
import com.velvilin.base.util.ToastUtils;

public class ResPortDialog extends Dialog {


    private Onclick onclick;
    /**
     * Null until show(beans) runs; it is passed to the callback unchanged, even when null.
     */
    private DiscussListBean.ListBean listBean;


    public ResPortDialog(Context context, Onclick onclick) {
        super(context);
        this.onclick = onclick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_materal_resport);
        Button btnCancel = findViewById(R.id.btn_cancel);
        EditText et_content = findViewById(R.id.et_content);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Button btnUpdate = findViewById(R.id.btn_sure);
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclick != null) {
                    // Runs only when a callback exists. Empty text shows a toast and returns
                    // without dismissing, so the user can keep typing; text made only of spaces
                    // passes the check.
                    if (TextUtils.isEmpty(et_content.getText().toString())) {
                        ToastUtils.showToast(getContext(), "举报内容不能为空");
                        return;
                    }
                    onclick.onClick(listBean, et_content.getText().toString());
                }

                dismiss();
            }
        });
    }


    public void show(DiscussListBean.ListBean beans) {
        super.show();
        // Stored after super.show, which works because the item is read only on the confirm click.
        listBean = beans;
    }


    public interface Onclick {
        void onClick(DiscussListBean.ListBean listBean, String content);
    }

}
