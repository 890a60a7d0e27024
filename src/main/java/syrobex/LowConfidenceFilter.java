/*
 * Returns true only for a label 2 detection whose confidence is below 0.8; for example, 0.79
 * returns true and 0.8 returns false.
 */
package syrobex;

import androidx.annotation.NonNull;

import com.didi.aoe.bankocr.model.pojo.DetectInfo;

public class LowConfidenceFilter extends DetectInfoFilter {

    @Override
    public boolean accept(@NonNull DetectInfo info) {
        return info.getLabel() == 2 && info.getConf() < 0.8F;
    }

}
