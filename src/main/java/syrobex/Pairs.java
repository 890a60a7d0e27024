package syrobex;

/**
 * The stages that map one value to another.
 */
public final class Pairs {

    private Pairs() {
    }

    /**
     * Maps a value to its result, or to null while there is none yet.
     */
    public interface Pair<A, B> {
        B accept(A value);
    }
}
