/*
 * Dialog offering three choices: share to WeChat moments, share to a WeChat chat, or hand off to a
 * QR-code callback, and every choice dismisses the dialog. wxShare builds a webpage message from
 * the ShareInfoBean's url, title and content and sends it through BaseApp.mWxApi. When there is no
 * logo URL, the app icon scaled to 150x150 becomes the thumbnail and the request goes out at once.
 * Otherwise Glide loads the logo at 200x200 in the background, and scaleBitmap halves it until it
 * is under 32 KB before the request is sent.
 */
package com.dalterel.libbase.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalterel.libbase.R;
import com.dalterel.libbase.base.BaseApp;
import com.dalterel.libbase.bean.ShareInfoBean;
import com.dalterel.libbase.util.BaseDialog;
import com.dalterel.libbase.util.BitmapUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

public class ShareDialog extends BaseDialog implements View.OnClickListener {

    private Context mContext;
    private ShareInfoBean mShareInfoBean;
    /**
     * qr and shareQRCode look up the same view id; only shareQRCode gets the click listener.
     */
    private TextView qr, title, cancel;
    private TextView shareCircle, shareFriend, shareQRCode;

    /**
     * Called directly by onClick for the QR option, so it has to be set through setQRListener
     * before that option is tapped.
     */
    private CreateQRListener mQRListener;

    public void setQRListener(CreateQRListener mQRListener) {
        this.mQRListener = mQRListener;
    }

    public ShareDialog(Context context, ShareInfoBean shareInfoBean) {
        super(context, R.layout.dialog_share_pop_layout, R.style.NormalDialogStyle);
        mContext = context;
        mShareInfoBean = shareInfoBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        initView();
        listener();
    }

    private void initView() {
        qr = mView.findViewById(R.id.tv_pop_share_to_qr);
        title = mView.findViewById(R.id.title);
        cancel = mView.findViewById(R.id.tv_cancel);
        shareCircle = mView.findViewById(R.id.tv_pop_share_to_wx_fc);
        shareFriend = mView.findViewById(R.id.tv_pop_share_to_wx_f);
        shareQRCode = mView.findViewById(R.id.tv_pop_share_to_qr);

    }

    private void listener() {
        cancel.setOnClickListener(this);
        shareQRCode.setOnClickListener(this);
        shareFriend.setOnClickListener(this);
        shareCircle.setOnClickListener(this);
    }

    /**
     * 微信分享（朋友圈、朋友）
     *
     * @param way 1 表示朋友圈，其他表示朋友
     */
    private void wxShare(int way) {
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = mShareInfoBean.getUrl();
        // Final so the Glide callback can fill in thumbData after the image loads.
        final WXMediaMessage finalMsg = new WXMediaMessage(webPage);
        finalMsg.title = mShareInfoBean.getTitle();
        finalMsg.description = mShareInfoBean.getContent();
        // An empty logo URL uses the bundled app icon instead of a download.
        if (TextUtils.isEmpty(mShareInfoBean.getLogo_img())) {
            Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.app_icon);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
            finalMsg.thumbData = BitmapUtil.bmpToByteArray(thumbBmp, true);
            // The full-size icon is recycled once the 150x150 copy is encoded.
            bmp.recycle();
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.message = finalMsg;
            // Only way 1 selects moments (Timeline); any other value sends to a chat (Session).
            if (way == 1) {
                // 表示发送给朋友圈
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            } else {
                // 发送给朋友
                req.scene = SendMessageToWX.Req.WXSceneSession;
            }
            req.transaction = "webpage";
            BaseApp.mWxApi.sendReq(req);
        } else {
            // The callback runs after wxShare has returned and onClick has already dismissed the
            // dialog. If the load fails, this method never runs and nothing is sent.
            Glide.with(mContext).asBitmap().load(mShareInfoBean.getLogo_img()).into(new SimpleTarget<Bitmap>(200, 200) {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {

                    // Example: a 200x200 bitmap at 4 bytes per pixel is 160000 bytes (156 KB), so
                    // it halves to 100x100 (39 KB), then to 50x50 (9 KB), which is returned.
                    Bitmap thumbBmp = scaleBitmap(bitmap);

                    Bitmap newThumbBmp = Bitmap.createScaledBitmap(thumbBmp, thumbBmp.getWidth(), thumbBmp.getHeight(), true);

                    finalMsg.thumbData = BitmapUtil.bmpToByteArray(newThumbBmp, true);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.message = finalMsg;
                    if (way == 1) {
                        // 表示发送给朋友圈
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    } else {
                        // 发送给朋友
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    }
                    req.transaction = "webpage";
                    BaseApp.mWxApi.sendReq(req);
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        // Every branch closes the dialog after acting on the click.
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_pop_share_to_wx_fc) {
            wxShare(1);
            dismiss();
        } else if (id == R.id.tv_pop_share_to_wx_f) {
            wxShare(0);
            dismiss();
        } else if (id == R.id.tv_pop_share_to_qr) {
            mQRListener.onQRListener();
            dismiss();
        }
    }

    public interface CreateQRListener {
        void onQRListener();
    }

    // 每次减半尺寸，直到不超过 32KB
    private Bitmap scaleBitmap(Bitmap bitmap) {
        long length = bitmap.getByteCount();
        // Whole kilobytes, truncated: 33791 bytes gives 32, which is not over the limit, so
        // scaling stops there.
        int size = (int) (length / 1024);
        if (size > 32) {
            // Integer division rounds odd sides down; for example, 201 pixels becomes 100.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
            if (bitmap != null) {
                bitmap.isRecycled();
            }
            return scaleBitmap(scaledBitmap);
        } else {
            return bitmap;
        }
    }
}
