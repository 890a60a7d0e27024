/*
 * Flattens a recognized bank card into a map keyed by the ResultKeys names. The card face, card
 * number and expiry each add a confidence and four bounding values, and only when that part is
 * present. The recognition part adds the number and date text. The upload URL is added after the
 * card fields, so a null CardInfo yields a map that holds at most that URL.
 */
package syrobex;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.aoe.bankocr.model.CardInfo;
import com.didi.aoe.bankocr.model.RecongnitionInfo;
import com.didi.aoe.bankocr.model.pojo.DetectInfo;

import java.util.HashMap;
import java.util.Map;

public class CardInfoMapper {

    /**
     * Never returns null: with a null cardInfo and a null or empty URL the result is an empty
     * HashMap that callers can use directly.
     */
    @NonNull
    public static Map<String, Object> buildParams(@Nullable CardInfo cardInfo, String imageUploadUrl) {
        Map<String, Object> cardInfoParams = new HashMap<>();

        if (cardInfo != null) {
            // The code is written whenever cardInfo is non-null, even when every part below is
            // null and so adds nothing.
            cardInfoParams.put(ResultKeys.CARD_CODE, cardInfo.getCode());

            DetectInfo cardInfoDetectInfo = cardInfo.getCard();
            if (cardInfoDetectInfo != null) {
                // 卡面置信度
                cardInfoParams.put(ResultKeys.CARD_CONF, cardInfoDetectInfo.getConf());
                // 卡面x轴最小值
                cardInfoParams.put(ResultKeys.CARD_X_MIN, cardInfoDetectInfo.getXmin());
                // 卡面y轴最小值
                cardInfoParams.put(ResultKeys.CARD_Y_MIN, cardInfoDetectInfo.getYmin());
                // 卡面x轴最大值
                cardInfoParams.put(ResultKeys.CARD_X_MAX, cardInfoDetectInfo.getXmax());
                // 卡面y轴最大值
                cardInfoParams.put(ResultKeys.CARD_Y_MAX, cardInfoDetectInfo.getYmax());
            }

            DetectInfo cardNumberDetectInfo = cardInfo.getNumber();
            if (cardNumberDetectInfo != null) {
                // 卡号置信度
                cardInfoParams.put(ResultKeys.CARD_NUM_CONF, cardNumberDetectInfo.getConf());
                // 卡号x轴最小值
                cardInfoParams.put(ResultKeys.CARD_NUM_X_MIN, cardNumberDetectInfo.getXmin());
                // 卡号y轴最小值
                cardInfoParams.put(ResultKeys.CARD_NUM_Y_MIN, cardNumberDetectInfo.getYmin());
                // 卡号x轴最大值
                cardInfoParams.put(ResultKeys.CARD_NUM_X_MAX, cardNumberDetectInfo.getXmax());
                // 卡号y轴最大值
                cardInfoParams.put(ResultKeys.CARD_NUM_Y_MAX, cardNumberDetectInfo.getYmax());
            }

            DetectInfo cardDateDetectInfo = cardInfo.getDate();
            if (cardDateDetectInfo != null) {
                // 效期置信度
                cardInfoParams.put(ResultKeys.CARD_VALID_DATE_CONF, cardDateDetectInfo.getConf());
                // 效期x轴最小值
                cardInfoParams.put(ResultKeys.CARD_VALID_DATE_X_MIN, cardDateDetectInfo.getXmin());
                // 效期y轴最小值
                cardInfoParams.put(ResultKeys.CARD_VALID_DATE_Y_MIN, cardDateDetectInfo.getYmin());
                // 效期x轴最大值
                cardInfoParams.put(ResultKeys.CARD_VALID_DATE_X_MAX, cardDateDetectInfo.getXmax());
                // 效期y轴最大值
                cardInfoParams.put(ResultKeys.CARD_VALID_DATE_Y_MAX, cardDateDetectInfo.getYmax());
            }

            // The values are stored exactly as returned; HashMap accepts null values, so a null
            // number or date still creates its key.
            RecongnitionInfo recongnitionInfo = cardInfo.getRecognition();
            if (recongnitionInfo != null) {
                // 卡号
                cardInfoParams.put(ResultKeys.CARD_NUM, recongnitionInfo.getNumber());
                // 效期
                cardInfoParams.put(ResultKeys.CARD_VALID_DATE, recongnitionInfo.getDate());
            }
        }

        // TextUtils.isEmpty treats null and "" alike, so in both cases the IMAGE_UPLOAD_URL key is
        // left out.
        if (!TextUtils.isEmpty(imageUploadUrl)) {
            cardInfoParams.put(ResultKeys.IMAGE_UPLOAD_URL, imageUploadUrl);
        }

        return cardInfoParams;
    }

}
