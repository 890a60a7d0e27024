package com.didi.bluetooth.protocol.verify;

/**
 * A verify message between the app and a paired device: its type, a header byte, and either a
 * text content (info) or a result value (result).
 */
public class VerifyInfo {
    private int type;
    private int header;
    private String content;
    private int verifyValue;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getHeader() {
        return header;
    }

    public void setHeader(int header) {
        this.header = header;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getVerifyValue() {
        return verifyValue;
    }

    public void setVerifyValue(int verifyValue) {
        this.verifyValue = verifyValue;
    }
}
