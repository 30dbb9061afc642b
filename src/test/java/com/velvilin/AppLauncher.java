/*
 * Boots the app under Robolectric the way a device launcher would. It starts MallServer, stores
 * the server's base URL under StringKey.BASE_API, finds the launcher activity through the package
 * manager and drives it to resumed. It then prints the visible texts, switches to a dialog's
 * window if one is showing, and draws that window into a PNG.
 */
package com.velvilin;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvilin.base.config.StringKey;
import com.velvilin.base.util.SharedPreferencesUtil;
import com.velvilin.server.MallServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app: the replacement server on a free local port, the app pointed at it, then the
 * manifest's launcher activity. Prints the texts on screen and writes target/screenshots/launch.png.
 *   mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        MallServer server = MallServer.getInstance().start();
        System.out.println("server: " + server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        // This is written before any activity is built, so the app's first requests already go to
        // the local server.
        SharedPreferencesUtil.getInstance().putString(StringKey.BASE_API, server.baseUrl());
        // Limiting the query to the app's own package means only the manifest's MAIN/LAUNCHER
        // entry can match.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        launch.setClassName(app, info.activityInfo.name);
        // setup() takes the activity through create, start and resume, as an actual launch would.
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        System.out.println("started " + cls.getName());
        View decor = activity.getWindow().getDecorView();
        dump(decor);
        // A dialog shown at launch, such as a consent prompt, has its own window; it is dumped as
        // well and becomes the window that gets captured.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            System.out.println("dialog:");
            decor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            dump(decor);
        }
        // The bitmap uses the decor's laid-out size; under NATIVE graphics mode, draw produces
        // real pixels instead of a blank image.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/launch.png");
        // Creates target/screenshots when it is missing, so the file can be opened for writing.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot: " + out.getPath());
    }

    private static void dump(View v) {
        // A view that is not visible is skipped together with all of its children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Prints any TextView with text, which also covers buttons and edit fields, e.g. "登录".
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  \"" + ((TextView) v).getText() + "\"");
        }
        // The walk is depth first, so the texts print in layout order.
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i));
            }
        }
    }
}
