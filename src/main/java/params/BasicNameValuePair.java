package params;

import java.nio.charset.StandardCharsets;

/**
 * A parameter whose value is kept as UTF-8 bytes and read back as text.
 */
public class BasicNameValuePair implements NameValuePair {
    private final String name;
    private final byte[] value;

    public BasicNameValuePair(String name, byte[] value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getValue() {
        return value == null ? null : new String(value, StandardCharsets.UTF_8);
    }
}
