/*
 * Shows one shoe's picture, name, number and brand above a five-column grid of its sizes, lets the
 * user tick sizes, and sends the ticked ones in one request to be listed or delisted. initView
 * reads the launch extras, builds the grid and asks DismountPresenter for the sizes, which come
 * back through onDismountSizeListSuccess. A successful listing change arrives at
 * onDismountUpSuccess, which reloads the list so the colours show the new state. Ticks are kept as
 * the check flag on each item of mList, the list handed to the adapter, and both submit buttons
 * read those flags.
 */
package com.valvolin.gosneakers.ui.hall.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.IBaseActivity;
import com.valvolin.gosneakers.ui.login.bean.MsgBean;
import com.valvolin.gosneakers.ui.warehouse.activity.StockActivity;
import com.valvolin.gosneakers.ui.warehouse.bean.DismountCustJsonBean;
import com.valvolin.gosneakers.ui.warehouse.bean.DismountSizeListBean;
import com.valvolin.gosneakers.utils.GlideUtil;
import com.valvolin.gosneakers.utils.GsonUtil;
import com.valvolin.gosneakers.utils.RxToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DismountActivity extends IBaseActivity<DismountView, DismountPresenter> implements DismountView {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.shoeName)
    TextView shoeName;
    @BindView(R.id.shoeNum)
    TextView shoeNum;
    @BindView(R.id.tv_isUpDodn)
    TextView tvisUpDodn;
    @BindView(R.id.tv_type_title)
    TextView tvTypeTitle;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.sbtn_num)
    SuperButton sbtnNum;
    @BindView(R.id.tv_btn_shang)
    TextView tvBtnShang;
    @BindView(R.id.tv_btn_xia)
    TextView tvBtnXia;
    /**
     * Launch extras, read once in initView and passed on by the stock button; ShoeNum and
     * customInventoryId also key every request, while Size and SizeList are only forwarded.
     */
    String ShoeNum;
    String Img;
    String ShoeName;
    String Size;
    String Brand;
    List<String> SizeList;
    /**
     * Holds the launch extras until the stock button replaces it with the outgoing bundle.
     */
    Bundle bundle;
    String customInventoryId;

    ListAdapter mAdapter;
    List<DismountSizeListBean.DataBean> mList;

    /**
     * Comma-terminated text of ticked sizes: ticking 40 then 42 gives "40,42,", and unticking 40
     * leaves "42,". The submit buttons build their request from the check flags instead.
     */
    private String size = "";

    @Override
    protected DismountPresenter createPresenter() {
        return new DismountPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBar("上架/下架");

        // getExtras returns null when the intent carries none, so this screen must be started with
        // extras.
        bundle = getIntent().getExtras();
        ShoeNum = bundle.getString("ShoeNum");
        Img = bundle.getString("img");
        ShoeName = bundle.getString("ShoeName");
        Size = bundle.getString("Size");
        Brand = bundle.getString("Brand");
        SizeList = bundle.getStringArrayList("SizeList");
        customInventoryId = bundle.getString("customInventoryId");
        GlideUtil.ImageLoad(getMe(), Img, img);

        shoeName.setText(ShoeName);
        shoeNum.setText(ShoeNum);
        tvisUpDodn.setText(Brand);


        mList = new ArrayList<>();
        // Five cells per row, so a list of 12 sizes fills two rows and two cells of a third.
        rvData.setLayoutManager(new GridLayoutManager(getMe(), 5));
        rvData.setNestedScrollingEnabled(false);
        //适配器
        mAdapter = new ListAdapter(R.layout.activity_dismount_size, mList);
        rvData.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the tapped item's check flag and adds or removes its size in size;
                // notifyDataSetChanged rebinds every cell so convert shows or hides the tick to
                // match.
                if (mList.get(position).isCheck()) {
                    mList.get(position).setCheck(false);
                    size = size.replace(mAdapter.getItem(position).getSize()+",", "");
                } else {
                    mList.get(position).setCheck(true);
                    size = size + mAdapter.getItem(position).getSize() + ",";
                }
                mAdapter.notifyDataSetChanged();

            }
        });

        // First load; the answer arrives later through onDismountSizeListSuccess or onError.
        mPresenter.onDismountSizeListData(ShoeNum, customInventoryId);

    }

    @Override
    public void onError(String msg) {
        RxToast.error(msg);
    }

    @Override
    public void onDismountSizeListSuccess(DismountSizeListBean bean) {
        // Replaces every cell with the server's list; the new items carry their own check flags.
        mAdapter.replaceData(bean.getData());
    }


    @Override
    public void onDismountUpSuccess(MsgBean msgBean) {
        RxToast.success(msgBean.getMsg());
        // Reload so each cell's colour reflects the new listed state.
        mPresenter.onDismountSizeListData(ShoeNum, customInventoryId);
    }

    @Override
    public void onReLoggedIn(String msg) {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_dismount;
    }

    @Override
    public Context _getContext() {
        return null;
    }

    @OnClick({R.id.sbtn_num, R.id.tv_btn_shang, R.id.tv_btn_xia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sbtn_num:
                bundle = new Bundle();
                bundle.putString("customInventoryId", customInventoryId);
                bundle.putString("ShoeNum", ShoeNum);
                bundle.putString("Size", Size);
                bundle.putString("shoeName", ShoeName);
                bundle.putString("img", Img);
                bundle.putString("Brand", Brand);
                // The cast holds because SizeList came from getStringArrayList, which returns an
                // ArrayList or null.
                bundle.putStringArrayList("SizeList", (ArrayList<String>) SizeList);
                $startActivity(StockActivity.class, bundle);
                break;
            // Gathers every ticked item as shoe number, size and current state as text; a request
            // goes out only when at least one item is ticked, otherwise the tap does nothing.
            case R.id.tv_btn_shang://上架
                List<DismountCustJsonBean> SJlist = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isCheck()) {
                        SJlist.add(new DismountCustJsonBean(mList.get(i).getShoeNum(),
                                mList.get(i).getSize(), String.valueOf(mList.get(i).getIsUpDodn())));
                    }
                }
                if (SJlist.size() > 0) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("customInventoryId", customInventoryId);
                    // The ticked items go in as an array under inventirys, beside the inventory id
                    // and isUpDodn 1, which the presenter's docs give as the value for listing;
                    // the whole map becomes one JSON string posted as the body.
                    map.put("inventirys", SJlist.toArray());
                    map.put("isUpDodn", 1);
                    mPresenter.onDismountUpData(GsonUtil.mapToJsonStrObj(map));
                }
                break;
            // Same collection and guard as listing, but isUpDodn 0 asks for delisting.
            case R.id.tv_btn_xia://下架
                List<DismountCustJsonBean> list = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isCheck()) {
                        list.add(new DismountCustJsonBean(mList.get(i).getShoeNum(),
                                mList.get(i).getSize(), String.valueOf(mList.get(i).getIsUpDodn())));
                    }
                }
                if (list.size() > 0) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("customInventoryId", customInventoryId);
                    map.put("inventirys", list.toArray());
                    map.put("isUpDodn", 0);
                    mPresenter.onDismountUpData(GsonUtil.mapToJsonStrObj(map));
                }

                break;
        }
    }

    /**
     * Binds each size item to a grid cell: the size text, background and text colour by listed
     * state, and a tick icon by check flag.
     */
    class ListAdapter extends BaseQuickAdapter<DismountSizeListBean.DataBean, BaseViewHolder> {
        /**
         * Current and previous positions for refreshItem; convert does not read them.
         */
        private int selectedPos = -1;
        private int oldPos = -1;

        public ListAdapter(int layoutResId, List<DismountSizeListBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DismountSizeListBean.DataBean item) {
            TextView tvTitle = helper.getView(R.id.tv_title);
            RelativeLayout rlItem = helper.getView(R.id.rl_item);
            tvTitle.setText(item.getSize());
            // State 1 gets the true background with white text, and any other value gets the false
            // background with dark text; both colours use alpha 0xD9.
            if (item.getIsUpDodn() == 1) {
                rlItem.setBackgroundResource(R.drawable.shape_tv_true_bg);
                tvTitle.setTextColor(0xD9FFFFFF);
            } else {
                rlItem.setBackgroundResource(R.drawable.shape_tv_fase_bg);
                tvTitle.setTextColor(0xD9000000);
            }
            if (item.isCheck()) {
                helper.setVisible(R.id.iv_select, true);
            } else {
                helper.setVisible(R.id.iv_select, false);
            }
        }

        /**
         * Redraws the previous and new selection: refreshItem(2) notifies cell 2, and a following
         * refreshItem(4) notifies cells 2 and 4.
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
}
