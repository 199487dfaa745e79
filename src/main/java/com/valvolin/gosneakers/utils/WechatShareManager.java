/*
 * Builds WeChat share messages for webpages and images. Both paths attach a thumbnail when a
 * bitmap is present, then pass the message to send, which picks the chat or timeline scene.
 * Requests go out through MyApplication.mWxApi. The one instance keeps only an application
 * context, used to decode webpage thumbnails.
 */
package com.valvolin.gosneakers.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.valvolin.gosneakers.base.MyApplication;

/**
 * 微信分享（网页、图片）
 */
public class WechatShareManager {

    private static final int THUMB_SIZE = 150;
    /**
     * Created on the first getInstance call; later calls ignore their context argument.
     */
    private static WechatShareManager instance;
    private final Context context;

    private WechatShareManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static WechatShareManager getInstance(Context context) {
        if (instance == null) {
            instance = new WechatShareManager(context);
        }
        return instance;
    }

    /**
     * 网页分享内容
     */
    public static class ShareContentWebpage {
        String title, content, url;
        int pictureResource;

        ShareContentWebpage(String title, String content, String url, int pictureResource) {
            this.title = title;
            this.content = content;
            this.url = url;
            this.pictureResource = pictureResource;
        }
    }

    /**
     * Outside this package this is the only way to build a ShareContentWebpage, because its
     * constructor has package access.
     */
    public ShareContentWebpage getShareContentWebpag(String title, String content, String url, int pictureResource) {
        return new ShareContentWebpage(title, content, url, pictureResource);
    }

    /**
     * 分享网页，shareType 0：微信好友，其他：朋友圈
     */
    public void shareByWebchat(ShareContentWebpage content, int shareType) {
        WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(content.url));
        msg.title = content.title;
        msg.description = content.content;
        // decodeResource gives null for a resource that cannot be decoded, and setThumb then skips
        // the thumbnail.
        setThumb(msg, BitmapFactory.decodeResource(context.getResources(), content.pictureResource));
        // A shareType of 0 goes to a chat, any other value goes to the timeline. The timestamp
        // makes each transaction string distinct.
        send("webpage" + System.currentTimeMillis(), msg, shareType == 0);
    }

    /**
     * 分享图片，toFriend true：微信好友，false：朋友圈
     */
    public void WXsharePic(String transaction, boolean toFriend, Bitmap bitmap) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        setThumb(msg, bitmap);
        send(transaction, msg, toFriend);
    }

    private void setThumb(WXMediaMessage msg, Bitmap bitmap) {
        if (bitmap != null) {
            // Scales the longer side to 150 px and keeps the aspect ratio, so 600x300 becomes
            // 150x75. Math.max(1, …) stops an extreme ratio from giving a zero side.
            float scale = (float) THUMB_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight());
            msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                    Math.max(1, (int) (bitmap.getHeight() * scale)), true));
        }
    }

    private void send(String transaction, WXMediaMessage msg, boolean toFriend) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = transaction;
        req.message = msg;
        req.scene = toFriend ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        MyApplication.mWxApi.sendReq(req);
    }
}
