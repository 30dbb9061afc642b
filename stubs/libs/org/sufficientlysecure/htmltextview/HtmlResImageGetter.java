// Stand-in for html-textview's org.sufficientlysecure.htmltextview.HtmlResImageGetter (not served):
// resolves <img src="name"> to the drawable of that name in the app, then in the framework.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Log;

public class HtmlResImageGetter implements Html.ImageGetter {
    private static final String TAG = "HtmlResImageGetter";
    private final Context context;

    public HtmlResImageGetter(Context context) {
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        int id = context.getResources().getIdentifier(source, "drawable", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(source, "drawable", "android");
        }
        if (id == 0) {
            Log.e(TAG, "source could not be found: " + source);
            return null;
        }
        Drawable drawable = context.getDrawable(id);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
