/*
 * Collects the first step of a seller application: two ID-card photos, a name, an ID number, QQ
 * and email, then forwards them to the hand-held ID card screen. Tapping a slot's plus tile goes
 * through choicePhotoWrapper, which gets storage and camera permission via EasyPermissions and
 * opens the photo picker with a request code per slot. onActivityResult shows the picked photo and
 * passes its path to the presenter, while the getFile callback fills mSfzPath1 or mSfzPath2.
 * Deleting or previewing away a photo clears its path, and next only proceeds once both paths are
 * set and the ID number and email pass Validator.
 */
package com.dalterel.apphome.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalterel.apphome.R;
import com.dalterel.apphome.di.componet.ActivityComponent;
import com.dalterel.apphome.di.componet.DaggerActivityComponent;
import com.dalterel.apphome.di.module.ActivityModule;
import com.dalterel.apphome.mvp.ApplyShopPresenter;
import com.dalterel.apphome.mvp.contract.ApplyShopContract;
import com.dalterel.libbase.base.BaseApp;
import com.dalterel.libbase.mvp.BaseMvpActivity;
import com.dalterel.libbase.util.EditTextSizeCheckUtil;
import com.dalterel.libbase.util.Toastor;
import com.dalterel.libbase.util.Validator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 申请商家 认证信息录入1
 */
@Route(name = "申请商家资质 第一步", path = "/app_home/activity_apply_shop")
public class ApplyShopActivity extends BaseMvpActivity<ApplyShopPresenter> implements
        ApplyShopContract.View,
        EasyPermissions.PermissionCallbacks,
        BGASortableNinePhotoLayout.Delegate {

    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.sfz_pic1)
    BGASortableNinePhotoLayout sfzPic1;
    @BindView(R.id.sfz_pic2)
    BGASortableNinePhotoLayout sfzPic2;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.sfz_et)
    EditText sfzEt;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.qq_et)
    EditText qqEt;
    @BindView(R.id.email_et)
    EditText emailEt;
    /**
     * Built in initData; it controls nextBtn's state from the four text fields.
     */
    private EditTextSizeCheckUtil mEditTextSizeCheckUtil;
    private static final int PRC_PHOTO_PICKER = 1;
    /**
     * The picker codes 111 and 112 and the preview codes 222 and 223 route onActivityResult to
     * slot one or two, so each value must stay distinct.
     */
    private static final int FM_CHOOSE_PHOTO = 111;
    private static final int MAIN_CHOOSE_PHOTO = 112;
    private static final int FM_PHOTO_PREVIEW = 222;
    private static final int MAIN_PHOTO_PREVIEW = 223;

    /**
     * Path for slot one, set only by getFile and reset to an empty string when its photo is
     * removed; next stays blocked while it is empty.
     */
    private String mSfzPath1;
    private String mSfzPath2;
    /**
     * The slot of the last tap on a plus tile, whose picker opens once the permissions are granted.
     */
    private int mPhotoFlag;

    @Override
    protected int getLayout(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_apply_shop;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Builds a fresh component on each call, linking the app-wide component from BaseApp with an
     * ActivityModule over this activity.
     */
    public ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .baseAppComponent(BaseApp.getInstance().getBaseAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .titleBar(mToolbar)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv.setText("卖家资质申请");
        backBtn.setVisibility(View.VISIBLE);
        mEditTextSizeCheckUtil = new EditTextSizeCheckUtil(this);
        // The util is given the button and all four inputs, so the button's state follows name, ID
        // number, QQ and email together.
        mEditTextSizeCheckUtil.setButtonEdit(nextBtn, nameEt, sfzEt, qqEt, emailEt);
        // A limit of one with plus enabled makes each slot hold a single ID-card side.
        sfzPic1.setMaxItemCount(1);
        sfzPic1.setPlusEnable(true);
        sfzPic1.setDelegate(this);
        sfzPic2.setMaxItemCount(1);
        sfzPic2.setPlusEnable(true);
        sfzPic2.setDelegate(this);
    }

    /**
     * EasyPermissions calls this no-argument form once the requested permissions are granted, so
     * the saved mPhotoFlag tells it which slot to open.
     */
    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private void choicePhotoWrapper() {
        choicePhotoWrapper(mPhotoFlag);
    }

    /**
     * Flag 1 means the first slot and 2 the second; the flag is saved before the permission check
     * so the retry above can reuse it.
     */
    private void choicePhotoWrapper(int flag) {
        mPhotoFlag = flag;
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // The camera writes new photos to this folder under external storage, which is why
            // write permission is requested.
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "acmeBusinessTakePhoto");

            int maxChooseCount = 1;
            int requestCode = 0;
            // Only free space is allowed: a slot with maximum 1 and 0 items gives 1 to choose. Any
            // other flag keeps a count of 1 and request code 0, which onActivityResult ignores.
            switch (flag) {
                case 1:
                    maxChooseCount = sfzPic1.getMaxItemCount() - sfzPic1.getItemCount();
                    requestCode = FM_CHOOSE_PHOTO;
                    break;
                case 2:
                    maxChooseCount = sfzPic2.getMaxItemCount() - sfzPic2.getItemCount();
                    requestCode = MAIN_CHOOSE_PHOTO;
                    break;
            }

            // Passing null as the selected photos makes the picker start with nothing checked.
            startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(this)
                    .cameraFileDir(takePhotoDir)
                    .maxChooseCount(maxChooseCount)
                    .selectedPhotos(null)
                    .pauseOnScroll(false)
                    .build(), requestCode);
        } else {
            // Without both permissions the system dialog is shown with this explanation, and the
            // result comes back through onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", PRC_PHOTO_PICKER, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers onPermissionsDenied or the
        // @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == PRC_PHOTO_PICKER) {
            Toast.makeText(this, "您拒绝了「图片选择」所需要的相关权限!", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.back_btn, R.id.next_btn})
    public void onClick(View view) {
        if (view.getId() == R.id.back_btn) {
            finish();
        } else if (view.getId() == R.id.next_btn) {
            // Both paths come only from getFile, so a photo picked but not yet reported back
            // through it still counts as missing here.
            if (TextUtils.isEmpty(mSfzPath1) || TextUtils.isEmpty(mSfzPath2)) {
                Toastor.showToast("请上传身份证正反面！");
                return;
            } else {
                // The ID number is checked as typed, untrimmed, while the email is trimmed first;
                // QQ and name are not validated here.
                if (!Validator.isIDCard(sfzEt.getText().toString())) {
                    Toastor.showToast("身份证输入不正确");
                    return;
                }

                if (!Validator.isEmail(emailEt.getText().toString().trim())) {
                    Toastor.showToast("邮箱输入不正确！");
                    return;
                }

                // The next screen receives the values under the key apply; the name, ID number, QQ
                // and email strings are sent without trimming.
                Bundle bundle = new Bundle();
                bundle.putString("id_name", nameEt.getText().toString());
                bundle.putString("id_card", sfzEt.getText().toString());
                bundle.putString("id_qq", qqEt.getText().toString());
                bundle.putString("id_email", emailEt.getText().toString());
                bundle.putString("id_sfz_1", mSfzPath1);
                bundle.putString("id_sfz_2", mSfzPath2);
                ARouter.getInstance().build(Uri.parse("/app_home/activity_hand_id_card"))
                        .withBundle("apply", bundle)
                        .navigation();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker result is used only with RESULT_OK; a cancel leaves the slot and its path
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == FM_CHOOSE_PHOTO) {
            sfzPic1.setData(BGAPhotoPickerActivity.getSelectedPhotos(data));
            // Only the first selected path is sent, as each slot allows one photo; type 1 or 2
            // tells getFile which path to fill.
            String path = BGAPhotoPickerActivity.getSelectedPhotos(data).get(0);
            mPresenter.getLunBanPath(1, path);
        } else if (resultCode == RESULT_OK && requestCode == MAIN_CHOOSE_PHOTO) {
            sfzPic2.setData(BGAPhotoPickerActivity.getSelectedPhotos(data));
            String path = BGAPhotoPickerActivity.getSelectedPhotos(data).get(0);
            mPresenter.getLunBanPath(2, path);
        } else if (requestCode == FM_PHOTO_PREVIEW) {
            sfzPic1.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
            if (sfzPic1.getItemCount() == 0) {
                mSfzPath1 = "";
            }
        } else if (requestCode == MAIN_PHOTO_PREVIEW) {
            sfzPic2.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
            if (sfzPic2.getItemCount() == 0) {
                mSfzPath2 = "";
            }
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Slots are told apart by identity, and the flag chosen here becomes the picker's request
        // code.
        if (sortableNinePhotoLayout == sfzPic1) {
            choicePhotoWrapper(1);
        } else if (sortableNinePhotoLayout == sfzPic2) {
            choicePhotoWrapper(2);
        }
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        if (sortableNinePhotoLayout == sfzPic1) {
            // Clearing the path along with the tile keeps the next check in line with what is
            // shown.
            sfzPic1.removeItem(position);
            mSfzPath1 = "";
        } else if (sortableNinePhotoLayout == sfzPic2) {
            sfzPic2.removeItem(position);
            mSfzPath2 = "";
        }

    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        int maxChoose = 0;
        int requestCode = 0;
        if (sortableNinePhotoLayout == sfzPic1) {
            maxChoose = sfzPic1.getMaxItemCount();
            requestCode = FM_PHOTO_PREVIEW;
        } else if (sortableNinePhotoLayout == sfzPic2) {
            maxChoose = sfzPic2.getMaxItemCount();
            requestCode = MAIN_PHOTO_PREVIEW;
        }
        // The slot's photos are passed as both preview and selected, so unchecking one in the
        // preview removes it when the result comes back.
        startActivityForResult(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models)
                .selectedPhotos(models)
                .maxChooseCount(maxChoose)
                .currentPosition(position)
                .isFromTakePhoto(false)
                .build(), requestCode);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
    }

    @Override
    public void getFile(int type, String path) {
        // Type 1 fills the first slot and 2 the second; any other type is ignored.
        if (type == 1) {
            mSfzPath1 = path;
        } else if (type == 2) {
            mSfzPath2 = path;
        }
    }


}
