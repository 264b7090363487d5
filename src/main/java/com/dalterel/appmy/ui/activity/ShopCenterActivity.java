/*
 * Shows and edits a store's profile: header image, area, detailed address, phone and a grid of
 * shop photos. The shop bean arrives through ARouter injection in initData, fills the views and
 * seeds beforeShopImg with the stored photo list, while photos picked later collect in addShopImg.
 * Header changes go camera or gallery, then crop, then presenter.updateHead. The save button
 * writes the edited fields into the bean and sends either the new photos plus the kept ones, or
 * only the kept ones, to the presenter. saveSuccess then resets both lists from the server's
 * reply.
 */
package com.dalterel.appmy.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;
import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalterel.appmy.R;
import com.dalterel.appmy.di.componet.ActivityShopCenterComponent;
import com.dalterel.appmy.di.componet.DaggerActivityShopCenterComponent;
import com.dalterel.appmy.di.module.ActivityShopCenterModule;
import com.dalterel.appmy.mvp.ShopCenterPresenter;
import com.dalterel.appmy.mvp.contract.ShopCenterContract;
import com.dalterel.libbase.base.AppManager;
import com.dalterel.libbase.base.BaseApp;
import com.dalterel.libbase.bean.AreaBean;
import com.dalterel.libbase.bean.StoreShopBean;
import com.dalterel.libbase.manager.app.BaseUserManager;
import com.dalterel.libbase.mvp.BaseMvpActivity;
import com.dalterel.libbase.ui.dialog.AreaDialogFragment;
import com.dalterel.libbase.ui.dialog.SelectPhotoDialog;
import com.dalterel.libbase.util.GlideUtils;
import com.dalterel.libbase.util.Toastor;
import com.dalterel.tts.SocketManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 店铺中心
 */
@Route(path = "/app_my/activity_shop_center", name = "店铺中心")
public class ShopCenterActivity extends BaseMvpActivity<ShopCenterPresenter> implements ShopCenterContract.View,
        EasyPermissions.PermissionCallbacks, BGASortableNinePhotoLayout.Delegate {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_rightTv)
    TextView titleRightTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.account_id)
    TextView accountId;
    @BindView(R.id.address_area)
    TextView addressArea;
    @BindView(R.id.address_detail)
    EditText addressDetail;
    @BindView(R.id.phone_num)
    EditText phoneNum;
    @BindView(R.id.shop_head)
    ImageView shopHeader;
    @BindView(R.id.add_photos)
    BGASortableNinePhotoLayout mPhotoLayout;
    /**
     * ARouter.getInstance().inject(this) in initData fills this from the intent extra; the save
     * button and the area dialog write their edits into this same object before it goes to the
     * presenter.
     */
    @Autowired
    StoreShopBean mShopBean;

    /**
     * Folder on external storage used both by the header camera capture through mPhotoHelper and
     * by the shop-photo picker's own camera.
     */
    private File takePhotoDir;
    /**
     * Remembers the camera and crop file paths between startActivityForResult and
     * onActivityResult, so the crop step, the upload and the cleanup all refer to the same files;
     * initData creates it before any photo flow can start.
     */
    private BGAPhotoHelper mPhotoHelper;
    private static final int RC_SHOP_CHOOSE_PHOTO = 4; // 上传店铺照片

    /**
     * Paths chosen in the picker since the last save; a non-empty list makes save call
     * updateShopImg instead of updateInfo, and preview and delete keep it in step with the grid.
     */
    private List<String> addShopImg;
    /**
     * This holds the shop images already stored (empty when there are none). It stays null when
     * mShopBean is null, and it is reset from the server reply in saveSuccess.
     */
    private List<String> beforeShopImg;

    // 参数常量
    private static final int RC_ICON_CHOOSE_PHOTO = 1;
    private static final int RC_ICON_TAKE_PHOTO = 2;
    private static final int RC_ICON_CROP = 3;
    /**
     * Permission request codes are numbered apart from the activity request codes, because they
     * return through onRequestPermissionsResult rather than onActivityResult; so
     * RC_PERMISSION_CHOOSE_PHOTO and RC_ICON_CHOOSE_PHOTO both being 1, or PRC_PHOTO_PICKER and
     * RC_ICON_CROP both being 3, do not clash.
     */
    private static final int RC_PERMISSION_CHOOSE_PHOTO = 1;
    private static final int RC_PERMISSION_TAKE_PHOTO = 2;
    /**
     * Request code of the preview screen opened from onClickNinePhotoItem.
     */
    private static final int RC_PHOTO_PREVIEW = 5;
    private static final int PRC_PHOTO_PICKER = 3;

    @Override
    protected int getLayout(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_center;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Registers the toolbar as the title bar for the immersion-bar setup that super has
        // already prepared.
        mImmersionBar.titleBar(toolbar).init();
    }

    @Override
    protected void initInject() {
        // Builds the Dagger component and injects this activity, which is what sets mPresenter
        // before any click handler can use it.
        getShopCenterComponent().inject(this);
    }

    public ActivityShopCenterComponent getShopCenterComponent() {
        // Each call builds a fresh component from the app-wide base component plus a module
        // constructed with this activity.
        return DaggerActivityShopCenterComponent.builder()
                .baseAppComponent(BaseApp.getInstance().getBaseAppComponent())
                .activityShopCenterModule(new ActivityShopCenterModule(this))
                .build();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Must run before mShopBean is read below, since this is what fills the field from the
        // intent extra.
        ARouter.getInstance().inject(this);
        // Routes the grid's add, delete, tap and reorder events to the Delegate callbacks at the
        // end of this class.
        mPhotoLayout.setDelegate(this);
        takePhotoDir = new File(Environment.getExternalStorageDirectory(), "dalterelBusinessTakePhoto");
        mPhotoHelper = new BGAPhotoHelper(takePhotoDir);

        addShopImg = new ArrayList<>();

        titleTv.setText(getString(R.string.shop_center));
        backBtn.setVisibility(View.VISIBLE);
        if (mShopBean != null) {
            // Glide gets the header URL only when it is non-empty; otherwise the header view is
            // left as the layout defines it.
            if (!TextUtils.isEmpty(mShopBean.getHead_img())) {
                GlideUtils.getInstance().loadCircleImage(shopHeader, mShopBean.getHead_img());
            }
            shopName.setText(mShopBean.getName());// 店铺名称
            accountId.setText(mShopBean.getAccount());// 账号
            // Joined as province-city-area, so views A, B and C show as "A-B-C".
            addressArea.setText(mShopBean.getProvince_view() + "-" + mShopBean.getCity_view() + "-"
                    + mShopBean.getArea_view());// 区域
            addressDetail.setText(mShopBean.getAddress());// 详细地址
            phoneNum.setText(mShopBean.getStore_phone());// 手机号

            // A missing store image list becomes an empty list here, so the later retainAll,
            // remove and clear calls have a list to work on.
            beforeShopImg = mShopBean.getStore_img() != null ? mShopBean.getStore_img() : new ArrayList<String>();
            if (mShopBean.getStore_img() != null && mShopBean.getStore_img().size() > 0) {
                // The grid gets its own ArrayList holding the same paths, and only a non-empty
                // list is set.
                ArrayList<String> dataList = new ArrayList<>();
                dataList.addAll(mShopBean.getStore_img());
                mPhotoLayout.setData(dataList);
            }
        }
    }

    @Override
    public void setExitLogin() {
        // Clears the stored login first, then opens the login screen with login_type 1;
        // greenChannel makes ARouter skip its interceptors for this jump.
        BaseUserManager.getInstance().setStoreLoginOut();
        ARouter.getInstance()
                .build(Uri.parse("/app_business/activity_login"))
                .withInt("login_type", 1)
                .greenChannel()
                .navigation(this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        // The other activities are finished only once the login screen has
                        // arrived, so the new screen exists before the old stack is torn down.
                        AppManager.getInstance().finishAllActivity();
                    }
                });
        // 关闭 socket 连接
        if (SocketManager.getSocketManager() != null) {
            // The socket is closed only when SocketManager returns an instance.
            SocketManager.getSocketManager().close();
        }
    }

    @Override
    public void saveSuccess(StoreShopBean data) {
        // After a save the server list becomes the new baseline and nothing counts as newly added.
        addShopImg.clear();
        beforeShopImg.clear();
        if (data.getStore_img() != null) {
            beforeShopImg.addAll(data.getStore_img());
        }
    }

    @OnClick({R.id.shop_head, R.id.save_info, R.id.back_btn, R.id.address_area, R.id.address_detail,
            R.id.phone_num, R.id.title_rightTv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.shop_head) {
            headDialog();
        } else if (view.getId() == R.id.save_info) {
            // Save requires the phone and the detailed address to be non-empty; the area and the
            // header are not checked here.
            if (!TextUtils.isEmpty(phoneNum.getText().toString()) && !TextUtils.isEmpty(addressDetail.getText().toString()))  {
                mShopBean.setStore_phone(phoneNum.getText().toString());
                mShopBean.setAddress(addressDetail.getText().toString());
                // The header path is the crop file path held by mPhotoHelper, which updateHead
                // already received right after cropping.
                mShopBean.setHead_img(mPhotoHelper.getCropFilePath());
                mShopBean.setStore_phone(phoneNum.getText().toString());

                // With newly picked photos the bean carries only the new paths and the kept older
                // ones go as a separate argument; otherwise the bean carries the kept list and
                // only updateInfo runs. Example: 2 stored, 1 deleted, 3 added gives store_img the
                // 3 new paths and beforeShopImg the 1 remaining.
                if (addShopImg != null && addShopImg.size() > 0) {
                    mShopBean.setStore_img(addShopImg);
                    mPresenter.updateShopImg(mShopBean, beforeShopImg);
                } else {
                    mShopBean.setStore_img(beforeShopImg);
                    mPresenter.updateInfo(mShopBean);
                }
            } else {
                Toastor.showToast("请填写完成信息");
            }
        } else if (view.getId() == R.id.back_btn) {
            finish();
        } else if (view.getId() == R.id.address_area) {
            areaDialog();
        } else if (view.getId() == R.id.address_detail) {
            // Tapping the address or phone field makes it editable by touch and moves focus to it.
            setFocusable(addressDetail);
        } else if (view.getId() == R.id.phone_num) {
            setFocusable(phoneNum);
        } else if (view.getId() == R.id.title_rightTv) {
            mPresenter.exitLogin();
        }
    }

    /**
     * Offers camera or gallery; either choice starts its permission-guarded flow and then
     * dismisses the dialog, and the picture comes back through onActivityResult.
     */
    private void headDialog() {
        final SelectPhotoDialog dialog = new SelectPhotoDialog(this);
        dialog.setClickListener(new SelectPhotoDialog.ClickListener() {
            @Override
            public void onTakePhotoListener() {
                takePhoto();
                dialog.dismiss();
            }

            @Override
            public void onSelectPhotoListener() {
                choosePhoto();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void areaDialog() {
        FragmentManager fm = getSupportFragmentManager();
        AreaDialogFragment dialogFragment = new AreaDialogFragment();
        dialogFragment.setOnAreaCallBack(new AreaDialogFragment.AreaCallback() {
            @Override
            public void onAreaCallBack(List<AreaBean> areaBeanList) {
                // Each value is appended with a trailing dash and each key goes to province, city
                // or area by its index; values A, B, C build "A-B-C-", and the substring drops the
                // last dash to show "A-B-C". Every index past 1 writes the area key.
                String areaStr = "";
                for (int i = 0; i < areaBeanList.size(); i++) {
                    AreaBean areaBean = areaBeanList.get(i);
                    areaStr += areaBean.getValue() + "-";
                    if (i == 0) {
                        mShopBean.setProvince(areaBean.getKey());
                    } else if (i == 1) {
                        mShopBean.setCity(areaBean.getKey());
                    } else {
                        mShopBean.setArea(areaBean.getKey());
                    }
                }
                addressArea.setText(areaStr.substring(0, areaStr.length() - 1));
            }
        });
        dialogFragment.show(fm, "");
    }

    private void setFocusable(EditText area) {
        area.setFocusableInTouchMode(true);
        area.setFocusable(true);
        area.requestFocus();
    }

    /**
     * Needs only storage permission; if it is missing EasyPermissions asks for it, and on grant
     * re-runs this method because the annotation carries the same request code.
     */
    @AfterPermissionGranted(RC_PERMISSION_CHOOSE_PHOTO)
    public void choosePhoto() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startActivityForResult(mPhotoHelper.getChooseSystemGalleryIntent(), RC_ICON_CHOOSE_PHOTO);
        } else {
            EasyPermissions.requestPermissions(this, "请开起存储空间权限，以正常使用 Demo", RC_PERMISSION_CHOOSE_PHOTO, perms);
        }
    }

    /**
     * Needs storage and camera; an exception while building or starting the capture intent shows a
     * not-supported message instead of ending the activity.
     */
    @AfterPermissionGranted(RC_PERMISSION_TAKE_PHOTO)
    public void takePhoto() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            try {
                startActivityForResult(mPhotoHelper.getTakePhotoIntent(), RC_ICON_TAKE_PHOTO);
            } catch (Exception e) {
                BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_take_photo);
            }
        } else {
            EasyPermissions.requestPermissions(this, "请开起存储空间和相机权限，以正常使用 Demo", RC_PERMISSION_TAKE_PHOTO, perms);
        }
    }


    /**
     * Opens the multi-photo picker for the shop grid and allows only the free slots: with a
     * maximum of 9 and 4 photos shown, maxChooseCount is 5. The result returns as
     * RC_SHOP_CHOOSE_PHOTO.
     */
    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                    .cameraFileDir(takePhotoDir)    // 拍照后照片的存放目录
                    .maxChooseCount(mPhotoLayout.getMaxItemCount() - mPhotoLayout.getItemCount())
                    .selectedPhotos(null)
                    .pauseOnScroll(false)
                    .build();
            startActivityForResult(photoPickerIntent, RC_SHOP_CHOOSE_PHOTO);
        } else {
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", PRC_PHOTO_PICKER, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers the @AfterPermissionGranted re-runs and
        // the grant and deny callbacks below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Successful results feed the header chain and the shop-photo picker; the preview result
        // and a cancelled crop are handled in the later branches, that is, when resultCode is not
        // RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RC_ICON_CHOOSE_PHOTO) {
                // 在这里获取图片
                try {
                    // The gallery Uri is turned into a file path and cropped to 200 by 200; if
                    // that fails, the crop file is deleted and a not-supported message is shown.
                    startActivityForResult(mPhotoHelper.getCropIntent(BGAPhotoHelper.getFilePathFromUri(data.getData()), 200, 200), RC_ICON_CROP);
                } catch (Exception e) {
                    // 有些机型实现了图片裁剪功能，但是部分机型没有实现裁剪功能，
                    // 需要在这里删除照相或选择照片生成的文件
                    mPhotoHelper.deleteCropFile();
                    BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_crop);
                    e.printStackTrace();
                }

            } else if (requestCode == RC_ICON_TAKE_PHOTO) {
                try {
                    // The camera result is read from the path mPhotoHelper remembered when it
                    // built the capture intent; on failure both the camera file and the crop file
                    // are deleted.
                    startActivityForResult(mPhotoHelper.getCropIntent(mPhotoHelper.getCameraFilePath(), 200, 200), RC_ICON_CROP);
                } catch (Exception e) {
                    mPhotoHelper.deleteCameraFile();
                    mPhotoHelper.deleteCropFile();
                    BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_crop);
                    e.printStackTrace();
                }
            } else if (requestCode == RC_ICON_CROP) {
                // The cropped file is shown as the circular header and sent to the presenter
                // immediately, without waiting for the save button.
                GlideUtils.getInstance().loadCircleHead(shopHeader, Uri.fromFile(new File(mPhotoHelper.getCropFilePath())));
                mPresenter.updateHead(mPhotoHelper.getCropFilePath());

            } else if (requestCode == RC_SHOP_CHOOSE_PHOTO) {
                // 图片选择结果回调(上传店铺图片)
                mPhotoLayout.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
                // The same paths go to both the grid and addShopImg, so the save button can tell
                // which grid entries are new.
                addShopImg.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));

                System.out.println("addShopImg====》 " + addShopImg.toString());
            }

            // 预览图片的返回结果
        } else if (requestCode == RC_PHOTO_PREVIEW) {
            // The grid is replaced by what stayed selected in the preview; e.g. with grid [a, b,
            // c] and b unselected, both lists then lose b.
            mPhotoLayout.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
            // Photos unselected in the preview are neither uploaded nor kept.
            addShopImg.retainAll(mPhotoLayout.getData());
            if (beforeShopImg != null) {
                beforeShopImg.retainAll(mPhotoLayout.getData());
            }
        } else if (requestCode == RC_ICON_CROP) {
            // 拍照或选择照片之后生成的照片文件，在这里要删除
            mPhotoHelper.deleteCameraFile();
            // 裁剪时生成的照片文件删除
            mPhotoHelper.deleteCropFile();
        }
    }

    @Override
    public void error(String message) {

    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // The grid's add tile starts the permission-guarded picker.
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The path is read before removeItem at the end, while position still points at the
        // clicked item; it is then removed from whichever of the two lists holds it.
        String deleteIm = mPhotoLayout.getData().get(position);

        if (beforeShopImg != null && beforeShopImg.size() > 0) {
            for (int i = 0; i < beforeShopImg.size(); i++) {
                if (beforeShopImg.get(i).equals(deleteIm)) {
                    beforeShopImg.remove(i);
                }
            }
        }

        if (addShopImg != null && addShopImg.size() > 0) {
            for (int i = 0; i < addShopImg.size(); i++) {
                if (addShopImg.get(i).equals(deleteIm)) {
                    addShopImg.remove(i);
                }
            }
        }
        mPhotoLayout.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The preview opens with every grid path both shown and selected; any deselections come
        // back under RC_PHOTO_PREVIEW.
        startActivityForResult(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(mPhotoLayout.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build(), RC_PHOTO_PREVIEW);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }
}
