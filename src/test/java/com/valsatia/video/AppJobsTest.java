/*
 * Robolectric tests of the app's user-facing jobs: rendering and slider read-back on the main
 * screen, the other-apps popup, ads, ProManager's shared state and free uses, purchase choices,
 * the settings link into GotoWeb, photo storage paths, cached typefaces, BitmapCache and preview
 * sizes. Each test runs against a MainActivity that is built and set up when its test instance is
 * created.
 */
package com.valsatia.video;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.Preference;
import android.text.TextPaint;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.squareup.picasso.PicassoProvider;
import com.valsatia.video.utils.BitmapCache;
import com.valsatia.video.utils.CameraSizes;
import com.valsatia.video.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own started activity.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void startRendersThePickedGroupAndReadsBackItsSliders() {
        main.findViewById(R.id.paper_burn).performClick();
        // There are two frames: one from onCreate picking vintage and one from this click, both
        // counted by the same ScreenOutput.
        assertEquals(main.getString(R.string.frames_shown, 2), ((TextView) main.findViewById(R.id.frames)).getText().toString());
        SeekBar brightness = main.findViewById(R.id.brightness);
        // Calls the listener directly with fromUser true, as a drag would, so the value is written
        // and the screen is rendered again.
        shadowOf(brightness).getOnSeekBarChangeListener().onProgressChanged(brightness, 40, true);
        assertTrue(((TextView) main.findViewById(R.id.values)).getText().toString().contains("brightness: 0.4\n"));
    }

    @Test
    public void backShowsAnOtherAppsBannerWhoseCloseEndsTheScreen() throws Exception {
        // Installs the manifest's Picasso provider, which Robolectric leaves out, before the popup
        // loads its banner.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.valsatia.video.com.squareup.picasso");
        assertEquals(2, CameraApplication.otherAppsList.size());
        main.onBackPressed();
        Dialog popup = ShadowDialog.getLatestDialog();
        ImageView banner = popup.findViewById(R.id.ivLogo);
        // Polls up to 100 times, each round sleeping 20 ms of real time and running 300 ms of main
        // looper time, so a load that finishes on another thread can post its result.
        for (int i = 0; i < 100 && banner.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        assertNotNull(banner.getDrawable());
        popup.findViewById(R.id.imageView_close).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void adsFillTheirPlacesAndTheInterstitialShows() {
        assertTrue(((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0) instanceof AdView);
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.native_ad)).getChildCount());
        Utils.showFacebookInterstitial();
        // The test expects the interstitial to raise a toast that reads Ad.
        assertEquals("Ad", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void proManagerFollowsTheCurrentScreenAndStaysUnpaid() {
        // With a second screen, ProManager stays one instance, but its listener moves to the
        // newest activity.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProManager pro = ProManager.getInstance(main);
        assertSame(pro, ProManager.getInstance(next));
        assertSame(next, pro.proStateListener);
        assertFalse(pro.isPro());
        // With one free use left, the first consume succeeds and the second finds none.
        pro.freeUsesLeft = 1;
        assertTrue(pro.consumeFreeUse());
        assertFalse(pro.consumeFreeUse());
    }

    @Test
    public void purchaseOpensTheStorePageUnlessAProUserPicksAnotherOption() {
        // A purchase click from a non-pro user starts an activity carrying the expected data.
        new PurchaseHelper.PurchaseClickListener(false, main).onClick(null, 0);
        assertEquals(Uri.parse(""), shadowOf(main).getNextStartedActivity().getData());
        // After choice 1 is picked, a pro user's purchase click starts nothing.
        new PurchaseHelper.ChoiceClickListener().onClick(null, 1);
        new PurchaseHelper.PurchaseClickListener(true, main).onClick(null, 0);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void settingsLinkOpensGotoWebOnItsAddress() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(settings.getString(R.string.settings_link), SettingsActivity.settingValue);
        Preference link = ((SettingsFragment) settings.getFragmentManager().findFragmentById(android.R.id.content)).findPreference("");
        // Clicking the link preference starts GotoWeb, and the page built from that intent loads
        // the address the intent carries.
        link.getOnPreferenceClickListener().onPreferenceClick(link);
        Intent web = shadowOf(settings).getNextStartedActivity();
        assertEquals(GotoWeb.class.getName(), web.getComponent().getClassName());
        GotoWeb page = Robolectric.buildActivity(GotoWeb.class, web).setup().get();
        WebView view = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(web.getStringExtra(ProManager.decodeXor("")), shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void photoPathsAreNewFilesInCartoonPhoto() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Cartoon_Photo");
        // New photo paths sit in Cartoon_Photo under the public Pictures folder, which exists
        // afterwards, and their file names start with cartoon.
        File photo = new File(StorageHelper.newPhotoPath());
        assertTrue(dir.isDirectory());
        assertEquals(dir, photo.getParentFile());
        assertTrue(photo.getName().startsWith("cartoon"));
        assertEquals(dir, StorageHelper.getPhotoDir());
        assertEquals(dir, new File(StorageHelper.newPhotoFilePath()).getParentFile());
        // With storage in an unknown state, the photo folder falls back to Cartoon_Photo under the
        // external storage root instead of under Pictures.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNKNOWN);
        StorageHelper.ensurePhotoDir();
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Cartoon_Photo"), StorageHelper.getPhotoDir());
    }

    @Test
    public void typefaceSpanSetsOneCachedTypefacePerName() {
        TextPaint first = new TextPaint(), second = new TextPaint();
        // Two spans with the same name, one drawing and one measuring, must yield the same
        // typeface object and turn on subpixel text.
        new TypefaceSpan(main, "Title").updateDrawState(first);
        new TypefaceSpan(main, "Title").updateMeasureState(second);
        assertNotNull(first.getTypeface());
        assertSame(first.getTypeface(), second.getTypeface());
        assertNotEquals(0, second.getFlags() & Paint.SUBPIXEL_TEXT_FLAG);
    }

    @Test
    public void bitmapCacheKeepsTheFirstAndPreviewSizesFollowTheAspectRatio() {
        Bitmap first = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        BitmapCache.getInstance().put(-1, first);
        // A second put under the same key keeps the first bitmap.
        BitmapCache.getInstance().put(-1, first.copy(Bitmap.Config.ARGB_8888, false));
        assertSame(first, BitmapCache.getInstance().get(-1));
        // Each row holds width and height, then the expected size with true, then with false: 4 by
        // 3 gives 960x720 and 640x480, while 100 by 70 comes back unchanged both ways.
        int[][] cases = {{4, 3, 960, 720, 640, 480}, {3, 4, 720, 960, 480, 640}, {16, 9, 1280, 720, 848, 480},
                {9, 16, 720, 1280, 480, 848}, {100, 70, 100, 70, 100, 70}};
        for (int[] c : cases) {
            assertEquals(new Point(c[2], c[3]), CameraSizes.getPreviewSize(c[0], c[1], true));
            assertEquals(new Point(c[4], c[5]), CameraSizes.getPreviewSize(c[0], c[1], false));
        }
    }
}
