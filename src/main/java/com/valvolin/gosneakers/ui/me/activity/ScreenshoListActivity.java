/*
 * Shows a card for the logged-in user (avatar, name, VIP badge, a QR code and an item count) above
 * a list of items passed in the intent, then captures the card as an image and closes itself.
 * initView reads the extras "sign", "type" and "listData" before setData fills the header and
 * starts a background thread. After 1.5 seconds, the capture of llItem runs on the UI thread. Only
 * when type is 1 is the captured bitmap posted on RxBus before the screen finishes.
 */
package com.valvolin.gosneakers.ui.me.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.base.IBaseActivity;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.event.RxBus;
import com.valvolin.gosneakers.event.RxBusBean;
import com.valvolin.gosneakers.ui.hall.adapter.HallListItemAdapter;
import com.valvolin.gosneakers.ui.hall.bean.HeHomePageListBean;
import com.valvolin.gosneakers.utils.BitmapUtil;
import com.valvolin.gosneakers.utils.GlideUtil;
import com.valvolin.gosneakers.utils.QRCodeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScreenshoListActivity extends IBaseActivity {
    /**
     * Read from the "listData" extra and used by the adapter, the count text and the capture check
     * alike.
     */
    List<HeHomePageListBean.DataBean.ListBean> mList;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.img_code)
    ImageView imgCode;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.img_vip)
    ImageView imgVip;
    @BindView(R.id.tv_num)
    TextView tvNum;
    SeekOutListAdapter mAdapter;
    @BindView(R.id.rvsize)
    RecyclerView rvsize;
    @BindView(R.id.ll_item)
    NestedScrollView llItem;
    /**
     * Taken from the extras and handed unchanged to every row's size adapter.
     */
    int sign;
    /**
     * A value of 1 posts the screenshot before closing; any other value only closes.
     */
    int type;
    Bundle bundle;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_screensho_img;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: all data comes from the intent extras and the stored login info.
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The intent is expected to carry extras; getExtras returns null when it has none.
        bundle = getIntent().getExtras();
        sign = bundle.getInt("sign");
        type = bundle.getInt("type");
        mList = (List<HeHomePageListBean.DataBean.ListBean>) bundle.getSerializable("listData");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getMe());//创建布局管理
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvsize.setLayoutManager(layoutManager);//设置布局管理器
        // Auto-measure plus no nested scrolling lets the list take its full height inside the
        // outer NestedScrollView rather than scroll on its own.
        rvsize.setNestedScrollingEnabled(false);
        // The adapter is given the same list instance that the count and the capture check read.
        mAdapter = new SeekOutListAdapter(R.layout.activity_seek_s_item, mList);
        rvsize.setAdapter(mAdapter);
        setData();
    }

    private void setData() {
        GlideUtil.ImageLoad(getMe(), LoginHelper.getUserInfo().getData().getImg(), imgHead);
        tvName.setText(LoginHelper.getUserInfo().getData().getUserName());
        tvType.setText("仓库类型·主仓库");
        // For example, three items give "求货数量 - 3/双".
        tvNum.setText("求货数量 - " + mList.size() + "/双");
        // Only an isVip value of exactly 1 shows the badge; every other value hides it.
        if (LoginHelper.getUserInfo().getData().getIsVip() == 1) {
            imgVip.setVisibility(View.VISIBLE);
        } else {
            imgVip.setVisibility(View.GONE);
        }
        // A 480 by 480 pixel QR code of a fixed address, built before the capture that checks it.
        Bitmap qrBitmap = QRCodeUtil.createQRCodeBitmap("https://www.baidu.com", 480, 480);
        imgCode.setImageBitmap(qrBitmap);
        // Capture the rendered list after a short delay so the views have been laid out. The
        // views are drawn on the UI thread, and only while this screen is still open.
        new Thread() {
            public void run() {
                super.run();
                try {
                    // Waits off the UI thread, then posts the capture back to it, because views
                    // may only be drawn there.
                    sleep(1500);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }
                            // The screen closes only if the list is non-empty, the QR bitmap
                            // exists and the capture succeeds; otherwise it stays open.
                            if (mList.size() > 0) {
                                if (qrBitmap != null) {
                                    // Renders the llItem scroll container, with the name "Go_img",
                                    // and returns the bitmap.
                                    Bitmap screenshot = BitmapUtil.saveBitmap(getMe(), llItem, "Go_img");
                                    if (screenshot != null) {
                                        if (type == 1) {
                                            ScreenshoListActivity.this.finish();
                                            // The event carries the codes 400 and 400 with the
                                            // bitmap, so subscribers can tell it apart.
                                            RxBus.getDefault().post(new RxBusBean(400, 400, screenshot));
                                        } else {
                                            ScreenshoListActivity.this.finish();
                                        }
                                    }
                                }
                            }
                        }
                    });
                } catch (InterruptedException e) {
                    // An interrupted wait skips the capture, leaving the screen open.
                    e.printStackTrace();
                }
            }
        }.start();

    }

    /**
     * Binds one item row: image, name, shoe number and a nested horizontal list of its sizes.
     */
    class SeekOutListAdapter extends BaseQuickAdapter<HeHomePageListBean.DataBean.ListBean, BaseViewHolder> {

        public SeekOutListAdapter(int layoutResId, @Nullable List<HeHomePageListBean.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, HeHomePageListBean.DataBean.ListBean item) {
            //商品图片
            GlideUtil.ImageLoad(mContext, item.getImg(), helper.getView(R.id.img));
            // The brand view shows the shoe number, not a brand field.
            helper.setText(R.id.shoeName, item.getShoeName())
                    .setText(R.id.brand, item.getShoeNum());
            List<String> list = new ArrayList<>();
            // Splits the comma-separated size string: "40,41,42" gives three entries, each one
            // cell in the horizontal list.
            list = Arrays.asList(item.getSize().split(","));//尺码
            RecyclerView rv = helper.getView(R.id.rvsize);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);//创建布局管理
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            layoutManager.setSmoothScrollbarEnabled(true);
            layoutManager.setAutoMeasureEnabled(true);
            rv.setLayoutManager(layoutManager);//设置布局管理器
            rv.setNestedScrollingEnabled(false);
            //设置适配器
            HallListItemAdapter sizeAdapter = new HallListItemAdapter(R.layout.fragment_hall_list_item_i, list, sign);
            rv.setAdapter(sizeAdapter);
            ImageView imgCheck = helper.getView(R.id.img_check);
            // The check icon from the shared row layout is always hidden here.
            imgCheck.setVisibility(View.GONE);
        }
    }
}
