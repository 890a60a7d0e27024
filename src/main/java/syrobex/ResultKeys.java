/*
 * Constant names shared by producers and readers of the card result map. CardInfoMapper writes its
 * entries under these keys, so changing a value changes the key that readers must look up.
 */
package syrobex;

public interface ResultKeys {

    String EVENT_PROCESS_BANKCARD_OCR = "aoe_event_process_bankcard_ocr";

    /**
     * Written by CardInfoMapper for any non-null CardInfo, before any part is checked.
     */
    String CARD_CODE = "card_code";

    // 卡面置信度
    String CARD_CONF = "card_conf";
    // 卡面x轴最小值
    String CARD_X_MIN = "card_x_min";
    // 卡面y轴最小值
    String CARD_Y_MIN = "card_y_min";
    // 卡面x轴最大值
    String CARD_X_MAX = "card_x_max";
    // 卡面y轴最大值
    String CARD_Y_MAX = "card_y_max";

    // 卡号置信度
    String CARD_NUM_CONF = "card_num_conf";
    // 卡号x轴最小值
    String CARD_NUM_X_MIN = "card_num_x_min";
    // 卡号y轴最小值
    String CARD_NUM_Y_MIN = "card_num_y_min";
    // 卡号x轴最大值
    String CARD_NUM_X_MAX = "card_num_x_max";
    // 卡号y轴最大值
    String CARD_NUM_Y_MAX = "card_num_y_max";

    // 效期置信度
    String CARD_VALID_DATE_CONF = "card_valid_date_conf";
    // 效期x轴最小值
    String CARD_VALID_DATE_X_MIN = "card_valid_date_x_min";
    // 效期y轴最小值
    String CARD_VALID_DATE_Y_MIN = "card_valid_date_y_min";
    // 效期x轴最大值
    String CARD_VALID_DATE_X_MAX = "card_valid_date_x_max";
    // 效期y轴最大值
    String CARD_VALID_DATE_Y_MAX = "card_valid_date_y_max";

    // 卡号
    String CARD_NUM = "card_num";
    // 效期
    String CARD_VALID_DATE = "card_valid_date";

    // 图片上传地址
    String IMAGE_UPLOAD_URL = "image_upload_url";

}
