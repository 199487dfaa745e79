/*
 * Lets the user pick sizes for one shoe, fill in price, quantity and remark for each chosen size,
 * and submit the rows as new stock. Shoe data arrives in the launching intent; initViewList builds
 * a five-column size grid from SizeList plus a trailing "批量" entry, and a list of rows. Tapping a
 * size toggles it and rebuilds the rows from the checked sizes, while "批量" opens
 * BatchListActivity, whose returned rows replace the list in onActivityResult. Row fields are
 * edited in one reused UpNmaDialog, and submitting sends a price-scaled copy of the rows to
 * StockAddSizePresenter.
 */
package com.valvolin.gosneakers.ui.warehouse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.IBaseActivity;
import com.valvolin.gosneakers.ui.login.bean.MsgBean;
import com.valvolin.gosneakers.ui.warehouse.bean.StockAddSizeCheckBean;
import com.valvolin.gosneakers.ui.warehouse.bean.StockAddSizeListBean;
import com.valvolin.gosneakers.utils.GlideUtil;
import com.valvolin.gosneakers.utils.GsonUtil;
import com.valvolin.gosneakers.utils.LoggerUtils;
import com.valvolin.gosneakers.utils.RxToast;
import com.valvolin.gosneakers.view.dialogView.UpNmaDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StockAddSizeActivity extends IBaseActivity<StockAddSizeView, StockAddSizePresenter> implements StockAddSizeView {
    @BindView(R.id.rvSize)
    RecyclerView rvSize;
    @BindView(R.id.rvData)
    RecyclerView rvData;
    @BindView(R.id.img_goods_img)
    ImageView imgGoodsImg;
    @BindView(R.id.goods_ShoeName)
    TextView GoodsShoeName;
    @BindView(R.id.goods_ShoeNum)
    TextView GoodsShoeNum;
    @BindView(R.id.tv_ShoeNum)
    TextView tvShoeNum;

    ListSizeAdapter mAdapterSize;
    ListDataAdapter mAdapterData;

    List<StockAddSizeListBean> mListSize;
    List<StockAddSizeCheckBean> mListData;

    Bundle bundle;
    /**
     * Values read from the launching intent in initView; ShoeNum also fills every new row and is
     * passed to BatchListActivity, and SizeList supplies the grid's size names.
     */
    String ShoeNum;
    String Size;
    String shoeName;
    String img;
    List<String> SizeList;
    String customInventoryId;
    /**
     * Created on first use by showEditDialog and reused for every later edit.
     */
    UpNmaDialog upNmaDialog;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_stock_add_size;
    }

    @Override
    protected StockAddSizePresenter createPresenter() {
        return new StockAddSizePresenter();
    }

    /**
     * 接收数据
     *
     * @param savedInstanceState
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBar("库存添加");
        // Precondition: the activity must be started with extras holding these keys, since bundle
        // is dereferenced right away and SizeList is iterated in initViewList.
        bundle = getIntent().getExtras();
        ShoeNum = bundle.getString("ShoeNum");
        Size = bundle.getString("Size");
        shoeName = bundle.getString("shoeName");
        img = bundle.getString("img");
        SizeList = bundle.getStringArrayList("SizeList");
        customInventoryId = bundle.getString("customInventoryId");
        GlideUtil.ImageLoad(getMe(), img, imgGoodsImg);
        GoodsShoeName.setText(shoeName);
        GoodsShoeNum.setText(ShoeNum);
        tvShoeNum.setText(ShoeNum);
        initViewList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code. The returned "mListData" list
        // replaces every row; it is copied into mListData, the list the adapter shows.
        if (resultCode == 1011 && data != null) {
            mListData.clear();
            mListData.addAll((List<StockAddSizeCheckBean>) data.getSerializableExtra("mListData"));
            LoggerUtils.e("带回来的数据：" + mListData.toString());
            mAdapterData.replaceData(mListData);
        }
    }

    /**
     * Builds both lists and their adapters; must run after the views are bound and SizeList is
     * read, as it iterates SizeList directly.
     */
    private void initViewList() {
        mListSize = new ArrayList<>();

        // One unchecked entry per size, then the "批量" entry last; e.g. SizeList [40, 41, 42] gives
        // four grid cells, the fourth being "批量".
        for (int i = 0; i < SizeList.size(); i++) {
            mListSize.add(new StockAddSizeListBean(SizeList.get(i), false));
        }
        mListSize.add(new StockAddSizeListBean("批量", false));

        // Five cells per row, so eleven entries (ten sizes plus "批量") fill two full rows and one
        // cell of a third.
        rvSize.setLayoutManager(new GridLayoutManager(getMe(), 5));
        rvSize.setNestedScrollingEnabled(false);
        mAdapterSize = new ListSizeAdapter(R.layout.activity_stock_add_size_item, mListSize);
        rvSize.setAdapter(mAdapterSize);
        //点击回调
        mAdapterSize.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The "批量" entry is recognised by its name alone, so a size with that same name
                // would be handled the same way.
                StockAddSizeListBean bean = mListSize.get(position);
                //点击的不是批量
                if (!bean.getName().equals("批量")) {
                    if (bean.isCheck()) {
                        bean.setCheck(false);
                    } else {
                        bean.setCheck(true);
                    }
                    // Only this size is toggled; checkSeleteData then rebuilds the rows from all
                    // checked sizes before the row list is redrawn, so the redraw shows the
                    // rebuilt rows.
                    mAdapterSize.notifyDataSetChanged();
                    checkSeleteData();
                    mAdapterData.notifyDataSetChanged();

                } else {
                    //这个地方要传数据。
                    Intent intent = new Intent(getMe(), BatchListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("ShoeNum", ShoeNum);
                    // Passes the whole size list, with its check states and the "批量" entry, as a
                    // Serializable; 1011 is also the result code onActivityResult expects back.
                    bundle.putSerializable("SizeList", (Serializable) mListSize);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1011);
                }

            }
        });

        // The row list starts empty; rows appear only after a size is checked or a batch result
        // returns.
        mListData = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getMe());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvData.setLayoutManager(manager);
        rvData.setNestedScrollingEnabled(false);
        mAdapterData = new ListDataAdapter(R.layout.activity_stock_add_data, mListData);
        rvData.setAdapter(mAdapterData);
        // Taps on a row's price, quantity and remark cells open the edit dialog with that row's
        // current value; these cells report clicks because ListDataAdapter registers them in
        // convert.
        mAdapterData.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_price:
                        showEditDialog(1, position, mAdapterData.getItem(position).getPrice());
                        break;
                    case R.id.tv_num:
                        showEditDialog(2, position, mAdapterData.getItem(position).getResultNum() + "");
                        break;
                    case R.id.tv_remarks:
                        showEditDialog(3, position, mAdapterData.getItem(position).getRemark());
                        break;
                }
            }
        });
    }

    //选中的数据
    private void checkSeleteData() {
        // Rebuilds every row from scratch: each checked size, in grid order, gets price "0",
        // quantity 1, an empty remark and ShoeNum. Values typed into earlier rows, and rows
        // returned from BatchListActivity, are replaced; e.g. sizes 41 and 43 checked give two
        // fresh rows, 41 then 43.
        mListData.clear();
        //遍历选择好的数据集合
        for (int i = 0; i < mListSize.size(); i++) {
            if (mListSize.get(i).isCheck()) {
                mListData.add(new StockAddSizeCheckBean("0", 1
                        , "", ShoeNum, mListSize.get(i).getName()));
            }
        }
    }

    /**
     * type picks the field: 1 price, 2 quantity, otherwise remark. content is the field's current
     * text; "0" is shown as an empty box, so a new row's default price opens blank.
     */
    private void showEditDialog(int type, int position, String content) {
        String title;
        if (upNmaDialog == null) {
            upNmaDialog = new UpNmaDialog(getMe());
        }

        // Cancel and confirm listeners are set again on every call, so they capture this call's
        // type and position rather than an earlier one.
        upNmaDialog.setCancelable(false);
        if (type == 1) {
            title = "价格";
        } else {
            if (type == 2) {
                title = "数量";
            } else {
                title = "备注";
            }
        }
        upNmaDialog.getTv_title().setText(title);
        upNmaDialog.getEt_name().setText(content.equals("0") ? "" : content);
        if (type == 1) {
            // Price and quantity take numeric input and remark takes free text; the input type is
            // reset each time because the dialog is reused across fields.
            upNmaDialog.getEt_name().setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            if (type == 2) {
                upNmaDialog.getEt_name().setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                upNmaDialog.getEt_name().setInputType(InputType.TYPE_CLASS_TEXT);
            }
        }
        upNmaDialog.getTv_btn_cancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isSHowKeyboard hides the keyboard and shows it again if it was open, so this
                // explicit hide is what actually closes it.
                if (isSHowKeyboard(getMe(), upNmaDialog.getEt_name())) {
                    HideSoftKeyBoardDialog(StockAddSizeActivity.this);
                }
                upNmaDialog.dismiss();
            }
        });
        upNmaDialog.getTv_btn_next().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty or blank input only shows a toast and keeps the dialog open.
                if (!TextUtils.isEmpty(upNmaDialog.getEt_name().getText().toString().trim())) {
                    if (isSHowKeyboard(getMe(), upNmaDialog.getEt_name())) {
                        HideSoftKeyBoardDialog(StockAddSizeActivity.this);
                    }
                    // Only the row at position is changed; if position is no longer within
                    // mListData, nothing is changed.
                    for (int i = 0; i < mListData.size(); i++) {
                        if (position == i) {
                            if (type == 1) {
                                int price = Integer.parseInt(upNmaDialog.getEt_name().getText().toString().trim());
                                // Zero is rejected with a toast and the dialog stays open; a
                                // positive value is stored as its decimal string, so typing "007"
                                // stores "7".
                                if (price > 0) {
                                    mListData.get(i).setPrice(String.valueOf(price));
                                    mAdapterData.notifyDataSetChanged();
                                    upNmaDialog.dismiss();
                                } else {
                                    RxToast.error("出入有误，请重新输入价格");
                                }
                            } else {
                                if (type == 2) {
                                    int num = Integer.parseInt(upNmaDialog.getEt_name().getText().toString().trim());
                                    // Quantity follows the same rule as price but is stored as an
                                    // int.
                                    if (num > 0) {
                                        mListData.get(i).setResultNum(num);
                                        mAdapterData.notifyDataSetChanged();
                                        upNmaDialog.dismiss();
                                    } else {
                                        RxToast.error("出入有误，请重新输入价格");
                                    }
                                } else {
                                    if (type == 3) {
                                        // Any non-blank trimmed remark is accepted.
                                        mListData.get(i).setRemark(upNmaDialog.getEt_name().getText().toString().trim());
                                        mAdapterData.notifyDataSetChanged();
                                        upNmaDialog.dismiss();
                                    }
                                }
                            }
                        }
                    }
                } else {
                    RxToast.error(type == 1 ? "请输入价格" : type == 2 ? "请输入数量" : "请输入备注");
                }
            }
        });
        upNmaDialog.show();
    }

    @OnClick({R.id.sbtn_cloce, R.id.sbtn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //退出
            case R.id.sbtn_cloce:
                finish();
                break;
            //下一步，新增
            case R.id.sbtn_next:
                // With no rows nothing happens, so the button submits only once a size is chosen
                // or a batch result is back.
                if (mListData.size() > 0) {
                    LoggerUtils.e("选择好的数据:" + GsonUtil.getJsonData(mListData));
                    List<StockAddSizeCheckBean> upList = new ArrayList<>();
                    for (int i = 0; i < mListData.size(); i++) {
                        // Each entered price is multiplied by 100 in a copy for the upload, e.g.
                        // "12" becomes "1200"; the rows keep the entered price for another try.
                        StockAddSizeCheckBean row = mListData.get(i);
                        upList.add(new StockAddSizeCheckBean(String.valueOf(Integer.parseInt(row.getPrice()) * 100), row.getResultNum(), row.getRemark(), row.getShoeNum(), row.getSize()));
                    }
                    // The JSON array of copied rows is the request body; on success the presenter
                    // calls onAddSuccess, which closes this screen.
                    mPresenter.onAddData(GsonUtil.getJsonData(upList));
                }
                break;
        }
    }

    //隐藏软键盘；若键盘原本显示，则重新弹出并返回true
    public static boolean isSHowKeyboard(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.hideSoftInputFromWindow(v.getWindowToken(), 0)) {
            imm.showSoftInput(v, 0);
            return true;
        }
        return false;
    }

    @Override
    public void onAddSuccess(MsgBean msgBean) {
        RxToast.success("添加成功");
        finish();
    }

    //尺码列表
    class ListSizeAdapter extends BaseQuickAdapter<StockAddSizeListBean, BaseViewHolder> {
        /**
         * selectedPos and oldPos are read only by refreshItem, to redraw the newly and previously
         * selected cells.
         */
        private int selectedPos = -1;
        private int oldPos = -1;

        public ListSizeAdapter(int layoutResId, List<StockAddSizeListBean> list) {
            super(layoutResId, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, StockAddSizeListBean item) {
            TextView tv_title = helper.getView(R.id.tv_title);
            TextView tv_all = helper.getView(R.id.tv_all);

            if (item.getName().equals("批量")) {
                tv_title.setVisibility(View.GONE);
                tv_all.setVisibility(View.VISIBLE);
                tv_all.setText(item.getName());
            } else {
                tv_title.setVisibility(View.VISIBLE);
                tv_all.setVisibility(View.GONE);
                tv_title.setText(item.getName());
            }

            if (item.isCheck()) {
                tv_title.setBackgroundResource(R.drawable.btn_bg_hei);
                tv_title.setTextColor(getResources().getColor(R.color.main_white));
            } else {
                tv_title.setBackgroundResource(R.drawable.btn_bg_hui);
                tv_title.setTextColor(getResources().getColor(R.color.font_000));
            }
        }

        /**
         * Called when clicked,change the selected item  UI display.
         */
        public void refreshItem(int position) {
            if (selectedPos != -1) {
                oldPos = selectedPos;
            }
            selectedPos = position;
            if (oldPos != -1) {
                notifyItemChanged(oldPos);
            }
            notifyItemChanged(selectedPos);
        }
    }

    class ListDataAdapter extends BaseQuickAdapter<StockAddSizeCheckBean, BaseViewHolder> {
        public ListDataAdapter(int layoutResId, List<StockAddSizeCheckBean> list) {
            super(layoutResId, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, StockAddSizeCheckBean item) {
            helper.addOnClickListener(R.id.tv_price);
            helper.addOnClickListener(R.id.tv_num);
            helper.addOnClickListener(R.id.tv_remarks);

            helper.setText(R.id.tv_size, item.getSize())
                    .setText(R.id.tv_price, "￥" + item.getPrice())
                    .setText(R.id.tv_num, item.getResultNum() + "")
                    .setText(R.id.tv_remarks, item.getRemark());

        }
    }

    @Override
    public Context _getContext() {
        return null;
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onReLoggedIn(String msg) {

    }
}
