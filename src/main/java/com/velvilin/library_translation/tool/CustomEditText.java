/*
 * An AppCompatEditText subclass with no added behaviour. It provides only the constructor used
 * from code and the one used by layout inflation.
 */
package com.velvilin.library_translation.tool;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The multi-line text field of the lesson form.
 */
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor, so the view can be used in XML.
     */
    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
