/*
 * Base activity for presenter-driven screens. onCreate reports app start to the push agent, pushes
 * the activity onto the app's activity stack, sets up the status bar, then creates and attaches
 * the presenter. After that it sets the layout, binds views with ButterKnife and runs the hooks
 * beforeInitView, initView, initRefreshLayout, initRxtBus and initData in that fixed order.
 * onDestroy undoes this setup, and finish pops the activity off the stack. The toolbar helpers
 * look up a shared title-bar layout and wire its left side to leftFinish and its right side to
 * rightClick, both overridable. Navigation, keyboard and clipboard helpers round out the class.
 */
package com.valvolin.gosneakers.base;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.message.PushAgent;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.utils.RxToast;

import rx.Subscription;

/**
 * V is the view interface the subclass implements. onCreate casts this to V without a check, so a
 * subclass that does not implement V fails only later, when the presenter uses its view.
 */
public abstract class IBaseActivity<V, T extends BasePresenter<V>> extends AppCompatActivity {


    protected abstract int provideContentViewId(); //视图资源id
    protected abstract T createPresenter(); //MVP创建
    protected T mPresenter;
    private Unbinder unbinder;  //注解注册器
    protected ImmersionBar mImmersionBar;//沉侵式状态栏
    protected Subscription rxBusSubscription; //rxbus注册器
    //============列表分页===============
    public int pagehttp = 1;//页数
    public int pageNum = 10;//条数
    public boolean isRefresh = true;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //======设置友盟数据
        PushAgent.getInstance(this).onAppStart();
        //当前activity放入栈中
        MyApplication.getInstance().getActivityManager().pushActivity(this);
        //设置沉侵式状态栏
        if (isImmersionBarEnabled()) {
            initImmersionBar();//初始化沉浸式状态栏
        }

        // The presenter is attached before setContentView and the init hooks, so initView and
        // initData can already reach the view through the presenter.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        //-----------------------------------------

        setContentView(provideContentViewId());
        // Binding has to come after setContentView so the annotated fields find their views in the
        // inflated layout.
        unbinder = ButterKnife.bind(this);//绑定当前Activity

        beforeInitView(); //优先初始化
        initView(savedInstanceState);
        initRefreshLayout(); //初始化刷新控件，在initData前初始化该控件
        initRxtBus();   //rxbus事件总线
        initData();

    }

    /**
     * Always true, so initImmersionBar runs for every subclass; since it is public, a subclass can
     * override it to change the bar setup.
     */
    private boolean isImmersionBarEnabled() {
        return true;
    }

    public void beforeInitView() {

    }

    public void initView(Bundle savedInstanceState) {

    }

    public void initData() {

    }

    public void initRefreshLayout() {

    }
    public void initRxtBus(){

    }

    /**
     * 初始化沉浸式
     */
    public void initImmersionBar() {
        // Asks for dark status-bar text and keeps the bar in mImmersionBar so onDestroy can
        // release it.
        mImmersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f);
        mImmersionBar.init();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }



    @Override
    protected void onDestroy() {
        // Every release is null-checked, because createPresenter may return null and only
        // subclasses that subscribe set rxBusSubscription. Nulling the subscription makes a repeat
        // pass do nothing.
        super.onDestroy();
        //解绑P和V
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Activity销毁时，解除绑定
        if (unbinder != null) {
            unbinder.unbind();
        }
        //释放沉浸式资源
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        if (rxBusSubscription!=null){
            rxBusSubscription.unsubscribe();
            rxBusSubscription=null;
        }
    }

    @Override
    public void finish() {
        // Popping happens only here, so an activity that is destroyed without finish being called
        // stays in the stack kept by the activity manager.
        MyApplication.getInstance().getActivityManager().popActivity(this);
        super.finish();
    }

    /**
     * 结束指定类名以外的activity（一般用于主页面）
     */
    public void finishAllExt(Class<?> cls) {
        MyApplication.getInstance().getActivityManager().popAllActivityExceptOne(cls);
    }

    /**
     * 结束所有的activity
     */
    public void finishAll() {
        MyApplication.getInstance().getActivityManager().popAllActivity();
    }

    /**
     * 获取上下文
     */
    public Context getMe() {
        return this;
    }

    /**
     * 根据ID获取View
     */
    public <T extends View> T $findViewById(int viewId) {
        // The cast is unchecked, so the caller's target type decides T. A wrong type shows up as a
        // ClassCastException at the caller's assignment, not inside this method.
        return (T) findViewById(viewId);
    }


    /**
     * These fields are filled by initToolBar and stay null until a setTitleBar variant, a
     * setTitleBarRight variant, setTitleBarRightImage or setLeftView has run. setLeftViewTitle
     * therefore has to come after one of those.
     */
    public TextView top_tv_status_bar, top_title, top_left_text, top_right_text;
    public ImageView top_left_image, top_right_image, top_right_r_image;
    public RelativeLayout top_toobar_view, top_right_r_view, top_left_view, top_right_view;

    /**
     * appbar内容初始化
     */
    public void initToolBar() {
        // Ids missing from the current layout leave the matching field null, and later setText or
        // setOnClickListener calls on that field fail.
        top_tv_status_bar = $findViewById(R.id.top_tv_status_bar);
        top_toobar_view = $findViewById(R.id.top_toobar_view);
        top_left_view = $findViewById(R.id.top_left_view);
        top_right_view = $findViewById(R.id.top_right_view);
        top_title = $findViewById(R.id.top_title);
        top_left_text = $findViewById(R.id.top_left_text);
        top_right_text = $findViewById(R.id.top_right_text);
        top_left_image = $findViewById(R.id.top_left_image);
        top_right_image = $findViewById(R.id.top_right_image);
        top_right_r_view = $findViewById(R.id.top_right_r_view);
        top_right_r_image = $findViewById(R.id.top_right_r_image);
    }

    /**
     * 设置title
     */
    public void setTitleBar(int tit) {
        // Each setter looks the toolbar views up again before using them, so it can be called
        // without calling initToolBar first.
        initToolBar();
        top_title.setText(getString(tit));
        mLeftClick();
    }
    /**
     * 设置title
     */
    public void setTitleBar(String tit) {
        initToolBar();
        top_title.setText(tit);
        mLeftClick();
    }
    //设置左边
    public void setLeftView() {
        initToolBar();
        mLeftClick();
    }

    //--------------------------------------------------------------------设置title
    public void setLeftViewTitle(String title) {
        top_title.setText(title);
    }

    // top finish
    public void mLeftClick() {
        // Setting the listener replaces any earlier one. To change what the back area does,
        // subclasses override leftFinish rather than this method.
        top_left_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leftFinish();
            }
        });
    }

    //头部左边点击事件
    public void leftFinish() {
        finish();
    }

    /**
     * 设置右边文字
     */
    public void setTitleBarRight(int tit, int right) {
        // Makes the right-hand text visible and wires both sides. A tap on the right goes to
        // rightClick, which does nothing unless a subclass overrides it.
        initToolBar();
        top_title.setText(getString(tit));
        top_right_text.setVisibility(View.VISIBLE);
        top_right_text.setText(getString(right));
        mLeftClick();
        mRightClick();
    }
    /**
     * 设置右边文字
     */
    public void setTitleBarRight(String tit, String right) {
        initToolBar();
        top_title.setText(tit);
        top_right_text.setVisibility(View.VISIBLE);
        top_right_text.setText(right);
        mLeftClick();
        mRightClick();
    }
    /**
     * 设置右边图片
     */
    public void setTitleBarRightImage(String tit, int right) {
        // Same wiring as setTitleBarRight, but shows a drawable resource in the right image view
        // instead of text.
        initToolBar();
        top_title.setText(tit);
        top_right_image.setVisibility(View.VISIBLE);
        top_right_image.setImageResource(right);
        mLeftClick();
        mRightClick();
    }
    // top right
    public void mRightClick() {
        top_right_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rightClick();
            }
        });
    }
    //重写上方右边点击事件
    public void rightClick(){

    }

    //===================================================================================


    protected void $startActivity(Class<?> activity) {
        $startActivity(activity, null);
    }

    protected void $startActivity(Class<?> activity, Bundle bundle) {
        Intent intent = new Intent(this, activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void $startActivityFinish(Class<?> activity) {
        $startActivityFinish(activity, null);
    }

    /**
     * Starts the next screen first and then calls finish, which also pops this activity from the
     * stack.
     */
    protected void $startActivityFinish(Class<?> activity, Bundle bundle) {
        Intent intent = new Intent(this, activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        finish();
    }

    //键盘操作hide
    protected void hideKeyboard(View view) {
        // Uses the view's window token, so the view must be attached to a window for the keyboard
        // to close.
        InputMethodManager imm = (InputMethodManager) view
                .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * 隐藏软键盘.
     */
    public static void HideSoftKeyBoardDialog(Activity act) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) act
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        } catch (Exception e) {
        }
    }

    /**
     * 复制功能
     */
    public static void CopyToClipboard(Context activity, String text) {
        // Puts the text on the clipboard under a fixed label, then shows a success toast.
        ClipData clip = ClipData.newPlainText("text", text);
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(clip);
        RxToast.success("复制成功");
    }

    /**
     * 键盘操作
     */
    public void hintPopInput(Context context, View view) {
        // Hides the keyboard for the given view now, then sets the window's soft-input mode to
        // ALWAYS_HIDDEN so the keyboard also stays hidden when the window next gains input focus.
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }




}
