/*
 * Shows a paged list of stock records of one kind, chosen by the id the fragment is created with.
 * The user can delete a record after an SMS code check or revoke one after a confirm dialog. The
 * fragment is the view for FragmentAccessLibPresenter: each action calls a presenter method, and
 * the result comes back through one of the success callbacks below or onError. Sort and filter
 * values arrive as RxBus events with id 2002 and are kept in fields, so they apply to every later
 * refresh and load-more until they change.
 */
package com.valvolin.gosneakers.ui.me.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v2.SelectDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.LazyFragment;
import com.valvolin.gosneakers.callback.SchedulerTransformer;
import com.valvolin.gosneakers.config.CustomRefreshListener;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.config.RefreshHelper;
import com.valvolin.gosneakers.event.RxBus;
import com.valvolin.gosneakers.event.RxBusBean;
import com.valvolin.gosneakers.ui.home.bean.AccessLibListBean;
import com.valvolin.gosneakers.ui.login.bean.MsgBean;
import com.valvolin.gosneakers.ui.me.adapter.AccessLibAdapter;
import com.valvolin.gosneakers.ui.me.bean.CustCheBean;
import com.valvolin.gosneakers.utils.RxToast;
import com.valvolin.gosneakers.view.NotDataView;
import com.valvolin.gosneakers.view.dialogView.CodeDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class FragmentAccessLib extends LazyFragment<FragmentAccessLibView, FragmentAccessLibPresenter> implements FragmentAccessLibView {
    private int mId;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Backing list given to the adapter. It stays null until initView runs, and the checks in
     * onUserVisible and load-more use that to skip requests made before the view exists.
     */
    List<AccessLibListBean.DataBean.ListBean> mList;
    AccessLibAdapter mAdapter;
    private View notDataView;
    CodeDialog codeDialog;
    SuperButton superButton;
    /**
     * One timer is shared by every delete dialog. onMsgSuccess starts it, and its ticks write to
     * whichever superButton was captured last.
     */
    MyCountDownTimer myCountDownTimer;

    /**
     * indexId and indexPosition hold the row picked by the latest delete or revoke tap. The delete
     * request and both success callbacks read them later, so a newer tap changes the target of a
     * request that is still pending.
     */
    String indexId;
    int indexPosition;


    /**
     * id 0 requests "卖出" records, and any other value requests "入库". The id is set as a field on
     * the new instance and kept in its arguments, so a fragment the system recreates keeps it.
     */
    public static FragmentAccessLib getInstance(int id) {
        FragmentAccessLib fragment = new FragmentAccessLib();
        fragment.mId = id;
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentAccessLibPresenter createPresenter() {
        return new FragmentAccessLibPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_activity_contact_record_list;
    }

    @Override
    protected void onUserVisible() {
        // Reloads page 1 only when the list exists and is empty, so a list that already has rows
        // is left as it is.
        if (mList != null && mList.size()==0) {
            pagehttp = 1;
            getListData();
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        ButterKnife.bind(this,view);
        mId = getArguments().getInt("id");

        mList = new ArrayList<>();

        //recyclerView
        LinearLayoutManager manager=new LinearLayoutManager(getMe());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);

        recyclerView.setNestedScrollingEnabled(false);
        mAdapter = new AccessLibAdapter(R.layout.fragment_access_lib_list_item,mList);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Built once here and attached only when a first-page response has no rows.
        notDataView = NotDataView.notDataView(getActivity(),recyclerView,refreshLayout);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // position is captured for each tap. The delete branch stores it in fields because
                // the delete finishes in later presenter callbacks, while the revoke branch reads
                // it inside its confirm handler.
                switch (view.getId()){
                    case R.id.tv_btn_delete:
                        //删除点击

                        indexPosition = position;
                        indexId = mAdapter.getItem(position).getId();
                        //输入验证码
                        codeDialog = new CodeDialog(getMe());
                        superButton = codeDialog.getSbtn_code();
                        // The code button asks the presenter to text the logged-in user's phone,
                        // and its success starts the countdown through onMsgSuccess.
                        codeDialog.getSbtn_code().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //获取验证码按钮点击
                                mPresenter.onMobileData(LoginHelper.getLonginData().getData().getPhoneNum());
                            }
                        });
                        // Next sends the same phone number with the typed code. Only when the
                        // server accepts the code does onMsgIsSuccess send the delete; a rejected
                        // code just shows onError's toast and leaves the row.
                        codeDialog.getSbtn_next().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //验证下一步
                                mPresenter.onMobileIsData(LoginHelper.getLonginData().getData().getPhoneNum(),codeDialog.getIcv().getInputContent());
                            }
                        });
                        codeDialog.show();

                        break;
                    case R.id.tv_btn_cancel:
                        //撤销点击

                        SelectDialog.show(getMe(), getResources().getString(R.string.tips_str), "确定要撤销吗?", getResources().getString(R.string.main_sure), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                String revokeId = mAdapter.getItem(position).getId();
                                indexPosition = position;
                                //请求撤销后端的接口
                                String revokeJson = "{\"id\":\""+revokeId+"\"}";

                                // The body is built by concatenation, so id "A12" gives
                                // {"id":"A12"}. onRevokeSuccess then removes the row at
                                // indexPosition.
                                mPresenter.onRevokeData(LoginHelper.getLonginData().getData().getToken(),revokeJson);

                            }
                        }, getResources().getString(R.string.main_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });

                        break;
                }

            }
        });

        //刷新
        initRefreshLayout();

        // 60000 ms in total with a tick every 1000 ms, so the code button stays disabled for about
        // a minute.
        myCountDownTimer = new MyCountDownTimer(60000,1000);

        // Each event updates the query fields and calls autoRefresh. Its listener resets pagehttp
        // to 1 and reloads, so a new sort or filter replaces the rows instead of adding to them.
        rxBusSubscription= RxBus.getDefault()
                .toObservable(RxBusBean.class)
                .compose(new SchedulerTransformer<RxBusBean>())
                .subscribe(new Action1<RxBusBean>() {
                    @Override
                    public void call(RxBusBean bean) {
                        if (bean.getId()==2002&&bean.getSign()==1){
                            //日期正序
                            timeAsc = "1";
                            refreshLayout.autoRefresh();
                        }else if (bean.getId()==2002&&bean.getSign()==2){
                            //日期倒序
                            timeAsc = "0";
                            refreshLayout.autoRefresh();
                        }else if (bean.getId()==2002&&bean.getSign()==3){
                            //筛选类型
                            CustCheBean custCheBean = (CustCheBean) bean.getObjBean();
                            shoeNum = custCheBean.getShoeNum();
                            size = custCheBean.getSize();
                            // Applying a filter clears the sort, so timeAsc is sent empty until
                            // another sort event arrives.
                            timeAsc = "";
                            beginTime = custCheBean.getBeginTime();
                            endTime = custCheBean.getEndTime();
                            refreshLayout.autoRefresh();
                        }
                    }
                });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //取消计时器。
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }

    /**
     * Drives the resend label on superButton, which has to be set before start(). That holds here
     * because start() runs only after a code request made from the dialog that set it.
     */
    private class MyCountDownTimer extends CountDownTimer{
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            superButton.setClickable(false);
            // Integer division shows whole seconds left, so 42500 ms gives "重新发送(42)".
            superButton.setText("重新发送("+ millisUntilFinished /1000+")");
            superButton.setTextColor(getResources().getColor(R.color.text_909090));
        }

        @Override
        public void onFinish() {
            superButton.setText("重新发送");
            superButton.setClickable(true);
        }
    }
    /**
     * Empty strings mean the value is unset. All of these fields are sent with every list request.
     */
    String shoeNum = "";
    String size = "";
    String timeAsc = "";
    String beginTime = "";
    String endTime = "";

    public void initRefreshLayout(){
        //刷新
        RefreshHelper.initRefreshLayout(refreshLayout,new CustomRefreshListener(){
            @Override
            public void _onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, which makes onAccessLibSuccess replace the
                // rows rather than append to them.
                pagehttp = 1;
                getListData();
            }

            @Override
            public void _onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, for example from 1 to 2, so
                // onAccessLibSuccess appends.
                pagehttp++;
                if (mList!=null){
                    getListData();
                }
            }
        });
    }


    /**
     * Sends the logged-in token, the type, every filter field and the paging values; the result
     * returns through onAccessLibSuccess or onError.
     */
    private void getListData(){
        mPresenter.onAccessLibData(LoginHelper.getLonginData().getData().getToken(),
                mId==0?"卖出":"入库",
                shoeNum,
                size,
                timeAsc,
                beginTime,
                endTime,
                pagehttp,
                pageNum);
    }
    @Override
    public Context _getContext() {
        return null;
    }

    @Override
    public void onError(String message) {
        RxToast.error(message);
    }

    @Override
    public void onAccessLibSuccess(AccessLibListBean bean) {

        // Runs before the data branches so the refresh or load-more indicator stops whatever the
        // response holds.
        RefreshHelper.finishRefresh(refreshLayout, pagehttp);

        if (pagehttp == 1) {// 刷新会重置原数据
            // On page 1, a null data object or an empty list clears the rows and shows
            // notDataView; a null data object is replaced by a new empty list.
            if (bean.getData()!=null&&bean.getData().getList().size()>0){
                mAdapter.replaceData(bean.getData().getList());
            }else {
                mAdapter.replaceData(bean.getData()!=null ? bean.getData().getList() : new ArrayList<AccessLibListBean.DataBean.ListBean>());
                mAdapter.setEmptyView(notDataView);
            }
        } else {// 加载更多是往原数据集合里添加数据
            // On later pages an empty result adds nothing, so the rows already loaded stay.
            if (bean.getData()!=null&&bean.getData().getList().size()>0){
                mAdapter.addData(bean.getData().getList());
            }
        }
    }


    @Override
    public void onReLoggedIn(String msg) {

    }

    @Override
    public void onMsgSuccess(MsgBean bean) {
        RxToast.success(bean.getMsg());
        myCountDownTimer.start();
    }

    @Override
    public void onMsgIsSuccess(MsgBean bean) {
        // indexId was stored when delete was tapped, so id "7" gives the body {"id":"7"}.
        String jsonId = "{\"id\":\""+indexId+"\"}";

        mPresenter.onDeleteData(LoginHelper.getLonginData().getData().getToken(),jsonId);
    }

    @Override
    public void onDeleteSuccess(MsgBean bean) {
        // Removes the row saved by the latest delete tap and closes the code dialog.
        if (indexPosition!=-1)
            mAdapter.remove(indexPosition);
        if (codeDialog!=null){
            codeDialog.dismiss();
        }
        RxToast.success(bean.getMsg());
    }

    @Override
    public void onRevokeSuccess(MsgBean bean) {
        if (indexPosition!=-1)
            mAdapter.remove(indexPosition);
        RxToast.success(bean.getMsg());
    }
}
