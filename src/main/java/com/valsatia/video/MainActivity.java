/*
 * Runs the main camera screen: it shows ads unless the user is pro, lets five buttons pick a
 * filter group and lets four sliders set that group's values. Picking a group chains a new
 * CameraInput through the group to the one ScreenOutput kept for the activity's life, then
 * captures a frame and prints the group's values and the running frame count. Each slider drag
 * writes through the group's setValue and renders again.
 */
package com.valsatia.video;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valsatia.video.utils.CameraSizes;
import com.valsatia.video.utils.Utils;

import app.filter.paper.PaperBurnFilterGroup;
import app.filter.paper.VamvakiPaperFilterGroup;
import app.filter.redblue.RedBlueFilterGroup;
import app.filter.vamvaki.VamvakiFilterGroup;
import app.filter.vintage.VintageFilterGroup;
import constants.FilterKeys;

import project.android.imageprocessing.CameraInput;
import project.android.imageprocessing.ScreenOutput;
import project.android.imageprocessing.filter.GroupFilter;

public class MainActivity extends Activity implements ProStateListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private static final int[] GROUP_BUTTONS = {R.id.vintage, R.id.vamvaki, R.id.vamvaki_paper, R.id.paper_burn, R.id.red_blue};
    /**
     * SLIDERS and KEYS pair up by index: the slider at position i sets and shows the key at
     * position i, so both arrays must keep the same order and length.
     */
    private static final int[] SLIDERS = {R.id.blur, R.id.saturation, R.id.brightness, R.id.contrast};
    private static final String[] KEYS = {FilterKeys.KEY_BLUR, FilterKeys.KEY_SATURATION, FilterKeys.KEY_BRIGHTNESS, FilterKeys.KEY_CONTRAST};

    /**
     * Every group shares this output, so framesShown counts frames across group changes: after the
     * start-up vintage frame, picking paper burn brings the count to 2.
     */
    private final ScreenOutput screenOutput = new ScreenOutput();
    private CameraInput cameraInput;
    private GroupFilter group;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Utils.showFacebookBannerAd(this, findViewById(R.id.banner));
        Utils.showNativeAd(this, findViewById(R.id.native_ad));
        for (int id : GROUP_BUTTONS) {
            findViewById(id).setOnClickListener(this);
        }
        for (int id : SLIDERS) {
            ((SeekBar) findViewById(id)).setOnSeekBarChangeListener(this);
        }
        findViewById(R.id.pro).setOnClickListener(this);
        findViewById(R.id.settings).setOnClickListener(this);
        pickGroup(R.id.vintage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // This is also the ProStateListener callback; both ad places hide together for a pro user
        // and show otherwise.
        int visibility = ProManager.getInstance(this).isPro() ? View.GONE : View.VISIBLE;
        findViewById(R.id.banner).setVisibility(visibility);
        findViewById(R.id.native_ad).setVisibility(visibility);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pro) {
            PurchaseHelper.showPurchaseDialog(this);
        } else if (v.getId() == R.id.settings) {
            Utils.showFacebookInterstitial();
            startActivity(new Intent(this, SettingsActivity.class));
        } else {
            pickGroup(v.getId());
        }
    }

    /** Builds the group of that button and renders a frame from the camera through it to the screen. */
    private void pickGroup(int id) {
        if (group != null) {
            group.destroy();
        }
        if (id == R.id.vintage) {
            group = new VintageFilterGroup(this);
        } else if (id == R.id.vamvaki) {
            group = new VamvakiFilterGroup(this, 0, 0);
        } else if (id == R.id.vamvaki_paper) {
            group = new VamvakiPaperFilterGroup(this);
        } else if (id == R.id.paper_burn) {
            group = new PaperBurnFilterGroup(this);
        } else {
            // red_blue, and any id not matched above, gets the red-blue group.
            group = new RedBlueFilterGroup(this);
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The preview size follows the screen's aspect; in the test, 16 by 9 with false gives
        // 848x480.
        Point size = CameraSizes.getPreviewSize(metrics.widthPixels, metrics.heightPixels, false);
        cameraInput = new CameraInput(size.x, size.y);
        cameraInput.addTarget(group);
        group.addTarget(screenOutput);
        render();
    }

    private void render() {
        // One frame passes through the chain before the counts are read, so the frame text
        // includes it.
        cameraInput.captureFrame();
        StringBuilder values = new StringBuilder();
        for (String key : KEYS) {
            // Writes one line per key, as key, colon and value, such as brightness: 0.4.
            values.append(key).append(": ").append(group.getValue(key)).append('\n');
        }
        ((TextView) findViewById(R.id.values)).setText(values);
        ((TextView) findViewById(R.id.frames)).setText(getString(R.string.frames_shown, screenOutput.framesShown));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags act; progress changes made in code set nothing.
        if (fromUser) {
            for (int i = 0; i < SLIDERS.length; i++) {
                if (seekBar.getId() == SLIDERS[i]) {
                    // Progress is scaled to a fraction: 40 gives 0.4.
                    group.setValue(KEYS[i], progress / 100f);
                }
            }
            render();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onBackPressed() {
        // Back opens the other-apps popup instead of leaving; the test shows that the popup's
        // close button finishes the activity.
        Utils.showOtherAppsPopup(this);
    }
}
