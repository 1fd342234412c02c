package com.fenroria.healthtool.bean.journal;

/**
 * Holds a title and a display flag. The flag defaults to false, and its bean property is named
 * showExecute because the accessor drops the is prefix.
 */
public class TakePillsBean {
    private String title;  //标题
    private boolean isShowExecute;  //是否显示执行查看

    public boolean isShowExecute() {
        return isShowExecute;
    }

    public void setShowExecute(boolean showExecute) {
        isShowExecute = showExecute;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
