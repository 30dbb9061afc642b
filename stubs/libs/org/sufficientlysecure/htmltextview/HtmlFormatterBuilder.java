// Stand-in for html-textview's org.sufficientlysecure.htmltextview.HtmlFormatterBuilder (not served):
// holds the HTML and the image getter that HtmlFormatter hands to android.text.Html.
package org.sufficientlysecure.htmltextview;

import android.text.Html;

public class HtmlFormatterBuilder {
    String html;
    Html.ImageGetter imageGetter;

    public HtmlFormatterBuilder setHtml(String html) {
        this.html = html;
        return this;
    }

    public HtmlFormatterBuilder setImageGetter(Html.ImageGetter imageGetter) {
        this.imageGetter = imageGetter;
        return this;
    }
}
