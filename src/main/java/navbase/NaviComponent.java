package navbase;

/**
 * A part of the map navigation, the engine or the view.
 */
public interface NaviComponent {
}
