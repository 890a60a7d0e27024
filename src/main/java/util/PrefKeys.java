package util;

public final class PrefKeys {

    private PrefKeys() {
    }

    /**
     * The preference key for a name: the name itself, so "12SP_KEY" is stored under "12SP_KEY".
     */
    public static String key(String name) {
        return name;
    }
}
