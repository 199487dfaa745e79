/*
 * Displays the per-size stock rows of one shoe that arrive already loaded in the launching
 * Intent's extras, under a header of brand, image, name and number. initView reads the extras and
 * fills the header, then initViewList hands the same listData instance to ListDataAdapter. The
 * header button flips the isGone flag on every row and redraws, so each row either shows its price
 * figures or a placeholder string. No presenter is created, so the screen makes no network calls
 * of its own.
 */
package com.valvolin.gosneakers.ui.warehouse.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.base.IBaseActivity;
import com.valvolin.gosneakers.ui.warehouse.bean.StockListBean;
import com.valvolin.gosneakers.utils.GlideUtil;

import java.util.List;

public class StockListActivity extends IBaseActivity {

    @BindView(R.id.img_btn_gone)
    ImageView imgBtnGone;
    @BindView(R.id.img_img)
    ImageView imgImg;
    @BindView(R.id.tv_shoeName)
    TextView tvShoeName;
    @BindView(R.id.tv_ShoeNum)
    TextView tvShoeNum;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.rvData)
    RecyclerView rvData;

    /**
     * Each is copied from the extras in initView; img is the image address that is passed to
     * GlideUtil.
     */
    String brand, shoeNum, size, shoeName, img;
    /**
     * This is the same list object the adapter displays, so flag changes made here appear on the
     * next bind.
     */
    List<StockListBean.DataBean> listData;
    Bundle bundle;
    /**
     * Toggle state of the header button: 1 means the next click masks every row and 0 means it
     * reveals them. It starts at 1 whatever the rows' initial isGone values are.
     */
    int signGone = 1;
    ListDataAdapter mAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_start_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is needed, because the screen only renders data that was handed to it.
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBar("单品库存");
        // getExtras returns null when the Intent carries no extras, and the reads below would then
        // throw, so the caller must supply the bundle.
        bundle = this.getIntent().getExtras();
        shoeNum = bundle.getString("ShoeNum");
        size = bundle.getString("Size");
        shoeName = bundle.getString("shoeName");
        img = bundle.getString("img");
        // This is an unchecked cast of a Serializable. If the key is absent, listData is null and
        // the loops in onViewClicked throw.
        listData = (List<StockListBean.DataBean>) bundle.getSerializable("data");
        brand = bundle.getString("Brand");
        tvBrand.setText(brand);
        GlideUtil.ImageLoad(getMe(), img, imgImg);
        tvShoeName.setText(shoeName);
        tvShoeNum.setText(shoeNum);
        // This must run after listData is read, since the adapter is built from it.
        initViewList();
    }

    private void initViewList() {
        LinearLayoutManager manager = new LinearLayoutManager(getMe());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        // Auto-measure with nested scrolling turned off lets the list size itself to its content
        // instead of scrolling on its own.
        manager.setAutoMeasureEnabled(true);
        rvData.setLayoutManager(manager);
        rvData.setNestedScrollingEnabled(false);
        mAdapter = new ListDataAdapter(R.layout.activity_start_list_item, listData);
        rvData.setAdapter(mAdapter);
    }

    @OnClick(R.id.img_btn_gone)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Example: with signGone at 1, a click sets every row's isGone to false. convert then
            // shows the placeholder in the three figure columns, the icon becomes shield_false and
            // signGone becomes 0. The next click reverses all of this.
            case R.id.img_btn_gone:
                if (signGone == 1) {
                    for (int i = 0; i < listData.size(); i++) {
                        listData.get(i).setGone(false);
                    }
                    // A full refresh is used because every row changed.
                    mAdapter.notifyDataSetChanged();
                    imgBtnGone.setImageResource(R.drawable.shield_false);
                    signGone = 0;
                } else {
                    for (int i = 0; i < listData.size(); i++) {
                        listData.get(i).setGone(true);
                    }
                    mAdapter.notifyDataSetChanged();
                    imgBtnGone.setImageResource(R.drawable.shield_true);
                    signGone = 1;
                }
                break;
        }
    }

    /**
     * Binds one row. Size and stock count always show. Buy price, total cost and profit show only
     * when isGone is true; otherwise each shows the app_str_hi placeholder.
     */
    class ListDataAdapter extends BaseQuickAdapter<StockListBean.DataBean, BaseViewHolder> {

        public ListDataAdapter(int layoutResId, List<StockListBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StockListBean.DataBean item) {
            // getSumPriceDo, getSumPriceIn, getSumNoPriceIn and getInPrice must all parse as
            // integers, or parseInt throws. profit is computed even for masked rows. Example: "5000"
            // - "3000" + "200" gives 2200.
            Integer profit = Integer.parseInt(item.getSumPriceDo()) - Integer.parseInt(item.getSumPriceIn()) + Integer.parseInt(item.getSumNoPriceIn());
            // Amounts are divided by 100 with integer division, so "12345" shows as 123, and a
            // profit of -250 shows as -2 because Java truncates toward zero.
            helper
                    .setText(R.id.tv_size, item.getSize())
                    .setText(R.id.tv_kc, item.getSumResultNum())
                    .setText(R.id.tv_price, item.isGone() ? (Integer.parseInt(item.getInPrice()) / 100) + "" : getResources().getString(R.string.app_str_hi))
                    .setText(R.id.tv_num, item.isGone() ? (Integer.parseInt(item.getSumPriceIn()) / 100) + "" : getResources().getString(R.string.app_str_hi))
                    .setText(R.id.tv_remarks, !item.isGone() ? getResources().getString(R.string.app_str_hi) : (profit / 100) + "")
            ;

        }
    }
}
