package navigation;

/**
 * The order that a navigation session drives.
 */
public class OrderInfo {
}
