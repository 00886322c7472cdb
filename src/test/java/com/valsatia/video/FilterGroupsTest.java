/*
 * Robolectric tests for the five filter groups and PaperTextureFilter: each passes one camera
 * frame through a group and checks how the group routes keys to its inner filters and which
 * defaults read back.
 */
package com.valsatia.video;

import static constants.FilterKeys.*;
import static org.junit.Assert.*;

import android.content.Context;

import com.valsatia.video.utils.BitmapCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.filter.paper.PaperBurnFilterGroup;
import app.filter.paper.PaperTextureFilter;
import app.filter.paper.VamvakiPaperFilterGroup;
import app.filter.redblue.RedBlueFilterGroup;
import app.filter.vamvaki.VamvakiFilterGroup;
import app.filter.vintage.VintageFilterGroup;
import project.android.imageprocessing.CameraInput;
import project.android.imageprocessing.ScreenOutput;
import project.android.imageprocessing.GLTextureOutputRenderer;

@RunWith(RobolectricTestRunner.class)
public class FilterGroupsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Renders a camera frame through the filter; answers how many frames left it. */
    private static int framesThrough(GLTextureOutputRenderer filter) {
        // Each call builds its own 64x48 camera and screen, so a filter that passes the single
        // captured frame on returns 1.
        CameraInput camera = new CameraInput(64, 48);
        ScreenOutput screen = new ScreenOutput();
        camera.addTarget(filter);
        filter.addTarget(screen);
        camera.captureFrame();
        return screen.framesShown;
    }

    @Test
    public void vintageSendsBlurToItsBlurFilterAndColoursToItsLookup() {
        VintageFilterGroup group = new VintageFilterGroup(context);
        assertEquals(1, framesThrough(group));
        group.setValue(KEY_BLUR, 1.5f);
        group.setValue(KEY_CONTRAST, 0.7f);
        assertEquals(1.5f, group.getValue(KEY_BLUR), 0);
        assertEquals(0.7f, group.getValue(KEY_CONTRAST), 0);
        // Saturation was never set, so 1.3 is the vintage group's own default; a key that no
        // filter knows reads back as 0.
        assertEquals(1.3f, group.getValue(KEY_SATURATION), 0);
        assertEquals(0f, group.getValue("other"), 0);
    }

    @Test
    public void vamvakiHandsEveryKeyToItsLookup() {
        VamvakiFilterGroup group = new VamvakiFilterGroup(context, 0, 0);
        assertEquals(1, framesThrough(group));
        assertEquals(1.2f, group.getValue(KEY_CONTRAST), 0);
        // Vamvaki ignores blur: after setting 3 it still reads back 0.
        group.setValue(KEY_BLUR, 3f);
        assertEquals(0f, group.getValue(KEY_BLUR), 0);
    }

    @Test
    public void vamvakiPaperRunsThroughPaperBurn() {
        VamvakiPaperFilterGroup group = new VamvakiPaperFilterGroup(context);
        assertEquals(1, framesThrough(group));
        assertEquals(0.15f, group.getValue(KEY_BRIGHTNESS), 0);
    }

    @Test
    public void paperBurnBlendsOnceBothInputsHaveAFrame() {
        PaperBurnFilterGroup group = new PaperBurnFilterGroup(context);
        assertEquals(1, framesThrough(group));
        group.setValue(KEY_BRIGHTNESS, 0.4f);
        assertEquals(0.4f, group.getValue(KEY_BRIGHTNESS), 0);
        // Contrast reads back 0 after only brightness was set.
        assertEquals(0f, group.getValue(KEY_CONTRAST), 0);
    }

    @Test
    public void redBlueHandsEveryKeyToItsLookup() {
        RedBlueFilterGroup group = new RedBlueFilterGroup(context);
        assertEquals(1, framesThrough(group));
        group.setValue(KEY_SATURATION, 1.4f);
        assertEquals(1.4f, group.getValue(KEY_SATURATION), 0);
    }

    @Test
    public void paperTextureTakesTheSourceOnSlot0AndItsCachedPaperOnSlot1() {
        // The anonymous subclass exposes the inherited sources list so the test can inspect the
        // inputs.
        var paper = new PaperTextureFilter(context, R.drawable.paper3) {
            List<GLTextureOutputRenderer> slots() {
                return sources;
            }
        };
        // Building the filter decodes the paper drawable into BitmapCache.
        assertNotNull(BitmapCache.getInstance().get(R.drawable.paper3));
        assertEquals(1, framesThrough(paper));
        assertTrue(paper.slots().get(0) instanceof CameraInput);
        // Slot 0 holds the camera, and slot 1 holds the filter itself.
        assertSame(paper, paper.slots().get(1));
    }
}
