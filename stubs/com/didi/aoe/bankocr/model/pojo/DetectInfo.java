// Stand-in for the bank-card OCR SDK's detection box (its detection model can't be had here):
// the label and confidence of one box and its corners, as the model hands them out.
package com.didi.aoe.bankocr.model.pojo;

public class DetectInfo {
    private final int label;
    private final float conf;
    private final float xmin;
    private final float ymin;
    private final float xmax;
    private final float ymax;

    public DetectInfo(int label, float conf, float xmin, float ymin, float xmax, float ymax) {
        this.label = label;
        this.conf = conf;
        this.xmin = xmin;
        this.ymin = ymin;
        this.xmax = xmax;
        this.ymax = ymax;
    }

    public int getLabel() {
        return label;
    }

    public float getConf() {
        return conf;
    }

    public float getXmin() {
        return xmin;
    }

    public float getYmin() {
        return ymin;
    }

    public float getXmax() {
        return xmax;
    }

    public float getYmax() {
        return ymax;
    }
}
