package speech.util;

import android.content.Context;
import android.os.Bundle;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The parameters that a recognition session sends, as an asset lists them: one
 * {@code <param name="..."/>} element each, named as the start Intent's extra.
 */
public class ConfigReader {

    private final List<String> names;

    private ConfigReader(List<String> names) {
        this.names = names;
    }

    /**
     * Reads the asset; a missing or broken asset is an error of the app's build.
     */
    public static ConfigReader load(Context context, String assetName) {
        List<String> names = new ArrayList<>();
        try (InputStream in = context.getAssets().open(assetName)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG && "param".equals(parser.getName())) {
                    names.add(parser.getAttributeValue(null, "name"));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + assetName, e);
        }
        return new ConfigReader(names);
    }

    /**
     * The listed parameters that the extras hold, with their values; the others are left out.
     */
    public Map<String, Object> toParamMap(Bundle extras) {
        Map<String, Object> params = new HashMap<>();
        if (extras != null) {
            for (String name : names) {
                if (extras.containsKey(name)) {
                    params.put(name, extras.get(name));
                }
            }
        }
        return params;
    }
}
