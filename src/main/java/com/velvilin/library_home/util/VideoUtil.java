/*
 * Compresses a video by handing the input path and fixed frame rate and bit rate to EpEditor.exec,
 * which reports the outcome to the caller's listener.
 */
package com.velvilin.library_home.util;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

public class VideoUtil {
    public static void setCompactVideo(String inputPath, String outPutPath, OnEditorListener onEditorListener) {
        /**
         * 设置压缩选项
         * inputPath   输入文件路径
         * outputPath  输出路径
         * frameRate   视频帧率
         * bitRate     比特率(码率)
         */
        EpVideo epVideo = new EpVideo(inputPath);
        EpEditor.OutputOption outputOption = new EpEditor.OutputOption(outPutPath);
        // Both values are constants, so every call uses the same settings whatever the source
        // video is.
        outputOption.frameRate = 10;
        outputOption.bitRate = 8;

        //开始压缩
        EpEditor.exec(epVideo, outputOption, onEditorListener);
    }
}
