/*
 * Holds one OCR outcome: a timestamp, an integer code, lists of DetectInfo and RecongnitionInfo
 * filters, and string pairs. All of it is assembled through the nested Builder. The set methods
 * replace a whole list, while the add methods create an ArrayList on first use and then append to
 * it. build and copyFrom hand over list references, not copies. So adding to a builder after
 * build, or after copyFrom, also changes the lists seen by those earlier results.
 */
package syrobex;

import androidx.annotation.IntRange;

import com.didi.aoe.bankocr.model.RecongnitionInfo;
import com.didi.aoe.bankocr.model.pojo.DetectInfo;

import java.util.ArrayList;
import java.util.List;

import syrobex.Pairs.Pair;
import syrobex.Filters.Filter;

public final class OcrResult {

    /**
     * 300000 ms is five minutes; the Builder uses it as its starting timestamp value.
     */
    public static final long DEFAULT_TIMEOUT_MS = 300000;
    private long timestamp;
    private int code;
    private List<Filter<DetectInfo>> detectInfos;
    private List<Filter<RecongnitionInfo>> recognitionInfos;
    private List<Pair<String, String>> extras;

    private OcrResult(long timestamp, int code, List<Filter<DetectInfo>> detectInfos,
                      List<Filter<RecongnitionInfo>> recognitionInfos, List<Pair<String, String>> extras) {
        this.timestamp = timestamp;
        this.code = code;
        this.detectInfos = detectInfos;
        this.recognitionInfos = recognitionInfos;
        this.extras = extras;
    }

    public List<Filter<RecongnitionInfo>> getRecognitionInfos() {
        return this.recognitionInfos;
    }

    public List<Filter<DetectInfo>> getDetectInfos() {
        return this.detectInfos;
    }

    public int getCode() {
        return this.code;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public List<Pair<String, String>> getExtras() {
        return this.extras;
    }

    public static class Builder {

        /**
         * Unless setTimestamp or copyFrom is called, a built result carries 300000 here, not a
         * clock reading.
         */
        private long timestamp = DEFAULT_TIMEOUT_MS;
        private int code;

        private List<Filter<DetectInfo>> detectInfos;
        private List<Filter<RecongnitionInfo>> recognitionInfos;
        private List<Pair<String, String>> extras;

        public OcrResult.Builder setTimestamp(@IntRange(from = 100) long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * Takes the source's list objects themselves, so a later addDetectInfo, addRecognitionInfo
         * or addExtra appends into the source result's list whenever that list was non-null.
         */
        public OcrResult.Builder copyFrom(OcrResult ocrResult) {
            this.setTimestamp(ocrResult.getTimestamp());
            this.setCode(ocrResult.getCode());
            this.setDetectInfos(ocrResult.getDetectInfos());
            this.setRecognitionInfos(ocrResult.getRecognitionInfos());
            this.setExtras(ocrResult.getExtras());
            return this;
        }

        public OcrResult.Builder setCode(int code) {
            this.code = code;
            return this;
        }

        public OcrResult.Builder setDetectInfos(List<Filter<DetectInfo>> detectInfos) {
            this.detectInfos = detectInfos;
            return this;
        }

        public OcrResult.Builder setRecognitionInfos(List<Filter<RecongnitionInfo>> recognitionInfos) {
            this.recognitionInfos = recognitionInfos;
            return this;
        }

        public OcrResult.Builder setExtras(List<Pair<String, String>> extras) {
            this.extras = extras;
            return this;
        }

        /**
         * The list is created here only if neither setRecognitionInfos nor an earlier add has
         * supplied one; addDetectInfo and addExtra follow the same pattern.
         */
        public OcrResult.Builder addRecognitionInfo(Filter<RecongnitionInfo> info) {
            if (recognitionInfos == null) {
                recognitionInfos = new ArrayList<>();
            }
            recognitionInfos.add(info);
            return this;
        }

        public OcrResult.Builder addDetectInfo(Filter<DetectInfo> info) {
            if (detectInfos == null) {
                detectInfos = new ArrayList<>();
            }
            detectInfos.add(info);
            return this;
        }

        public OcrResult.Builder addExtra(Pair<String, String> extra) {
            if (extras == null) {
                extras = new ArrayList<>();
            }
            extras.add(extra);
            return this;
        }

        /**
         * Any list that was never set or added to stays null, so the matching getter returns null,
         * not an empty list.
         */
        public OcrResult build() {
            return new OcrResult(timestamp, code, detectInfos, recognitionInfos, extras);
        }

    }

}
