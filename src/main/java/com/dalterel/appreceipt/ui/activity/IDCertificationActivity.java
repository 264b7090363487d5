/*
 * Collects three ID card photos (front, back and held in hand) and submits their paths through the
 * presenter. Status 2 shows the earlier images read-only, with hints and submit hidden. Status 3
 * preloads them as editable photos and as the submit paths. Any other value starts with empty
 * slots. Tapping a slot's add cell checks storage and camera permissions and opens the picker. The
 * chosen photo goes to the presenter, whose getFile callback fills that slot's path. success posts
 * an IDCardEvent on RxBus and closes the screen.
 */
package com.dalterel.appreceipt.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalterel.appreceipt.R;
import com.dalterel.appreceipt.R2;
import com.dalterel.appreceipt.di.componet.DaggerIDCertificationComponent;
import com.dalterel.appreceipt.di.componet.IDCertificationComponent;
import com.dalterel.appreceipt.di.module.IDCertificationModule;
import com.dalterel.appreceipt.mvp.IDCertificationPresenter;
import com.dalterel.appreceipt.mvp.contract.IDCertificationContract;
import com.dalterel.libbase.base.BaseApp;
import com.dalterel.libbase.bean.IDCardEvent;
import com.dalterel.libbase.mvp.BaseMvpActivity;
import com.dalterel.libbase.util.RxBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/app_receipt/activity_certification", name = "身份证信息")
public class IDCertificationActivity extends BaseMvpActivity<IDCertificationPresenter> implements IDCertificationContract.View,
        EasyPermissions.PermissionCallbacks, BGASortableNinePhotoLayout.Delegate {

    @BindView(R2.id.id_card_front)
    BGASortableNinePhotoLayout mIDCardFront;
    @BindView(R2.id.id_card_back)
    BGASortableNinePhotoLayout mIDCardBack;
    @BindView(R2.id.front_hint)
    TextView mFrontHint;
    @BindView(R2.id.back_hint)
    TextView mBackHint;
    @BindView(R2.id.title_tv)
    TextView mTitle;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.back_btn)
    ImageView mBackBtn;
    @BindView(R2.id.hint)
    TextView hint;
    @BindView(R2.id.hold_card)
    BGASortableNinePhotoLayout mHoldCard;
    @BindView(R2.id.hold_hint)
    TextView mHoldHint;
    @BindView(R2.id.submit)
    TextView submit;

    @Override
    protected int getLayout(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_idcertification;
    }

    /**
     * The CHOOSE codes return from the photo picker and the TAKE codes from the preview screen.
     * onActivityResult tells the six apart only by value, so they must stay distinct.
     */
    private static final int CHOOSE_FRONT = 105, CHOOSE_BACK = 106, TAKE_FRONT = 102,
            TAKE_BACK = 103, CHOOSE_HOLD = 107, TAKE_HOLD = 104;

    /**
     * The paths submitted for front, back and hold. Null or empty means the slot has no usable
     * photo and blocks submit. getFile sets them; deleting a photo or emptying a preview clears
     * them; status 3 preloads them.
     */
    private String fontPath, reversePath, mHoldPath;
    /** The slot (1 front, 2 back, 3 hold) whose picker waits for the permissions. */
    private int mChoiceType;

    /**
     * Route status: 2 is read-only, 3 is a failed review to redo, and any other value starts
     * empty.
     */
    @Autowired
    public int status;
    /**
     * Earlier photo URLs. Status 2 and 3 show them; status 3 also copies them into the submit
     * paths.
     */
    @Autowired
    public String card_front, card_back, card_handheld;
    /**
     * 沉浸式状态栏
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).init();
    }

    @Override
    protected void initInject() {
        // Fills mPresenter from a freshly built Dagger component.
        getComponent().inject(this);
    }

    /**
     * Builds a new component on each call from the app-wide component and a module holding this
     * view.
     */
    protected IDCertificationComponent getComponent() {
        return DaggerIDCertificationComponent
                .builder()
                .baseAppComponent(BaseApp.getInstance().getBaseAppComponent())
                .iDCertificationModule(new IDCertificationModule(this))
                .build();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Must come before the status check, or status is still 0 and the URLs are null.
        ARouter.getInstance().inject(this);
        mTitle.setText("身份证认证信息");
        mBackBtn.setVisibility(View.VISIBLE);

        // Read-only mode: each slot shows its earlier image. No delegate is set, so taps never
        // reach this activity's photo callbacks, and submit is hidden.
        if (status == 2) {
            ArrayList<String> list = new ArrayList<>();
            list.add(card_back);
            mIDCardBack.setData(list);

            ArrayList<String> list1 = new ArrayList<>();
            list1.add(card_front);
            mIDCardFront.setData(list1);

            ArrayList<String> list2 = new ArrayList<>();
            list2.add(card_handheld);
            mHoldCard.setData(list2);

            mIDCardBack.setEditable(false);
            mIDCardFront.setEditable(false);
            mHoldCard.setEditable(false);
            hint.setVisibility(View.GONE);
            submit.setVisibility(View.GONE);
            mBackHint.setVisibility(View.GONE);
            mFrontHint.setVisibility(View.GONE);
            mHoldHint.setVisibility(View.GONE);
        } else {
            // Copying the URLs into the paths lets a resubmit pass the empty check without picking
            // new photos. A replaced photo overwrites its path later through getFile.
            if (status == 3) {
                //失败
                fontPath=card_front;
                reversePath=card_back;
                mHoldPath=card_handheld;

                ArrayList<String> list = new ArrayList<>();
                list.add(card_back);
                mIDCardBack.setData(list);

                ArrayList<String> list1 = new ArrayList<>();
                list1.add(card_front);
                mIDCardFront.setData(list1);

                ArrayList<String> list2 = new ArrayList<>();
                list2.add(card_handheld);
                mHoldCard.setData(list2);
            }
            // Each slot holds one photo. So choicePhotoWrapper lets the picker choose 1 photo for
            // an empty slot and 0 for a filled one.
            mIDCardBack.setMaxItemCount(1);
            mIDCardBack.setDelegate(this);

            mHoldCard.setMaxItemCount(1);
            mHoldCard.setDelegate(this);

            mIDCardFront.setMaxItemCount(1);
            mIDCardFront.setDelegate(this);

            hint.setVisibility(View.VISIBLE);
            submit.setVisibility(View.VISIBLE);
            mBackHint.setVisibility(View.VISIBLE);
            mFrontHint.setVisibility(View.VISIBLE);
            mHoldHint.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R2.id.submit, R2.id.back_btn})
    public void onClick(View view) {
        if (view.getId() == R.id.back_btn) {
            finish();
        } else if (view.getId() == R.id.submit) {
            // All three paths must be non-empty. For example, after deleting the back photo
            // reversePath is "", so the toast shows and nothing is sent.
            if (TextUtils.isEmpty(fontPath) || TextUtils.isEmpty(reversePath) || TextUtils.isEmpty(mHoldPath)) {
                Toast.makeText(IDCertificationActivity.this, "请上传图片", Toast.LENGTH_SHORT).show();
            } else {
                mPresenter.addIdCardInfo(fontPath, reversePath, mHoldPath);
            }
        }
    }

    @Override
    public void getFile(int type, String path) {
        if (type == 1) {
            fontPath = path;
        } else if (type == 2) {
            reversePath = path;
        } else if (type == 3) {
            mHoldPath = path;
        }
    }

    @Override
    public void success() {
        // The event tells RxBus subscribers elsewhere in the app that the card info was added,
        // before this screen closes.
        RxBus.getInstance().post(new IDCardEvent());
        finish();
    }


    /**
     * Opens the picker for the slot that asked for the permissions, once they are granted.
     */
    @AfterPermissionGranted(101)
    private void choicePhotoWrapper() {
        // Reuses the slot saved when the permission request started, so the picker opens for the
        // slot that was tapped.
        choicePhotoWrapper(mChoiceType);
    }

    /**
     * 调用照相机返回图片文件
     */
    private void choicePhotoWrapper(int type) {
        // 拍照后照片的存放目录，改成你自己拍照后要存放照片的目录。如果不传递该参数的话就没有拍照功能
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // Needs both permissions. If either is missing, it saves the slot and asks;
        // EasyPermissions later calls the no-argument wrapper for request 101.
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Photos taken with the camera are saved in this folder under external storage.
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "dalterelBusinessTakePhoto");
            int maxChooseCount = 1;
            int request = 0;
            // The picker may choose up to the slot's free capacity. For example, an empty front
            // slot gives 1 − 0 = 1 with CHOOSE_FRONT. Any other type keeps the count at 1 and
            // request 0.
            switch (type) {
                case 1:
                    maxChooseCount = mIDCardFront.getMaxItemCount() - mIDCardFront.getItemCount();
                    request = CHOOSE_FRONT;
                    break;
                case 2:
                    maxChooseCount = mIDCardBack.getMaxItemCount() - mIDCardBack.getItemCount();
                    request = CHOOSE_BACK;
                    break;
                case 3:
                    maxChooseCount = mHoldCard.getMaxItemCount() - mHoldCard.getItemCount();
                    request = CHOOSE_HOLD;
                    break;
            }
            startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(this)
                    .cameraFileDir(takePhotoDir)
                    .maxChooseCount(maxChooseCount)
                    .selectedPhotos(null)
                    .pauseOnScroll(false)
                    .build(), request);
        } else {
            // Saved only on this path; the granted callback reads it.
            mChoiceType = type;
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", 101, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions reruns the @AfterPermissionGranted method or calls onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only request 101 belongs to the picker, so other denials show no toast.
        if (requestCode == 101) {
            Toast.makeText(this, "您拒绝了「图片选择」所需要的相关权限!", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Maps the tapped layout to the slot type used by choicePhotoWrapper and getFile.
        if (sortableNinePhotoLayout == mIDCardFront) {
            choicePhotoWrapper(1);
        } else if (sortableNinePhotoLayout == mIDCardBack) {
            choicePhotoWrapper(2);
        } else if (sortableNinePhotoLayout == mHoldCard) {
            choicePhotoWrapper(3);
        }
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        if (sortableNinePhotoLayout == mIDCardFront) {
            // Clearing the path blocks submit until getFile supplies a new one for this slot.
            mIDCardFront.removeItem(position);
            fontPath = "";
        } else if (sortableNinePhotoLayout == mIDCardBack) {
            mIDCardBack.removeItem(position);
            reversePath = "";
        } else if (sortableNinePhotoLayout == mHoldCard) {
            mHoldCard.removeItem(position);
            mHoldPath = "";
        }
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The preview gets the slot's current photos and capacity, and a TAKE code so the result
        // comes back to the same slot. An unknown layout leaves 0 for both.
        int request = 0;
        int max = 0;
        if (sortableNinePhotoLayout == mIDCardFront) {
            max = mIDCardFront.getMaxItemCount();
            request = TAKE_FRONT;
        } else if (sortableNinePhotoLayout == mIDCardBack) {
            max = mIDCardBack.getMaxItemCount();
            request = TAKE_BACK;
        } else if (sortableNinePhotoLayout == mHoldCard) {
            max = mHoldCard.getMaxItemCount();
            request = TAKE_HOLD;
        }

        startActivityForResult(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models)
                .selectedPhotos(models)
                .maxChooseCount(max)
                .currentPosition(position)
                .isFromTakePhoto(false)
                .build(), request);

    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results replace the slot's photos and hand the first path to getLunBanPath with
        // the slot type; the submit paths change through getFile, and a preview that leaves its
        // slot empty clears that slot's path.
        if (resultCode == RESULT_OK && requestCode == CHOOSE_FRONT) {
            mIDCardFront.setData(BGAPhotoPickerActivity.getSelectedPhotos(data));
            // With a one-photo slot, the first selected path is the only one, and it is what the
            // presenter receives.
            String path = BGAPhotoPickerActivity.getSelectedPhotos(data).get(0);
            mPresenter.getLunBanPath(1, path);

        } else if (resultCode == RESULT_OK && requestCode == CHOOSE_BACK) {
            mIDCardBack.setData(BGAPhotoPickerActivity.getSelectedPhotos(data));
            String path1 = BGAPhotoPickerActivity.getSelectedPhotos(data).get(0);
            mPresenter.getLunBanPath(2, path1);
        } else if (resultCode == RESULT_OK && requestCode == CHOOSE_HOLD) {
            mHoldCard.setData(BGAPhotoPickerActivity.getSelectedPhotos(data));
            String path1 = BGAPhotoPickerActivity.getSelectedPhotos(data).get(0);
            mPresenter.getLunBanPath(3, path1);
        } else if (requestCode == TAKE_FRONT) {
            mIDCardFront.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
            if (mIDCardFront.getItemCount() == 0) {
                fontPath = "";
            }
        } else if (requestCode == TAKE_BACK) {
            mIDCardBack.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
            if (mIDCardBack.getItemCount() == 0) {
                reversePath = "";
            }
        } else if (requestCode == TAKE_HOLD) {
            mHoldCard.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
            if (mHoldCard.getItemCount() == 0) {
                mHoldPath = "";
            }
        }
    }
}
