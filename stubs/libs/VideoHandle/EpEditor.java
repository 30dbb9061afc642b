// Stand-in for EpMedia's VideoHandle.EpEditor (ffmpeg video editing): exec copies the input to the
// output unchanged and reports success, or failure when the copy fails.
package VideoHandle;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class EpEditor {
    public static class OutputOption {
        final String outPath;
        public int frameRate;
        public int bitRate;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    public static void exec(EpVideo video, OutputOption option, OnEditorListener listener) {
        try {
            File out = new File(option.outPath);
            out.getParentFile().mkdirs();
            Files.copy(new File(video.path).toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            listener.onProgress(1f);
            listener.onSuccess();
        } catch (Exception e) {
            listener.onFailure();
        }
    }
}
