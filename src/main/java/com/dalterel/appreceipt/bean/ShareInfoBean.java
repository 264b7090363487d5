/*
 * Read-only holder for share data: the fields are filled from the response and only getters are
 * exposed.
 */
package com.dalterel.appreceipt.bean;

/**
 * 店铺分享信息（ui.dialog.ShareDialog 用）：链接、标题、描述、缩略图
 */
public class ShareInfoBean {

    private String url;
    private String title;
    private String content;
    private String logo_img;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLogo_img() {
        return logo_img;
    }
}
