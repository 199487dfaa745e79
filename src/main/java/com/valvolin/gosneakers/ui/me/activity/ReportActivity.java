/*
 * Lets the user pick one of five report reasons and submit it. Tapping a row calls selectReason,
 * which marks that row's image and stores the row's trimmed text in strTitle and a group value in
 * sign. The title-bar right action then builds a map of the report fields, turns it into JSON with
 * GsonUtil, and passes it with the logged-in user's token to ReportPresenter.onReportData. The
 * presenter calls back onReportSuccess, which shows the server message and closes the screen, or
 * onError, which shows the message and leaves the screen open.
 */
package com.valvolin.gosneakers.ui.me.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.IBaseActivity;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.ui.login.bean.MsgBean;
import com.valvolin.gosneakers.utils.GsonUtil;
import com.valvolin.gosneakers.utils.LoggerUtils;
import com.valvolin.gosneakers.utils.RxToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class ReportActivity extends IBaseActivity<ReportView, ReportPresenter>  implements ReportView {
    @BindView(R.id.tv_wechat_id)
    TextView tvWechatId;
    @BindView(R.id.img_wechat)
    ImageView imgWechat;
    @BindView(R.id.ll_btn_wechat)
    LinearLayout llBtnWechat;
    @BindView(R.id.tv_wechat_no)
    TextView tvWechatNo;
    @BindView(R.id.img_wechat_no)
    ImageView imgWechatNo;
    @BindView(R.id.ll_btn_wechat_no)
    LinearLayout llBtnWechatNo;
    @BindView(R.id.tv_s_wechat_id)
    TextView tvSWechatId;
    @BindView(R.id.img_s_wechat)
    ImageView imgSWechat;
    @BindView(R.id.ll_btn_s_wechat)
    LinearLayout llBtnSWechat;
    @BindView(R.id.tv_s_wechat_no)
    TextView tvSWechatNo;
    @BindView(R.id.img_s_wechat_no)
    ImageView imgSWechatNo;
    @BindView(R.id.ll_s_wechat_no)
    LinearLayout llSWechatNo;
    @BindView(R.id.tv_s_out_of_stock)
    TextView tvSOutOfStock;
    @BindView(R.id.img_s_out_of_stock)
    ImageView imgSOutOfStock;
    @BindView(R.id.ll_btn_s_out_of_stock)
    LinearLayout llBtnSOutOfStock;
    /**
     * The launching intent's extras; both keys below are read from it once in initView.
     */
    Bundle bundle;
    private int isMerchant;
    /**
     * Read in initView and only used later, as the reportUserId field of the submitted payload.
     */
    private String reportUserId;
    /**
     * Stays null until a row is chosen; rightClick treats null or empty as "nothing selected".
     */
    String strTitle;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_report;
    }

    @Override
    protected ReportPresenter createPresenter() {
        return new ReportPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Sets the title and a right-hand text action whose click arrives in rightClick.
        setTitleBarRight("举报", "提交");
        bundle = getIntent().getExtras();
        isMerchant = bundle.getInt("isMerchant");
        reportUserId = bundle.getString("reportUserId");
    }
    @Override
    public void rightClick() {
        super.rightClick();
        // The request is built only when a reason was chosen; otherwise an error toast is shown
        // and nothing is sent.
        if(!TextUtils.isEmpty(strTitle)){
            RxToast.success("选择的是："+strTitle);
            Date date=new Date();
            String dataFormat="yyyy-MM-dd HH:mm:ss";//定义日期的格式
            // The pattern gives a 24-hour local timestamp with seconds, formatted from the device
            // clock at the moment of submission.
            SimpleDateFormat sdf=new SimpleDateFormat(dataFormat);
            String strDate=sdf.format(date);
            HashMap<String, Object> map = new HashMap<>();
            // The chosen reason text fills both content and detail, so the payload has no separate
            // free-text detail.
            map.put("content",strTitle);
            map.put("createTime",strDate);
            map.put("detail",strTitle);
            // The isMerchant key takes sign, which selectReason sets, rather than the isMerchant
            // extra read in initView.
            map.put("isMerchant",sign);
            map.put("reportUserId",reportUserId);
            // Both the user id here and the token below come from the stored login data.
            map.put("userId", LoginHelper.getLonginData().getData().getId());
            // The map is serialized twice, once for the log and once for the request, so both show
            // the same JSON.
            LoggerUtils.e("举报的参数："+ GsonUtil.mapToJsonStrObj(map));
            mPresenter.onReportData(LoginHelper.getLonginData().getData().getToken(), GsonUtil.mapToJsonStrObj(map));
        }else {
            RxToast.error("请选择举报的原因");
        }
    }
    /**
     * Set by selectReason: 0 for reasons 1 and 2, 1 for reasons 3 to 5.
     */
    int sign;
    /**
     * Rows outside 1 to 5 match no case and leave the images, strTitle and sign as they were.
     */
    private void selectReason(int row) {

        // Each case sets exactly one image to choice_true and the other four to no_selecte, so
        // only one reason is ever shown as chosen. For example, row 3 marks imgSWechat, takes
        // strTitle from tvSWechatId and sets sign to 1.
        switch (row) {
            case 1:
                imgWechat.setImageResource(R.drawable.choice_true);
                imgWechatNo.setImageResource(R.drawable.no_selecte);
                imgSWechat.setImageResource(R.drawable.no_selecte);
                imgSWechatNo.setImageResource(R.drawable.no_selecte);
                imgSOutOfStock.setImageResource(R.drawable.no_selecte);
                // The text comes from the label on screen, so changing the layout string changes
                // what is submitted.
                strTitle= tvWechatId.getText().toString().trim();
                sign=0;
                break;
            case 2:
                imgWechat.setImageResource(R.drawable.no_selecte);
                imgWechatNo.setImageResource(R.drawable.choice_true);
                imgSWechat.setImageResource(R.drawable.no_selecte);
                imgSWechatNo.setImageResource(R.drawable.no_selecte);
                imgSOutOfStock.setImageResource(R.drawable.no_selecte);
                strTitle= tvWechatNo.getText().toString().trim();
                sign=0;
                break;
            case 3:
                imgWechat.setImageResource(R.drawable.no_selecte);
                imgWechatNo.setImageResource(R.drawable.no_selecte);
                imgSWechat.setImageResource(R.drawable.choice_true);
                imgSWechatNo.setImageResource(R.drawable.no_selecte);
                imgSOutOfStock.setImageResource(R.drawable.no_selecte);
                strTitle= tvSWechatId.getText().toString().trim();
                sign=1;
                break;
            case 4:
                imgWechat.setImageResource(R.drawable.no_selecte);
                imgWechatNo.setImageResource(R.drawable.no_selecte);
                imgSWechat.setImageResource(R.drawable.no_selecte);
                imgSWechatNo.setImageResource(R.drawable.choice_true);
                imgSOutOfStock.setImageResource(R.drawable.no_selecte);
                strTitle= tvSWechatNo.getText().toString().trim();
                sign=1;
                break;
            case 5:
                imgWechat.setImageResource(R.drawable.no_selecte);
                imgWechatNo.setImageResource(R.drawable.no_selecte);
                imgSWechat.setImageResource(R.drawable.no_selecte);
                imgSWechatNo.setImageResource(R.drawable.no_selecte);
                imgSOutOfStock.setImageResource(R.drawable.choice_true);
                strTitle= tvSOutOfStock.getText().toString().trim();
                sign=1;
                break;

        }

    }
    /**
     * Each row maps to a fixed row value for selectReason; these ids must also match the ones wired
     * in the binding class.
     */
    @OnClick({R.id.ll_btn_wechat, R.id.ll_btn_wechat_no, R.id.ll_btn_s_wechat, R.id.ll_s_wechat_no, R.id.ll_btn_s_out_of_stock})
    public void onViewClicked(View view) {
        // A view whose id is not one of the five leaves the current selection unchanged.
        switch (view.getId()) {
            case R.id.ll_btn_wechat:
                selectReason(1);
                break;
            case R.id.ll_btn_wechat_no:
                selectReason(2);
                break;
            case R.id.ll_btn_s_wechat:
                selectReason(3);
                break;
            case R.id.ll_s_wechat_no:
                selectReason(4);
                break;
            case R.id.ll_btn_s_out_of_stock:
                selectReason(5);
                break;
        }
    }

    @Override
    public void onError(String msg) {
        // Receives the server message when the response code is not the success code, and keeps
        // the screen open so the user can submit again.
        RxToast.error(msg);
    }

    @Override
    public void onReLoggedIn(String msg) {

    }

    @Override
    public void onReportSuccess(MsgBean data) {
        // Shows the message returned by the server, then closes the screen; finish runs only after
        // the request succeeds.
        RxToast.success(data.getMsg());
        finish();
    }

    @Override
    public Context _getContext() {
        return null;
    }
}
