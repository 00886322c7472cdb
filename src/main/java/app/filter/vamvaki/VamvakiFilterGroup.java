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
        lutFilter.setBrightness(0.05f);
        lutFilter.setContrast(1.2f);
        LevelsFilter filter = new LevelsFilter(4);
        SharpenFilter sharpness = new SharpenFilter(1.0f);
        GaussianBlurFilter blurFilter = new GaussianBlurFilter(context, 2f, 3f);
        BilateralCotrastFilter brightContrastFilter = new BilateralCotrastFilter(-4f, 1);
        EdgeSharpenFilter filter3 = new EdgeSharpenFilter(1,12,0.02f);

        brightContrastFilter.addTarget(lutFilter);
        lutFilter.addTarget(filter3);
        filter3.addTarget(filter);
        filter.addTarget(blurFilter);
        blurFilter.addTarget(sharpness);
        sharpness.addTarget(this);

        registerInitialFilter(brightContrastFilter);
        registerFilter(lutFilter);
        registerFilter(filter);
        registerFilter(blurFilter);
        registerFilter(filter3);
        registerTerminalFilter(sharpness);
    }

    @Override
    public void setValue(String key, float value) {
        lutFilter.setValue(key, value);
    }

    @Override
    public float getValue(String key) {
        return lutFilter.getValue(key);
    }
}
