/*
 * Routes a tapped home message to its destination. handleAction picks a URL and a type from the
 * message's action button, its bottom area or its own portal fields, depending on the action type.
 * A non-empty URL is opened as a deep link or as a web page. Otherwise dispatchByType switches on
 * the type to open the extend dispatcher, prepay, the profile page, order detail, a web portal,
 * the message box or the home page. Web pages get the message title, and the title bar shows
 * unless the extend JSON sets showTitleBar to 0.
 */
package app.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.didi.sdk.business.api.BusinessApiProvider;
import com.didi.sdk.business.api.DriverInfo;
import com.didi.sdk.business.api.ExtendDispatcher;
import com.didi.sdk.business.api.LogService;
import com.didi.sdk.business.api.Navigator;
import com.didi.sdk.business.api.PageNavigator;
import com.didi.sdk.business.api.WebContainer;
import com.didi.sdk.business.core.msg.R;
import com.didi.sdk.business.core.msg.api.model.HomeMsg;
import com.didi.sdk.business.core.msg.msgbox.MsgBoxActivity;
import com.didi.sdk.tools.utils.TextUtil;
import com.didichuxing.foundation.util.DigestUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.prepay.PrepayManager;

import app.speech.serving.ServingDelegate;

import app.home.HomePage;

/**
 * HomeMessage message routing.
 *
 */
public final class MessageRouter {

    public static final String KEY_TYPE = "type";
    public static final String KEY_ORDER_ID = "oid";
    public static final int TYPE_SHARE = 3;
    public static final int TYPE_EXTEND_TRAVEL = 99;
    public static final int TYPE_MSG_BOX = 13;
    /**
     * 跳转到完善或编辑个人信息页
     */
    public static final int TYPE_PERSON_INFO = 11;
    public static final int TYPE_PHONE_CALL = 4;
    public static final int TYPE_ALT_ROUTE = 2;
    public static final int TYPE_WEB = 1;
    /**
     * 打开home页
     */
    public static final int TYPE_HOME = 7;
    public static final int TYPE_ORDER_LIST = 5;
    public static final int TYPE_ORDER_DETAIL = 9;
    /**
     * 打开消息页
     */
    public static final int TYPE_CHAT = 8;
    public static final int TYPE_NONE = 0;
    public static final int TYPE_CLICK_ONLY = 1;
    public static final int TYPE_PAY_RESULT = 6;
    public static final int TYPE_H5_WEB = 10;

    public static final int TYPE_PORTAL_URL = 16;

    /**
     * Checked only in handleAction, where a deep-link URL goes to PageNavigator instead of the web
     * container.
     */
    public static final int TYPE_DEEP_LINK = 18;
    public static final int TYPE_SCHEME_PAGE = 1001;

    public static final int TYPE_PORTAL_CARD = 14;

    public static final int TYPE_PREPAY = 15;

    /**
     * Alias of TYPE_SCHEME_PAGE, so both names route to openExtendValue in dispatchByType.
     */
    public static final int TYPE_SCHEME_LEGACY = TYPE_SCHEME_PAGE;


    /**
     * Reads showTitleBar from the message's extend JSON. Any parse or lookup failure is logged and
     * leaves the default, which is to show the bar. This covers null input, non-object JSON, a
     * missing field and a non-numeric value. Example: {"showTitleBar":0} returns false, and
     * {"showTitleBar":2} returns true.
     */
    public static boolean isShowH5TitleBar(HomeMsg mEntity) {
        boolean isH5TitleHidden = false;
        try {
            JsonElement ele = new JsonParser().parse(mEntity.mExtendValue);
            JsonObject obj = ele.getAsJsonObject();
            int hidden = obj.get("showTitleBar").getAsInt();
            // a value of 0 hides the title bar
            isH5TitleHidden = hidden == 0;
        } catch (Throwable t) {
            LogService.getLogger().warn("Failed to isShowH5TitleBar");
        }
        return !isH5TitleHidden;
    }

    /**
     * Action kinds passed as handleAction's third argument; they are a separate set from the
     * TYPE_* portal codes even where values coincide.
     */
    public static final int TYPE_ACTION_BUTTON = 1;
    public static final int TYPE_ACTION_BOTTOM = 2;
    public static final int TYPE_ACTION_URL = 3;

    public static void handleAction(Context context, HomeMsg msg, int actionType) {
        if (msg == null) {
            return;
        }
        // Starts from the message's own type. The button and bottom cases overwrite it, and a
        // missing button or bottom yields 0, which dispatchByType ignores.
        int portalType = msg.mPortalType;
        String portalUrl = "";

        switch (actionType) {
            case TYPE_ACTION_BUTTON: {
                if (msg.mActionButton != null && !TextUtil.isEmpty(msg.mActionButton.mUrl)) {
                    portalUrl = msg.mActionButton.mUrl;
                }
                portalType = msg.mActionButton != null ? msg.mActionButton.mType : 0;
                break;
            }
            case TYPE_ACTION_BOTTOM: {
                if (msg.mBottom != null && !TextUtil.isEmpty(msg.mBottom.mUrl)) {
                    portalUrl = msg.mBottom.mUrl;
                }
                portalType = msg.mBottom != null ? msg.mBottom.mType : 0;
                break;
            }
            // Uses the message's own URL and keeps its own type.
            case TYPE_ACTION_URL: {
                portalUrl = msg.mPortalUrl;
                break;
            }
            // Any other action type leaves the URL empty, so the message's own type is dispatched.
            default: {
            }
        }

        // A URL takes priority over type dispatch. For example, a button with a URL and type 18
        // opens through PageNavigator, while a button with an empty URL and type 7 opens the home
        // page.
        if (!TextUtils.isEmpty(portalUrl)) {
            if (portalType == TYPE_DEEP_LINK) {
                PageNavigator.getInstance().open(Uri.parse(portalUrl));
            } else {
                openPortalUrl(portalUrl, portalType, msg);
            }
        } else {
            dispatchByType(context, portalType, msg);
        }
    }

    /**
     * Type 16 adds a query of "t=" followed by the upper-cased DigestUtil hash of the driver's
     * phone, or no query when the phone is empty. Every other type opens with the title-bar
     * setting from isShowH5TitleBar instead.
     */
    public static void openPortalUrl(String portalUrl, int portalType, HomeMsg entity) {
        if (TextUtil.isEmpty(portalUrl)) {
            return;
        }

        if (TYPE_PORTAL_URL != portalType) {
            // Both branches open with the application context from BusinessApiProvider, which is
            // why this method takes no Context.
            Navigator.getInstance().openUrl(
                    BusinessApiProvider.getInstance().getAppContext(),
                    portalUrl,
                    new WebContainer.NavigateParams.Builder()
                            .setTitle(entity.mTitle)
                            .setShowTitleBar(isShowH5TitleBar(entity))
                            .build()
            );
        } else {
            String uphone = DriverInfo.getInstance().getPhone();
            Navigator.getInstance().openUrl(
                    BusinessApiProvider.getInstance().getAppContext(),
                    portalUrl,
                    new WebContainer.NavigateParams.Builder()
                            .setTitle(entity.mTitle)
                            .setQuery(!TextUtils.isEmpty(uphone) ? "t=" + DigestUtil.hash(uphone).toUpperCase() : null)
                            .build()
            );
        }
    }


    public static void openExtendValue(HomeMsg entity) {
        // Hands the raw extend string to ExtendDispatcher without parsing it here.
        ExtendDispatcher.getInstance().dispatch(entity.mExtendValue);
    }

    /**
     * Parses the extend JSON into ExtendData. Malformed JSON is swallowed silently, and nothing
     * opens unless isValid passes.
     */
    public static void openTravelFromExtend(Context context, HomeMsg mEntity) {
        try {
            HomeMsg.ExtendData extendData = new Gson().fromJson(mEntity.mExtendValue, HomeMsg.ExtendData.class);
            if (extendData != null && extendData.isValid()) {
                openTravelRoute(context, extendData.orderId, extendData.travelId, extendData.jumpType);
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * Opens order detail only when orderId is non-empty. travelId is passed through, and the
     * context and jump type are not used.
     */
    public static void openTravelRoute(Context context, String orderId, String travelId, int jumpDetailType) {
        if (!TextUtil.isEmpty(orderId)) {
            ServingDelegate.getInstance().getLauncher().openOrderDetail(orderId, travelId, true, null);
        }
    }


    /**
     * The message id reaches MsgBoxActivity under the extra key "idx".
     */
    public static void openMsgBox(Context context, String id) {
        if (context == null) return;
        Intent intent = new Intent(context, MsgBoxActivity.class);
        intent.putExtra("idx", id);
        context.startActivity(intent);
    }

    public static void openPersonInfo(Context context) {
        if (context == null) return;
        Navigator.getInstance().openUrl(context,
                DriverInfo.getInstance().getAccount().getUserId(),
                new WebContainer.NavigateParams.Builder().setTitle(context.getString(R.string.hh_msg_modify_person_info)).build());
    }

    /**
     * Types not listed, such as TYPE_SHARE, TYPE_MSG_BOX and 0, do nothing. A null entity or
     * context returns early, even for types that would not use them.
     */
    public static void dispatchByType(Context context, int type, HomeMsg entity) {
        if (entity == null || context == null) return;
        switch (type) {
            case TYPE_SCHEME_PAGE: {
                openExtendValue(entity);
                break;
            }
            case TYPE_PREPAY: {
                PrepayManager.getInstance().openPrepay();
                break;
            }
            case TYPE_PERSON_INFO: {
                openPersonInfo(context);
                break;
            }
            case TYPE_EXTEND_TRAVEL: {
                openTravelFromExtend(context, entity);
                break;
            }
            case TYPE_PORTAL_URL: {
                // The type here is always 16, so openPortalUrl takes its phone-hash query branch.
                openPortalUrl(entity.mPortalUrl, type, entity);
                break;
            }
            case TYPE_CHAT: {
                openMsgBox(context, entity.mMsgId);
                break;
            }
            case TYPE_HOME: {
                HomePage.getInstance().open(context);
                break;
            }
            case TYPE_NONE:
            default:
                break;

        }
    }
}
