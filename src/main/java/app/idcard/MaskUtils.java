/*
 * Masks personal fields for display by replacing characters with asterisks from stars.
 * maskIdentity applies one rule to each field of an IdentityBean, and each string rule returns the
 * empty string for null or empty input.
 */
package app.idcard;

import android.text.TextUtils;

import com.eidlink.ralbetix.sdk.bean.IdentityBean;

public class MaskUtils {


    /**
     * 仅保留最后1位，其余替换为*
     */
    public static String maskAllButLast(String value) {
        if (TextUtils.isEmpty(value)) return "";
        // For example, "12345" becomes "****5".
        return stars(value.length()-1)+value.substring(value.length()-1,value.length());
    }
    /**
     * 保留后3位，其余替换为*
     */
    public static String maskLast3(String value) {
        if (TextUtils.isEmpty(value)) return "";
        // Needs at least 3 characters, because substring(length - 3) fails on shorter input.
        // "123456" becomes "***456".
        return stars(value.length()-3)+value.substring(value.length()-3,value.length());
    }

    /**
     * 仅保留首位，其余替换为*
     */
    public static String maskAllButFirst(String value) {
        if (TextUtils.isEmpty(value)) return "";
        // For example, "abc" becomes "a**".
        return value.substring(0, 1) + stars(value.length() - 1);
    }

    /**
     * 名字：保留首尾字符，中间替换为*
     */
    public static String maskName(String name) {
        if (TextUtils.isEmpty(name)) return "";
        // A one-character name is its own first character.
        if (name.length() == 1) return name;

        // A two-character name keeps both characters because stars(0) is empty, and "abcd" becomes
        // "a**d".
        return name.substring(0, 1)+stars(name.length()-2)+ name.substring(name.length()-1,name.length());
    }

    /**
     * 前2位保留，其余替换为*
     */
    public static String maskPrefixTwo(String value) {
        if (TextUtils.isEmpty(value)) return "";
        // Needs at least 2 characters, and "1990" becomes "19**".
        return  value.substring(0,2)+ stars(value.length()-2);

    }

    /**
     * 前2位保留，其余替换为*
     */
    public static String maskFirstTwoVisible(String value) {
        if (TextUtils.isEmpty(value)) return "";
        return value.substring(0, 2) + stars(value.length() - 2);
    }

    /**
     * 性别：Female/Male 只保留首字母，其他值原样返回
     */
    public static String maskGender(String value) {
        if (TextUtils.isEmpty(value)) return  "";
        // Matching ignores case, and the first character is returned as given, so "male" gives
        // "m".
        if ("Female".equalsIgnoreCase(value) || "Male".equalsIgnoreCase(value)) {
            return  value.substring(0, 1);
        }
        return  value;
    }

    /**
     * "长期" 原样返回，否则前2位保留，其余替换为*
     */
    public static String maskLongTerm(String value) {
        if (TextUtils.isEmpty(value)) return  "";
        if("长期".equals(value)){
            return  value;
        }
        // Any value other than "长期" needs at least 2 characters, as in maskPrefixTwo.
        return  value.substring(0,2)+ stars(value.length()-2);
    }

    /**
     * 脱敏 IdentityBean
     */
    public static IdentityBean maskIdentity(IdentityBean bean) {
        // Changes the given bean in place and returns that same object, so anyone else holding a
        // reference to it also sees the masked values.
        if (bean == null) return null;

        bean.setDocumentNumber(maskAllButLast(bean.getDocumentNumber()));
        bean.setName(maskName(bean.getName()));
        bean.setBirthDate(maskPrefixTwo(bean.getBirthDate()));
        bean.setAddress(maskFirstTwoVisible(bean.getAddress()));
        bean.setValidFrom(maskLongTerm(bean.getValidFrom()));
        bean.setValidUntil(maskLongTerm(bean.getValidUntil()));
        bean.setIdNumber(maskLast3(bean.getIdNumber()));
        bean.setChineseName(maskAllButFirst(bean.getChineseName()));
        bean.setGender(maskGender(bean.getGender()));
        return bean;
    }



    /**
     * Zero or a negative length gives the empty string.
     */
    public static String stars(int length) {
        String targetString ="";
        for(int i=0; i<length; i++) {
            targetString =targetString+ "*";
        }
        return  targetString;
    }
}
