// Stand-in for EpMedia's VideoHandle.EpVideo: the input video of an edit.
package VideoHandle;

public class EpVideo {
    final String path;

    public EpVideo(String path) {
        this.path = path;
    }
}
