// Stand-in for JiaoZiVideoPlayer's cn.jzvd.JzvdStd (no served version has both posterImageView and
// onAutoCompletion()): an android.widget.VideoView under a poster ImageView, a title and a play button.
// A tap plays the URL given to setUp; one player plays at a time; at the end onAutoCompletion() runs.
package cn.jzvd;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * Unlike the library's standard player, which draws its own controls such as a progress bar and a
 * full-screen button, this stub shows only a poster, a title and a play button over an Android
 * VideoView.
 */
public class JzvdStd extends FrameLayout {
    private static JzvdStd currentPlayer;

    public ImageView posterImageView;
    private final VideoView videoView;
    private final ImageView startButton;
    private final TextView titleTextView;
    private String url;

    public JzvdStd(Context context) {
        this(context, null);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        posterImageView = new ImageView(context);
        addView(posterImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        addView(titleTextView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        addView(startButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        OnClickListener start = new OnClickListener() {
            @Override
            public void onClick(View v) {
                startVideo();
            }
        };
        startButton.setOnClickListener(start);
        posterImageView.setOnClickListener(start);
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                onAutoCompletion();
            }
        });
    }

    public void setUp(String url, String title) {
        this.url = url;
        titleTextView.setText(title);
        showPoster();
    }

    public void startVideo() {
        if (currentPlayer != null && currentPlayer != this) {
            currentPlayer.reset();
        }
        currentPlayer = this;
        posterImageView.setVisibility(GONE);
        startButton.setVisibility(GONE);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    public void onAutoCompletion() {
        showPoster();
    }

    public static void releaseAllVideos() {
        if (currentPlayer != null) {
            currentPlayer.reset();
            currentPlayer = null;
        }
    }

    /** Leaves full screen in the library; this player has none, so there is nothing to go back from. */
    public static boolean backPress() {
        return false;
    }

    private void reset() {
        videoView.stopPlayback();
        showPoster();
    }

    private void showPoster() {
        posterImageView.setVisibility(VISIBLE);
        startButton.setVisibility(VISIBLE);
    }
}
