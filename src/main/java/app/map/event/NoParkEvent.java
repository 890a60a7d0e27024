/*
 * Holds the display data for one no-park marker on a map route: state, icon blink mode, two text
 * lines, start and end positions with their coordinate indices, icon position, rotation angle,
 * scale, and route and link ids. Instances are assembled through the nested Builder, whose build
 * step copies each configured value into a new event. The outer class exposes only getters, so a
 * built event does not change afterwards through this class. The state and flash constants are
 * plain ints that are stored without checking.
 */
package app.map.event;

import androidx.annotation.Nullable;

import com.didi.map.outer.model.LatLng;

/**
 * No setters exist, so an instance made with the implicit constructor keeps zero, false and null
 * in every field, which also means flashState reads as FLASH_OFF because that constant is 0.
 */
public class NoParkEvent {

    /**
     * These are the lifecycle values for state. Neither this class nor Builder restricts state to
     * this range, and Builder leaves it at 0 (STATE_IDLE) when setState is not called.
     */
    public final static int STATE_IDLE = 0;
    public final static int STATE_PENDING = 1;
    public final static int STATE_WAITING = 2;
    public final static int STATE_ACTIVE = 3;
    public final static int STATE_DONE = 4;
    /**
     * These are the values for flashState. Builder starts at FLASH_OFF, and any other int passed
     * to setFlashState is stored unchanged.
     */
    public final static int FLASH_OFF = 0;
    public final static int FLASH_ON = 1;
    public final static int FLASH_BLINK = 2;
    public final static int FLASH_ALT = 3;

    private int state;    //当前状态
    private int flashState; //Icon闪烁状态
    private
    @Nullable
    String topContent;    //文本上内容
    private
    @Nullable
    String bottomContent;
    private
    @Nullable
    LatLng startPos;    //起始坐标
    /**
     * The coordinate indices default to 0 in Builder, so an unset index cannot be told apart from
     * index 0.
     */
    private int startCoorIdx;
    private
    @Nullable
    LatLng endPos;    //结束坐标
    private int endCoorIdx;
    private float angle; //图标旋转角度
    private LatLng iconPos; //绘制图标的位置
    private int iconCoorIdx;
    private int eventId;
    private float scale;
    private long routeId;  //导航id
    private long linkId;  //link id
    private boolean forceUpdate;  //是否需要更新

    public int getEventId() {
        return eventId;
    }

    public int getStartCoorIdx() {
        return startCoorIdx;
    }

    public
    @Nullable
    String getBottomContent() {
        return bottomContent;
    }

    public float getAngle() {
        return angle;
    }

    public long getLinkId() {
        return linkId;
    }

    public float getScale() {
        return scale;
    }

    public
    @Nullable
    LatLng getEndPos() {
        return endPos;
    }

    public
    @Nullable
    LatLng getStartPos() {
        return startPos;
    }

    public int getState() {
        return state;
    }

    public int getFlashState() {
        return flashState;
    }

    public int getEndCoorIdx() {
        return endCoorIdx;
    }

    public
    @Nullable
    String getTopContent() {
        return topContent;
    }

    public long getRouteId() {
        return routeId;
    }

    /**
     * Returns null when setIconPos was never called on the Builder, because the Builder field
     * starts unset.
     */
    public LatLng getIconPos() {
        return iconPos;
    }

    public int getIconCoorIdx() {
        return iconCoorIdx;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    /**
     * Null texts and positions print as the word null.
     */
    @Override
    public String toString() {
        return "NoParkEvent{" +
                "state=" + state +
                ", flashState=" + flashState +
                ", topContent='" + topContent + '\'' +
                ", bottomContent='" + bottomContent + '\'' +
                ", startPos=" + startPos +
                ", startCoorIdx=" + startCoorIdx +
                ", endPos=" + endPos +
                ", endCoorIdx=" + endCoorIdx +
                ", iconCoorIdx=" + iconCoorIdx +
                ", iconPos=" + iconPos +
                ", eventId=" + eventId +
                ", routeId=" + routeId +
                ", linkId=" + linkId +
                ", forceUpdate=" + forceUpdate +
                '}';
    }

    /**
     * Collects values through chained setters that each return this, so calls can come in any
     * order and be repeated, with the last value winning. For example, new
     * Builder().setState(STATE_ACTIVE).setEventId(7).build() yields state 3, eventId 7 and
     * defaults everywhere else.
     */
    public static class Builder {
        private @Nullable
        String topContent = null;
        private @Nullable
        String bottomContent = null;
        private @Nullable
        LatLng startPos = null;
        private int startCoorIdx = 0;
        private float scale = 0;
        private @Nullable
        LatLng endPos = null;
        private int endCoorIdx = 0;
        private int state;
        private int iconCoorIdx = 0;
        private int flashState = FLASH_OFF;
        private float angle;
        private LatLng iconPos;
        private int eventId;
        private long routeId;
        private long linkId;
        private boolean forceUpdate;

        public Builder setTopContent(@Nullable String topContent) {
            this.topContent = topContent;
            return this;
        }

        public Builder setScale(float scale) {
            this.scale = scale;
            return this;
        }

        public Builder setIconCoorIdx(int iconCoorIdx) {
            this.iconCoorIdx = iconCoorIdx;
            return this;
        }

        public Builder setStartCoorIdx(int startCoorIdx) {
            this.startCoorIdx = startCoorIdx;
            return this;
        }

        public Builder setLinkId(long linkId) {
            this.linkId = linkId;
            return this;
        }

        public Builder setFlashState(int flashState) {
            this.flashState = flashState;
            return this;
        }

        public Builder setEndCoorIdx(int endCoorIdx) {
            this.endCoorIdx = endCoorIdx;
            return this;
        }


        public Builder setRouteId(long routeId) {
            this.routeId = routeId;
            return this;
        }

        public Builder setBottomContent(@Nullable String bottomContent) {
            this.bottomContent = bottomContent;
            return this;
        }

        public Builder setState(int state) {
            this.state = state;
            return this;
        }

        public Builder setEndPos(@Nullable LatLng endPos) {
            this.endPos = endPos;
            return this;
        }

        public Builder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        public Builder setStartPos(@Nullable LatLng startPos) {
            this.startPos = startPos;
            return this;
        }

        public Builder setIconPos(LatLng iconPos) {
            this.iconPos = iconPos;
            return this;
        }

        public Builder setAngle(float angle) {
            this.angle = angle;
            return this;
        }

        public Builder setEventId(int eventId) {
            this.eventId = eventId;
            return this;
        }

        /**
         * Each call makes a fresh NoParkEvent, so one Builder can produce several events. LatLng
         * references are assigned rather than copied, so the events and the builder share the same
         * position objects.
         */
        public NoParkEvent build() {
            NoParkEvent event = new NoParkEvent();
            event.state = this.state;
            event.topContent = this.topContent;
            event.bottomContent = this.bottomContent;
            event.startPos = this.startPos;
            event.startCoorIdx = this.startCoorIdx;
            event.scale = this.scale;
            event.endPos = this.endPos;
            event.endCoorIdx = this.endCoorIdx;
            event.angle = this.angle;
            event.iconPos = this.iconPos;
            event.iconCoorIdx = this.iconCoorIdx;
            event.flashState = this.flashState;
            event.eventId = this.eventId;
            event.routeId = this.routeId;
            event.linkId = this.linkId;
            event.forceUpdate = this.forceUpdate;
            return event;
        }
    }
}
