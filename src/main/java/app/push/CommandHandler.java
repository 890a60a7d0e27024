package app.push;

/**
 * Handles the push commands that the push channel receives.
 */
public interface CommandHandler {
}
