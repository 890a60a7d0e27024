/*
 * Wraps one pushed message: its metadata fields plus a body of type T, which Gson parses from JSON
 * into a type that TypeResolver resolves from the given receiver. One constructor copies the
 * metadata from a protobuf request; the other takes a bare JSON object and fills the metadata with
 * defaults.
 */
package message;

import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didichuxing.foundation.util.TypeResolver;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import app.push.MessageReceiver;

import org.json.JSONObject;

/**
 * 消息
 */
public final class DmcMessage<T> {

    public static final String LOG_TAG = "DmcMsg -> ";

    /**
     * An annotation type used only to hold int constants; its fields are implicitly public static
     * final.
     */
    public @interface ErrorCodes {
        int ERROR_CODE_90000 = 90000;
        int ERROR_CODE_90001 = 90001;
        int ERROR_CODE_990005 = 990005;
        int ERROR_CODE_10011 = 10011;
        int ERROR_CODE_15000 = 15000;
        int ERROR_CODE_16000 = 16000;
        int ERROR_CODE_991002 = 991002;
        int ERROR_CODE_991001 = 991001;
        int ERROR_CODE_991003 = 991003;
        int ERROR_CODE_991004 = 991004;
        int ERROR_CODE_991005 = 991005;
        int ERROR_CODE_991006 = 991006;
        int ERROR_CODE_991008 = 991008;
        int ERROR_CODE_10061 = 10061;
        int ERROR_CODE_10034 = 10034;
    }

    public Integer requestId;
    public String msgId;
    public String msgType;
    public Integer businessId;
    public Integer expireTime;
    public String level;
    public String media;
    public T body;

    public DmcMessage(UnifyReq pbMsg, MessageReceiver<T> receiver) throws JsonParseException {
        this.requestId = pbMsg.id;
        this.msgId = pbMsg.msg_id;
        this.msgType = pbMsg.msg_type;
        this.businessId = pbMsg.business_id;
        this.expireTime = pbMsg.expire_time;
        this.level = pbMsg.level;
        this.media = pbMsg.media;
        Gson gson = new Gson();
        // Gson throws a JsonParseException subtype on malformed JSON, which leaves the constructor
        // without creating a message.
        this.body = gson.fromJson(pbMsg.msg_body, TypeResolver.resolveTypeArgument(receiver));
    }

    public DmcMessage(JSONObject jsonMsg, MessageReceiver<T> receiver) throws JsonParseException {
        // A JSON message carries no metadata, so the numeric fields take the protobuf defaults and
        // the strings become empty rather than null.
        this.requestId = UnifyReq.DEFAULT_ID;
        this.msgId = "";
        this.msgType = "";
        this.businessId = UnifyReq.DEFAULT_BUSINESS_ID;
        this.expireTime = UnifyReq.DEFAULT_EXPIRE_TIME;
        this.level = "";
        this.media = "";
        Gson gson = new Gson();
        this.body = gson.fromJson(jsonMsg.toString(), TypeResolver.resolveTypeArgument(receiver));
    }

}
