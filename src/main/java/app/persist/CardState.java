/*
 * Persistable record of a card's label, detail, algorithm type and typesetting, with plain getters
 * and setters around public fields.
 */
package app.persist;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import p2.Persistable;

public class CardState implements Persistable {

    /**
     * Label and detail start as empty strings, so their getters return non-null until a setter
     * passes null; the int fields default to 0.
     */
    public String label = "";
    public String detail = "";
    public int algoType;
    public int typesetting;

    @Override
    public void read(DataInputStream in) throws Exception {
    }

    @Override
    public void write(DataOutputStream out) throws Exception {
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }

    public String getLabel() {
        return label;
    }

    public void setAlgoType(int algoType) {
        this.algoType = algoType;
    }

    public void setTypesetting(int typesetting) {
        this.typesetting = typesetting;
    }

    public int getAlgoType() {
        return algoType;
    }

    public int getTypesetting() {
        return typesetting;
    }
}
