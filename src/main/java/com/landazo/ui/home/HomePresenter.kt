/*
 * Acts as the home screen's presenter. It reacts to EventBus events by fetching cart and message
 * counts, forwarding tab changes and showing the middle button, and pushes the results into
 * AccountDao and the view. Network calls run through RxUtil.io2main and only act on responses
 * whose code is 200. Two startup jobs, "checkUpdate" and "checkMsgInner", are registered from new
 * threads on the shared "HomeTrigger" trigger. Each finished job calls trigger.next() so the
 * following job can run, while a level "1" message empties the queue instead. onAttached must set
 * AppContextHolder.context first, or the update job stops without advancing.
 */
package com.landazo.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.qualeno.lingyaotong.R
import com.lib.base.net.ApiFactory
import com.lib.base.net.base.NetSingleObserver
import com.lib.base.net.response.BaseResponse
import com.landazo.constant.AccountDao
import com.landazo.dialog.MsgDialog
import com.landazo.dialog.MsgInnerBean
import com.landazo.event.MessageEvent
import com.landazo.event.OtherEvent
import com.landazo.module.CheckAppVersion
import com.landazo.module.GoodsActivityTypeBean
import com.landazo.net.MemberInfoBean
import com.landazo.utils.OperationUtils
import com.landazo.utils.RxUtil
import io.reactivex.functions.Consumer
import lib.log.core.Logger
import lib.registry.trigger.store.TriggerRegistry
import lib.trigger.core.Job
import listener.ClickCallback
import model.DialogConfig
import model.DialogUiConfig
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.UpdateAppActivity
import update.UpdateDialogManager
import vendor.pay.sdk.global.AppContextHolder
import util.PreferenceStore

class HomePresenter:HomeContract.Presenter(){
    var goodsActivityTypeBean:GoodsActivityTypeBean ?=null
    /**
     * size holds the message count from the last in-app message response and index the position of
     * the message being shown; both are shared by the dialog callbacks in getMsgInner.
     */
    var size:Int?=0
    var index:Int?=0
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun uploadCartCount(messageEvent:OtherEvent){
        if (messageEvent.code==MessageEvent.EventType.Post_Cart_Count){
            getCartCounts()
        }else if (messageEvent.code==MessageEvent.EventType.Post_MsgCount){
            getMessageCount()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showMiddleBtn(messageEvent: MessageEvent<GoodsActivityTypeBean>){
        if (messageEvent.code==MessageEvent.EventType.Post_Home_MiddleBtn){
            mView.showMiddleBtn(messageEvent.`object`)
        }
    }
    /**
     * Requests version info with argument 1. Only a 200 response registers the update job; on any
     * other code nothing is registered and this code never calls trigger.next() for it.
     */
    override fun checkVersion() {
        ApiFactory.getApi().checkVersion(1)
            .compose(RxUtil.io2main())
            .subscribe(object :NetSingleObserver<BaseResponse<CheckAppVersion>>(){
                override fun onSuccess(result: BaseResponse<CheckAppVersion>) {
                    val versionCode = result.code
                    if (versionCode == 200) {
                        val thread = object : Thread() {
                            override fun run() {
                                val trigger=TriggerRegistry.get("HomeTrigger")
                                trigger.register("checkUpdate",object : Job.Strike {
                                    override fun strike() {
                                        // The !! on data throws if a 200 response carries no body.
                                        // When no new version exists, the job hands on to the next
                                        // one at once.
                                        if (result.data!!.isNewVersion) {
                                            val customUiConfig =  DialogUiConfig(
                                                mode = "CUSTOM",
                                                layoutRes = R.layout.update_dialog
                                            )
                                            val dialogConfig =  DialogConfig(
                                                iconRes = R.mipmap.ic_launcher,
                                                forceUpdate = result.data!!.isForceUpdate
                                            )
                                            // Update details and UI config are written into
                                            // UpdateDialogManager's shared state before any
                                            // launch, and the config read below comes from here.
                                            UpdateDialogManager.updateInfo.apkUrl = result.data!!.url
                                            UpdateDialogManager.updateInfo.title = "发现新版本"
                                            UpdateDialogManager.updateInfo.content = result.data!!.remark
                                            UpdateDialogManager.updateInfo.uiConfig = customUiConfig
                                            UpdateDialogManager.updateInfo.config = dialogConfig
                                            // A click on the update dialog advances the trigger,
                                            // so the next home job waits until the user acts.
                                            UpdateDialogManager.clickCallback = object : ClickCallback {
                                                override fun onClick(): Boolean {
                                                    trigger.next()
                                                    return false
                                                }
                                            }
                                            // If onAttached has not run, the job only logs and
                                            // never calls trigger.next().
                                            if (AppContextHolder.context == null) {
                                                Logger.log("请先调用初始化init")
                                            } else {
                                                // Preference key marking that this version was already offered
                                                val keyName = (AppContextHolder.context?.packageName ?: "") +
                                                        UpdateDialogManager.updateInfo.config.keySuffix
                                                // Any one of the three flags is enough. For example,
                                                // forceUpdate = true gives alwaysShow = true, and
                                                // the screen opens whatever the stored key says.
                                                val alwaysShow = UpdateDialogManager.updateInfo.config.alwaysShow ||
                                                        UpdateDialogManager.updateInfo.config.showEachLaunch ||
                                                        UpdateDialogManager.updateInfo.config.forceUpdate
                                                if (alwaysShow) {
                                                    UpdateAppActivity.launch()
                                                }
                                                // Otherwise the screen opens only while the key is
                                                // unset or false; an update offered before hands on to
                                                // the next home job at once.
                                                if (!alwaysShow) {
                                                    val context: Context? = AppContextHolder.context
                                                    val preferences: SharedPreferences? =
                                                        context?.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
                                                    // A missing key reads as false and a null
                                                    // preferences object gives null != true, so in both
                                                    // cases the screen opens.
                                                    if (preferences?.getBoolean(keyName, false) != true) {
                                                        UpdateAppActivity.launch()
                                                    } else {
                                                        trigger.next()
                                                    }
                                                }
                                                // The key is set to true after either branch, even
                                                // when the screen was forced, so a later non-forced
                                                // check skips straight to trigger.next().
                                                PreferenceStore.put(keyName, true)
                                            }
                                        } else {
                                            trigger.next()
                                        }
                                    }
                                })

                            }
                        }
                        thread.start()
                    }
                }
            })
    }

    /**
     * Sends the same request as getCartCounts, timestamped on each call. The count is stored in
     * AccountDao before the view is updated, and the !! throws if data is null on a 200 response.
     */
    override fun getBottomBtn() {
        ApiFactory.getApi().getCartCount(null,System.currentTimeMillis())
            .compose(RxUtil.io2main())
            .subscribe(object :NetSingleObserver<BaseResponse<Int>>(){
                override fun onSuccess(response: BaseResponse<Int>) {
                    if (response.code==200){
                        AccountDao.getInstance().setCartCount(response.data)
                        mView.setCartCount(response.data!!)
                    }
                }
            })
    }

    /**
     * Runs when a Post_Cart_Count event arrives.
     */
    override fun getCartCounts() {
        ApiFactory.getApi().getCartCount(null,System.currentTimeMillis())
            .compose(RxUtil.io2main())
            .subscribe(object :NetSingleObserver<BaseResponse<Int>>(){
                override fun onSuccess(response: BaseResponse<Int>) {
                    if (response.code==200){
                        AccountDao.getInstance().setCartCount(response.data)
                        mView.setCartCount(response.data!!)
                    }
                }
            })
    }

    /**
     * Checks for null before storing, so a 200 response with no body changes neither AccountDao
     * nor the view.
     */
    private fun getMessageCount() {
        ApiFactory.getApi().getMessageCount()
            .compose(RxUtil.io2main())
            .subscribe(object :NetSingleObserver<BaseResponse<Int?>>(){
                override fun onSuccess(response: BaseResponse<Int?>) {
                    if (response.code==200&&response.data!=null){
                        AccountDao.getInstance().setMessage(response.data)
                        mView.setMsgCount(response.data!!)
                    }
                }
            })
    }
    /**
     * Stores the member info whatever the response code is, so a null data value is stored as
     * well.
     */
    override fun getMessageInfo() {
        ApiFactory.getApi().getMemberInfo(System.currentTimeMillis())
            .compose(RxUtil.io2main())
            .subscribe(object :NetSingleObserver<BaseResponse<MemberInfoBean>>(){
                override fun onSuccess(response: BaseResponse<MemberInfoBean>) {
                    AccountDao.getInstance().setMemberInfo(response.data)
                }
            })
    }

    override fun getStoreDetail() {

    }
    /**
     * Registers the in-app message job from a new thread. The job shows each returned message in
     * turn and advances the trigger once they are all handled.
     */
    fun getMsgInner(){
        Thread {
            val trigger=TriggerRegistry.get("HomeTrigger")
            trigger.register("checkMsgInner",object : Job.Strike {
                override fun strike() {
                    ApiFactory.getApi().msgInner
                        .compose(RxUtil.io2main())
                        .subscribe(object :NetSingleObserver<BaseResponse<List<MsgInnerBean>>>(){
                            // Advancing on error keeps a failed request from holding up the jobs
                            // queued after this one.
                            override fun onError(isNetWork: Boolean) {
                                super.onError(isNetWork)
                                trigger.next()
                            }

                            @SuppressLint("CheckResult")
                            override fun onSuccess(result: BaseResponse<List<MsgInnerBean>>) {
                                // A null list gives size 0, which leads to the else branch and
                                // trigger.next().
                                size=result.data?.size ?: 0
                                if (result.code==200&&result.data!=null&&size!!>0){
                                    // Starts at the first message. The index is shared presenter
                                    // state and is reset here.
                                    index=0
                                    // One dialog is reused for every message; showRx emits the
                                    // current bean each time the user acts on it.
                                    var dialog=MsgDialog.create(result.data[index!!])
                                    dialog.showRx(mView.getContext())
                                        .subscribe(object : Consumer<MsgInnerBean> {
                                            @Throws(Exception::class)
                                            override fun accept(bean: MsgInnerBean) {
                                                // An accepted message is recorded before moving on.
                                                // With size 3, index goes 0, 1, 2; at 2 the test 2 +
                                                // 1 >= 3 holds, so the dialog closes and the trigger
                                                // advances.
                                                if (bean.status) {
                                                    recoderMsgInner(bean.id)
                                                    if (index!! + 1 >= size!!) {
                                                        dialog.cancel()
                                                        trigger.next()
                                                    } else {
                                                        index = index!! + 1
                                                        dialog.changeBean(result.data[index!!])
                                                    }
                                                } else {
                                                    // A declined level "1" message clears the account,
                                                    // opens login, and drops the current and pending
                                                    // jobs so no later home job runs.
                                                    if (bean.level == "1") {
                                                        AccountDao.getInstance().accountBean = null
                                                        OperationUtils.jumpToLogin(mView.getContext())
                                                        // Drop all pending jobs of this trigger
                                                        trigger.currentJob=null
                                                        trigger.jobs?.clear()
                                                    } else {
                                                        // Other declined messages move on the same way as
                                                        // accepted ones but are not recorded.
                                                        if (index!! + 1 >= size!!) {
                                                            dialog.cancel()
                                                            trigger.next()
                                                        } else {
                                                            index = index!! + 1
                                                            dialog.changeBean(result.data[index!!])
                                                        }
                                                    }
                                                }
                                            }
                                        })
                                }else{
                                    trigger.next()
                                }
                            }
                        })
                }
            })
        }.start()

    }
    /**
     * Posts the message id under the key "msgInnerId"; the response is ignored.
     */
    fun recoderMsgInner(msgInnerId:String) {
        val map= HashMap<String, String>()
        map["msgInnerId"] = msgInnerId
        ApiFactory.getApi().setMsgInnerRecord(map)
            .compose(RxUtil.io2main())
            .subscribe(object : NetSingleObserver<BaseResponse<Any>>() {
                override fun onSuccess(result: BaseResponse<Any>) {
                }
            })
    }

    override fun onAttached() {
        super.onAttached()
        // Stores the application context, not the view's own context, for the update job to read
        // later.
        AppContextHolder.context=mView.context.applicationContext
        Logger.log("外部初始化context")
    }

    override fun enabledEventBus(): Boolean {
        // Returning true opts this presenter in to EventBus so the @Subscribe handlers here
        // receive events.
        return true
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTab(eventBean:OtherEvent){
        if (eventBean.code==MessageEvent.EventType.Post_ChangeHomeTab){
            mView.changeTab(eventBean.`object`)
        }
    }

}
