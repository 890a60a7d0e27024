package syrobex;

/**
 * The filter stages over one OCR result part.
 */
public final class Filters {

    private Filters() {
    }

    /**
     * True when the value is to be dropped.
     */
    public interface Filter<T> {
        boolean accept(T value);
    }
}
