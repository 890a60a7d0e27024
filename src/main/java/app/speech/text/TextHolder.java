/*
 * Mutable holder of one string whose public field can also be set directly.
 */
package app.speech.text;

public class TextHolder {
    public String text;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
