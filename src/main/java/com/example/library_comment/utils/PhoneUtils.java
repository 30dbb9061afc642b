package com.example.library_comment.utils;

import android.widget.TextView;

import java.util.regex.Pattern;

public class PhoneUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * True for a mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * Shows an 11-digit number with its middle four digits masked, e.g. 138****5678. Other text
     * is shown as it is.
     */
    public static void setPhoneHide(TextView textView, String phone) {
        if (phone != null && phone.length() == 11) {
            textView.setText(phone.substring(0, 3) + "****" + phone.substring(7));
        } else {
            textView.setText(phone);
        }
    }
}
