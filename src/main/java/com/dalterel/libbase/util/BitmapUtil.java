/*
 * Compresses a Bitmap into PNG bytes through an in-memory stream, optionally recycling the bitmap
 * afterwards.
 */
package com.dalterel.libbase.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Bitmap工具
 */
public class BitmapUtil {

    /**
     * Bitmap转成PNG字节（微信分享缩略图用）
     *
     * @param needRecycle 转换后是否回收bmp
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 is ignored.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // Recycling comes after compress has written every byte, so the result is complete;
            // the caller must not use bmp again.
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
