/*
 * Plain holder of the context, key, title and POI provider for a card.
 */
package app.mapcard;

import android.content.Context;

public class CardConfig {
    public Context context;
    public String cardKey;
    public String title;
    public PoiProvider poiProvider;
}
