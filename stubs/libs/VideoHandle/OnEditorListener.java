// Stand-in for EpMedia's VideoHandle.OnEditorListener: the callbacks of an edit run.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
