/*
 * Mutable holder for one voice prompt: its text, an audio location, an event id, a type and a
 * voice type, plus a ready flag that callers set. The fields are public, so the getters and
 * setters are conveniences rather than the only way in.
 */
package com.didi.map.sdk.assistant.business;

import androidx.annotation.NonNull;

public class VoiceMessage {
    public String eventId;
    /**
     * Starts false in every constructor and changes only through setReady or direct field writes.
     */
    public boolean ready;
    public String text;
    public int type;
    public String url;
    public int voiceType;

    /**
     * Leaves voiceType at 0.
     */
    public VoiceMessage(int type, String text, String url, String eventId) {
        this.type = type;
        this.text = text;
        this.url = url;
        this.eventId = eventId;
    }

    public VoiceMessage(int type, String text, String url, String eventId, int voiceType) {
        this.type = type;
        this.text = text;
        this.url = url;
        this.eventId = eventId;
        this.voiceType = voiceType;
    }

    /**
     * Text-only message: type and voiceType stay 0, while url and eventId stay null.
     */
    public VoiceMessage(String text) {
        this.text = text;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public String getText() {
        return this.text;
    }

    /**
     * Returns the url field; toString labels the same value "path".
     */
    public String getPath() {
        return this.url;
    }

    public int getVoiceType() {
        return this.voiceType;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getEventId() {
        return this.eventId;
    }

    public int getType() {
        return this.type;
    }

    public boolean isReady() {
        return this.ready;
    }

    @Override
    @NonNull
    public String toString() {
        // Example: type 1, text "hi", voiceType 0, with null url and eventId, gives "(type:1,
        // text:hi, path:null, eventId:null, voiceType:0)".
        StringBuilder sb = new StringBuilder();
        sb.append("(type:");
        sb.append(this.type);
        sb.append(", text:");
        sb.append(this.text);
        sb.append(", path:");
        sb.append(this.url);
        sb.append(", eventId:");
        sb.append(this.eventId);
        sb.append(", voiceType:");
        sb.append(this.voiceType);
        sb.append(")");
        return sb.toString();
    }
}
