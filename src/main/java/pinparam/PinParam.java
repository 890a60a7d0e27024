/*
 * Holds the values a destination pin is set up with, in final fields, and is made only through its
 * nested Builder. The Builder's constructor takes the five required values: context, map, product
 * id, access key and mode. Chainable setters fill the optional rest, and build copies every field
 * into a new PinParam. Optional values that are never set stay at Java defaults: null for the
 * strings and points, 0 for accessKeyId, and false for enabled.
 */
package pinparam;

import android.content.Context;

import com.didi.common.map.Map;
import com.sdk.poibase.model.RpcPoi;

/**
 * What a destination pin is set up with: the map, who asks, its mode, and the trip's ends.
 */
public final class PinParam {
    public final Context context;
    public final Map map;
    public final int productId;
    public final String accKey;
    public final String mode;
    public final String callerId;
    public final String uid;
    public final String token;
    public final RpcPoi startPoi;
    public final RpcPoi endPoi;
    public final int accessKeyId;
    public final boolean enabled;

    /**
     * The constructor is private, so a PinParam only comes from Builder.build. Because each field
     * is copied, later setter calls on the same builder do not change an instance that was already
     * built.
     */
    private PinParam(Builder builder) {
        context = builder.context;
        map = builder.map;
        productId = builder.productId;
        accKey = builder.accKey;
        mode = builder.mode;
        callerId = builder.callerId;
        uid = builder.uid;
        token = builder.token;
        startPoi = builder.startPoi;
        endPoi = builder.endPoi;
        accessKeyId = builder.accessKeyId;
        enabled = builder.enabled;
    }

    public static final class Builder {
        private final Context context;
        private final Map map;
        private final int productId;
        private final String accKey;
        private final String mode;
        private String callerId;
        private String uid;
        private String token;
        private RpcPoi startPoi;
        private RpcPoi endPoi;
        private int accessKeyId;
        private boolean enabled;

        public Builder(Context context, Map map, int productId, String accKey, String mode) {
            this.context = context;
            this.map = map;
            this.productId = productId;
            this.accKey = accKey;
            this.mode = mode;
        }

        /**
         * Each setter returns the same builder, so calls can be chained before build.
         */
        public Builder setCallerId(String callerId) {
            this.callerId = callerId;
            return this;
        }

        public Builder setUid(String uid) {
            this.uid = uid;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setStartPoi(RpcPoi startPoi) {
            this.startPoi = startPoi;
            return this;
        }

        public Builder setEndPoi(RpcPoi endPoi) {
            this.endPoi = endPoi;
            return this;
        }

        public Builder setAccessKeyId(int accessKeyId) {
            this.accessKeyId = accessKeyId;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * build can be called more than once, and each call yields a separate PinParam from the
         * builder's current values.
         */
        public PinParam build() {
            return new PinParam(this);
        }
    }
}
