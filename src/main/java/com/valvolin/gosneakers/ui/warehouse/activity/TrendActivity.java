/*
 * Shows the price trend of one shoe at one size, plus the current prices for all its sizes.
 * initView copies the launching extras into fields, fills the header, and sends two presenter
 * requests: price statistics for the shoe number and size, and the price list for the shoe number.
 * The results come back through onShoeStaticsSuccess, which rebuilds the line chart and the date
 * label row, and onShoePriceListSuccess, which fills the list. The size picker sends only the
 * statistics request again, with the picked size. Every price arrives as text in hundredths and is
 * shown divided by 100.
 */
package com.valvolin.gosneakers.ui.warehouse.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.IBaseActivity;
import com.valvolin.gosneakers.ui.warehouse.bean.NumBean;
import com.valvolin.gosneakers.ui.warehouse.bean.ShoePriceListBean;
import com.valvolin.gosneakers.ui.warehouse.bean.ShoeStaticsBean;
import com.valvolin.gosneakers.utils.GlideUtil;
import com.valvolin.gosneakers.utils.LoggerUtils;
import com.valvolin.gosneakers.utils.RxToast;
import com.valvolin.gosneakers.utils.StringUtil;
import com.valvolin.gosneakers.view.MyMarkerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 价格趋势
 */
public class TrendActivity extends IBaseActivity<TrendView, TrendPresenter>
        implements TrendView {


    /**
     * Plots one point per statistics entry. It is cleared and rebuilt on each statistics response.
     */
    @BindView(R.id.lineChart1)
    LineChart mLineChart;
    @BindView(R.id.tv_Corlor)
    TextView tvCorlor;
    @BindView(R.id.tv_CreateTime)
    TextView tvCreateTime;
    @BindView(R.id.tv_MarketPrice)
    TextView tvMarketPrice;
    @BindView(R.id.tv_SellPrice)
    TextView tvSellPrice;
    @BindView(R.id.tv_ShoeNum)
    TextView tvShoeNum;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_shoeName)
    TextView tvShoeName;
    /**
     * Shows the size currently charted. initView sets it from the Size extra and the picker
     * overwrites it, while the Size field keeps the original value.
     */
    @BindView(R.id.tv_btn_size)
    TextView tv_btn_size;
    /**
     * Filled with the price list's create time once that response arrives.
     */
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Lists the size and price rows from the price list response through ListAdapter.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img_img)
    ImageView imgImg;

    /**
     * Handles two clickable views. The size button opens the picker, and layout_b opens
     * StockActivity with this shoe's data.
     */
    @OnClick({R.id.tv_btn_size,R.id.layout_b})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_size: //  选择尺寸
                // The picker is built once and then reused. The rebuild branch runs only while it
                // is null or its options are empty, because initSizeOptions appends to
                // sizeOptions and a second pass would list every size twice.
                if (sizePicker != null && sizeOptions.size() > 0) {
                    sizePicker.show();
                } else {
                    // initSizeOptions has to run before initSizePicker, because the picker copies
                    // sizeOptions into its wheel when it is built. A null SizeList throws
                    // here.
                    initSizeOptions();
                    initSizePicker();
                    sizePicker.show();
                }
                break;
            case R.id.layout_b:
                // Replaces the bundle that held the launching extras. initView has already copied
                // everything it needs from them into fields.
                bundle = new Bundle();
                bundle.putString("customInventoryId", customInventoryId);
                // This is the size from the launching extras, not one picked in the picker,
                // because the picker only updates tv_btn_size.
                bundle.putString("ShoeNum", ShoeNum);
                bundle.putString("Size", Size);
                bundle.putString("shoeName", shoeName);
                bundle.putString("img", img);
                bundle.putString("Brand", Brand);
                // getStringArrayList returns an ArrayList, so the cast holds for the value read in
                // initView, and a null list stays null.
                bundle.putStringArrayList("SizeList", (ArrayList<String>) SizeList);
                $startActivity(StockActivity.class, bundle);
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_trend;
    }

    @Override
    public Context _getContext() {
        return null;
    }

    /**
     * Both failure callbacks only show a toast. The chart and list keep whatever they showed
     * before.
     */
    @Override
    public void onReLoggedIn(String msg) {
        RxToast.error(msg);
    }

    @Override
    public void onError(String error) {
        RxToast.error(error);
    }

    @Override
    protected TrendPresenter createPresenter() {
        return new TrendPresenter();
    }

    /**
     * Plain copies of the launching extras, filled in initView. MarketPrice and SellPrice must be
     * integer text in hundredths.
     */
    String CreateTime, MarketPrice, ShoeNum, Size, Corlor, Brand, SellPrice, shoeName, img;
    Bundle bundle;
    /**
     * The sizes offered by the picker, also forwarded unchanged to StockActivity.
     */
    List<String> SizeList;
    /**
     * Read from the extras only to be passed on to StockActivity.
     */
    String customInventoryId;


    /**
     * The order matters here. The extras are copied before anything reads the fields, and
     * initViewList runs before getListData so that mAdapter exists when onShoePriceListSuccess
     * calls replaceData on it. The statistics request is sent first and does not touch the
     * adapter.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBar("价格趋势");
        // getExtras returns null for an intent with no extras, and the next line would then throw.
        this.bundle = getIntent().getExtras();
        ShoeNum = this.bundle.getString("ShoeNum");
        Size = this.bundle.getString("Size");
        shoeName = this.bundle.getString("shoeName");
        img = this.bundle.getString("img");
        SellPrice = this.bundle.getString("SellPrice");
        MarketPrice = this.bundle.getString("MarketPrice");
        CreateTime = this.bundle.getString("CreateTime");
        Corlor = this.bundle.getString("Corlor");
        Brand = this.bundle.getString("Brand");
        customInventoryId = this.bundle.getString("customInventoryId");
        SizeList = this.bundle.getStringArrayList("SizeList");
        tv_btn_size.setText(Size);

        tvShoeName.setText(shoeName);
        GlideUtil.ImageLoad(getMe(), img, imgImg);

        // MarketPrice and SellPrice hold whole hundredths as text, and integer division drops the
        // remainder, so "12999" shows as 129. A missing or non-numeric value throws
        // NumberFormatException here, before the statistics and price list requests below are
        // sent.
        tvMarketPrice.setText(String.valueOf(Integer.parseInt(MarketPrice) / 100));
        // String concatenation turns a missing Size into the text "(null)".
        tvSize.setText("(" + Size + ")");
        tvShoeNum.setText(ShoeNum);
        tvSellPrice.setText(String.valueOf(Integer.parseInt(SellPrice) / 100));
        tvCreateTime.setText(CreateTime);
        tvCorlor.setText(Corlor);


        // Charts the size from the extras. Picking another size later repeats this call with that
        // size.
        mPresenter.onShoeStaticsData(ShoeNum, Size);
        initViewList();
        getListData();
    }



    /**
     * mList starts empty and becomes the adapter's data. Later responses replace its rows through
     * replaceData. Nested scrolling is turned off for the list, and auto measure lets it size
     * itself to its rows.
     */
    private void initViewList() {
        mList = new ArrayList<>();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getMe());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLinearLayoutManager.setSmoothScrollbarEnabled(true);
        mLinearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter = new ListAdapter(R.layout.activity_trend_item, mList);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Clearing first removes the chart data, so a response with no entries leaves an empty chart
     * instead of the previous size's line. A null data list throws at the size check.
     */
    @Override
    public void onShoeStaticsSuccess(ShoeStaticsBean data) {
        mLineChart.clear();
        if (data.getData().size() > 0) {
            List<String> list = new ArrayList<>();
            ArrayList<Entry> values1 = new ArrayList<>();
            List<Integer> prices = new ArrayList<Integer>();

            // Each entry becomes one point whose x is its index i, so points are evenly spaced
            // whatever the gaps between their dates. Its y is the price divided by 100, so "45000"
            // plots at 450. The same value goes into prices for the axis maximum. substring(5)
            // drops the first five characters of the date for its label, and a date shorter than
            // five characters throws.
            for (int i = 0; i < data.getData().size(); i++) {
                values1.add(new Entry(i, Integer.parseInt(data.getData().get(i).getPrice()) / 100));
                prices.add(Integer.parseInt(data.getData().get(i).getPrice()) / 100);
                list.add(data.getData().get(i).getDate().substring(5));
            }

            LoggerUtils.e("下面的" + list.toString());
            LoggerUtils.e("数据" + values1.toString());

            // Only counts 1 to 12 fill the label row. Any other count leaves only the first label
            // from the previous call, while the chart still plots every point.
            showDateLabels(list, list.size());
            mLineChart.setBackgroundColor(Color.WHITE);  // set the background color
            mLineChart.getDescription().setEnabled(false); // no description text
            mLineChart.setTouchEnabled(true); // enable touch gestures
            mLineChart.setDrawGridBackground(false);
            MyMarkerView mv = new MyMarkerView(getMe(), R.layout.custom_marker_view);// 长按图标弹框
            mv.setChartView(mLineChart); // For bounds control
            mLineChart.setMarker(mv); // Set the marker to the chart
            // enable scaling and dragging
            mLineChart.setDragEnabled(true);
            mLineChart.setScaleEnabled(false);
            // if disabled, scaling can be done on x- and y-axis separately
            mLineChart.setPinchZoom(true);   // 缩放

            XAxis xAxis = mLineChart.getXAxis();
            xAxis.setLabelCount(list.size());
            xAxis.enableGridDashedLine(10f, 10f, 0f);
            // The alpha byte is 00, so the dashed vertical grid lines are drawn fully transparent.
            xAxis.setGridColor(0x00FFFFFF);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

            YAxis leftAxis = mLineChart.getAxisLeft();
            YAxis rightAxis = mLineChart.getAxisRight();
            rightAxis.setEnabled(false);// 右边的表格线
            leftAxis.enableGridDashedLine(10f, 10f, 0f);
            // The top of the axis is the highest shown price plus 200, so a top price of 450 gives
            // an axis up to 650. Collections.max is safe here because the size check above
            // guarantees at least one price. The minimum of 0 is also where the fill stops.
            leftAxis.setAxisMaximum(Collections.max(prices) + 200);// 设置最大值
            leftAxis.setAxisMinimum(0f);// 设置最小值

            // 得到图例
            Legend mLegend = mLineChart.getLegend();
            //设置图例为 线性样式
            mLegend.setForm(Legend.LegendForm.LINE);

            // create a dataset and give it a type
            if (mLineChart.getData() != null && mLineChart.getData().getDataSetCount() > 0) {
                LineDataSet set1 = (LineDataSet) mLineChart.getData().getDataSetByIndex(0);
                set1.setValues(values1);
                set1.notifyDataSetChanged();
                mLineChart.getLineData().notifyDataChanged();
                mLineChart.notifyDataSetChanged();
            } else {
                // The empty label leaves the legend entry without text.
                LineDataSet set1 = new LineDataSet(values1, "");
                set1.setDrawIcons(false);
                set1.setDrawValues(true);
                set1.enableDashedLine(0f, 0f, 0f);
                //设置线的颜色
                set1.setColor(getResources().getColor(R.color.tubiao));
                //设置圆圈颜色
                set1.setCircleColor(getResources().getColor(R.color.tubiao));
                //设置线宽 默认是1f
                set1.setLineWidth(2f);
                // 设置圆圈的大小
                set1.setCircleRadius(3f);
                // 圆点的中间去除小圆圈
                set1.setDrawCircleHole(false);
                set1.setValueTextSize(9f);
                set1.enableDashedHighlightLine(10f, 5f, 0f);
                // 填充折线下方区域
                set1.setDrawFilled(true);
                // The fill runs from the line down to the left axis minimum, which is 0 as set
                // above.
                set1.setFillFormatter(new IFillFormatter() {
                    @Override

                    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                        return mLineChart.getAxisLeft().getAxisMinimum();
                    }
                });
                // On API levels below 18 the gradient drawable is not used, and the area is filled
                // with a solid color instead.
                if (Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    // 判断背景
                    set1.setFillDrawable(ContextCompat.getDrawable(getMe(), R.drawable.fade_red));
                } else {
                    set1.setFillColor(Color.BLUE);
                }
                ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                dataSets.add(set1); // add the data sets
                // create a data object with the data sets
                LineData lineData = new LineData(dataSets);
                // set data
                mLineChart.setData(lineData);
            }
        }
    }

    /**
     * Fills the fixed row of date labels under the chart from list. Labels 2 to 12 and their
     * separators are hidden first, then each case shows the first count slots and their
     * separators vB1 to vB12, so a shorter list leaves no old dates behind. count must not exceed
     * list.size(), or list.get throws.
     */
    private void showDateLabels(List<String> list, int count) {
        // tv_b_1 and vB1 are not in this reset, so they keep whatever visibility earlier calls
        // gave them.
        for (View v : new View[]{tv_b_2, tv_b_3, tv_b_4, tv_b_5, tv_b_6, tv_b_7, tv_b_8, tv_b_9, tv_b_10, tv_b_11, tv_b_12,
                vB2, vB3, vB4, vB5, vB6, vB7, vB8, vB9, vB10, vB11, vB12}) {
            v.setVisibility(View.GONE);
        }
        // Count 0 and counts above 12 fall to default, which after the reset leaves only slot 1 as
        // it was. Each case n shows labels 1 to n with list entries 0 to n-1.
        switch (count) {
            // Count 1 is the only case that shows vB1, and it also shows vB2 even though label 2
            // stays hidden.
            case 1:
                tv_b_1.setVisibility(View.VISIBLE);
                vB1.setVisibility(View.VISIBLE);
                vB2.setVisibility(View.VISIBLE);
                tv_b_2.setVisibility(View.GONE);
                tv_b_3.setVisibility(View.GONE);
                tv_b_4.setVisibility(View.GONE);
                tv_b_5.setVisibility(View.GONE);
                tv_b_6.setVisibility(View.GONE);
                tv_b_1.setText(list.get(0));
                break;
            case 2:
                tv_b_1.setVisibility(View.VISIBLE);
                tv_b_2.setVisibility(View.VISIBLE);
                vB2.setVisibility(View.VISIBLE);
                tv_b_3.setVisibility(View.GONE);
                tv_b_4.setVisibility(View.GONE);
                tv_b_5.setVisibility(View.GONE);
                tv_b_6.setVisibility(View.GONE);
                tv_b_1.setText(list.get(0));
                tv_b_2.setText(list.get(1));
                break;
            case 3:
                tv_b_1.setVisibility(View.VISIBLE);
                tv_b_2.setVisibility(View.VISIBLE);
                tv_b_3.setVisibility(View.VISIBLE);
                vB2.setVisibility(View.VISIBLE);
                vB3.setVisibility(View.VISIBLE);
                tv_b_4.setVisibility(View.GONE);
                tv_b_5.setVisibility(View.GONE);
                tv_b_6.setVisibility(View.GONE);
                tv_b_1.setText(list.get(0));
                tv_b_2.setText(list.get(1));
                tv_b_3.setText(list.get(2));
                break;
            case 4:
                tv_b_1.setVisibility(View.VISIBLE);
                tv_b_2.setVisibility(View.VISIBLE);
                tv_b_3.setVisibility(View.VISIBLE);
                tv_b_4.setVisibility(View.VISIBLE);
                vB2.setVisibility(View.VISIBLE);
                vB3.setVisibility(View.VISIBLE);
                vB4.setVisibility(View.VISIBLE);
                tv_b_5.setVisibility(View.GONE);
                tv_b_6.setVisibility(View.GONE);
                tv_b_1.setText(list.get(0));
                tv_b_2.setText(list.get(1));
                tv_b_3.setText(list.get(2));
                tv_b_4.setText(list.get(3));
                break;
            case 5:
                tv_b_1.setVisibility(View.VISIBLE);
                tv_b_2.setVisibility(View.VISIBLE);
                tv_b_3.setVisibility(View.VISIBLE);
                tv_b_4.setVisibility(View.VISIBLE);
                tv_b_5.setVisibility(View.VISIBLE);
                vB2.setVisibility(View.VISIBLE);
                vB3.setVisibility(View.VISIBLE);
                vB4.setVisibility(View.VISIBLE);
                vB5.setVisibility(View.VISIBLE);
                tv_b_6.setVisibility(View.GONE);
                tv_b_1.setText(list.get(0));
                tv_b_2.setText(list.get(1));
                tv_b_3.setText(list.get(2));
                tv_b_4.setText(list.get(3));
                tv_b_5.setText(list.get(4));
                break;
            // From count 6 on, no slot needs hiding inside the case, because the reset above
            // already hid every slot past n.
            case 6:
                tv_b_1.setVisibility(View.VISIBLE);
                tv_b_2.setVisibility(View.VISIBLE);
                tv_b_3.setVisibility(View.VISIBLE);
                tv_b_4.setVisibility(View.VISIBLE);
                tv_b_5.setVisibility(View.VISIBLE);
                tv_b_6.setVisibility(View.VISIBLE);
                vB2.setVisibility(View.VISIBLE);
                vB3.setVisibility(View.VISIBLE);
                vB4.setVisibility(View.VISIBLE);
                vB5.setVisibility(View.VISIBLE);
                vB6.setVisibility(View.VISIBLE);
                tv_b_1.setText(list.get(0));
                tv_b_2.setText(list.get(1));
                tv_b_3.setText(list.get(2));
                tv_b_4.setText(list.get(3));
                tv_b_5.setText(list.get(4));
                tv_b_6.setText(list.get(5));
                break;
            case 7:
                tv_b_1.setVisibility(View.VISIBLE);
                tv_b_2.setVisibility(View.VISIBLE);
                tv_b_3.setVisibility(View.VISIBLE);
                tv_b_4.setVisibility(View.VISIBLE);
                tv_b_5.setVisibility(View.VISIBLE);
                tv_b_6.setVisibility(View.VISIBLE);
                tv_b_7.setVisibility(View.VISIBLE);
                vB2.setVisibility(View.VISIBLE);
                vB3.setVisibility(View.VISIBLE);
                vB4.setVisibility(View.VISIBLE);
                vB5.setVisibility(View.VISIBLE);
                vB6.setVisibility(View.VISIBLE);
                vB7.setVisibility(View.VISIBLE);
                tv_b_1.setText(list.get(0));
                tv_b_2.setText(list.get(1));
                tv_b_3.setText(list.get(2));
                tv_b_4.setText(list.get(3));
                tv_b_5.setText(list.get(4));
                tv_b_6.setText(list.get(5));
                tv_b_7.setText(list.get(6));
                break;
            case 8:
                tv_b_1.setVisibility(View.VISIBLE);
                tv_b_2.setVisibility(View.VISIBLE);
                tv_b_3.setVisibility(View.VISIBLE);
                tv_b_4.setVisibility(View.VISIBLE);
                tv_b_5.setVisibility(View.VISIBLE);
                tv_b_6.setVisibility(View.VISIBLE);
                tv_b_7.setVisibility(View.VISIBLE);
                tv_b_8.setVisibility(View.VISIBLE);
                vB2.setVisibility(View.VISIBLE);
                vB3.setVisibility(View.VISIBLE);
                vB4.setVisibility(View.VISIBLE);
                vB5.setVisibility(View.VISIBLE);
                vB6.setVisibility(View.VISIBLE);
                vB7.setVisibility(View.VISIBLE);
                vB8.setVisibility(View.VISIBLE);
                tv_b_1.setText(list.get(0));
                tv_b_2.setText(list.get(1));
                tv_b_3.setText(list.get(2));
                tv_b_4.setText(list.get(3));
                tv_b_5.setText(list.get(4));
                tv_b_6.setText(list.get(5));
                tv_b_7.setText(list.get(6));
                tv_b_8.setText(list.get(7));
                break;
            case 9:
                tv_b_1.setVisibility(View.VISIBLE);
                tv_b_2.setVisibility(View.VISIBLE);
                tv_b_3.setVisibility(View.VISIBLE);
                tv_b_4.setVisibility(View.VISIBLE);
                tv_b_5.setVisibility(View.VISIBLE);
                tv_b_6.setVisibility(View.VISIBLE);
                tv_b_7.setVisibility(View.VISIBLE);
                tv_b_8.setVisibility(View.VISIBLE);
                tv_b_9.setVisibility(View.VISIBLE);
                vB2.setVisibility(View.VISIBLE);
                vB3.setVisibility(View.VISIBLE);
                vB4.setVisibility(View.VISIBLE);
                vB5.setVisibility(View.VISIBLE);
                vB6.setVisibility(View.VISIBLE);
                vB7.setVisibility(View.VISIBLE);
                vB8.setVisibility(View.VISIBLE);
                vB9.setVisibility(View.VISIBLE);
                tv_b_1.setText(list.get(0));
                tv_b_2.setText(list.get(1));
                tv_b_3.setText(list.get(2));
                tv_b_4.setText(list.get(3));
                tv_b_5.setText(list.get(4));
                tv_b_6.setText(list.get(5));
                tv_b_7.setText(list.get(6));
                tv_b_8.setText(list.get(7));
                tv_b_9.setText(list.get(8));

                break;
            case 10:
                tv_b_1.setVisibility(View.VISIBLE);
                tv_b_2.setVisibility(View.VISIBLE);
                tv_b_3.setVisibility(View.VISIBLE);
                tv_b_4.setVisibility(View.VISIBLE);
                tv_b_5.setVisibility(View.VISIBLE);
                tv_b_6.setVisibility(View.VISIBLE);
                tv_b_7.setVisibility(View.VISIBLE);
                tv_b_8.setVisibility(View.VISIBLE);
                tv_b_9.setVisibility(View.VISIBLE);
                tv_b_10.setVisibility(View.VISIBLE);
                vB2.setVisibility(View.VISIBLE);
                vB3.setVisibility(View.VISIBLE);
                vB4.setVisibility(View.VISIBLE);
                vB5.setVisibility(View.VISIBLE);
                vB6.setVisibility(View.VISIBLE);
                vB7.setVisibility(View.VISIBLE);
                vB8.setVisibility(View.VISIBLE);
                vB9.setVisibility(View.VISIBLE);
                vB10.setVisibility(View.VISIBLE);
                tv_b_1.setText(list.get(0));
                tv_b_2.setText(list.get(1));
                tv_b_3.setText(list.get(2));
                tv_b_4.setText(list.get(3));
                tv_b_5.setText(list.get(4));
                tv_b_6.setText(list.get(5));
                tv_b_7.setText(list.get(6));
                tv_b_8.setText(list.get(7));
                tv_b_9.setText(list.get(8));
                tv_b_10.setText(list.get(9));
                break;
            case 11:
                tv_b_1.setVisibility(View.VISIBLE);
                tv_b_2.setVisibility(View.VISIBLE);
                tv_b_3.setVisibility(View.VISIBLE);
                tv_b_4.setVisibility(View.VISIBLE);
                tv_b_5.setVisibility(View.VISIBLE);
                tv_b_6.setVisibility(View.VISIBLE);
                tv_b_7.setVisibility(View.VISIBLE);
                tv_b_8.setVisibility(View.VISIBLE);
                tv_b_9.setVisibility(View.VISIBLE);
                tv_b_10.setVisibility(View.VISIBLE);
                tv_b_11.setVisibility(View.VISIBLE);
                vB2.setVisibility(View.VISIBLE);
                vB3.setVisibility(View.VISIBLE);
                vB4.setVisibility(View.VISIBLE);
                vB5.setVisibility(View.VISIBLE);
                vB6.setVisibility(View.VISIBLE);
                vB7.setVisibility(View.VISIBLE);
                vB8.setVisibility(View.VISIBLE);
                vB9.setVisibility(View.VISIBLE);
                vB10.setVisibility(View.VISIBLE);
                vB11.setVisibility(View.VISIBLE);
                tv_b_1.setText(list.get(0));
                tv_b_2.setText(list.get(1));
                tv_b_3.setText(list.get(2));
                tv_b_4.setText(list.get(3));
                tv_b_5.setText(list.get(4));
                tv_b_6.setText(list.get(5));
                tv_b_7.setText(list.get(6));
                tv_b_8.setText(list.get(7));
                tv_b_9.setText(list.get(8));
                tv_b_10.setText(list.get(9));
                tv_b_11.setText(list.get(10));
                break;
            // The largest case fills all twelve slots. For example, tv_b_12 gets list.get(11), the
            // last date when twelve entries arrive.
            case 12:
                tv_b_1.setVisibility(View.VISIBLE);
                tv_b_2.setVisibility(View.VISIBLE);
                tv_b_3.setVisibility(View.VISIBLE);
                tv_b_4.setVisibility(View.VISIBLE);
                tv_b_5.setVisibility(View.VISIBLE);
                tv_b_6.setVisibility(View.VISIBLE);
                tv_b_7.setVisibility(View.VISIBLE);
                tv_b_8.setVisibility(View.VISIBLE);
                tv_b_9.setVisibility(View.VISIBLE);
                tv_b_10.setVisibility(View.VISIBLE);
                tv_b_11.setVisibility(View.VISIBLE);
                tv_b_12.setVisibility(View.VISIBLE);
                vB2.setVisibility(View.VISIBLE);
                vB3.setVisibility(View.VISIBLE);
                vB4.setVisibility(View.VISIBLE);
                vB5.setVisibility(View.VISIBLE);
                vB6.setVisibility(View.VISIBLE);
                vB7.setVisibility(View.VISIBLE);
                vB8.setVisibility(View.VISIBLE);
                vB9.setVisibility(View.VISIBLE);
                vB10.setVisibility(View.VISIBLE);
                vB11.setVisibility(View.VISIBLE);
                vB12.setVisibility(View.VISIBLE);
                tv_b_1.setText(list.get(0));
                tv_b_2.setText(list.get(1));
                tv_b_3.setText(list.get(2));
                tv_b_4.setText(list.get(3));
                tv_b_5.setText(list.get(4));
                tv_b_6.setText(list.get(5));
                tv_b_7.setText(list.get(6));
                tv_b_8.setText(list.get(7));
                tv_b_9.setText(list.get(8));
                tv_b_10.setText(list.get(9));
                tv_b_11.setText(list.get(10));
                tv_b_12.setText(list.get(11));
                break;
            default:
                break;
        }

    }

    /**
     * Label slot n shows list entry n-1 when count is at least n.
     */
    @BindView(R.id.tv_b_1)
    TextView tv_b_1;
    @BindView(R.id.tv_b_2)
    TextView tv_b_2;
    @BindView(R.id.tv_b_3)
    TextView tv_b_3;
    @BindView(R.id.tv_b_4)
    TextView tv_b_4;
    @BindView(R.id.tv_b_5)
    TextView tv_b_5;
    @BindView(R.id.tv_b_6)
    TextView tv_b_6;
    @BindView(R.id.tv_b_7)
    TextView tv_b_7;
    @BindView(R.id.tv_b_8)
    TextView tv_b_8;
    @BindView(R.id.tv_b_9)
    TextView tv_b_9;
    @BindView(R.id.tv_b_10)
    TextView tv_b_10;
    @BindView(R.id.tv_b_11)
    TextView tv_b_11;
    @BindView(R.id.tv_b_12)
    TextView tv_b_12;

    /**
     * Paired by number with the label slots and shown together with them. vB1 is set visible only
     * for count 1.
     */
    @BindView(R.id.v_b1)
    View vB1;
    @BindView(R.id.v_b2)
    View vB2;
    @BindView(R.id.v_b3)
    View vB3;
    @BindView(R.id.v_b4)
    View vB4;
    @BindView(R.id.v_b5)
    View vB5;
    @BindView(R.id.v_b6)
    View vB6;
    @BindView(R.id.v_b7)
    View vB7;
    @BindView(R.id.v_b8)
    View vB8;
    @BindView(R.id.v_b9)
    View vB9;
    @BindView(R.id.v_b10)
    View vB10;
    @BindView(R.id.v_b11)
    View vB11;
    @BindView(R.id.v_b12)
    View vB12;

    /**
     * Created empty in initViewList and handed to ListAdapter. Its rows come from each price list
     * response.
     */
    List<ShoePriceListBean.DataBean.SizePriceBean> mList;
    ListAdapter mAdapter;

    /**
     * The create time is passed through dateToStamp and then ShiFenDate before it is shown.
     * replaceData swaps the rows instead of appending, so a repeated response does not double the
     * list.
     */
    @Override
    public void onShoePriceListSuccess(ShoePriceListBean data) {
        tv_time.setText(StringUtil.ShiFenDate(StringUtil.dateToStamp(data.getData().getCreateTime())));
        mAdapter.replaceData(data.getData().getSizePrice());
    }

    /**
     * The price list is requested by shoe number alone, so picking a different size does not
     * reload it. Only the chart follows the picked size.
     */
    private void getListData() {
        mPresenter.onShoePriceListData(ShoeNum);
    }

    /******************************* 选择尺码/开始 ******************************************/
    // 选择尺码
    OptionsPickerView sizePicker;
    /**
     * Position i holds SizeList entry i. The list only grows, through initSizeOptions.
     */
    private ArrayList<NumBean> sizeOptions = new ArrayList<>();

    /**
     * Adds one NumBean per SizeList entry, tagged with its index. An empty SizeList leaves
     * sizeOptions empty, so every press of the size button rebuilds the picker.
     */
    private void initSizeOptions() {
        for (int i = 0; i < SizeList.size(); i++) {
            sizeOptions.add(new NumBean(i, SizeList.get(i)));
        }
    }

    /**
     * Builds the picker on the custom pw_store layout, whose confirm and cancel views are wired in
     * customLayout. The click handlers read the sizePicker field when they run, after build has
     * assigned it. Confirm fires the selection listener and then closes the picker, while cancel
     * just closes it. isDialog(false) turns off the picker's dialog mode.
     */
    private void initSizePicker() {
        sizePicker = new OptionsPickerBuilder(getMe(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String pickedSize = sizeOptions.get(options1).getPickerViewText();
                // options1 indexes sizeOptions, which follows SizeList order. Only the first
                // wheel is used, so option2 and options3 are ignored.
                tv_btn_size.setText(pickedSize);
                // The shoe number stays the same, and the new statistics reach
                // onShoeStaticsSuccess, which redraws the chart for this size.
                mPresenter.onShoeStaticsData(ShoeNum, pickedSize);
            }
        }).setLayoutRes(R.layout.pw_store, new CustomListener() {

            @Override
            public void customLayout(View v) {
                // Both ids must exist in pw_store, or the setOnClickListener calls below throw.
                final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                final TextView tv_next = v.findViewById(R.id.tv_next);
                tv_next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData passes the current wheel positions to onOptionsSelect before
                        // the picker is dismissed.
                        sizePicker.returnData();
                        sizePicker.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the picker without changing the size or sending a request.
                        sizePicker.dismiss();
                    }
                });
            }
        }).isDialog(false).build();
        // setPicker must come after build, because sizePicker is null until then.
        sizePicker.setPicker(sizeOptions);
    }

    /******************************* 选择尺码/结束 ******************************************/

    class ListAdapter extends BaseQuickAdapter<ShoePriceListBean.DataBean.SizePriceBean, BaseViewHolder> {

        /**
         * Binds each size and price row of the price list to activity_trend_item, using mList as
         * its data.
         */
        public ListAdapter(int layoutResId, List<ShoePriceListBean.DataBean.SizePriceBean> data) {
            super(layoutResId, data);
        }

        /**
         * Each row shows the size as text and the price divided by 100, the same scaling as the
         * header, so "129900" shows as 1299. A non-numeric price throws while the row is bound.
         */
        @Override
        protected void convert(BaseViewHolder helper, ShoePriceListBean.DataBean.SizePriceBean item) {
            helper.setText(R.id.tv_size, item.getSize())
                    .setText(R.id.tv_price, String.valueOf(Integer.parseInt(item.getPrice()) / 100));

        }


    }
}
