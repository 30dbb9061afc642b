/*
 * Shows a consent dialog whose body text holds two tappable agreement titles, and whose two
 * buttons report the user's choice to a caller-supplied listener before closing the dialog. The
 * listener is stored by the constructor and only read by the button handlers set up in onCreate.
 * The two inner span classes draw the titles as uncoloured-underline links and open routed
 * agreement screens through ARouter, using the dialog's context.
 */
package com.velvilin.library_translation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvilin.library_translation.R;

public class PermissionDialog extends Dialog {
    /**
     * Called without a null check from both button handlers, so passing null to the constructor
     * fails on the first tap.
     */
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onYes();

        void onNo();
    }

    /**
     * The span offsets in onCreate index into this exact string, so any change to its wording
     * moves the clickable ranges off the titles.
     */
    String content = "欢迎使用云启App!为了向你提供即时通讯、内容分享等服务,我们需要获取你的设备信息、本" +
            "机储等权限。云启公司非常重视你的个人信息保护。在你使用云启App服务前,请认真阅读" +
            "云启《用户协议》和《隐私协议》全部条款,你同意并接受全部条款后再开始使用我们的服务。";

    public PermissionDialog(@NonNull Context context, OnClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission);
        Button btnNo = findViewById(R.id.btn_no);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so the callback still sees the dialog showing.
                onClickListener.onNo();
                dismiss();
            }
        });
        Button btnYes = findViewById(R.id.btn_yes);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as the refuse button: notify first, then close.
                onClickListener.onYes();
                dismiss();
            }
        });
        TextView tvProtocol = findViewById(R.id.tv_content);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        // The offsets cover the two bracketed agreement titles in the content text
        spannableStringBuilder.setSpan(new TextAgreementClick(), 86, 92, 33);
        spannableStringBuilder.setSpan(new TextPrivacyClick(), 93, 99, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes touches on the text to each ClickableSpan's onClick; without
        // it the titles would only be recoloured and never respond.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        tvProtocol.setText(spannableStringBuilder);
    }

    /**
     * Span over the first title; taps open the user agreement route.
     */
    private class TextAgreementClick extends ClickableSpan {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // The base call applies the default link colour and underline; the next two lines
            // override both.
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

    /**
     * Span over the second title; drawn the same way as the first, but taps open the privacy
     * agreement route.
     */
    private class TextPrivacyClick extends ClickableSpan {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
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
