/*
 * Holds city lists for 34 provinces and regions of China, one ArrayList of CityBean per numbered
 * field, with each number's region given in the field comments. There is no lookup by number, so
 * callers must pick the matching getter. Every list is null until its setter runs. Setters keep
 * the caller's list object, so later edits by the caller show through the getters.
 */
package com.fenroria.healthtool.bean.personal;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The object serializes only if CityBean is Serializable as well, because ArrayList writes each
 * element. With no serialVersionUID declared, Java derives one from the class shape, so changing
 * the set of fields makes earlier serialized copies unreadable.
 */
public class CityDataBean implements Serializable {

    /**
     * The numbered suffix is the only key. With no array or map behind it, code that needs region
     * n must call getCountry_china_n directly, for example getCountry_china_2 for the second
     * entry.
     */
    private ArrayList<CityBean> country_china_1;  //  安徽
    private ArrayList<CityBean> country_china_2;  //  北京
    private ArrayList<CityBean> country_china_3;  //  重庆
    private ArrayList<CityBean> country_china_4;  //  福建
    private ArrayList<CityBean> country_china_5;  //  甘肃
    private ArrayList<CityBean> country_china_6;  //  广东
    private ArrayList<CityBean> country_china_7;  //  贵州
    private ArrayList<CityBean> country_china_8;  //  海南
    private ArrayList<CityBean> country_china_9;  //  河北
    private ArrayList<CityBean> country_china_10;  //  河南
    private ArrayList<CityBean> country_china_11;  //  黑龙江
    private ArrayList<CityBean> country_china_12;  //  湖北
    private ArrayList<CityBean> country_china_13;  //  湖南
    private ArrayList<CityBean> country_china_14;  //  吉林
    private ArrayList<CityBean> country_china_15;  //  江苏
    private ArrayList<CityBean> country_china_16;  //  江西
    private ArrayList<CityBean> country_china_17;  //  辽宁
    private ArrayList<CityBean> country_china_18;  //  内蒙古
    private ArrayList<CityBean> country_china_19;  //  宁夏
    private ArrayList<CityBean> country_china_20;  //  青海
    private ArrayList<CityBean> country_china_21;  //  山东
    private ArrayList<CityBean> country_china_22;  //  山西
    private ArrayList<CityBean> country_china_23;  //  陕西
    private ArrayList<CityBean> country_china_24;  //  上海
    private ArrayList<CityBean> country_china_25;  //  四川
    private ArrayList<CityBean> country_china_26;  //  台湾
    private ArrayList<CityBean> country_china_27;  //  天津
    private ArrayList<CityBean> country_china_28;  //  西藏
    private ArrayList<CityBean> country_china_29;  //  新疆
    private ArrayList<CityBean> country_china_30;  //  香港
    private ArrayList<CityBean> country_china_31;  //  澳门
    private ArrayList<CityBean> country_china_32;  //  云南
    private ArrayList<CityBean> country_china_33;  //  浙江
    private ArrayList<CityBean> country_china_34;  //  广西

    /**
     * The getter and setter names keep the underscore, so under JavaBeans naming the property is
     * country_china_1, matching the field exactly. Each pair below follows the same pattern.
     */
    public ArrayList<CityBean> getCountry_china_1() {
        return country_china_1;
    }

    /**
     * Passing null clears the stored list. Nothing checks for empty lists or duplicate cities.
     */
    public void setCountry_china_1(ArrayList<CityBean> country_china_1) {
        this.country_china_1 = country_china_1;
    }

    /**
     * Like every getter here, this returns the stored list itself, so adding to it changes this
     * object.
     */
    public ArrayList<CityBean> getCountry_china_2() {
        return country_china_2;
    }

    public void setCountry_china_2(ArrayList<CityBean> country_china_2) {
        this.country_china_2 = country_china_2;
    }

    public ArrayList<CityBean> getCountry_china_3() {
        return country_china_3;
    }

    public void setCountry_china_3(ArrayList<CityBean> country_china_3) {
        this.country_china_3 = country_china_3;
    }

    public ArrayList<CityBean> getCountry_china_4() {
        return country_china_4;
    }

    public void setCountry_china_4(ArrayList<CityBean> country_china_4) {
        this.country_china_4 = country_china_4;
    }

    public ArrayList<CityBean> getCountry_china_5() {
        return country_china_5;
    }

    public void setCountry_china_5(ArrayList<CityBean> country_china_5) {
        this.country_china_5 = country_china_5;
    }

    public ArrayList<CityBean> getCountry_china_6() {
        return country_china_6;
    }

    public void setCountry_china_6(ArrayList<CityBean> country_china_6) {
        this.country_china_6 = country_china_6;
    }

    public ArrayList<CityBean> getCountry_china_7() {
        return country_china_7;
    }

    public void setCountry_china_7(ArrayList<CityBean> country_china_7) {
        this.country_china_7 = country_china_7;
    }

    public ArrayList<CityBean> getCountry_china_8() {
        return country_china_8;
    }

    public void setCountry_china_8(ArrayList<CityBean> country_china_8) {
        this.country_china_8 = country_china_8;
    }

    public ArrayList<CityBean> getCountry_china_9() {
        return country_china_9;
    }

    public void setCountry_china_9(ArrayList<CityBean> country_china_9) {
        this.country_china_9 = country_china_9;
    }

    public ArrayList<CityBean> getCountry_china_10() {
        return country_china_10;
    }

    public void setCountry_china_10(ArrayList<CityBean> country_china_10) {
        this.country_china_10 = country_china_10;
    }

    public ArrayList<CityBean> getCountry_china_11() {
        return country_china_11;
    }

    public void setCountry_china_11(ArrayList<CityBean> country_china_11) {
        this.country_china_11 = country_china_11;
    }

    public ArrayList<CityBean> getCountry_china_12() {
        return country_china_12;
    }

    public void setCountry_china_12(ArrayList<CityBean> country_china_12) {
        this.country_china_12 = country_china_12;
    }

    public ArrayList<CityBean> getCountry_china_13() {
        return country_china_13;
    }

    public void setCountry_china_13(ArrayList<CityBean> country_china_13) {
        this.country_china_13 = country_china_13;
    }

    public ArrayList<CityBean> getCountry_china_14() {
        return country_china_14;
    }

    public void setCountry_china_14(ArrayList<CityBean> country_china_14) {
        this.country_china_14 = country_china_14;
    }

    public ArrayList<CityBean> getCountry_china_15() {
        return country_china_15;
    }

    public void setCountry_china_15(ArrayList<CityBean> country_china_15) {
        this.country_china_15 = country_china_15;
    }

    public ArrayList<CityBean> getCountry_china_16() {
        return country_china_16;
    }

    public void setCountry_china_16(ArrayList<CityBean> country_china_16) {
        this.country_china_16 = country_china_16;
    }

    public ArrayList<CityBean> getCountry_china_17() {
        return country_china_17;
    }

    public void setCountry_china_17(ArrayList<CityBean> country_china_17) {
        this.country_china_17 = country_china_17;
    }

    public ArrayList<CityBean> getCountry_china_18() {
        return country_china_18;
    }

    public void setCountry_china_18(ArrayList<CityBean> country_china_18) {
        this.country_china_18 = country_china_18;
    }

    public ArrayList<CityBean> getCountry_china_19() {
        return country_china_19;
    }

    public void setCountry_china_19(ArrayList<CityBean> country_china_19) {
        this.country_china_19 = country_china_19;
    }

    public ArrayList<CityBean> getCountry_china_20() {
        return country_china_20;
    }

    public void setCountry_china_20(ArrayList<CityBean> country_china_20) {
        this.country_china_20 = country_china_20;
    }

    public ArrayList<CityBean> getCountry_china_21() {
        return country_china_21;
    }

    public void setCountry_china_21(ArrayList<CityBean> country_china_21) {
        this.country_china_21 = country_china_21;
    }

    public ArrayList<CityBean> getCountry_china_22() {
        return country_china_22;
    }

    public void setCountry_china_22(ArrayList<CityBean> country_china_22) {
        this.country_china_22 = country_china_22;
    }

    public ArrayList<CityBean> getCountry_china_23() {
        return country_china_23;
    }

    public void setCountry_china_23(ArrayList<CityBean> country_china_23) {
        this.country_china_23 = country_china_23;
    }

    public ArrayList<CityBean> getCountry_china_24() {
        return country_china_24;
    }

    public void setCountry_china_24(ArrayList<CityBean> country_china_24) {
        this.country_china_24 = country_china_24;
    }

    public ArrayList<CityBean> getCountry_china_25() {
        return country_china_25;
    }

    public void setCountry_china_25(ArrayList<CityBean> country_china_25) {
        this.country_china_25 = country_china_25;
    }

    public ArrayList<CityBean> getCountry_china_26() {
        return country_china_26;
    }

    public void setCountry_china_26(ArrayList<CityBean> country_china_26) {
        this.country_china_26 = country_china_26;
    }

    public ArrayList<CityBean> getCountry_china_27() {
        return country_china_27;
    }

    public void setCountry_china_27(ArrayList<CityBean> country_china_27) {
        this.country_china_27 = country_china_27;
    }

    public ArrayList<CityBean> getCountry_china_28() {
        return country_china_28;
    }

    public void setCountry_china_28(ArrayList<CityBean> country_china_28) {
        this.country_china_28 = country_china_28;
    }

    public ArrayList<CityBean> getCountry_china_29() {
        return country_china_29;
    }

    public void setCountry_china_29(ArrayList<CityBean> country_china_29) {
        this.country_china_29 = country_china_29;
    }

    /**
     * Numbers 30 and 31 are handled exactly like the provinces; nothing in this class treats any
     * region differently.
     */
    public ArrayList<CityBean> getCountry_china_30() {
        return country_china_30;
    }

    public void setCountry_china_30(ArrayList<CityBean> country_china_30) {
        this.country_china_30 = country_china_30;
    }

    public ArrayList<CityBean> getCountry_china_31() {
        return country_china_31;
    }

    public void setCountry_china_31(ArrayList<CityBean> country_china_31) {
        this.country_china_31 = country_china_31;
    }

    public ArrayList<CityBean> getCountry_china_32() {
        return country_china_32;
    }

    public void setCountry_china_32(ArrayList<CityBean> country_china_32) {
        this.country_china_32 = country_china_32;
    }

    public ArrayList<CityBean> getCountry_china_33() {
        return country_china_33;
    }

    public void setCountry_china_33(ArrayList<CityBean> country_china_33) {
        this.country_china_33 = country_china_33;
    }

    /**
     * 34 is the last field. Adding a region needs a new field plus its own getter and setter,
     * because nothing here iterates over the fields.
     */
    public ArrayList<CityBean> getCountry_china_34() {
        return country_china_34;
    }

    public void setCountry_china_34(ArrayList<CityBean> country_china_34) {
        this.country_china_34 = country_china_34;
    }
}
