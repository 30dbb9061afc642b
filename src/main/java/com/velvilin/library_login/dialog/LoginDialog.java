/*
 * Shows a consent dialog with a notice and yes/no buttons. Each button first calls the matching
 * method of the listener given to the constructor, then dismisses the dialog. Two ranges of the
 * notice become tappable spans, drawn in the _3694F6 color without underline. They open the user
 * agreement or the privacy agreement screen through ARouter, using the dialog's context.
 */
package com.velvilin.library_login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvilin.library_login.R;

public class LoginDialog extends Dialog {

    /**
     * The span offsets in onCreate index into this text, so any edit to it must move those offsets
     * or the links will cover the wrong characters.
     */
    String content = "欢迎使用示例App!为了向你提供即时通讯、内容分享等服务,我们需要获取你的设备信息、本机储等权限。示例公司非常重视你的个人信息保护。在你使用示例App服务前,请认真阅读示例《用户协议》和《隐私协议》全部条款,你同意并接受全部条款后再开始使用我们的服务。";

    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onYes();

        void onNo();
    }

    /**
     * The listener is stored as given; a null listener causes a NullPointerException on the first
     * button tap.
     */
    public LoginDialog(Context context, OnClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login);

        ((Button) findViewById(R.id.btn_no)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onNo();
                dismiss();
            }
        });

        ((Button) findViewById(R.id.btn_yes)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onYes();
                dismiss();
            }
        });

        TextView tvContent = findViewById(R.id.tv_content);
        SpannableStringBuilder style = new SpannableStringBuilder(content);
        //设置部分文字点击事件
        ClickableSpan clickableSpan = new TextAgreementClick();
        // Characters 86 to 91 (end exclusive) become the agreement link; setSpan throws
        // IndexOutOfBoundsException if content is shorter than the end offset.
        style.setSpan(clickableSpan, 86, 92, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan pa = new TextPrivacyClick();
        // Characters 93 to 98 become the privacy link; INCLUSIVE_EXCLUSIVE also extends this span
        // over text inserted at its start.
        style.setSpan(pa, 93, 99, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        //配置给TextView
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(style);
    }
    private class TextAgreementClick extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getContext().getResources().getColor(R.color._3694F6));
            ds.setUnderlineText(false);

        }
        @Override
        public void onClick(View widget) {
            ARouter.getInstance()
                    .build("/login/UserAgreementActivity")
                    .navigation(getContext());
        }
    }
    private class TextPrivacyClick extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getContext().getResources().getColor(R.color._3694F6));
            ds.setUnderlineText(false);

        }
        @Override
        public void onClick(View widget) {
            ARouter.getInstance()
                    .build("/login/PrivacyAgreementActivity")
                    .navigation(getContext());
        }
    }
}
