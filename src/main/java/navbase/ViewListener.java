package navbase;

/**
 * Told what happens on the navigation view.
 */
public interface ViewListener {
}
