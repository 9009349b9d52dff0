/*
 * Shows a fixed list of six roles in a vertical RecyclerView through RoleAdapter. Tapping a role
 * stores it in MyApplication.selectedRole, then checks login by looking for a non-empty cached
 * user name. A logged-out user gets a dialog whose confirm button opens the login flow. A
 * logged-in user gets a ModelInfo built from the role's fields and is taken to ChatAiActivity. The
 * back icon closes the screen, and a banner ad is shown before the list is built.
 */
package com.cynemex.ai44.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import login.LoginJumper;

import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.MyApplication;
import com.cynemex.ai44.databinding.ActivityRoleBinding;
import com.cynemex.ai44.dialog.PublicDialog;
import com.cynemex.ai44.entity.EventStrImgInputBean;
import com.cynemex.ai44.entity.IDialogCallBack;
import com.cynemex.ai44.entity.ModelInfo;
import com.cynemex.ai44.net.CacheUtils;
import com.cynemex.ai44.ui.adapter.RoleAdapter;

import java.util.ArrayList;
import java.util.List;

public class RoleActivity extends BaseActivity<ActivityRoleBinding>{

    public RoleAdapter roleAdapter;

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public int getImmersionTag() {
        return 8;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_role;
    }

    @Override
    public void init() {
        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The banner is requested before the list exists, so the ad does not wait for the adapter
        // to be set up.
        adControl.showBannerAd(viewBinding.adContainer, RoleActivity.this);

        // The order of the adds below is the order in which the list reaches RoleAdapter. With the
        // LinearLayoutManager set at the end of init, that is the on-screen order.
        List<EventStrImgInputBean> dataList = new ArrayList<>();

        // Every entry passes seven positional arguments: an image resource, a literal name, a
        // string resource, a literal tag line, another string resource, a second image resource
        // and a third string resource. Their order must match the EventStrImgInputBean
        // constructor.
        dataList.add(new EventStrImgInputBean(R.mipmap.lunbolang,
                "伦勃朗",
                getString(R.string.lunbolang),
                "#肖像画 #自信独立的",
                getString(R.string.lunbolang_system),
                R.mipmap.lunbolang_smaill,
                getString(R.string.lunbolang_kaichangbai)));

        dataList.add(new EventStrImgInputBean(R.mipmap.qibaishi,
                "齐白石",
                getString(R.string.qibaishi),
                "#国画 #勤奋好学",
                getString(R.string.qibaishi_system),
                R.mipmap.qibaishi_smaill,
                getString(R.string.qibaishi_kaichangbai)));

        dataList.add(new EventStrImgInputBean(R.mipmap.fangao,
                "梵高",
                getString(R.string.fangao),
                "#油画 #敏感孤独的",
                getString(R.string.fangao_system),
                R.mipmap.fangao_smaill,
                getString(R.string.fangao_kaichangbai)));

        dataList.add(new EventStrImgInputBean(R.mipmap.monai,
                "莫奈",
                getString(R.string.monai),
                "#印象派  #热情敏锐",
                getString(R.string.monai_system),
                R.mipmap.monai_smaill,
                getString(R.string.monai_kaichangbai)));

        dataList.add(new EventStrImgInputBean(R.mipmap.wudaozi,
                "吴道子",
                getString(R.string.wudaozi),
                "#国画  #才华横溢",
                getString(R.string.wudaozi_system),
                R.mipmap.wudaozi_smaill,
                getString(R.string.wudaozi_kaichangbai)));

        dataList.add(new EventStrImgInputBean(R.mipmap.tangyan,
                "唐寅",
                getString(R.string.tangyan),
                "#国画  #才华横溢",
                getString(R.string.tanyan_system),
                R.mipmap.tangyan_smaill,
                getString(R.string.tangyan_kaichangbai)));


        // The adapter gets the list built above. The click listener must be set before the user
        // can tap a row.
        roleAdapter = new RoleAdapter(this, dataList);
        roleAdapter.setOnItemClickListener(new RoleAdapter.RoleItemListener(){
            @Override
            public void onItemClick(EventStrImgInputBean eventStrImgInputBean) {
                // The role is stored before the login check, so it is already set if the user logs
                // in from the dialog and comes back.
                MyApplication.getInstance().selectedRole = eventStrImgInputBean;

                // Login state is judged only by whether the cached user name is empty. The same
                // test is used in the settings screen.
                if(TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())){//没有登录弹窗登录
                    PublicDialog tipDialog = PublicDialog.createDialog(7);
                    tipDialog.setCallback(new IDialogCallBack() {
                        @Override
                        public void ok(String txt) {
                            // The login flow is started with null as its second argument. Nothing
                            // reopens the chat afterwards, so the user has to tap the role again.
                            LoginJumper.start(RoleActivity.this, null);
                        }
                    });
                    tipDialog.show(getSupportFragmentManager(), "PublicDialog");
                } else{
                    // The second argument is "COMMONROLE" plus the role name, for example
                    // "COMMONROLE梵高". Each entry gets a distinct value only as long as the names
                    // differ. The remaining literals are passed as they stand for every role.
                    ModelInfo aiModelInfo = new ModelInfo(
                            eventStrImgInputBean.name,
                            "COMMONROLE"+eventStrImgInputBean.name,
                            eventStrImgInputBean.context,
                            eventStrImgInputBean.system,
                            1,
                            "dh",
                            0,
                            "");
                    ChatAiActivity.startActivity(RoleActivity.this,aiModelInfo);
                }
            }
        });
        // The layout manager and adapter are set last, after the list and its listener are ready.
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(roleAdapter);

    }

}
