/*
 * Lets the user search a paged list of goods, keep a local search history shown as tappable tags,
 * and pick an item to move on to another screen with its number, name, image and sizes. Searches
 * start from the keyboard's search action or from a history tag; both set searchKey and trigger a
 * refresh, and refresh and load-more both lead into getListData, which asks the presenter for page
 * pagehttp. Results arrive in onAddGoodsWarehouseListSuccess or onError, which use the same
 * pagehttp counter to decide between replacing and appending. History is read on an io thread and
 * applied to the tag view on the main thread.
 */
package com.valvolin.gosneakers.ui.warehouse.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.IBaseActivity;
import com.valvolin.gosneakers.config.CustomRefreshListener;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.config.RefreshHelper;
import com.valvolin.gosneakers.database.bean.SearchHistoryBean;
import com.valvolin.gosneakers.database.dao.DaoSearchHistory;
import com.valvolin.gosneakers.ui.me.activity.AddAskingGoodsSubmitActivity;
import com.valvolin.gosneakers.ui.warehouse.adapter.ListDataAdapter;
import com.valvolin.gosneakers.ui.warehouse.bean.AddGoodsWarehouseListBean;
import com.valvolin.gosneakers.utils.GlideUtil;
import com.valvolin.gosneakers.utils.OpenWxUtil;
import com.valvolin.gosneakers.utils.RxToast;
import com.valvolin.gosneakers.view.flowlayout.FlowLayout;
import com.valvolin.gosneakers.view.flowlayout.TagAdapter;
import com.valvolin.gosneakers.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the screen and the AddGoodsWarehouseView handed the results from the presenter
 * built in createPresenter.
 */
public class AddGoodsWarehouseActivity extends IBaseActivity<AddGoodsWarehouseView, AddGoodsWarehousePresenter> implements AddGoodsWarehouseView {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created over mList; result pages reach the screen through this adapter's replaceData and
     * addData rather than by editing mList directly.
     */
    ListAdapter mAdapter;

    List<AddGoodsWarehouseListBean.DataBean.ListBean> mList;

    @Override
    protected AddGoodsWarehousePresenter createPresenter() {
        return new AddGoodsWarehousePresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_warehhouse;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBar("添加商品");

        // The extras must be present: sign selects where an item tap leads (1 or anything else),
        // and customInventoryId is passed on unchanged to either destination.
        bundle = getIntent().getExtras();
        sign = bundle.getInt("sign");
        customInventoryId = bundle.getString("customInventoryId");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is acted on, and every path returns false, so default
                // editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key_word = etSearch.getText().toString().trim();
                    // An empty query clears searchKey, so the refresh lists without a keyword
                    // instead of repeating the previous search.
                    if (TextUtils.isEmpty(key_word)) {
                        searchKey = "";
                        refreshLayout.autoRefresh();
                    } else {
                        etSearch.clearFocus();
                        if (!TextUtils.isEmpty(key_word)) {
                            hideKeyboard(etSearch);

                            // A keyword already in history is updated instead of added, so
                            // repeating a search does not create a duplicate tag.
                            if (dao.queryisExist(key_word)) {
                                dao.update(key_word);
                            } else {
                                dao.addData(key_word);
                            }
                            // History is reloaded right after the write so the new tag shows;
                            // searchKey is set before autoRefresh so the refresh sees the new
                            // keyword.
                            getSearchHistory();
                            searchKey = key_word;
                            refreshLayout.autoRefresh();
                        }
                    }

                }
                return false;
            }
        });
        // The first page is requested directly; searchKey is still null here, which
        // TextUtils.isEmpty treats as empty, so the keyword-less request is used.
        initViewList();
        getListData();
    }

    private void initViewList() {
        getSearchHistory();

        rvNews.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (mListStr != null && mListStr.size() > 0) {
                    //点击历史记录
                    etSearch.setText(mListStr.get(position));
                    searchKey = mListStr.get(position);
                    refreshLayout.autoRefresh();
                }
                // Returning true marks the tag click as handled.
                return true;
            }
        });

        mList = new ArrayList<>();
        final LinearLayoutManager manager = new LinearLayoutManager(getMe());
        manager.setOrientation(RecyclerView.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter = new ListAdapter(R.layout.activity_add_warehhouse_item, mList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> list = new ArrayList<>();
                // Sizes arrive as one comma-separated string: "40,41,42" becomes [40, 41, 42], and
                // an empty string still yields one empty entry, so list.get(0) below has an
                // element.
                String[] sizes = mAdapter.getItem(position).getSize().split(",");
                for (int i = 0; i < sizes.length; i++) {
                    list.add(sizes[i]);
                }
                // With sign 1 the whole size list goes to AddAskingGoodsSubmitActivity through
                // $startActivityFinish; any other sign opens StockActivity with the first size as
                // Size plus the brand. The ArrayList casts hold because list was built as an
                // ArrayList.
                if (sign == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ShoeNum", mAdapter.getItem(position).getShoeNum());
                    bundle.putString("shoeName", mAdapter.getItem(position).getShoeName());
                    bundle.putString("img", mAdapter.getItem(position).getImg());
                    bundle.putStringArrayList("SizeList", (ArrayList<String>) list);
                    bundle.putString("customInventoryId", customInventoryId);
                    $startActivityFinish(AddAskingGoodsSubmitActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("customInventoryId", customInventoryId);
                    bundle.putString("ShoeNum", mAdapter.getItem(position).getShoeNum());
                    bundle.putString("Size", list.get(0));
                    bundle.putString("shoeName", mAdapter.getItem(position).getShoeName());
                    bundle.putString("img", mAdapter.getItem(position).getImg());
                    bundle.putString("Brand", mAdapter.getItem(position).getBrand());
                    bundle.putStringArrayList("SizeList", (ArrayList<String>) list);
                    $startActivity(StockActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public Context _getContext() {
        return null;
    }

    /**
     * Null until the first search and empty after an empty search; getListData treats both the
     * same.
     */
    private String searchKey;
    private DaoSearchHistory dao = new DaoSearchHistory();
    List<SearchHistoryBean> mSearchList;
    ListDataAdapter mSearchAdapter;
    List<String> mListStr;
    TagAdapter tagAdapter;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.rv_news)
    TagFlowLayout rvNews;

    @BindView(R.id.tv_no)
    TextView tvNo;

    /**
     * Reads all history rows on an io thread and rebuilds mListStr, tagAdapter and the tag view on
     * the main thread; positions in mListStr match tag positions, which the tag click listener
     * depends on.
     */
    private void getSearchHistory() {
        Observable.create(new ObservableOnSubscribe<List<SearchHistoryBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SearchHistoryBean>> emitter) throws Exception {
                emitter.onNext(dao.queryAll());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<SearchHistoryBean>>() {
                    @Override
                    public void accept(List<SearchHistoryBean> list) throws Exception {
                        mListStr = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            mListStr.add(list.get(i).getKeyWord());
                        }

                        final LayoutInflater mInflater = LayoutInflater.from(getMe());
                        tagAdapter = new TagAdapter<String>(mListStr) {

                            @Override
                            public View getView(FlowLayout parent, int position, String keyWord) {
                                RoundTextView tv = (RoundTextView) mInflater.inflate(R.layout.flowlayout_text_sho,
                                        rvNews, false);
                                tv.setText(keyWord);
                                return tv;
                            }
                        };
                        rvNews.setAdapter(tagAdapter);
                        // With no history the tag view is hidden and tvNo is shown in its place.
                        if (list.size() > 0) {
                            rvNews.setVisibility(View.VISIBLE);
                            tvNo.setVisibility(View.GONE);
                        } else {
                            rvNews.setVisibility(View.GONE);
                            tvNo.setVisibility(View.VISIBLE);
                        }

                    }
                });
    }

    /**
     * The delete runs on a plain background thread; calling getSearchHistory from there still
     * delivers the now empty list on the main thread through its observeOn, which hides the tags.
     */
    private void celanHistory() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                dao.deleteAll();
                getSearchHistory();
            }
        }).start();

    }

    String customInventoryId;

    /**
     * One handler for both buttons, branching on the tapped view's id.
     */
    @OnClick({R.id.sbtn_add, R.id.img_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sbtn_add:
                // Copies a fixed string to the clipboard before calling OpenWxUtil.openWx.
                CopyToClipboard(getMe(), "example-service");
                OpenWxUtil.openWx(getMe());
                break;
            case R.id.img_delete:
                celanHistory();
                break;
        }
    }

    @Override
    public void initRefreshLayout() {
        super.initRefreshLayout();
        RefreshHelper.initRefreshLayout(refreshLayout, new CustomRefreshListener() {
            @Override
            public void _onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, which onAddGoodsWarehouseListSuccess treats
                // as a replacement of the list.
                pagehttp = 1;
                getListData();
            }

            @Override
            public void _onLoadMore(RefreshLayout refreshLayout) {
                // The page counter is advanced before the request is made; onError steps it back.
                pagehttp++;
                if (mList != null) {
                    getListData();
                }
            }
        });
    }

    Bundle bundle;
    int sign;

    /**
     * A keyword search uses the three-argument presenter call; without a keyword the four-argument
     * call is used, with an extra 1 ahead of the page; pageNum is passed unchanged in both.
     */
    private void getListData() {
        if (!TextUtils.isEmpty(searchKey)) {
            mPresenter.onAddGoodsWarehouseListData(searchKey, pagehttp, pageNum);
        } else {
            mPresenter.onAddGoodsWarehouseListData(searchKey, 1, pagehttp, pageNum);
        }
    }

    /**
     * Shows the reason, then sends the user back to login through LoginHelper.
     */
    @Override
    public void onReLoggedIn(String reason) {
        RxToast.error(reason);
        LoginHelper.againGoToLoginActivity(getMe());
    }

    @Override
    public void onError(String error) {
        // finishRefresh receives the failed page before the counter steps back, and page 1 is
        // never decremented; for example a failed load of page 3 leaves pagehttp at 2.
        RefreshHelper.finishRefresh(refreshLayout, pagehttp);
        // A failed load-more gives its page back, so the next one asks for it again.
        if (pagehttp > 1) pagehttp--;
        RxToast.error(error);
    }

    @Override
    public void onAddGoodsWarehouseListSuccess(AddGoodsWarehouseListBean bean) {
        // Page 1 replaces the list, and an empty or missing page 1 clears it and shows ll_empty
        // instead of the list; later pages only append, so an empty later page changes nothing.
        RefreshHelper.finishRefresh(refreshLayout, pagehttp);
        if (pagehttp == 1) {
            if (bean.getData() == null || bean.getData().getList().size() <= 0) {
                mAdapter.replaceData(bean.getData() != null ? bean.getData().getList()
                        : new ArrayList<AddGoodsWarehouseListBean.DataBean.ListBean>());
                recyclerView.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
            } else {
                ll_empty.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                mAdapter.replaceData(bean.getData().getList());
            }

        } else {
            if (bean.getData() == null || bean.getData().getList().size() <= 0) {
            } else {
                mAdapter.addData(bean.getData().getList());
            }
        }
    }

    /**
     * Each row shows the item's image loaded through GlideUtil, plus its shoe name and shoe
     * number.
     */
    class ListAdapter extends BaseQuickAdapter<AddGoodsWarehouseListBean.DataBean.ListBean, BaseViewHolder> {
        public ListAdapter(int layoutResId, List<AddGoodsWarehouseListBean.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AddGoodsWarehouseListBean.DataBean.ListBean item) {
            GlideUtil.ImageLoad(mContext, item.getImg(), helper.getView(R.id.img));
            helper.setText(R.id.shoeName, item.getShoeName()).setText(R.id.shoeNum, item.getShoeNum());
        }
    }


}
