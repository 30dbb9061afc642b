// Stand-in for html-textview's org.sufficientlysecure.htmltextview.HtmlFormatter (not served):
// renders the builder's HTML with android.text.Html.
package org.sufficientlysecure.htmltextview;

import android.text.Html;
import android.text.Spanned;

public final class HtmlFormatter {

    private HtmlFormatter() {
    }

    @SuppressWarnings("deprecation")
    public static Spanned formatHtml(HtmlFormatterBuilder builder) {
        String html = builder.html == null ? "" : builder.html;
        return Html.fromHtml(html, builder.imageGetter, null);
    }
}
