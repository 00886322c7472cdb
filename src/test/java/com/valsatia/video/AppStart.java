/*
 * Runs the app's launch path in Robolectric and prints the resulting screen as an indented tree of
 * view class names, with the text of each text view.
 */
package com.valsatia.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of the start (README: mvn -q test -Dtest=AppStart): starts the app from the manifest's
 * launcher intent, installs the manifest's PicassoProvider (Robolectric does not), prints the views on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(PicassoProvider.class, context.getPackageName() + ".com.squareup.picasso");
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class is loaded by name from the intent's component, so whichever activity
        // the manifest marks as launcher is the one started.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        print(Robolectric.buildActivity(launcher, launch).setup().get().getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // Text is trimmed and its newlines become spaces, keeping each view on one printed line;
        // views without text print only their class name.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText().toString().trim().replace('\n', ' ') + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        // Children print after their parent, two spaces deeper; the loop runs only for ViewGroups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
