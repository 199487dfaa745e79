/*
 * Renders one warehouse shoe row with its image, name, number, on-shelf/total frame count, stock,
 * cost, expected after-sale amount and profit. Money fields arrive as integer strings and are
 * divided by 100 with integer division, which truncates toward zero. The trend, dismount and
 * sell-out buttons are registered as child clicks for the host to handle. The expected amount and
 * the profit are recolored by sign after the main binding chain runs.
 */
package com.valvolin.gosneakers.ui.warehouse.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.ui.warehouse.bean.WarehousecShoeListBean;
import com.valvolin.gosneakers.utils.GlideUtil;

import java.util.List;

/**
 * 仓库 - 商品列表
 */
public class WarehouseListAdapter extends BaseQuickAdapter<WarehousecShoeListBean.DataBean.ListBean, BaseViewHolder> {
    public WarehouseListAdapter(int layoutResId, List<WarehousecShoeListBean.DataBean.ListBean> data) {
        super(layoutResId, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, WarehousecShoeListBean.DataBean.ListBean item) {
        //预计售后金额字符串
        String expectedAmount = String.valueOf((Integer.parseInt(item.getSumPriceDo()) - Integer.parseInt(item.getSumPriceIn()) + Integer.parseInt(item.getSumNoPriceIn())) / 100);

        helper.addOnClickListener(R.id.sbtn_trend);
        helper.addOnClickListener(R.id.sbtn_dismount);
        helper.addOnClickListener(R.id.sbtn_sell_out);

        GlideUtil.ImageLoad(mContext, item.getImg(), helper.getView(R.id.img));

        // The chain first writes both amounts with a "+" prefix. The blocks below then overwrite
        // that text according to sign.
        helper.setText(R.id.shoeName, item.getShoeName())
                .setText(R.id.shoeNum, item.getShoeNum())
                .setText(R.id.isUpDodn, item.getUpperFrameNumber() + "/" + item.getSumFrameNumber())
                .setText(R.id.tv_num_sumResultNum, item.getSumResultNum())
                .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), R.id.tv_num_sumResultNum)
                .setText(R.id.tv_num_sumPriceIn, String.valueOf(Integer.parseInt(item.getSumPriceIn()) / 100))
                .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), R.id.tv_num_sumPriceIn)
                //预计售后金额
                .setText(R.id.tv_num_marketPrice, "+" + expectedAmount)
                .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), R.id.tv_num_marketPrice)
                //利润
                .setText(R.id.tv_num_sumPriceProfit, "+" + String.valueOf(Integer.parseInt(item.getSumPriceProfit()) / 100))
                .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), R.id.tv_num_sumPriceProfit)
        ;

        //预计售后金额
        TextView tvMarketPrice = helper.getView(R.id.tv_num_marketPrice);

        //利润
        TextView tvSumPriceProfit = helper.getView(R.id.tv_num_sumPriceProfit);


        // Parses the already-divided string. Zero counts as non-negative and shows "+0". A
        // negative value such as -150 / 100 = -1 shows "-1".
        if (Integer.parseInt(expectedAmount) >= 0) {
            tvMarketPrice.setTextColor(mContext.getResources().getColor(R.color.tv_red));
            tvMarketPrice.setText("+" + expectedAmount);
        } else {
            tvMarketPrice.setTextColor(mContext.getResources().getColor(R.color.tv_lv));
            // negative values already carry the minus sign
            tvMarketPrice.setText(expectedAmount);
        }

        // Profit is re-parsed and divided again. Example: -250 gives -2, shown as "-2" in the
        // tv_lv color. -50 truncates to 0 and shows "+0" in red.
        if (Integer.parseInt(item.getSumPriceProfit()) / 100 >= 0) {
            tvSumPriceProfit.setTextColor(mContext.getResources().getColor(R.color.tv_red));
            tvSumPriceProfit.setText("+" + String.valueOf(Integer.parseInt(item.getSumPriceProfit()) / 100));
        } else {
            tvSumPriceProfit.setTextColor(mContext.getResources().getColor(R.color.tv_lv));
            tvSumPriceProfit.setText(String.valueOf(Integer.parseInt(item.getSumPriceProfit()) / 100));
        }


    }


}
