/*
 * Shows the review status of a store application and sends the user on from it. The status comes
 * either from the applyStatus extra or from the presenter's getStoreStatus request, whose result
 * arrives in storeInfo or storeError. Pull-to-refresh repeats that request. applayStatus turns a
 * status code into the title, image, texts and retry button, or it opens the main screen and
 * closes this one. The retry and back buttons leave this screen only after their navigation
 * arrives.
 */
package com.dalterel.business.ui.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dalterel.business.R
import com.dalterel.business.di.componet.ApplyStatusComponent
import com.dalterel.business.di.componet.DaggerApplyStatusComponent
import com.dalterel.business.di.module.ApplyStatusModule
import com.dalterel.business.mvp.ApplyStatusPresenter
import com.dalterel.business.mvp.contract.ApplyStatusContract
import com.dalterel.libbase.base.BaseApp
import com.dalterel.libbase.manager.StoreStatusManager
import com.dalterel.libbase.manager.UserManager
import com.dalterel.libbase.mvp.BaseMvpActivity
import com.dalterel.libbridge.router.bean.StoreStatusBean
import kotlin.jvm.JvmField

@Route(path = "/app_business/activity_apply_status", name = "审核状态")
class ApplyStatusActivity : BaseMvpActivity<ApplyStatusPresenter>(), ApplyStatusContract.View {

    /**
     * Builds a new component on each call and injects this activity through it.
     */
    override fun initInject() {
        getComponent().inject(this)
    }

    fun getComponent(): ApplyStatusComponent = DaggerApplyStatusComponent.builder()
            .baseAppComponent(BaseApp.getInstance().baseAppComponent)
            .applyStatusModule(ApplyStatusModule(this))
            .build()

    override fun getLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_apply_status
    }

    @BindView(R.id.title_tv)
    lateinit var title: TextView

    @BindView(R.id.status_image)
    lateinit var statusImage: ImageView

    @BindView(R.id.status_text)
    lateinit var statusText: TextView

    @BindView(R.id.again)
    lateinit var again: Button

    @BindView(R.id.apply_no)
    lateinit var applyNo: TextView

    @BindView(R.id.apply_text)
    lateinit var applyText: TextView

    @BindView(R.id.back_btn)
    lateinit var mBack: ImageView

    @BindView(R.id.toolbar)
    lateinit var toolbar: View

    @BindView(R.id.smart_layout)
    lateinit var freshLayout: SmartRefreshLayout

    /**
     * Defaults to -1, which means no status was passed. The injector overwrites it only when the
     * intent carries an int extra under this key.
     */
    @Autowired
    @JvmField
    var applyStatus = -1

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.titleBar(toolbar).init()
        // applyStatus is filled in here, so initData sees the passed value only if this runs
        // before it.
        ARouter.getInstance().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mBack.visibility = View.VISIBLE
        // A passed status of 0 or more skips the request. For example, 1 shows the review screen
        // at once, while the default -1 asks the presenter. The text set on the next line is
        // replaced by applayStatus for statuses 0, 1 and 3.
        when {
            applyStatus > -1 -> {
                applyText.text = "审核中"
                applayStatus(applyStatus)
            }
            else -> mPresenter.getStoreStatus()
        }

        // Retry opens the verify screen and finishes this one only on arrival.
        again.setOnClickListener {
            ARouter.getInstance().build(Uri.parse("/app_business/activity_verify"))
                    .navigation(this@ApplyStatusActivity, object : NavCallback() {
                        override fun onArrival(postcard: Postcard?) {
                            finish()
                        }
                    })
        }

        // Login type 1 is passed to the login screen. The store login is cleared only once
        // navigation arrives, so a navigation that never arrives leaves the session as it was.
        mBack.setOnClickListener {
            ARouter.getInstance().build(Uri.parse("/app_business/activity_login"))
                    .withInt("login_type", 1)
                    .navigation(this@ApplyStatusActivity, object : NavCallback() {
                        override fun onArrival(postcard: Postcard?) {
                            UserManager.getInstance().clearStoreLogin()
                            finish()
                        }
                    })
        }

        freshLayout.setOnRefreshListener {
            mPresenter.getStoreStatus()
        }
    }

    override fun storeInfo(data: StoreStatusBean) {
        // Ends the refresh in progress. The remark shown here can be replaced by applayStatus.
        freshLayout.finishRefresh()
        applyText.text = data.remark
        applayStatus(data.status)
    }

    override fun storeError() {
        // Marks the refresh as failed and leaves the shown status as it was.
        freshLayout.finishRefresh(false)
    }

    // 0: not reviewed, 1: under review, 2: approved (go to main), 3: rejected
    private fun applayStatus(status: Int) {
        // Codes outside 0 to 3 change nothing on screen.
        when (status) {
            0 -> {
                applyText.text = "未审核"
                title.text = "未审核"
                statusImage.setImageResource(R.mipmap.status_applying)
                again.visibility = View.GONE
                statusText.text = "资料未审核"
                applyText.text = "您已提交成功，我们将会在1小时内通过审核，请等待~"
            }
            1 -> {
                title.text = "审核中"
                statusImage.setImageResource(R.mipmap.status_applying)
                again.visibility = View.GONE
                statusText.text = "资料审核中"
                applyText.text = "您已提交成功，我们将会在1小时内通过审核，请等待~"
            }
            2 -> {
                // greenChannel skips ARouter interceptors for this jump.
                ARouter.getInstance().build(Uri.parse("/app_business/activity_main"))
                        .greenChannel()
                        .navigation(this, object : NavCallback() {
                            override fun onArrival(postcard: Postcard?) {
                                finish()
                            }
                        })
            }
            3 -> {
                title.text = "审核失败"
                statusImage.setImageResource(R.mipmap.status_fail)
                again.visibility = View.VISIBLE
                statusText.text = "审核失败"
                // The rejection text comes from StoreStatusManager's stored status, not from the
                // data passed to storeInfo.
                val bean = StoreStatusManager.getInstance().shopStatus
                applyText.text = bean.remark
            }
        }
    }
}
