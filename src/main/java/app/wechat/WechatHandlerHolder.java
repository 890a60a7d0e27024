/*
 * Static slot holding one WechatHandler; setting replaces it, and getHandler returns null until
 * set.
 */
package app.wechat;

public class WechatHandlerHolder {

    public static WechatHandler handler;

    public static void setHandler(WechatHandler handler) {
        WechatHandlerHolder.handler = handler;
    }

    public static WechatHandler getHandler() {
        return handler;
    }
}
