/*
 * Groups event-name string constants by feature area in static nested classes. Each value is its
 * constant's name in lower snake case, for example naviVoiceOn gives navi_voice_on, and no two
 * values repeat across the groups. Because they are compile-time constants, callers inline the
 * strings, so changing a value means recompiling every caller.
 */
package app.event2;

public class EventNames {

    /**
     * Start events for the rec, sug and sugExa functions; each is a plain string with no behaviour
     * attached.
     */
    public static class RecSugEvents {

        // rec功能开始调用
        public static final String recFuncStart = "rec_func_start";

        // sug功能开始调用
        public static final String sugFuncStart = "sug_func_start";

        // sugExa功能开始调用
        public static final String sugExaFuncStart = "sug_exa_func_start";
    }

    /**
     * Navigation events: start and stop, voice, view and traffic toggles, traffic reports,
     * rerouting, and the end-of-navigation recommendation dialog outcomes.
     */
    public static class NaviEvents {

        // 导航功能开始调用
        public static final String naviFuncStart = "navi_func_start";

        // 导航功能停止调用
        public static final String naviFuncStop = "navi_func_stop";

        // ETA功能开始
        public static final String etaFuncStart = "eta_func_start";

        // EDA功能开始
        public static final String edaFuncStart = "eda_func_start";

        // 开启导航播报
        public static final String naviVoiceOn = "navi_voice_on";

        // 关闭导航播报
        public static final String naviVoiceOff = "navi_voice_off";

        /**
         * The only navigation constant without a description; its value still follows the
         * snake-case naming of all the others.
         */
        public static final String turnOnVoiceSquare = "turn_on_voice_square";

        // 音量达到最大
        public static final String naviVoiceMax = "navi_voice_max";

        // 开启导航显示全路线
        public static final String naviViewFull = "navi_view_full";

        // 开启导航显示分段
        public static final String naviViewPart = "navi_view_part";

        // 导航开启实时路况
        public static final String naviTrafficOn = "navi_traffic_on";

        // 导航关闭实时路况
        public static final String naviTrafficOff = "navi_traffic_off";

        // 导航通过页发起沿途搜
        public static final String naviPoiFuncStart = "navi_poi_func_start";

        // 开启位置纠偏
        public static final String naviPositionCorrect = "navi_position_correct";

        // 路况广播
        public static final String roadConditionBroadcast = "road_condition_broadcast";

        // 路线偏航
        public static final String changeRoad = "change_road";

        // 主动请求换路
        public static final String refreshRoad = "refresh_road";

        // 路况上报: 位置
        public static final String trafficReportRequestPosition = "traffic_report_request_position";

        // 路况上报: 类型
        public static final String trafficReportRequestType = "traffic_report_request_type";

        // 路况上报请求成功
        public static final String trafficReportSuccess = "traffic_report_success";

        // 结束导航推荐地点-替换弹框: 取消
        public static final String naviEndReplaceCancel = "navi_end_replace_cancel";

        // 结束导航推荐地点-非替换弹框直接选推荐
        public static final String naviEndReplaceNull = "navi_end_replace_null";

        // 结束导航推荐地点-替换弹框: 一条推荐点
        public static final String naviEndReplaceSingle = "navi_end_replace_single";

        // 结束导航推荐地点-替换弹框: 多条推荐点
        public static final String naviEndReplaceMultiple = "navi_end_replace_multiple";

        // 结束导航推荐地点-替换弹框: 推荐-确认
        public static final String naviEndReplaceConfirm = "navi_end_replace_confirm";

        // 结束导航推荐地点-替换弹框: 推荐-忽略
        public static final String naviEndReplaceIgnore = "navi_end_replace_ignore";

        // 导航线路切换
        public static final String naviRouteSwitch = "navi_route_switch";

        // 导航模式切换
        public static final String naviModeSwitch = "navi_mode_switch";

        // 导航视图切换
        public static final String naviViewSwitch = "navi_view_switch";

        // 导航播报下次转向
        public static final String naviBroadcastNext = "navi_broadcast_next";

        // 导航播报变道提示
        public static final String naviBroadcastChange = "navi_broadcast_change";
    }

    // 地图相关事件
    public static class MapEvents {

        // 弹出窗点击: 否
        public static final String popOptCancel = "pop_opt_cancel";

        // 弹出窗点击: 是
        public static final String popOptConfirm = "pop_opt_confirm";

        // app结束
        public static final String shutdown = "shutdown";

        // 聊天播报
        public static final String chatBroadcast = "chat_broadcast";

        // 音量切换
        public static final String volumeChange = "volume_change";

        // 电视模式切换
        public static final String televiChange = "televi_change";

        // 亮度切换
        public static final String brightChange = "bright_change";

        // 底图缩放
        public static final String mapScaleChange = "map_scale_change";

        // 设置地图模式
        public static final String mapThemeChange = "map_theme_change";

        // 无网提示
        public static final String exceptionNetUnavailable = "exception_net_unavailable";

        // 异常
        public static final String exception = "exception";

        // 忽略
        public static final String ignore = "ignore";

        // 展示导航路线
        public static final String showNaviLine = "show_navi_line";

    }

    /**
     * A group with a single exit event. Its value stays distinct from the traffic_report_* values
     * kept in NaviEvents.
     */
    public static class TrafficEvents {
        public static final String trafficReportExit = "traffic_report_exit";
    }


}
