/*
 * Builds a six-stage chain: bilateral contrast, the vamvaki lookup table, edge sharpening, a
 * four-level LevelsFilter, Gaussian blur and a final sharpen. The sharpen feeds the group output.
 * setValue and getValue reach only the lookup filter, so every other stage keeps its constructor
 * settings.
 */
package app.filter.vamvaki;

import android.content.Context;

import com.valsatia.video.R;

import app.filter.sharpen.EdgeSharpenFilter;
import app.blur.GaussianBlurFilter;
import app.color.LookupFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.BilateralCotrastFilter;
import project.android.imageprocessing.filter.processing.SharpenFilter;

public class VamvakiFilterGroup extends GroupFilter {
    LookupFilter lutFilter;
    // The two int parameters are not used.
    public VamvakiFilterGroup(Context context, int lutSource1, int lutSource2){
        lutFilter = new LookupFilter(context, R.drawable.lut_vamvaki);
        // Brightness 0.05 and contrast 1.2 are the lookup filter's starting values. setValue can
        // replace them later.
        lutFilter.setBrightness(0.05f);
        lutFilter.setContrast(1.2f);
        // Four is passed as the u_Levels uniform of the shader.
        LevelsFilter levelsFilter = new LevelsFilter(4);
        SharpenFilter sharpenFilter = new SharpenFilter(1.0f);
        // The blur runs after the levels stage and before the final sharpen.
        GaussianBlurFilter blurFilter = new GaussianBlurFilter(context, 2f, 3f);
        BilateralCotrastFilter brightContrastFilter = new BilateralCotrastFilter(-4f, 1);
        EdgeSharpenFilter edgeSharpenFilter = new EdgeSharpenFilter(1,12,0.02f);

        // Unlike the red-blue group, the bilateral contrast pass comes first here, before the
        // colour lookup.
        brightContrastFilter.addTarget(lutFilter);
        lutFilter.addTarget(edgeSharpenFilter);
        edgeSharpenFilter.addTarget(levelsFilter);
        levelsFilter.addTarget(blurFilter);
        blurFilter.addTarget(sharpenFilter);
        sharpenFilter.addTarget(this);

        registerInitialFilter(brightContrastFilter);
        registerFilter(lutFilter);
        registerFilter(levelsFilter);
        registerFilter(blurFilter);
        registerFilter(edgeSharpenFilter);
        registerTerminalFilter(sharpenFilter);
    }

    @Override
    public void setValue(String key, float value) {
        // All keys are forwarded to the lookup filter.
        lutFilter.setValue(key, value);
    }

    @Override
    public float getValue(String key) {
        return lutFilter.getValue(key);
    }
}
