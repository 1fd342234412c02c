/* Stand-in for airsaid PickerView's com.airsaid.pickerviewlibrary.OptionsPickerView (not served),
 * written from the app's calls: one to three columns of choices (NumberPicker
 * each, showing each item's text), an optional label after the first column, and the picked indexes
 * reported to the OnOptionsSelectListener on confirm. */
package com.airsaid.pickerviewlibrary;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<T> options1 = new ArrayList<T>();
    private List<T> options2;
    private List<T> options3;
    private String label;
    private boolean cyclic;
    private float textSize;
    private OnOptionsSelectListener listener;
    private NumberPicker[] columns;

    public OptionsPickerView(Context context) {
        super(context);
    }

    public void setPicker(ArrayList<T> options) {
        this.options1 = options;
        this.options2 = null;
        this.options3 = null;
    }

    /**
     * Three columns. The app passes linkage false: the second and third columns show their first list
     * whatever is picked in the first.
     */
    public void setPicker(ArrayList<T> options1, ArrayList<ArrayList<T>> options2,
                          ArrayList<ArrayList<ArrayList<T>>> options3, boolean linkage) {
        this.options1 = options1;
        this.options2 = options2.get(0);
        this.options3 = options3.get(0).get(0);
    }

    /** Text shown after the first column, e.g. "分钟". */
    public void setLabels(String label) {
        this.label = label;
    }

    /** Whether the columns wrap around from the last choice to the first. */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** Size of the choices' text (sp). */
    public void setTextSize(float sp) {
        this.textSize = sp;
    }

    public void setOnOptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    @Override
    View createChoices() {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        List<NumberPicker> pickers = new ArrayList<NumberPicker>();
        pickers.add(addColumn(row, options1));
        if (label != null) {
            TextView labelView = new TextView(context);
            labelView.setText(label);
            if (textSize > 0) labelView.setTextSize(textSize);
            row.addView(labelView);
        }
        if (options2 != null) pickers.add(addColumn(row, options2));
        if (options3 != null) pickers.add(addColumn(row, options3));
        columns = pickers.toArray(new NumberPicker[pickers.size()]);
        return row;
    }

    private NumberPicker addColumn(LinearLayout row, List<T> items) {
        NumberPicker column = new NumberPicker(context);
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        column.setMinValue(0);
        if (texts.length > 0) {
            column.setDisplayedValues(texts);
            column.setMaxValue(texts.length - 1);
        }
        column.setWrapSelectorWheel(cyclic);
        column.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        row.addView(column);
        return column;
    }

    /** Nothing is reported when there was nothing to pick. */
    @Override
    void submit() {
        if (listener == null || options1.isEmpty()) {
            return;
        }
        listener.onOptionsSelect(columns[0].getValue(),
                columns.length > 1 ? columns[1].getValue() : 0,
                columns.length > 2 ? columns[2].getValue() : 0);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }
}
