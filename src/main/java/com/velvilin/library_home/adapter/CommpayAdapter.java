/*
 * Renders news rows in layouts keyed by item type: 0 is HTML text, 1 is picture and 2 is video.
 * Type 0 parses the bean's content as HTML through HtmlFormatter and puts the styled result in the
 * text view. Any type other than 0 or 1 sets up a JzvdStd player from one fixed video address,
 * with a poster loaded by Glide.
 */
package com.velvilin.library_home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.library_home.R;
import com.velvilin.library_home.bean.NewsBean;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlFormatter;
import org.sufficientlysecure.htmltextview.HtmlFormatterBuilder;
import org.sufficientlysecure.htmltextview.HtmlResImageGetter;

public class CommpayAdapter extends BaseMultiItemQuickAdapter<NewsBean, BaseViewHolder> {

    public CommpayAdapter(List<NewsBean> data) {
        super(data);
        addItemType(0, R.layout.home_item_news_txt);
        addItemType(1, R.layout.home_item_news_pic);
        addItemType(2, R.layout.home_item_news_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        if (helper.getItemViewType() == 0){
            TextView textView = helper.getView(R.id.tv_text);
            //将HTML文本内容解析出来
            //使用HtmlFormatterBuilder解析的HTML富文本
            HtmlFormatterBuilder formatterBuilder = new HtmlFormatterBuilder();
            formatterBuilder.setHtml(item.getContent());
            //图片通过HtmlResImageGetter加载，参数就是一个上下文
            formatterBuilder.setImageGetter(new HtmlResImageGetter(textView.getContext()));
            // 进行富文本解析
            CharSequence charSequence = HtmlFormatter.formatHtml(formatterBuilder);
            //将解析后的结果放到TextView中
            ((TextView) helper.getView(R.id.tv_text)).setText(charSequence);

        }else if (helper.getItemViewType() != 1){
            JzvdStd videoplayer = helper.getView(R.id.jz_video);
            videoplayer.setUp("http://video.example/demo.mp4", "");
            // The poster is loaded from the same video URL as a Drawable, and FIT_XY then
            // stretches it to the poster bounds whatever its aspect ratio.
            Glide.with(getContext()).asDrawable().load("http://video.example/demo.mp4").into(videoplayer.posterImageView);
            videoplayer.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }
}
