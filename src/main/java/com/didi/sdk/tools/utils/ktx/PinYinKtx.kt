/*
 * Turns Chinese text into toneless lowercase pinyin with pinyin4j, taking the first reading of
 * each character and copying characters that have no reading unchanged. When fullSpell is false,
 * only the first character is converted.
 */
package com.didi.sdk.tools.utils.ktx

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

/**
 * 汉字转换成拼音
 *
 * @param fullSpell 是否是全拼
 *
 * @return 转换后的拼音，输入为空时返回null
 */
fun String?.toPinyin(fullSpell: Boolean): String? {
    val text = this?.trim()
    // Blank or whitespace-only input returns null before any format is built.
    if (text == null || text.isEmpty()) {
        return null
    }
    // 设置转换格式
    val format = HanyuPinyinOutputFormat()
    // V字符显示
    format.vCharType = HanyuPinyinVCharType.WITH_V
    // 小写显示
    format.caseType = HanyuPinyinCaseType.LOWERCASE
    // 不显示音调
    format.toneType = HanyuPinyinToneType.WITHOUT_TONE
    val output = StringBuffer()
    if (this != null) {
        for (i in 0 until text.length) {
            val ch = text[i]
            // A conversion error becomes null, so that character is kept as it is below.
            val py = kotlin.runCatching {
                PinyinHelper.toHanyuPinyinStringArray(ch, format)
            }.getOrNull()
            // Letters and digits give no readings and are appended unchanged, so "A北" with
            // fullSpell gives "Abei".
            if (py.isNullOrEmpty()) {
                output.append(ch)
            } else {
                // 取第一个读音
                output.append(py[0])
            }
            // Without fullSpell only the first character is converted, so "北京" gives "bei".
            if (!fullSpell) {
                break
            }
        }
    }
    return output.toString()
}
