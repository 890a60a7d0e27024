package app.raltetra.serialization;

import com.didichuxing.foundation.gson.GsonSerializer;

/**
 * Writes a risk-gateway call's body parameters as one JSON object.
 */
public class JsonResponseSerializer extends GsonSerializer {
}
