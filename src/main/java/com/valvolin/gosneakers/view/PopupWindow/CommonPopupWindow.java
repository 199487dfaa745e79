/*
 * Wraps a PopupWindow that dims its host Activity while it shows. A Builder collects the layout,
 * size, dim level and animation. create() inflates the layout, builds the window and hands the
 * view to a ViewInterface callback so the caller can wire the children. showAtLocation applies the
 * dim, and every dismissal restores full brightness before the caller's own dismiss listener runs.
 */
package com.valvolin.gosneakers.view.PopupWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 通用PopupWindow：Builder设置布局、宽高、背景灰度、动画，create时把布局交给ViewInterface设置
 */
public class CommonPopupWindow {

    private final PopupWindow popupWindow;
    private final Context context;
    /**
     * Window alpha applied to the host Activity while the popup shows; 1f leaves the Activity
     * unchanged.
     */
    private final float level;
    /**
     * The caller's dismiss callback, run after the brightness is restored.
     */
    private PopupWindow.OnDismissListener onDismissListener;

    private CommonPopupWindow(View view, int width, int height, Context context, float level) {
        popupWindow = new PopupWindow(view, width, height);
        this.context = context;
        this.level = level;
        // A transparent background together with outside touch lets a tap outside the popup close
        // it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        // Every dismissal, from code or from an outside tap, passes through here, so the dim is
        // always undone.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
    }

    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
        // The dim is applied after showing; a level of 0.5 makes the Activity window half
        // transparent.
        setWindowAlpha(level);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        onDismissListener = listener;
    }

    public void setFocusable(boolean focusable) {
        popupWindow.setFocusable(focusable);
    }

    public void setSoftInputMode(int mode) {
        popupWindow.setSoftInputMode(mode);
    }

    //背景灰度
    private void setWindowAlpha(float alpha) {
        // A context that is not an Activity has no window to dim, so the alpha step is skipped.
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        /**
         * Both sizes wrap the content by default; setWidthAndHeight replaces both together.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private float level = 1f;
        /**
         * 0 keeps PopupWindow's default animation.
         */
        private int animationStyle;
        private ViewInterface listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        //0.0f-1.0f，越小越暗
        public Builder setBackGroundLevel(float level) {
            this.level = level;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        /**
         * setView must be called first, because inflating resource id 0 throws.
         */
        public CommonPopupWindow create() {
            // With a null root the layout's own root params are dropped, so the window size comes
            // only from width and height.
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            CommonPopupWindow popupWindow = new CommonPopupWindow(view, width, height, context, level);
            if (animationStyle != 0) {
                popupWindow.popupWindow.setAnimationStyle(animationStyle);
            }
            if (listener != null) {
                // Runs after the window exists but before it shows, so the caller can find and
                // wire the child views.
                listener.getChildView(view, layoutResId);
            }
            return popupWindow;
        }
    }
}
