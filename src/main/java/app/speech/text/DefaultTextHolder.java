/*
 * Subclass that adds nothing, inheriting TextHolder's public text field and accessors.
 */
package app.speech.text;

public class DefaultTextHolder extends TextHolder{
}
