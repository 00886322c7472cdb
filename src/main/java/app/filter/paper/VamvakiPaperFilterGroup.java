/*
 * Chains a lookup-table colour grade, a Kuwahara smoothing pass and the paper-burn group. The
 * group's output is the paper-burn result.
 */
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
        // Contrast 0.8, saturation 0.0 and brightness 0.15 are fixed starting values for this
        // look.
        lutFilter.setContrast(0.8f);
        lutFilter.setSaturation(0.0f);
        lutFilter.setBrightness(0.15f);
        KuwaharaFilter kuwaharaFilter = new KuwaharaFilter(1, 2f);

        paperBurnGroup = new PaperBurnFilterGroup(context);

        lutFilter.addTarget(kuwaharaFilter);
        kuwaharaFilter.addTarget(paperBurnGroup);
        // The nested group is registered as the terminal filter, so its blended output leaves this
        // group.
        paperBurnGroup.addTarget(this);

        registerInitialFilter(lutFilter);
        registerFilter(kuwaharaFilter);
        registerTerminalFilter(paperBurnGroup);
    }

    @Override
    public float getValue(String key) {
        // Only the lookup filter is reachable. The nested paper-burn group's brightness cannot be
        // read or changed through this group.
        return lutFilter.getValue(key);
    }

    @Override
    public void setValue(String key, float value) {
        lutFilter.setValue(key, value);
    }
}
