/*
 * Shows one health index: its name, its reference range and its current value, plus a line chart
 * of its history. The index bean arrives through the arguments set by newInstance and is read in
 * onCreate. initView binds the views, parses the bounds and the current value, and configures the
 * chart. prepareChartData then fills in the value label and the series, and updateViewport fits
 * the visible range to them. minValue, maxValue and currentValue are shared by the label
 * placement, the tap toasts and the viewport.
 */
package com.fenroria.healthtool.fragments.home;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.base.BaseFragment;
import com.fenroria.healthtool.bean.archives.IndexAnalysisDataBean;
import com.fenroria.healthtool.bean.archives.IndexAnalysisListBean;
import com.fenroria.healthtool.utils.ToastUtil;
import com.fenroria.healthtool.views.LoadDataLayout;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

public class IndexAnalysisFragment extends BaseFragment {

    @Bind(R.id.lc_chart)
    LineChartView mLineChartView;
    @Bind(R.id.ll_hegiht)
    LinearLayout ll_hegiht;
    @Bind(R.id.ll_layout)
    LinearLayout ll_layout;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.tv_index_one)
    TextView tvIndexOne;
    @Bind(R.id.tv_index_two)
    TextView tvIndexTwo;
    @Bind(R.id.tv_index_three)
    TextView tvIndexThree;
    @Bind(R.id.tv_index_min)
    TextView tvIndexMin;
    @Bind(R.id.tv_index_middle)
    TextView tvIndexMiddle;
    @Bind(R.id.tv_max)
    TextView tvMax;
    @Bind(R.id.tv_min)
    TextView tvMin;
    @Bind(R.id.tv_index_max)
    TextView tvIndexMax;
    @Bind(R.id.ll_index)
    LinearLayout llIndex;
    @Bind(R.id.rl_layouts)
    LoadDataLayout rlLayouts;

    /**
     * Marker shape applied to every data point of the line.
     */
    private ValueShape pointShape = ValueShape.CIRCLE;
    private LineChartData chartData;

    /**
     * Stays null when the fragment was created without a "data" argument. In that case initView
     * skips all view setup.
     */
    IndexAnalysisDataBean indexData;
    ArrayList<String> dates;//日期
    /**
     * Each stays 0f when its source string is empty. Float.valueOf throws NumberFormatException on
     * text that is not a number.
     */
    float minValue, maxValue, currentValue;

    int layoutHeight;
    int offsetHeight;
    /**
     * Year part of the last trend entry that has a date. It is shown in the x-axis name and stays
     * null if no entry has a date.
     */
    private String year;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            indexData = (IndexAnalysisDataBean) arguments.getSerializable("data");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_index_analysis;
    }

    @Override
    public void initView() {
        // Must run before any bound field is used, because it assigns every @Bind view through the
        // generated binder.
        ButterKnife.bind(this, rootView);
        if (indexData != null) {
            if (!TextUtils.isEmpty(indexData.getName())) {
                tvTitle.setText(indexData.getName());
            }
            if (!TextUtils.isEmpty(indexData.getMinReference())) {
                minValue = Float.valueOf(indexData.getMinReference());
                tvMin.setText(indexData.getMinReference());
            }
            if (!TextUtils.isEmpty(indexData.getMaxReference())) {
                maxValue = Float.valueOf(indexData.getMaxReference());
                tvMax.setText(indexData.getMaxReference());
            }
            if (!TextUtils.isEmpty(indexData.getNumberValue())) {
                currentValue = Float.valueOf(indexData.getNumberValue());
            }
            // 布局完成后再读取控件高度
            rlLayouts.getViewTreeObserver().addOnGlobalLayoutListener(new RlLayoutsHeightListener(this));
            ll_hegiht.getViewTreeObserver().addOnGlobalLayoutListener(new LlHeightListener(this));
            // Computed from the fields' current values at this point, before the layout listeners
            // above have had a layout pass to run on.
            final int chartViewHeight = layoutHeight - offsetHeight;
            mLineChartView.setMinimumHeight(chartViewHeight);
            // Turns off automatic viewport fitting so the viewport set in updateViewport is the
            // one shown.
            mLineChartView.setViewportCalculationEnabled(false);
            mLineChartView.setZoomType(ZoomType.HORIZONTAL_AND_VERTICAL);
            mLineChartView.setOnValueTouchListener(new ValueTouchListener());
            prepareChartData();
        }
    }

    private class ValueTouchListener implements LineChartOnValueSelectListener {

        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {

            String string = "";
            // Sorts the tapped y value into low, normal or high against the reference bounds. A
            // value exactly equal to a bound matches none of the three branches, so the toast text
            // stays empty.
            if (compareValues(value.getY(), minValue) < 0) {
                string = "指标系数: " + value.getY() + " (指标偏低)";
            }
            if (compareValues(value.getY(), maxValue) < 0 && compareValues(value.getY(), minValue) > 0) {
                string = "指标系数: " + value.getY() + " (指标正常)";
            }
            if (compareValues(value.getY(), maxValue) > 0) {
                string = "指标系数: " + value.getY() + " (指标偏高)";
            }

            ToastUtil.showToast(context, string);
        }

        @Override
        public void onValueDeselected() {
        }
    }

    /**
     * Reveals exactly one of three labels, the low, normal or high one, holding the current value.
     * With min 3.5 and max 5.5, a current value of 4 goes to tvIndexTwo. A value equal to a bound
     * shows no label.
     */
    private void prepareChartData() {
        if (compareValues(currentValue, minValue) < 0) {
            tvIndexOne.setText(currentValue + "");
            tvIndexOne.setVisibility(View.VISIBLE);
        }
        if (compareValues(currentValue, maxValue) < 0 && compareValues(currentValue, minValue) > 0) {
            tvIndexTwo.setText(currentValue + "");
            tvIndexTwo.setVisibility(View.VISIBLE);
        }
        if (compareValues(currentValue, maxValue) > 0) {
            tvIndexThree.setText(currentValue + "");
            tvIndexThree.setVisibility(View.VISIBLE);
        }

        ArrayList<Float> values = new ArrayList<>();
        dates = new ArrayList<>();
        // Dates and values are collected separately, so an entry missing one field shifts the two
        // lists out of step. Points are placed by their position in the values list.
        if (indexData.getIndexTrend()!=null&&indexData.getIndexTrend().size() > 0) {
            for (int i = 0; i < indexData.getIndexTrend().size(); i++) {
                if (!TextUtils.isEmpty(indexData.getIndexTrend().get(i).getDate())) {
                    // Keeps only the part before the first space, then splits it on '-'. Parts 1
                    // and 2 become the "month-day" axis label, and part 0 becomes the year. A date
                    // with fewer than three dash-separated parts throws
                    // ArrayIndexOutOfBoundsException.
                    String[] split = indexData.getIndexTrend().get(i).getDate().split(" ")[0].split("-");
                    dates.add(split[1] + "-" + split[2]);
                    year = split[0];
                }
                if (!TextUtils.isEmpty(indexData.getIndexTrend().get(i).getNumberValue())) {
                    values.add(Float.valueOf(indexData.getIndexTrend().get(i).getNumberValue()));
                }
            }
        }
        // updateViewport runs even when renderLineChart returns early because there is no data.
        renderLineChart(dates, values);
        updateViewport();
    }

    private void renderLineChart(ArrayList<String> dates, ArrayList<Float> values) {
        // With no dates or no values the chart keeps its previous visibility and no data is set.
        if (dates.size() == 0 || values.size() == 0) {
            return;
        }
        mLineChartView.setVisibility(View.VISIBLE);
        List<Line> lines = new ArrayList<>();

        List<AxisValue> axisValues = new ArrayList<>();
        // Each label sits at x = i, matching the x position of the point at the same index.
        for (int i = 0; i < dates.size(); i++) {
            axisValues.add(new AxisValue(i).setLabel(dates.get(i)));

        }

        List<PointValue> pointValues = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            //设置线点的位置
            pointValues.add(new PointValue(i, values.get(i)));
        }
        //设置线段的颜色等属性
        Line line = new Line(pointValues);
        line.setShape(pointShape);
        line.setHasLines(true);
        line.setHasPoints(true);
        line.setCubic(false);
        line.setFilled(true);
        line.setHasLabels(false);
        line.setHasLabelsOnlyForSelected(false);
        line.setColor(Color.parseColor("#ec7f47"));
        line.setPointColor(Color.parseColor("#ec7f47"));
        lines.add(line);

        chartData = new LineChartData(lines);

        // A base value of negative infinity makes the fill under the line reach the bottom of the
        // visible area instead of stopping at a fixed y.
        chartData.setBaseValue(Float.NEGATIVE_INFINITY);
        chartData.setValueLabelBackgroundEnabled(true);
        chartData.setValueLabelTypeface(Typeface.MONOSPACE);
        Axis axisX = new Axis();
        Axis axisY = new Axis().setAutoGenerated(true);
        axisX.setTextColor(Color.GRAY);
        axisX.setHasLines(true);
        axisX.setValues(axisValues);
        axisY.setTextColor(Color.GRAY);
        // Prints "null年" when no trend entry had a date.
        axisX.setName(year + "年 (点击圆点查看指标系数)");
        chartData.setAxisXBottom(axisX);
        chartData.setAxisYLeft(axisY);
        mLineChartView.setLineChartData(chartData);

    }

    private void updateViewport() {

        // Starts from the chart's current maximum viewport, then sets the bottom, left, right and
        // (usually) top edges explicitly.
        Viewport v = new Viewport(mLineChartView.getMaximumViewport());
        v.left = 0;
        v.bottom = 0;
        // Headroom above the upper bound equals the width of the range: min 3.5, max 5.5 gives top
        // 7.5. This branch already covers the normal case below, so the next block yields the same
        // top.
        if (compareValues(currentValue, maxValue) < 0) {
            v.top = maxValue - minValue + maxValue;
        }
        if (compareValues(currentValue, maxValue) < 0 && compareValues(currentValue, minValue) > 0) {
            v.top = maxValue - minValue + maxValue;
        }
        // Above the range, the headroom is added to the current value instead: min 3.5, max 5.5,
        // current 7 gives top 9. When the current value equals maxValue, the top keeps its value
        // from the maximum viewport.
        if (compareValues(currentValue, maxValue) > 0) {
            v.top = maxValue - minValue + currentValue;
        }
        // With 5 dates the right edge is x = 4, the last label. With no dates it becomes -1.
        v.right = dates.size() - 1;
        mLineChartView.setMaximumViewport(v);
        mLineChartView.setCurrentViewport(v);
    }

    /**
     * Float.compareTo orders NaN above every number and -0.0 below 0.0, unlike the < and >
     * operators.
     */
    public int compareValues(float x, float y) {
        return Float.valueOf(x).compareTo(Float.valueOf(y));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view hierarchy is destroyed.
        ButterKnife.unbind(this);
    }

    /**
     * Stores the bean under the same "data" key that onCreate reads. The bean must be Serializable
     * to go into the Bundle.
     */
    public static IndexAnalysisFragment newInstance(IndexAnalysisDataBean data) {
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        IndexAnalysisFragment fragment = new IndexAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
