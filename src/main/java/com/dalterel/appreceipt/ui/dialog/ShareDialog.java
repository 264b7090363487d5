/*
 * Dialog that shares a ShareInfoBean: cancel, WeChat timeline, WeChat chat session, or a QR option
 * handed to a caller-set listener. onCreate finds the views in mView from BaseDialog and routes
 * their clicks to onClick, which acts on the view id and then dismisses. A WeChat share builds a
 * webpage message from the bean's url, title and content. It then loads the logo through Glide at
 * 200x200, halves it until it is small enough, and sends the request through BaseApp.mWxApi once
 * the image arrives.
 */
package com.dalterel.appreceipt.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalterel.appreceipt.bean.ShareInfoBean;
import com.dalterel.libbase.R;
import com.dalterel.libbase.base.BaseApp;
import com.dalterel.libbase.util.BaseDialog;
import com.dalterel.libbase.util.BitmapUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * ShareDialog : 分享
 * Package :com.dalterel.appreceipt.ui.dialog
 */
public class ShareDialog extends BaseDialog implements View.OnClickListener {
    private TextView qr, title, cancel, shareCircle, shareFriend, shareQRCode;
    private CreateQRListener mQRListener;
    private ShareInfoBean mShareInfoBean;
    /**
     * Kept so wxShare can start the Glide load.
     */
    private Context mContext;

    public void setQRListener(CreateQRListener QRListener) {
        mQRListener = QRListener;
    }

    public ShareDialog(Context context, ShareInfoBean shareInfoBean) {
        super(context, R.layout.dialog_share_pop_layout, R.style.NormalDialogStyle);
        this.mContext = context;
        this.mShareInfoBean = shareInfoBean;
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
        // Uses the same view id as qr, so both fields refer to one view; this field is the one
        // that gets the click listener.
        shareQRCode = mView.findViewById(R.id.tv_pop_share_to_qr);
    }

    private void listener() {
        cancel.setOnClickListener(this);
        shareQRCode.setOnClickListener(this);
        shareFriend.setOnClickListener(this);
        shareCircle.setOnClickListener(this);
    }


    /**
     * way 1 posts to the WeChat timeline; any other value, such as the 0 from the friend button,
     * posts to a chat session.
     */
    private void wxShare(int way) {
        //创建微信链接大图请求
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = mShareInfoBean.getUrl();
        //构造图文对象
        final WXMediaMessage finalMsg = new WXMediaMessage(webpage);
        finalMsg.title = mShareInfoBean.getTitle();
        finalMsg.description = mShareInfoBean.getContent();

        // Glide delivers the bitmap later, so the request is sent after onClick has already
        // dismissed the dialog; if the logo never loads, nothing is sent.
        Glide.with(mContext).asBitmap().load(mShareInfoBean.getLogo_img()).into(new SimpleTarget<Bitmap>(200, 200) {

            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                //将图片压缩到32KB以内
                Bitmap scaledBitmap = scaleBitmap(bitmap);
                //按原宽、高复制一份
                int widthOne = scaledBitmap.getWidth();
                int heightOne = scaledBitmap.getHeight();
                // Passing the bitmap's own width and height yields a same-size scaled copy.
                Bitmap thumbBitmap = Bitmap.createScaledBitmap(scaledBitmap, widthOne, heightOne, true);
                //设置缩略图
                finalMsg.thumbData = BitmapUtil.bmpToByteArray(thumbBitmap, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = finalMsg;
                // For example, way 0 gives WXSceneSession.
                req.scene = way == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                req.transaction = "webpage";
                BaseApp.mWxApi.sendReq(req);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Every branch dismisses after acting; ids not listed here leave the dialog open.
        if (i == R.id.tv_cancel) {
            dismiss();
        } else if (i == R.id.tv_pop_share_to_wx_fc) {
            wxShare(1);
            dismiss();
        } else if (i == R.id.tv_pop_share_to_wx_f) {
            wxShare(0);
            dismiss();
        } else if (i == R.id.tv_pop_share_to_qr) {
            // setQRListener must have been called before this option is clicked, or this line
            // throws a NullPointerException.
            mQRListener.onQRListener();
            dismiss();
        }
    }

    /**
     * Recursive halving: a 200x200 bitmap at 4 bytes per pixel is 160000 bytes (156 KB), which
     * becomes 100x100 (39 KB) and then 50x50 (9 KB), and that last bitmap is returned.
     */
    private Bitmap scaleBitmap(Bitmap bitmap) {
        // Integer division rounds down, so anything under 33792 bytes counts as 32 or less and is
        // returned unscaled.
        int length = bitmap.getByteCount() / 1024;//初始化的长度小于32kb的话图片不会被压缩
        if (length > 32) {//宽高各减半后继续压缩
            Bitmap bmp = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap = null;
            }
            return scaleBitmap(bmp);
        }
        return bitmap;
    }


    /**
     * Callback for the QR option; the dialog itself only forwards the click to it.
     */
    public interface CreateQRListener {
        void onQRListener();
    }


}
