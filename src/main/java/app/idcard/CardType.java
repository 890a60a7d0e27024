package app.idcard;

/**
 * The type of a read identity card, as the eID engine names it.
 */
public class CardType {
}
