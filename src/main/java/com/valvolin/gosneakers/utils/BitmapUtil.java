/*
 * Renders a view to a white-backed bitmap and writes it as a JPEG under ProjectConfig.DIR_IMAGE.
 * The bitmap is still returned when the write fails, so callers can use it anyway.
 */
package com.valvolin.gosneakers.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.valvolin.gosneakers.config.ProjectConfig;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 截图并保存
 */
public class BitmapUtil {

    /**
     * 把view（滚动布局取其全部内容）画成图片，保存到 ProjectConfig.DIR_IMAGE；失败返回null
     */
    public static Bitmap saveBitmap(Context context, View view, String name) {
        // For a scroll container the first child holds the whole content, so drawing it captures
        // the part scrolled out of sight.
        View content = view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0 ? ((ViewGroup) view).getChildAt(0) : view;
        // A view that has not been laid out has zero size, and createBitmap throws on zero
        // dimensions.
        if (content.getWidth() <= 0 || content.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // JPEG has no alpha channel, so transparent areas are filled white first.
        canvas.drawColor(Color.WHITE);
        content.draw(canvas);
        File dir = new File(ProjectConfig.DIR_IMAGE);
        dir.mkdirs();
        // The timestamp suffix gives each save its own file name, and try-with-resources closes
        // the stream.
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + System.currentTimeMillis() + ".jpg"))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            LoggerUtils.e("图片保存失败：" + e);
        }
        return bitmap;
    }
}
