/*
 * One shared converter walks the text character by character and asks pinyin4j for each
 * character's readings, using a single output format set in the private constructor; getInstance
 * creates the converter on first use.
 */
package com.fenroria.healthtool.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Turns Chinese text into lower-case pinyin without tones through pinyin4j, e.g. "长沙市" gives
 * "changshashi". Other characters are kept as they are.
 */
public class PinyinConverter {

    private static PinyinConverter instance;
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private PinyinConverter() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v, e.g. 绿 gives "lv".
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static synchronized PinyinConverter getInstance() {
        if (instance == null) {
            instance = new PinyinConverter();
        }
        return instance;
    }

    /** A character with several readings takes its first one. */
    public String toPinyin(String text) {
        // text must not be null; an empty text gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] readings = null;
            try {
                // pinyin4j returns null for a character that is not Chinese, such as a digit or a
                // Latin letter, so it falls through to the else branch and is copied as it is.
                readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            if (readings != null && readings.length > 0) {
                sb.append(readings[0]);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
