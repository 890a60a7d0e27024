/*
 * Holds a label, a value string and an int valueType; the constructor sets all three, and the
 * fields stay public.
 */
package app.navi;

/**
 * 文字标签与文字内容包。
 */
public class LabeledValue {
    public String label;

    public String value;

    public int valueType;

    public LabeledValue(String label, String value, int valueType) {
        this.label = label;
        this.value = value;
        this.valueType = valueType;
    }
}
