package app.filter.paper;

import android.content.Context;

import com.valsatia.video.R;

import app.color.LookupFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.KuwaharaFilter;

public class VamvakiPaperFilterGroup extends GroupFilter {
    LookupFilter lutFilter;
    PaperBurnFilterGroup paperBurnGroup;
    public VamvakiPaperFilterGroup(Context context){
        lutFilter = new LookupFilter(context, R.drawable.lut_vamvaki);
        lutFilter.setContrast(0.8f);
        lutFilter.setSaturation(0.0f);
        lutFilter.setBrightness(0.15f);
        KuwaharaFilter orginalFilter = new KuwaharaFilter(1, 2f);

        paperBurnGroup = new PaperBurnFilterGroup(context);

        lutFilter.mo27630a(orginalFilter);
        orginalFilter.mo27630a(paperBurnGroup);
        paperBurnGroup.mo27630a(this);

        mo27597b(lutFilter);
        mo27596a(orginalFilter);
        mo27598c(paperBurnGroup);
    }

    @Override
    public float mo7685a(String key) {
        return lutFilter.mo7685a(key);
    }

    @Override
    public void mo7686a(String key, float value) {
        lutFilter.mo7686a(key, value);
    }
}
