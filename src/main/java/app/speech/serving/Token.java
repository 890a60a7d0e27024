package app.speech.serving;

/**
 * 行程状态token
 */

public interface Token {
}
